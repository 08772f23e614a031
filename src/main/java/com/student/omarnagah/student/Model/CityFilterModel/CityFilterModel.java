/*
 * Reply to the city filter: a value flag, a server message and the matching teachers.
 */
package com.student.omarnagah.student.Model.CityFilterModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.student.omarnagah.student.Model.HomeModel.Teacher;

import java.util.List;

public class CityFilterModel {

    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Teachers here are HomeModel.Teacher, so they share its parcel layout.
     */
    @SerializedName("data")
    @Expose
    private List<Teacher> data;

    public boolean isValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    public List<Teacher> getData() {
        return data;
    }

}
