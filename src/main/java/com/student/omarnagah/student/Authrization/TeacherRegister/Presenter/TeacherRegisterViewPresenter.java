package com.student.omarnagah.student.Authrization.TeacherRegister.Presenter;

import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;

import okhttp3.MultipartBody;

/**
 * Calls the teacher registration screen makes on its presenter.
 */
public interface TeacherRegisterViewPresenter {
    /**
     * imageSelected reports whether imageFile comes from a picked photo. The activity passes
     * imageFile as null until one is picked.
     */
    void teacherRegister( Context context,
            EditText etStudentName,
            EditText etPhoneNumber,
            EditText etEmail,
            EditText etPassword,
            String cityId,
            String regionId,
            MultipartBody.Part imageFile,
            boolean imageSelected);

    void getGovernments(Context context, Spinner citySpinner, Spinner governorSpinner, Spinner regionsSpinner);

    void getTypeOfEducation(Context context, Spinner educationTypeSpinner, Spinner gradeLevelSpinner, Spinner subjectsSpinner);
}
