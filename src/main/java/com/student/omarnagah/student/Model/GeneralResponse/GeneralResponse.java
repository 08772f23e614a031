/*
 * Loose reply shape for calls that only report a status, with optional code, total, type and
 * string data.
 */
package com.student.omarnagah.student.Model.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralResponse {

    /**
     * value is a boxed Boolean, so it is null when the key is missing. Unboxing it without a null
     * check throws.
     */
    @SerializedName("value")
    @Expose
    private Boolean value;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * data is typed as String, so a JSON object or array under "data" would fail to parse.
     */
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("type")
    @Expose
    private String type;

    public Boolean getValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

}
