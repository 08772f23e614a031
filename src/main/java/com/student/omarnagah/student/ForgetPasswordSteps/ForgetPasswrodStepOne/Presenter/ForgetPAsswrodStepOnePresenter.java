/*
 * Runs the first step of password recovery: it checks that a phone number was typed, sends it with
 * the current language to the forget_password endpoint, and opens the step-two screen when the
 * server accepts it. The activity passes in its context and phone field. The request runs
 * asynchronously through Retrofit, so the loading dialog opened before enqueueing is closed in
 * both the response and the failure callback.
 */
package com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepOne.Presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepTwo.View.ForgetPasswrodStepTwoActivity;
import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class ForgetPAsswrodStepOnePresenter extends ParentClass implements ForgetPasswrodStepOneViewPresenter {

    @Override
    public void forgetStepOne(final Context context, final EditText etPhoneNumber, TextView tvSignIn) {
        boolean cancel = false;
        // An empty field gets an inline error and no request is made; a field holding only spaces
        // is not empty and is sent as typed.
        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
            etPhoneNumber.setError(context.getString(R.string.enterPhoneYouWnatCodeAt));
            cancel  = true;
        }
        if (!cancel) {
            showFlipDialog();

            Call<GeneralResponse> forgetPhoneStepOne = RetroWeb.getClient().create(ServicesApis.class).forget_password(getLang(context), etPhoneNumber.getText().toString());

            forgetPhoneStepOne.enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    ParentClass.dismissFlipDialog();
                    if (response.body() != null) {
                        // A body with a false value is a rejection from the server and is shown
                        // with the server's own message; a missing body, which Retrofit gives for
                        // a non-success HTTP status, falls to the generic error below.
                        if (response.body().getValue()) {

                            Intent i = new Intent(context, ForgetPasswrodStepTwoActivity.class);
                            // Step two receives the returned code as a string, the type "forget",
                            // and the phone number read from the field when the reply arrives
                            // rather than when the request was sent.
                            i.putExtra("code", String.valueOf(response.body().getCode()));
                            i.putExtra("type", "forget");
                            i.putExtra("phone", etPhoneNumber.getText().toString());
                            context.startActivity(i);
                            Bungee.fade(context);
                        }
                        else {
                            ParentClass.makeErrorToast(context, response.body().getMsg());
                        }

                    } else {
                        ParentClass.makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }

                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    ParentClass.handleException(context,t);
                    Log.e("tLogin", t.toString());
                    ParentClass.dismissFlipDialog();
                }
            });
        }
    }
}
