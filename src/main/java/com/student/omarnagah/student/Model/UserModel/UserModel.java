/*
 * Wraps a user response: Gson reads the "value" flag, the "msg" and "status" strings and the
 * nested "data" object into a Data. A missing "data" key makes getData return null, and a missing
 * "value" reads as false.
 */
package com.student.omarnagah.student.Model.UserModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserModel {

    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private Data data;

    public boolean isValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

}
