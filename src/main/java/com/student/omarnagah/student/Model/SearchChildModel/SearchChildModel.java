/*
 * Reply to a child search: a value flag, a message and the found user. The user uses UserModel's
 * Data type.
 */
package com.student.omarnagah.student.Model.SearchChildModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.student.omarnagah.student.Model.UserModel.Data;

public class SearchChildModel {

    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private Data data;

    public boolean isValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

}
