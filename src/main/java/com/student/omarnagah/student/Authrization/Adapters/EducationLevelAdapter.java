package com.student.omarnagah.student.Authrization.Adapters;

import android.content.Context;

/**
 * Shows the education levels picked so far as chips. educationLevelNumber counts them.
 */
public class EducationLevelAdapter extends ChipsAdapter {
    public static int educationLevelNumber = 0;

    public EducationLevelAdapter(Context context) {
        educationLevelNumber = 0;
    }

    @Override
    void counted(int number) {
        educationLevelNumber = number;
    }
}
