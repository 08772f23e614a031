/*
 * Screen that shows a student's documents. onCreate inflates the layout, binds the views through
 * ButterKnife, styles the header and title, and then asks the presenter to load the documents for
 * the "id" passed in the starting intent. The presenter fills the list, the slider and the no-data
 * view asynchronously. The ivNotification view serves as a back button that closes the screen.
 */
package com.student.omarnagah.student.Student.MyDocuments.View;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.daimajia.slider.library.SliderLayout;
import com.skydoves.androidveil.VeilLayout;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.MyDocuments.Presenter.MyDocumentsPresenter;
import com.student.omarnagah.student.Utils.ParentClass;

public class MyDocumentsActivity extends ParentClass {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.sliderLayout)
    SliderLayout sliderLayout;
    @BindView(R.id.rvMyNotes)
    ShimmerRecyclerView rvMyNotes;
    @BindView(R.id.veilLayout)
    VeilLayout veilLayout;
    @BindView(R.id.tvTeachersTitle)
    TextView tvTeachersTitle;
    @BindView(R.id.relativeNoData)
    RelativeLayout relativeNoData;
    MyDocumentsPresenter myDocumentsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_documents);
        // Binding must follow setContentView, because the binder searches the window's decor view
        // for the ids.
        ButterKnife.bind(this);
        setBackground(ivHeader);
        initUi();
        myDocumentsPresenter = new MyDocumentsPresenter();
        // getStringExtra yields null when the intent carries no "id" extra, and that value reaches
        // the request unchanged.
        myDocumentsPresenter.getNotes(this,sliderLayout,rvMyNotes,veilLayout,getIntent().getStringExtra("id"),relativeNoData);
    }

    private void initUi() {
        // Chooses the ar variant of the back icon when getLang returns "ar", and the default icon
        // for every other language.
        if (getLang(this).equals("ar")) {
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        } else {
            ivNotification.setImageResource(R.mipmap.ic_back);
        }
        // The title text is black for the "dayCycle" type and white for any other type.
        if (sharedPrefManager.getType().equals("dayCycle")) {
            tvTeachersTitle.setTextColor(Color.parseColor("#000000"));
        } else {
            tvTeachersTitle.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @OnClick(R.id.ivNotification)
    void ivNotification() {
        finish();
    }
}
