/*
 * Wraps a list of Subject objects in one Serializable value; serializing it succeeds only if every
 * Subject in the list is itself serializable.
 */
package com.student.omarnagah.student.Utils;

import com.student.omarnagah.student.Model.HomeModel.Subject;

import java.io.Serializable;
import java.util.ArrayList;

public class DataWrapper implements Serializable {

    private static final long serialVersionUID = 1L;
    private ArrayList<Subject> subjects;

    public void setFields(ArrayList<Subject> subjects) {
        this.subjects = subjects;
    }

    public ArrayList<Subject> getFields() {
        return this.subjects;
    }


}
