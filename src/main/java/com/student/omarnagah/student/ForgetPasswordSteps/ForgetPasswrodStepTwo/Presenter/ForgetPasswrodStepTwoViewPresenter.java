/*
 * Contract for the second step: checkCode verifies a recovery code for a phone, and
 * updateProfileStepTwo confirms a changed mobile number.
 */
package com.student.omarnagah.student.ForgetPasswordSteps.ForgetPasswrodStepTwo.Presenter;

import android.content.Context;
import android.widget.TextView;

public interface ForgetPasswrodStepTwoViewPresenter {
    void checkCode(Context context, String code, String phone , TextView tvContinueRegister);
    void updateProfileStepTwo(Context context, String code , String phone);

}
