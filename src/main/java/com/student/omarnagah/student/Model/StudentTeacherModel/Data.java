/*
 * Payload of the student's teachers and sliders. Teacher here is this package's own class, not
 * HomeModel.Teacher, because no import names it.
 */
package com.student.omarnagah.student.Model.StudentTeacherModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.student.omarnagah.student.Model.HomeModel.Slider;

import java.util.List;

public class Data {

    @SerializedName("teachers")
    @Expose
    private List<Teacher> teachers;
    @SerializedName("sliders")
    @Expose
    private List<Slider> sliders;

    public List<Teacher> getTeachers() {
        return teachers;
    }

    public List<Slider> getSliders() {
        return sliders;
    }

}
