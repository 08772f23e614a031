/*
 * Reply for the student's teachers: a value flag and its Data.
 */
package com.student.omarnagah.student.Model.StudentTeacherModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentTeacherModel {

    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("data")
    @Expose
    private Data data;

    public boolean isValue() {
        return value;
    }

    public Data getData() {
        return data;
    }

}
