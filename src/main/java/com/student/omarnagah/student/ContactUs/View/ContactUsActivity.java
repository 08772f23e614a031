package com.student.omarnagah.student.ContactUs.View;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.student.omarnagah.student.Model.UserModel.Data;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;

/**
 * The school's contact settings, stored with the user at login: mail, phone and social links.
 */
public class ContactUsActivity extends ParentClass {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        ButterKnife.bind(this);
        setBackground(ivHeader);
        if (getLang(this).equals("ar"))
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        else
            ivNotification.setImageResource(R.mipmap.ic_back);
        data = sharedPrefManager.getUserDate();
        tvEmail.setText(data.getSetting_email());
        tvPhone.setText(data.getSetting_mobile());
    }

    void open(String uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    @OnClick(R.id.ivNotification)
    void ivNotification() {
        finish();
    }

    @OnClick(R.id.tvEmail)
    void tvEmail() {
        open("mailto:" + data.getSetting_email());
    }

    @OnClick(R.id.tvPhone)
    void tvPhone() {
        open("tel:" + data.getSetting_mobile());
    }

    @OnClick(R.id.tvFacebook)
    void tvFacebook() {
        open(data.getFacebook());
    }

    @OnClick(R.id.tvInstagram)
    void tvInstagram() {
        open(data.getInstagram());
    }

    @OnClick(R.id.tvTwitter)
    void tvTwitter() {
        open(data.getTwitter());
    }
}
