/*
 * Sends a phone number and code to the server for verification in two flows: checkCode signs the
 * user in from a recovered account, and updateProfileStepTwo confirms a new mobile number for a
 * user who is already signed in. Both show the loading dialog and enqueue a Retrofit call that
 * returns a user model, then close the dialog when either callback runs. On success each stores
 * the returned user through the shared preference manager and restarts the app at the home screen.
 * Failures go to the common exception handler.
 */
package com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepTwo.Presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import com.student.omarnagah.student.Model.UserModel.UserModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.Home.View.HomeActivity;
import com.student.omarnagah.student.Utils.ParentClass;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class ForgetPasswrodStepTwoPresenter extends ParentClass implements ForgetPasswrodStepTwoViewPresenter {
    @Override
    public void checkCode(final Context context, String code , String phone , TextView tvContinueRegister) {
        showFlipDialog();

        Call<UserModel> checkCode = RetroWeb.getClient().create(ServicesApis.class).check_code(phone, code);

        checkCode.enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                ParentClass.dismissFlipDialog();

                // A null body, which Retrofit gives for a non-success HTTP code, shows the generic
                // error; a body with a false value shows the server's message instead.
                if (response.body() == null) {
                    ParentClass.makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
                else if (response.body().isValue()) {
                    // The unqualified and the class-qualified names refer to the same static
                    // preference manager; the user record and the login flag are both saved before
                    // the home screen starts.
                    sharedPrefManager.setUserDate(response.body().getData());
                    ParentClass.sharedPrefManager.setLoginStatus(true);

                    Intent i = new Intent(context, HomeActivity.class);
                    // NEW_TASK together with CLEAR_TASK empties the current task, so pressing back
                    // on the home screen does not return to the recovery screens.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(i);
                    Bungee.split(context);


                }
                else
                    {

                        ParentClass.makeErrorToast(context , response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                ParentClass.handleException(context,t);
                Log.e("tLogin", t.toString());
                ParentClass.dismissFlipDialog();
            }
        });




    }

    @Override
    public void updateProfileStepTwo(final Context context, String code, String phone) {
        showFlipDialog();

        // The bearer token is read from the stored user while the call is built, so this method
        // needs a user saved earlier; the language, phone and code are sent with it.
        Call<UserModel> updateMobile = RetroWeb.getClient().create(ServicesApis.class).update_mobile_second_step("Bearer " + sharedPrefManager.getUserDate().getToken(),
                getLang(context), phone, code);

        updateMobile.enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                ParentClass.dismissFlipDialog();

                if (response.body() != null) {
                    if (response.body().isValue()) {

                        // Unlike checkCode, this path shows the reply's status as a success toast,
                        // replaces the stored user without changing the login flag, and opens home
                        // without a transition animation.
                        ParentClass.makeSuccessToast(context, response.body().getStatus());
                        sharedPrefManager.setUserDate(response.body().getData());
                        Intent i = new Intent(context , HomeActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        context.startActivity(i);
                    } else
                        ParentClass.makeErrorToast(context, response.body().getMsg());
                }
                    else
                    {
                        ParentClass.makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }


            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                ParentClass.handleException(context,t);
                Log.e("tLogin", t.toString());
                ParentClass.dismissFlipDialog();
            }
        });
    }
}
