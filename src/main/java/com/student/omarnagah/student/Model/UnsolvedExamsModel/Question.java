/*
 * Holds one exam question with its degree, type and answer choices, read by Gson and carried
 * through a Parcel. writeToParcel writes id, name, degree, type and then the answers as a typed
 * list, and the Parcel constructor reads them back in exactly that order using Answer.CREATOR.
 * Changing the order on one side without the other misreads every later field.
 */
package com.student.omarnagah.student.Model.UnsolvedExamsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("degree")
    @Expose
    private int degree;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Each Answer goes through the parcel without its checked flag, so choices marked on these
     * answers are lost when a Question is parcelled and rebuilt.
     */
    @SerializedName("answers")
    @Expose
    private List<Answer> answers;
    public final static Parcelable.Creator<Question> CREATOR = new Creator<Question>() {

        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return (new Question[size]);
        }

    };

    protected Question(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.degree = in.readInt();
        this.type = in.readString();
        this.answers = in.createTypedArrayList(Answer.CREATOR);
    }

    /**
     * Gson can build instances through this no-arg constructor.
     */
    public Question() {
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

    public String getType() {
        return type;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(degree);
        dest.writeString(type);
        dest.writeTypedList(answers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
