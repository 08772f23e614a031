package com.student.omarnagah.student.Authrization.Adapters;

import android.content.Context;

/**
 * Shows the education types picked so far as chips. typeOfEducationNumber counts them.
 */
public class TypeOfEducationAdapter extends ChipsAdapter {
    public static int typeOfEducationNumber = 0;

    public TypeOfEducationAdapter(Context context) {
        typeOfEducationNumber = 0;
    }

    @Override
    void counted(int number) {
        typeOfEducationNumber = number;
    }
}
