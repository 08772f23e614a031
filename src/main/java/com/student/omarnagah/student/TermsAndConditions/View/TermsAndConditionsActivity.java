/*
 * Shows the stored terms-and-conditions text in a scrollable view under the shared header, with a
 * back icon that closes the screen. onCreate inflates the layout, binds the views, then fills them
 * in initUi.
 */
package com.student.omarnagah.student.TermsAndConditions.View;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;

public class TermsAndConditionsActivity extends ParentClass {

    @BindView(R.id.tvTermsAndConditions)
    TextView tvTermsAndConditions;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivNotification)
    ImageView ivNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout and the required lookups fail before it exists.
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        setBackground(ivHeader);
        // Arabic gets the mirrored back arrow; every other language value gets the default one.
        if (getLang(this).equals("ar"))
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        else
            ivNotification.setImageResource(R.mipmap.ic_back);
        // Lets the text view scroll by itself, so long policy text stays readable without an
        // enclosing scroll container.
        tvTermsAndConditions.setMovementMethod(new ScrollingMovementMethod());
        // The policy comes from the user data already cached in sharedPrefManager and is not
        // fetched here.
        tvTermsAndConditions.setText(sharedPrefManager.getUserDate().getPolicy());
    }

    @OnClick(R.id.ivNotification)
    void ivNotification() {
        finish();
    }
}
