/*
 * Declares this screen's presenter operations for loading government and education options into
 * spinners and for filtering or searching teachers. Each call takes a Context plus the widgets to
 * fill, so implementations write results straight into the views.
 */
package com.student.omarnagah.student.Student.SubjectTeachers.Presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public interface SubjectTeachersViewPresenter {
    void getGovernments(Context context, Spinner spGovernments,Spinner spCities,Spinner spRegions);
    void getTypeOfEduction(Context context, Spinner spTypeOfEducation, Spinner spLevels, Spinner spSubjects);
    void cityFilter(Context context, String cityId, String regionId, TextView tvResult, String subjectId);
    void levelFilter(Context context, String levelId, String typeOfEducationId, String subjectId, TextView tvResult, RecyclerView rvTeachers, RelativeLayout relativeNoData);
    void teachersSearch(Context context, String keyword, RecyclerView rvTeachers,EditText etSearch, RelativeLayout relativeNoData);
}
