/*
 * One downloadable document entry: name, date, file and its extension kept as a separate string.
 */
package com.student.omarnagah.student.Model.MyDocumentsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Document {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The JSON key is "extension_file"; it is kept apart from file so the type is known without
     * parsing the path.
     */
    @SerializedName("extension_file")
    @Expose
    private String extensionFile;
    @SerializedName("file")
    @Expose
    private String file;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getExtensionFile() {
        return extensionFile;
    }

    public String getFile() {
        return file;
    }

}
