package com.student.omarnagah.student.Authrization.Adapters;

import android.content.Context;

/**
 * Shows the subjects picked so far as chips. educationSubjectNumber counts them.
 */
public class EducationSubjectAdapter extends ChipsAdapter {
    public static int educationSubjectNumber = 0;

    public EducationSubjectAdapter(Context context) {
        educationSubjectNumber = 0;
    }

    @Override
    void counted(int number) {
        educationSubjectNumber = number;
    }
}
