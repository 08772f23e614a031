/*
 * One absence entry (date, subject and teacher, all strings) that Gson can fill and that can
 * travel in a Bundle as a Parcelable.
 */
package com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Absent implements Parcelable {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("teacher_name")
    @Expose
    private String teacherName;
    /**
     * Android uses this creator to rebuild single items and arrays from a Parcel.
     */
    public final static Parcelable.Creator<Absent> CREATOR = new Creator<Absent>() {

        @Override
        public Absent createFromParcel(Parcel in) {
            return new Absent(in);
        }

        @Override
        public Absent[] newArray(int size) {
            return (new Absent[size]);
        }

    };

    /**
     * Reads date, subjectName and teacherName in the same order writeToParcel writes them.
     * Swapping any pair on one side would silently put values into the wrong fields.
     */
    protected Absent(Parcel in) {
        this.date = in.readString();
        this.subjectName = in.readString();
        this.teacherName = in.readString();
    }

    public Absent() {
    }

    public String getDate() {
        return date;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(subjectName);
        dest.writeString(teacherName);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

}
