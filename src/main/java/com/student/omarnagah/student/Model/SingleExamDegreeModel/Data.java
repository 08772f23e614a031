/*
 * Payload of one exam's detail: its question list.
 */
package com.student.omarnagah.student.Model.SingleExamDegreeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("questions")
    @Expose
    private List<Question> questions;

    public List<Question> getQuestions() {
        return questions;
    }

}
