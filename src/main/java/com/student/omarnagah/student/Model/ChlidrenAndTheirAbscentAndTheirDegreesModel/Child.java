/*
 * One child from the children reply: a username plus that child's exam results and absences.
 */
package com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Child {

    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Each list stays null when its key is absent from the JSON.
     */
    @SerializedName("exams")
    @Expose
    private List<Exam> exams;
    @SerializedName("absents")
    @Expose
    private List<Absent> absents;

    public String getUsername() {
        return username;
    }

    public List<Exam> getExams() {
        return exams;
    }

    public List<Absent> getAbsents() {
        return absents;
    }

}
