/*
 * Teacher record from the API (id, username, image, city, rate, mobile and subject names). It is
 * Parcelable so it can ride inside Slider and Bundles.
 */
package com.student.omarnagah.student.Model.HomeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Teacher implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * rate is a string, so any numeric use has to parse it first.
     */
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Subjects are Subject_ items, which keeps this list Parcelable; each holds only a name.
     */
    @SerializedName("subjects")
    @Expose
    private List<Subject_> subjects;
    public final static Parcelable.Creator<Teacher> CREATOR = new Creator<Teacher>() {

        @Override
        public Teacher createFromParcel(Parcel in) {
            return new Teacher(in);
        }

        @Override
        public Teacher[] newArray(int size) {
            return (new Teacher[size]);
        }

    };

    /**
     * Order is id, username, image, city, rate, mobile, subjects, exactly as writeToParcel writes
     * it. createTypedArrayList rebuilds each entry through Subject_.CREATOR.
     */
    protected Teacher(Parcel in) {
        this.id = in.readInt();
        this.username = in.readString();
        this.image = in.readString();
        this.city = in.readString();
        this.rate = in.readString();
        this.mobile = in.readString();
        this.subjects = in.createTypedArrayList(Subject_.CREATOR);
    }

    public Teacher() {
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getImage() {
        return image;
    }

    public String getCity() {
        return city;
    }

    public String getRate() {
        return rate;
    }

    public String getMobile() {
        return mobile;
    }

    public List<Subject_> getSubjects() {
        return subjects;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(username);
        dest.writeString(image);
        dest.writeString(city);
        dest.writeString(rate);
        dest.writeString(mobile);
        // writeTypedList writes -1 for a null list, and createTypedArrayList then returns null, so
        // a null list survives the round trip.
        dest.writeTypedList(subjects);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
