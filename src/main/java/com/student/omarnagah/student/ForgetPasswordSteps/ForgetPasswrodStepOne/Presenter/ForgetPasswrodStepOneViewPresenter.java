/*
 * Contract for the first recovery step: one call that takes the context and phone field and starts
 * the request.
 */
package com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepOne.Presenter;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

public interface ForgetPasswrodStepOneViewPresenter {
    void forgetStepOne(Context context, EditText etPhoneNumber, TextView tvSignIn);
}
