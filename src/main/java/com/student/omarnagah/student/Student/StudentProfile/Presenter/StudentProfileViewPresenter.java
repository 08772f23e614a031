/*
 * Contract for the profile screen's presenter: load government and education choices into
 * spinners, save the edited profile with the selected ids, and start a phone-number change from an
 * input field.
 */
package com.student.omarnagah.student.Student.StudentProfile.Presenter;

import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;

public interface StudentProfileViewPresenter {

    void getGovernments(Context context, Spinner spGovernment, Spinner spCity, Spinner spRegions);

    void getTypeOfEducation(Context context, Spinner spTypeOfEducation, Spinner spLevelOfEducation);

    void updateProfile(Context context, EditText etStudentName, EditText etEmail, String cityId, String governmentId, String regionsId, String levelId);

    void updatePhoneFirstStep(Context context, EditText etPhoneNumber);
}
