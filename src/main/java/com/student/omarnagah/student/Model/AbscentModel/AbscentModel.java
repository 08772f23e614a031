/*
 * Gson envelope for an absence list: a value flag plus a list of Absent records.
 */
package com.student.omarnagah.student.Model.AbscentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel.Absent;

import java.util.List;

public class AbscentModel {

    /**
     * A missing "value" key leaves this false, and a missing "data" leaves the list null.
     */
    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("data")
    @Expose
    private List<Absent> data;

    public boolean isValue() {
        return value;
    }

    public List<Absent> getData() {
        return data;
    }

}
