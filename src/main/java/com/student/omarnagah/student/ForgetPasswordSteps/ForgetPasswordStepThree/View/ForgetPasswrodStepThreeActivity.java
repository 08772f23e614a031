/*
 * Takes a new password twice on the last reset screen, checks it on the device and sends it to
 * change_password. The request carries the "phone" and "code" extras from the launching Intent. A
 * flip dialog stays up while the request runs. A good reply clears the task and opens
 * LoginActivity. A failed or rejected reply leaves the user here with a toast.
 */
package com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswordStepThree.View;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.student.omarnagah.student.Authrization.Login.View.LoginActivity;
import com.student.omarnagah.student.Model.UserModel.UserModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Last step of the reset: a new password for the "phone" extra, sent with the SMS "code" the server checks, then login.
 */
public class ForgetPasswrodStepThreeActivity extends ParentClass {

    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvLoginTitle)
    TextView tvLoginTitle;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etPasswordConfirmation)
    EditText etPasswordConfirmation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_passwrod_step_three);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // that was just set.
        ButterKnife.bind(this);
        setBackground(ivHeader);
        // Must run after ButterKnife.bind, since it touches the bound EditTexts, which are still
        // null before binding.
        checkOnDirection();
        // For "ar" the back icon uses its Arabic asset; any other language gets the default arrow.
        if (getLang(this).equals("ar")) {
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        } else {
            ivNotification.setImageResource(R.mipmap.ic_back);
        }
        // A "dayCycle" type gets a black title and every other type a white one, to contrast with
        // the header background.
        if (sharedPrefManager.getType().equals("dayCycle")) {
            tvLoginTitle.setTextColor(Color.parseColor("#000000"));
        } else {
            tvLoginTitle.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Aligns both password fields to END for "ar" and to START otherwise, so typing starts on the
     * reading side.
     */
    void checkOnDirection() {
        if (getLang(this).equals("ar")) {
            etPassword.setGravity(Gravity.END);
            etPasswordConfirmation.setGravity(Gravity.END);
        } else {
            etPassword.setGravity(Gravity.START);
            etPasswordConfirmation.setGravity(Gravity.START);
        }
    }

    /**
     * Closes only this screen and returns to the earlier step; no request is sent.
     */
    @OnClick(R.id.ivNotification)
    void ivNotification() {
        finish();
    }

    /**
     * Validation stops at the first problem. An empty password is flagged on the first field
     * before any comparison, so "" and "" never pass as a match. Mismatched values such as "abc"
     * and "abd" are flagged on the confirmation field.
     */
    @OnClick(R.id.tvSignIn)
    void tvSignIn() {
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            etPassword.setError(getString(R.string.password));
            return;
        }
        if (!password.equals(etPasswordConfirmation.getText().toString())) {
            etPasswordConfirmation.setError(getString(R.string.passwordsNotMatch));
            return;
        }
        // Each callback below dismisses this dialog, whether the call succeeds or fails.
        showFlipDialog();
        // Arguments go in the order phone, password, code. getStringExtra returns null for a
        // missing extra, and that null is passed on as is.
        RetroWeb.getClient().create(ServicesApis.class).change_password(getIntent().getStringExtra("phone"), password, getIntent().getStringExtra("code"))
                .enqueue(new Callback<UserModel>() {
                    @Override
                    public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                        dismissFlipDialog();
                        // Retrofit gives a null body for a non-2xx response or an empty body, so
                        // this branch covers HTTP-level errors.
                        if (response.body() == null) {
                            makeErrorToast(ForgetPasswrodStepThreeActivity.this, getString(R.string.somethingWentWrong));
                        } else if (response.body().isValue()) {
                            makeSuccessToast(ForgetPasswrodStepThreeActivity.this, getString(R.string.doneSuccessfully));
                            Intent i = new Intent(ForgetPasswrodStepThreeActivity.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK clears the whole task, so Back
                            // from login cannot return to the reset screens.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(i);
                            Bungee.fade(ForgetPasswrodStepThreeActivity.this);
                        } else {
                            // value false means the server refused the change, for example a wrong
                            // code, and its own msg is shown.
                            makeErrorToast(ForgetPasswrodStepThreeActivity.this, response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserModel> call, Throwable t) {
                        // Runs on transport or parsing failure, where no response exists at all.
                        handleException(ForgetPasswrodStepThreeActivity.this, t);
                        Log.e("tLogin", t.toString());
                        dismissFlipDialog();
                    }
                });
    }
}
