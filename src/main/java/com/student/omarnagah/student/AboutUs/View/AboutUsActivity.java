package com.student.omarnagah.student.AboutUs.View;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;

/**
 * Shows the "about" text stored with the user at login.
 */
public class AboutUsActivity extends ParentClass {

    @BindView(R.id.tvAboutUs)
    TextView tvAboutUs;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivNotification)
    ImageView ivNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        setBackground(ivHeader);
        if (getLang(this).equals("ar"))
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        else
            ivNotification.setImageResource(R.mipmap.ic_back);
        tvAboutUs.setMovementMethod(new ScrollingMovementMethod());
        tvAboutUs.setText(sharedPrefManager.getUserDate().getAbout());
    }

    @OnClick(R.id.ivNotification)
    void ivNotification() {
        finish();
    }
}
