/*
 * Notification entry with a title, a body and a date string.
 */
package com.student.omarnagah.student.Model.NotificationsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    /**
     * The JSON key "date" fills the field named createdAt.
     */
    @SerializedName("date")
    @Expose
    private String createdAt;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

}
