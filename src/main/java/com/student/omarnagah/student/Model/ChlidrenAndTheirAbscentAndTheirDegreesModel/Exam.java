/*
 * One exam result (id, name, degree, total, date) that Gson fills and that can be passed through a
 * Bundle.
 */
package com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Exam implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * degree and total are ints, so a decimal JSON number such as 7.5 makes Gson throw instead of
     * rounding. A score is shown as degree out of total, for example 18 of 20.
     */
    @SerializedName("degree")
    @Expose
    private int degree;
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("date")
    @Expose
    private String date;
    public final static Parcelable.Creator<Exam> CREATOR = new Creator<Exam>() {

        @Override
        public Exam createFromParcel(Parcel in) {
            return new Exam(in);
        }

        @Override
        public Exam[] newArray(int size) {
            return (new Exam[size]);
        }

    };

    /**
     * Field order must mirror writeToParcel: id, name, degree, total, date. Reading an int where a
     * string was written would shift every later field.
     */
    protected Exam(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.degree = in.readInt();
        this.total = in.readInt();
        this.date = in.readString();
    }

    public Exam() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDegree() {
        return degree;
    }

    public int getTotal() {
        return total;
    }

    public String getDate() {
        return date;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract that the Parcel constructor reads back.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(degree);
        dest.writeInt(total);
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
