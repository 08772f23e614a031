/*
 * Notifications reply: a value flag and the list of entries.
 */
package com.student.omarnagah.student.Model.NotificationsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsModel {

    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public boolean isValue() {
        return value;
    }

    public List<Datum> getData() {
        return data;
    }

}
