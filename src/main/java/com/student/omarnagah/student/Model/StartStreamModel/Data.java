/*
 * Gson model that maps the JSON keys "steam_id" (read as an int) and "group_name" to two fields,
 * with a plain getter and setter for each.
 */
package com.student.omarnagah.student.Model.StartStreamModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("steam_id")
    @Expose
    private int steamId;
    @SerializedName("group_name")
    @Expose
    private String groupName;

    public int getSteamId() {
        return steamId;
    }

    public void setSteamId(int steamId) {
        this.steamId = steamId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
