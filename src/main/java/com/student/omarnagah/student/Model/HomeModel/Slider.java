/*
 * Banner item (image, flag, link and an optional teacher) that Gson fills and that can be passed
 * as a Parcelable.
 */
package com.student.omarnagah.student.Model.HomeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Slider implements Parcelable {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("teacher")
    @Expose
    private Teacher teacher;
    public final static Parcelable.Creator<Slider> CREATOR = new Creator<Slider>() {

        @Override
        public Slider createFromParcel(Parcel in) {
            return new Slider(in);
        }

        @Override
        public Slider[] newArray(int size) {
            return (new Slider[size]);
        }

    };

    protected Slider(Parcel in) {
        this.image = in.readString();
        this.flag = in.readString();
        this.link = in.readString();
        // Reads the nested teacher with Teacher's class loader so its CREATOR can be found. A
        // teacher written as null comes back as null.
        this.teacher = in.readParcelable(Teacher.class.getClassLoader());
    }

    public Slider() {
    }

    public String getImage() {
        return image;
    }

    public String getFlag() {
        return flag;
    }

    public String getLink() {
        return link;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(flag);
        dest.writeString(link);
        // writeParcelable writes a null marker when teacher is null, which keeps the reader in
        // step.
        dest.writeParcelable(teacher, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
