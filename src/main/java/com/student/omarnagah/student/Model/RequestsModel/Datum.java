/*
 * One incoming request with its id, sender name and status string.
 */
package com.student.omarnagah.student.Model.RequestsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("sender_name")
    @Expose
    private String senderName;
    @SerializedName("status")
    @Expose
    private String status;

    public int getId() {
        return id;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status is the only field with a setter, so a shown request can change state locally after an
     * action without refetching.
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
