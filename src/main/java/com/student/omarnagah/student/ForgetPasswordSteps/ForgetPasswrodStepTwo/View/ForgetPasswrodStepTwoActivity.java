/*
 * Runs the code-entry step that follows a phone-number step, in a mode taken from the "type"
 * intent extra. With "forget" the code goes on to step three, with "auth" the presenter checks it,
 * and any other value asks the presenter to update the profile. Layout, colours and the back arrow
 * are set in initUi from the language and the saved theme type. Each onResume starts a 60-second
 * countdown that hides tvDeliverCode until it ends. Tapping tvDeliverCode then calls wait_approve
 * with the phone and, on success, opens a fresh login task.
 */
package com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepTwo.View;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.student.omarnagah.student.Authrization.Login.View.LoginActivity;
import com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswordStepThree.View.ForgetPasswrodStepThreeActivity;
import com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepTwo.Presenter.ForgetPasswrodStepTwoPresenter;
import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

/**
 * The intent must carry "type" and "phone" as strings, because both are dereferenced without null
 * checks in onCreate, initUi and tvSignIn.
 */
public class ForgetPasswrodStepTwoActivity extends ParentClass {

    @BindView(R.id.ivNotification)
    ImageView ivNotification;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvSignIn)
    TextView tvSignIn;
    ForgetPasswrodStepTwoPresenter forgetPasswrodStepTwoPresenter;
    @BindView(R.id.tvLoginTitle)
    TextView tvLoginTitle;
    @BindView(R.id.tvDeliverCode)
    TextView tvDeliverCode;
    @BindView(R.id.tvTime)
    TextView tvTime;
    int seconds = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_passwrod_step_two);
        ButterKnife.bind(this);
        Log.e("type", getIntent().getStringExtra("type"));
        Log.e("mobile", getIntent().getStringExtra("phone"));
        // Only the "auth" branch and the fallback branch of tvSignIn use the presenter; the
        // "forget" branch never calls it.
        forgetPasswrodStepTwoPresenter = new ForgetPasswrodStepTwoPresenter();
        initUi();
    }

    private void initUi() {
        // These calls must come after ButterKnife.bind, because they use the bound views.
        dismiss_keyboard();
        setBackground(ivHeader);
        checkOnDirection();

        // Arabic gets its own back icon, which matches the end gravity set on the code field in
        // checkOnDirection.
        if (getLang(ForgetPasswrodStepTwoActivity.this).equals("ar")) {
            ivNotification.setImageResource(R.mipmap.ic_back_ar);
        } else {
            ivNotification.setImageResource(R.mipmap.ic_back);
        }
        // Any type other than "forget" or "auth" gets the same layout as "forget": back arrow
        // shown, resend link and timer hidden.
        if (getIntent().getStringExtra("type").equals("forget")) {
            ivNotification.setVisibility(View.VISIBLE);
            tvDeliverCode.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("type").equals("auth")) {
            ivNotification.setVisibility(View.GONE);
            tvDeliverCode.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
        } else {
            ivNotification.setVisibility(View.VISIBLE);
            tvDeliverCode.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
        }

        Log.e("type", sharedPrefManager.getType() + "GOOD");
        // The "dayCycle" theme gets a black title and every other saved type gets white, so an
        // unknown type falls to the white title.
        if (sharedPrefManager.getType().equals("dayCycle")) {
            tvLoginTitle.setTextColor(Color.parseColor("#000000"));
        } else {
            tvLoginTitle.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @OnClick(R.id.tvSignIn)
    void tvSignIn() {
        // The server checks the code; the reset sends it with the new password.
        if (!etCode.getText().toString().isEmpty()) {
            // This branch makes no network call. The phone and the typed code go to step three as
            // the "phone" and "code" extras.
            if (getIntent().getStringExtra("type").equals("forget")) {
                Intent intent= new Intent(getApplicationContext(), ForgetPasswrodStepThreeActivity.class);
                intent.putExtra("phone",getIntent().getStringExtra("phone"));
                intent.putExtra("code", etCode.getText().toString());
                startActivity(intent);
                Bungee.fade(this);
            } else if (getIntent().getStringExtra("type").equals("auth")) {
                // The sign-in view goes to the presenter along with the code and phone.
                forgetPasswrodStepTwoPresenter.checkCode(this, etCode.getText().toString(), getIntent().getStringExtra("phone"), tvSignIn);
            } else {
                forgetPasswrodStepTwoPresenter.updateProfileStepTwo(this, etCode.getText().toString(), getIntent().getStringExtra("phone"));
            }

        } else {
            // An empty field is the only input checked here; a code of any length or content goes
            // through.
            makeErrorToast(this, getString(R.string.wrongCode));
        }
    }

    @OnClick(R.id.ivNotification)
    void ivNotification() {
        // Closes only this screen, so the previous screen in the back stack shows again.
        finish();
    }

    /**
     * Aligns the code field to the end for Arabic and to the start otherwise, so the typing side
     * follows the reading direction.
     */
    void checkOnDirection() {
        if (getLang(ForgetPasswrodStepTwoActivity.this).equals("ar")) {
            etCode.setGravity(Gravity.END);
        } else {
            etCode.setGravity(Gravity.START);

        }
    }

    @OnClick(R.id.tvDeliverCode)
    void tvDeliverCode() {
        // Sends the current language and the "phone" extra; the reply is handled on the callback
        // below.
        RetroWeb.getClient().create(ServicesApis.class).wait_approve(getLang(ForgetPasswrodStepTwoActivity.this), getIntent().getStringExtra("phone"))
                .enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                        // A missing body, such as from an error status or an unparsable reply,
                        // gets the generic error toast instead of a server message.
                        if (response.body() == null) {
                            makeErrorToast(ForgetPasswrodStepTwoActivity.this, getString(R.string.somethingWentWrong));
                        } else if (response.body().getValue()) {
                            makeSuccessToast(ForgetPasswrodStepTwoActivity.this, response.body().getData());
                            Intent intent = new Intent(ForgetPasswrodStepTwoActivity.this, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK clears the existing task and starts login
                            // in it, so Back from login cannot return to this screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                            Bungee.fade(ForgetPasswrodStepTwoActivity.this);

                        } else {
                            // When the value flag is false the server's own message is shown and
                            // the user stays on this screen.
                            makeErrorToast(ForgetPasswrodStepTwoActivity.this, response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                        handleException(ForgetPasswrodStepTwoActivity.this, t);
                        Log.e("tLogin", t.toString());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a new 60000 ms timer with 1000 ms ticks, so coming back to this
        // screen restarts the wait.
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Seconds are not zero-padded: 45000 ms left shows "0:45 s", and 9000 ms shows
                // "0:9 s".
                tvTime.setText("" + "0:" + millisUntilFinished / 1000 + " s");
                 // Hiding the link on every tick overrides the VISIBLE set in initUi for "auth",
                 // so the link stays hidden until the countdown ends.
                 tvDeliverCode.setVisibility(View.GONE);
            }

            public void onFinish() {
                dismiss_keyboard();
                Log.e("tvDeliverCode0", String.valueOf(tvDeliverCode.getVisibility()) + "GOOD");
                tvTime.setText("0 s");
                // The link becomes visible with a slide-up animation whatever the type, including
                // "forget", where initUi hid it.
                tvDeliverCode.startAnimation(AnimationUtils.loadAnimation(ForgetPasswrodStepTwoActivity.this, R.anim.slide_up));
                tvDeliverCode.setVisibility(View.VISIBLE);
                Log.e("tvDeliverCode1", String.valueOf(tvDeliverCode.getVisibility()) + "GOOD");


            }
        }.start();

    }
}
