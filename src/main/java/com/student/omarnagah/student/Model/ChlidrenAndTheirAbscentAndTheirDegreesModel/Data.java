/*
 * Payload of the children reply: the list of Child entries plus the banner sliders.
 */
package com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.student.omarnagah.student.Model.HomeModel.Slider;

import java.util.List;

public class Data {

    @SerializedName("children")
    @Expose
    private List<Child> children;
    /**
     * Slider is the HomeModel type, so these sliders parse the same way as on the home screen.
     */
    @SerializedName("sliders")
    @Expose
    private List<Slider> sliders;

    public List<Child> getChildren() {
        return children;
    }

    public List<Slider> getSliders() {
        return sliders;
    }

}
