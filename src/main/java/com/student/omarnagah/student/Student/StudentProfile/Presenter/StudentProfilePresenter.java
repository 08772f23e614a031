package com.student.omarnagah.student.Student.StudentProfile.Presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.student.omarnagah.student.Authrization.Register.Presenter.RegisterPresenter;
import com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepTwo.View.ForgetPasswrodStepTwoActivity;
import com.student.omarnagah.student.Model.UserModel.Data;
import com.student.omarnagah.student.Model.UserModel.UserModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * The profile uses the same place and education spinners as the sign-up (inherited with their
 * public ids), and saves through update_profile. A new phone number is confirmed by SMS code.
 */
public class StudentProfilePresenter extends RegisterPresenter implements StudentProfileViewPresenter {

    /**
     * Ids arrive as strings, "0" where a spinner still shows its hint. An unpicked place or level
     * keeps the stored one; a picked city needs its region.
     */
    @Override
    public void updateProfile(final Context context, EditText etStudentName, EditText etEmail, String cityId, String governmentId, String regionsId, String levelId) {
        if (TextUtils.isEmpty(etStudentName.getText().toString())) {
            etStudentName.setError(context.getString(R.string.fullName));
            return;
        }
        Data user = sharedPrefManager.getUserDate();
        if (cityId.equals("0")) {
            cityId = String.valueOf(user.getCity_id());
            regionsId = String.valueOf(user.getCountry_id());
        } else if (regionsId.equals("0")) {
            makeErrorToast(context, context.getString(R.string.region));
            return;
        }
        if (levelId.equals("0")) {
            levelId = String.valueOf(user.getLevel_id());
        }
        showFlipDialog();
        RetroWeb.getClient().create(ServicesApis.class).update_profile("Bearer " + user.getToken(), getLang(context),
                etStudentName.getText().toString(), etEmail.getText().toString(), levelId, regionsId, cityId).enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                dismissFlipDialog();
                if (response.body() == null) {
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                } else if (response.body().isValue()) {
                    sharedPrefManager.setUserDate(response.body().getData());
                    makeSuccessToast(context, context.getString(R.string.doneSuccessfully));
                } else {
                    makeErrorToast(context, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                handleException(context, t);
                Log.e("tLogin", t.toString());
                dismissFlipDialog();
            }
        });
    }

    /**
     * Asks for a code on the new number; ForgetPasswrodStepTwoActivity checks it and, for a type
     * other than "forget" or "auth", saves the number.
     */
    @Override
    public void updatePhoneFirstStep(final Context context, EditText etPhoneNumber) {
        final String phone = etPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            etPhoneNumber.setError(context.getString(R.string.phoneNumber));
            return;
        }
        showFlipDialog();
        RetroWeb.getClient().create(ServicesApis.class).update_mobile_first_step("Bearer " + sharedPrefManager.getUserDate().getToken(),
                getLang(context), phone).enqueue(openCodeScreen(context, phone, "update"));
    }
}
