/*
 * Plain id-and-name pair with setters, built by hand rather than parsed, with no Gson annotations.
 */
package com.student.omarnagah.student.Model;

public class GeneralSpinnner {

    String id, name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
