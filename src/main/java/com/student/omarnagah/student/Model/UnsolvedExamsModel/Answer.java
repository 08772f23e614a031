/*
 * Holds one answer choice that Gson fills from the "id" and "name" keys and that can be written to
 * and read from a Parcel. writeToParcel writes id then name, and the Parcel constructor reads them
 * back in that same order, so the two must change together.
 */
package com.student.omarnagah.student.Model.UnsolvedExamsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Answer implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Transient, so Gson skips it and writeToParcel never writes it; an Answer rebuilt through
     * CREATOR always starts unchecked.
     */
    private transient boolean checked;
    public final static Parcelable.Creator<Answer> CREATOR = new Creator<Answer>() {

        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return (new Answer[size]);
        }

    };

    protected Answer(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    /**
     * Gson can build instances through this no-arg constructor, leaving checked false.
     */
    public Answer() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
