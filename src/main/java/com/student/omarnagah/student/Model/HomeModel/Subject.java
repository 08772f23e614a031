/*
 * Subject with its id, name, image and teachers. It implements Serializable so a whole Subject can
 * be put in an Intent extra.
 */
package com.student.omarnagah.student.Model.HomeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Subject implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("teachers")
    @Expose
    private List<Teacher> teachers;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }

}
