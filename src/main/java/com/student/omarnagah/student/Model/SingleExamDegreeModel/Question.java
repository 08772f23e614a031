/*
 * One answered question: its text, the correct and chosen answers, and the degree it earned.
 */
package com.student.omarnagah.student.Model.SingleExamDegreeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Question {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("correct_answer")
    @Expose
    private String correctAnswer;
    @SerializedName("chosen_answer")
    @Expose
    private String chosenAnswer;
    /**
     * The degree is an integer, so a fractional score in the JSON fails to parse.
     */
    @SerializedName("degree")
    @Expose
    private int degree;

    public String getName() {
        return name;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getChosenAnswer() {
        return chosenAnswer;
    }

    public int getDegree() {
        return degree;
    }

}
