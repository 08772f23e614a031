package com.student.omarnagah.student.Authrization.Login.View;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.student.omarnagah.student.Authrization.Register.View.RegisterActivity;
import com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepOne.View.ForgetPasswordStepOneActivity;
import com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepTwo.View.ForgetPasswrodStepTwoActivity;
import com.student.omarnagah.student.Model.UserModel.UserModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Utils.Constants;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Login for the three account types. An account that has not entered its SMS code yet gets value
 * false with its confirm_code in data, and goes to the code screen.
 */
public class LoginActivity extends ParentClass {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvLoginTitle)
    TextView tvLoginTitle;
    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.ivStudent)
    ImageView ivStudent;
    @BindView(R.id.ivParent)
    ImageView ivParent;
    @BindView(R.id.ivTeacher)
    ImageView ivTeacher;

    /**
     * The role sent to the server: the tag of the chosen radio image.
     */
    String type = "student";
    String mobileToken;
    String serial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setBackground(ivHeader);
        checkOnDirection();
        if (sharedPrefManager.getType().equals("dayCycle")) {
            tvLoginTitle.setTextColor(Color.parseColor("#000000"));
        } else {
            tvLoginTitle.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // Same device ids as RegisterActivity: the FCM token, and the serial or else that token.
        mobileToken = getSharedPreferences(Constants.mobileToken, MODE_PRIVATE).getString("m_token", "tokenToBeChanged");
        serial = Build.SERIAL.equals("unknown") ? mobileToken : Build.SERIAL;
    }

    void checkOnDirection() {
        if (getLang(this).equals("ar")) {
            etPhoneNumber.setGravity(Gravity.END);
            etPassword.setGravity(Gravity.END);
        } else {
            etPhoneNumber.setGravity(Gravity.START);
            etPassword.setGravity(Gravity.START);
        }
    }

    @OnClick({R.id.ivStudent, R.id.ivParent, R.id.ivTeacher})
    void ivType(View view) {
        ivStudent.setImageResource(R.mipmap.radio_check);
        ivParent.setImageResource(R.mipmap.radio_check);
        ivTeacher.setImageResource(R.mipmap.radio_check);
        ((ImageView) view).setImageResource(R.mipmap.radio_check_active);
        type = (String) view.getTag();
    }

    @OnClick(R.id.tvSignIn)
    void tvSignIn() {
        final String phone = etPhoneNumber.getText().toString();
        boolean cancel = false;
        if (TextUtils.isEmpty(phone)) {
            etPhoneNumber.setError(getString(R.string.phoneNumber));
            cancel = true;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            etPassword.setError(getString(R.string.password));
            cancel = true;
        }
        if (cancel) {
            return;
        }
        showFlipDialog();
        RetroWeb.getClient().create(ServicesApis.class).login(phone, etPassword.getText().toString(), type, serial, "android", mobileToken)
                .enqueue(new Callback<UserModel>() {
                    @Override
                    public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                        dismissFlipDialog();
                        if (response.body() == null) {
                            makeErrorToast(LoginActivity.this, getString(R.string.somethingWentWrong));
                        } else if (response.body().isValue()) {
                            sharedPrefManager.setUserDate(response.body().getData());
                            sharedPrefManager.setLoginStatus(true);
                            Intent i = new Intent(LoginActivity.this, HomeActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(i);
                            Bungee.split(LoginActivity.this);
                        } else if (response.body().getData() != null && !"active".equals(response.body().getData().getStatus())) {
                            Intent i = new Intent(LoginActivity.this, ForgetPasswrodStepTwoActivity.class);
                            i.putExtra("type", "auth");
                            i.putExtra("phone", phone);
                            startActivity(i);
                            Bungee.fade(LoginActivity.this);
                        } else {
                            makeErrorToast(LoginActivity.this, response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserModel> call, Throwable t) {
                        handleException(LoginActivity.this, t);
                        Log.e("tLogin", t.toString());
                        dismissFlipDialog();
                    }
                });
    }

    @OnClick(R.id.tvForgetPassword)
    void tvForgetPassword() {
        startActivity(new Intent(this, ForgetPasswordStepOneActivity.class));
        Bungee.fade(this);
    }

    @OnClick(R.id.tvRegister)
    void tvRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
        Bungee.fade(this);
    }
}
