package com.student.omarnagah.student.Authrization.Register.Presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepTwo.View.ForgetPasswrodStepTwoActivity;
import com.student.omarnagah.student.Model.SpinnerModel.Datum;
import com.student.omarnagah.student.Model.SpinnerModel.SpinnerModel;
import com.student.omarnagah.student.Model.UserModel.UserModel;
import com.student.omarnagah.student.Network.ServicesApis;
import com.student.omarnagah.student.R;
import com.student.omarnagah.student.Student.Home.Presenter.HomePresenter;
import com.student.omarnagah.student.Utils.RetroWeb;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Presenter for the student and parent sign-up. The place spinners and their public ids come from
 * HomePresenter's getGovernments; this adds the education type and level spinners and the register
 * call, which leads to the SMS code screen.
 */
public class RegisterPresenter extends HomePresenter {

    List<String> typeOfEducation, level;
    List<Integer> typeOfEducationIds, levelIds;
    public int typeOfEducationId = 0;
    public int levelId = 0;

    /**
     * Fills the hint-first lists from a spinner response and builds their adapter. Position 0 is
     * the hint with id 0 and cannot be picked.
     */
    ArrayAdapter<String> spinnerAdapter(Context context, Response<SpinnerModel> response, List<String> names, List<Integer> ids) {
        try {
            if (response.body().isValue()) {
                for (Datum datum : response.body().getData()) {
                    names.add(datum.getName());
                    ids.add(datum.getId());
                }
            }
        } catch (Exception e) {
            Log.e("eStepOne", e.toString());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, names) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTextColor(Color.parseColor("#00A67C"));
                return tv;
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                tv.setTextColor(Color.parseColor("#00A67C"));
                return tv;
            }
        };
        adapter.setDropDownViewResource(R.layout.text_spinner);
        return adapter;
    }

    public void getTypeOfEducation(final Context context, final Spinner spTypeOfEducation, final Spinner spEducationalLevel) {
        typeOfEducation = new ArrayList<>();
        typeOfEducationIds = new ArrayList<>();
        typeOfEducation.add(context.getString(R.string.typeOfEducation));
        typeOfEducationIds.add(0);
        RetroWeb.getClient().create(ServicesApis.class).type_educations(getLang(context)).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                spTypeOfEducation.setAdapter(spinnerAdapter(context, response, typeOfEducation, typeOfEducationIds));
                spTypeOfEducation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        typeOfEducationId = typeOfEducationIds.get(position);
                        getLevels(context, spEducationalLevel);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                handleException(context, t);
                t.printStackTrace();
            }
        });
    }

    void getLevels(final Context context, final Spinner spEducationalLevel) {
        level = new ArrayList<>();
        levelIds = new ArrayList<>();
        level.add(context.getString(R.string.educationalLevel));
        levelIds.add(0);
        RetroWeb.getClient().create(ServicesApis.class).levels(getLang(context), String.valueOf(typeOfEducationId)).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                spEducationalLevel.setAdapter(spinnerAdapter(context, response, level, levelIds));
                spEducationalLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        levelId = levelIds.get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                handleException(context, t);
                t.printStackTrace();
            }
        });
    }

    /**
     * Checks the form like the teacher sign-up, then registers. The region goes as country_id;
     * parents, whose education spinners are hidden, send level 0.
     */
    public void register(final Context context, EditText etStudentName, EditText etPhoneNumber, EditText etEmail, String cityId, String governmentId, String regionId,
                         EditText etPassword, String type, String serial, String mobileToken, TextView tvSignIn, EditText etPasswordConfirmation) {
        boolean flag = false;
        if (regionId.equals("0")) {
            flag = true;
            makeErrorToast(context, context.getString(R.string.region));
        }
        if (cityId.equals("0")) {
            flag = true;
            makeErrorToast(context, context.getString(R.string.chooseCity));
        }
        if (type.equals("student") && levelId == 0) {
            flag = true;
            makeErrorToast(context, context.getString(R.string.educationalLevel));
        }
        if (TextUtils.isEmpty(etStudentName.getText().toString())) {
            flag = true;
            makeErrorToast(context, context.getString(R.string.fullName));
        }
        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
            flag = true;
            makeErrorToast(context, context.getString(R.string.phoneNumber));
        }
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            flag = true;
            etPassword.setError(context.getString(R.string.password));
        } else if (!etPassword.getText().toString().equals(etPasswordConfirmation.getText().toString())) {
            flag = true;
            etPasswordConfirmation.setError(context.getString(R.string.passwordsNotMatch));
        }
        if (flag) {
            return;
        }
        final String phone = etPhoneNumber.getText().toString();
        showFlipDialog();
        RetroWeb.getClient().create(ServicesApis.class).register(etStudentName.getText().toString(), phone, etEmail.getText().toString(),
                etPassword.getText().toString(), type, cityId, serial, mobileToken, governmentId, "android", regionId,
                type.equals("parent") ? "0" : String.valueOf(levelId)).enqueue(openCodeScreen(context, phone, "auth"));
    }

    /**
     * Opens the code screen for the number the server sent its code to, or shows why it did not.
     */
    protected Callback<UserModel> openCodeScreen(final Context context, final String phone, final String type) {
        return new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                dismissFlipDialog();
                if (response.body() == null) {
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                } else if (response.body().isValue()) {
                    Intent i = new Intent(context, ForgetPasswrodStepTwoActivity.class);
                    i.putExtra("type", type);
                    i.putExtra("phone", phone);
                    context.startActivity(i);
                    Bungee.fade(context);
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
        };
    }
}
