package com.student.omarnagah.student.Student.SubjectTeachers.Presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Callers pass in the widgets to fill or read; nothing is returned, and results reach the screen
 * only through those views.
 */
public interface SubjectTeachersViewPresenter {
    void getGovernments(Context context, Spinner spGovernments,Spinner spCities,Spinner spLevel);
    void getTypeOfEduction(Context context, Spinner spGovernment, Spinner spCity, Spinner spLevel);
    void cityFilter(Context context, String governmentName, String cityName, TextView tvSubject, String subjectName);
    void levelFilter(Context context, String governmentName, String cityName, String levelName, TextView tvSubject, RecyclerView rvTeachers, RelativeLayout relativeNoData);
    void teachersSearch(Context context, String teacherName, RecyclerView rvTeachers,EditText etTeacherName, RelativeLayout relativeNoData);
}
