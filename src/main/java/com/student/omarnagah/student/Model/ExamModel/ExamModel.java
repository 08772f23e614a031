/*
 * Reply that holds a value flag and a list of the shared Exam records.
 */
package com.student.omarnagah.student.Model.ExamModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel.Exam;

import java.util.List;

public class ExamModel {

    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("data")
    @Expose
    private List<Exam> data;

    public boolean isValue() {
        return value;
    }

    public List<Exam> getData() {
        return data;
    }

}
