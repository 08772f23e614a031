/*
 * Payload of the documents reply: the document list and the banner sliders.
 */
package com.student.omarnagah.student.Model.MyDocumentsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.student.omarnagah.student.Model.HomeModel.Slider;

import java.util.List;

public class Data {

    @SerializedName("documents")
    @Expose
    private List<Document> documents;
    @SerializedName("sliders")
    @Expose
    private List<Slider> sliders;

    public List<Document> getDocuments() {
        return documents;
    }

    public List<Slider> getSliders() {
        return sliders;
    }

}
