/*
 * Home payload: the list of subjects and the banner sliders.
 */
package com.student.omarnagah.student.Model.HomeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("subjects")
    @Expose
    private List<Subject> subjects;
    @SerializedName("sliders")
    @Expose
    private List<Slider> sliders;

    public List<Subject> getSubjects() {
        return subjects;
    }

    public List<Slider> getSliders() {
        return sliders;
    }

}
