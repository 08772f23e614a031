/*
 * Teacher's subject entry, carrying only a name, made Parcelable so Teacher can parcel its subject
 * list.
 */
package com.student.omarnagah.student.Model.HomeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subject_ implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    public final static Parcelable.Creator<Subject_> CREATOR = new Creator<Subject_>() {

        @Override
        public Subject_ createFromParcel(Parcel in) {
            return new Subject_(in);
        }

        @Override
        public Subject_[] newArray(int size) {
            return (new Subject_[size]);
        }

    };

    /**
     * Reads the single string that writeToParcel writes; the two methods must keep that one-field
     * layout in step.
     */
    protected Subject_(Parcel in) {
        this.name = in.readString();
    }

    public Subject_() {
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
