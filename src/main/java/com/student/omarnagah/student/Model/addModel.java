/*
 * Plain holder pairing a writing string with a choice string; both stay null until set.
 */
package com.student.omarnagah.student.Model;

public class addModel {

   String writing,choice;

    public String getWriting() {
        return writing;
    }

    public void setWriting(String writing) {
        this.writing = writing;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }
}
