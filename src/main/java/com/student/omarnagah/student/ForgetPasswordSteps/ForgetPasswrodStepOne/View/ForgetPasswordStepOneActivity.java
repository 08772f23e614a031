/*
 * Screen where the user enters the phone number that a recovery code should go to. After the
 * layout is inflated and the views are bound, it sets the header background, aligns the input and
 * picks the back icon by language, and colours the title from the stored type. A tap on the
 * sign-in text hands the phone field to the step-one presenter, and the back icon closes the
 * screen.
 */
package com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepOne.View;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepOne.Presenter.ForgetPAsswrodStepOnePresenter;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;

public class ForgetPasswordStepOneActivity extends ParentClass {

    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.tvSignIn)
    TextView tvSignIn;
    @BindView(R.id.tvLoginTitle)
    TextView tvLoginTitle;
    ForgetPAsswrodStepOnePresenter forgetPAsswrodStepOnePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_step_one);
        // Binding has to happen before any use of the view fields below, because they stay null
        // until then.
        ButterKnife.bind(this);

        forgetPAsswrodStepOnePresenter = new ForgetPAsswrodStepOnePresenter();
        setBackground(ivHeader);
        checkOnDirection();
        if (getLang(this).equals("ar")) {
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        } else {
            ivNotification.setImageResource(R.mipmap.ic_back);
        }

        // Only the stored type "dayCycle" gets a black title; every other type gets white.
        if ( sharedPrefManager.getType().equals("dayCycle")) {
            tvLoginTitle.setTextColor(Color.parseColor("#000000"));
        }
        else
        {
            tvLoginTitle.setTextColor(Color.parseColor("#FFFFFF"));
        }

    }

    @OnClick(R.id.ivNotification)
    void ivNotification() {
        finish();
    }

    /**
     * For Arabic the input is aligned to the end of the field, and for every other language to the
     * start.
     */
    void checkOnDirection() {
        if (getLang(this).equals("ar")) {
            etPhoneNumber.setGravity(Gravity.END);
        } else {
            etPhoneNumber.setGravity(Gravity.START);

        }
    }

    @OnClick(R.id.tvSignIn)
    void tvSignIn() {
        forgetPAsswrodStepOnePresenter.forgetStepOne(this , etPhoneNumber , tvSignIn);
    }
}
