/*
 * Holds app-wide string constants; the API base URL is taken from the app.baseUrl system property
 * when it is set, otherwise from a built-in default.
 */
package com.student.omarnagah.student.Utils;

public class Constants {


  public final static String baseUrl = System.getProperty("app.baseUrl", "https://school-portal.example/api/v1/");
    final static String PREFS_NAME = "settings";
    public final static String beforApiToken = "Bearer ";
    public final static String mobileToken = "mobile_token";

}
