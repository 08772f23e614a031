/*
 * Describes one exam as Gson reads it: id, name, degree, finish date, time, type and its list of
 * questions. It is not Parcelable, so only its Question items can go into a Parcel.
 */
package com.student.omarnagah.student.Model.UnsolvedExamsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    /**
     * A key missing from the JSON leaves its int field at 0 and its string or list field at null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("degree")
    @Expose
    private int degree;
    @SerializedName("finish_date")
    @Expose
    private String finishDate;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("questions")
    @Expose
    private List<Question> questions;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDegree() {
        return degree;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public List<Question> getQuestions() {
        return questions;
    }

}
