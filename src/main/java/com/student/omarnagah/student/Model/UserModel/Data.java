/*
 * Holds a user's profile as Gson reads it from the "data" object of UserModel: account fields,
 * contact and social links, settings, status, a confirmation code, and level, education, country,
 * city and government each given as an id and a name. Every field has a getter, and each one
 * except image also has a setter, so callers can change the object in place after parsing. A JSON
 * key that is absent leaves its field at the Java default, 0 for the ints and null for the
 * strings.
 */
package com.student.omarnagah.student.Model.UserModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Declared as a String, so a JSON number here is kept as text and never parsed into a numeric
     * value.
     */
    @SerializedName("rate")
    @Expose
    private String rate;
    /**
     * Stored as given; nothing in this class limits it to a known set of values.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Separate from city_id and city_name below; each of the three is read from its own key and no
     * code here keeps them consistent.
     */
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * The only field without a setter, so its value changes only when Gson builds a new Data.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("policy")
    @Expose
    private String policy;
    /**
     * The social fields are plain strings with no format check on read or on set.
     */
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("twitter")
    @Expose
    private String twitter;
    /**
     * Field and accessor names keep the underscore form of their JSON keys, unlike the camelCase
     * fields above.
     */
    @SerializedName("setting_email")
    @Expose
    private String setting_email;
    @SerializedName("setting_mobile")
    @Expose
    private String setting_mobile;
    /**
     * Read from inside the "data" object, separate from the "status" key that UserModel reads at
     * the top level.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * An int, so a missing key reads as 0 and cannot be told apart from a real code of 0.
     */
    @SerializedName("confirm_code")
    @Expose
    private int confirm_code;
    /**
     * Each id from here on pairs with the name field after it; Gson sets the two independently, so
     * a response can fill one and leave the other at its default.
     */
    @SerializedName("level_id")
    @Expose
    private int level_id;
    @SerializedName("level_name")
    @Expose
    private String level_name;
    @SerializedName("education_id")
    @Expose
    private int education_id;
    @SerializedName("education_name")
    @Expose
    private String education_name;
    @SerializedName("country_id")
    @Expose
    private int country_id;
    @SerializedName("country_name")
    @Expose
    private String country_name;
    @SerializedName("city_id")
    @Expose
    private int city_id;
    @SerializedName("city_name")
    @Expose
    private String city_name;
    @SerializedName("government_id")
    @Expose
    private int government_id;
    @SerializedName("government_name")
    @Expose
    private String government_name;

    public int getId() {
        return id;
    }

    /**
     * Setters overwrite the value in place with no checks; a null or empty string is stored as
     * given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getImage() {
        return image;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getSetting_email() {
        return setting_email;
    }

    public void setSetting_email(String setting_email) {
        this.setting_email = setting_email;
    }

    public String getSetting_mobile() {
        return setting_mobile;
    }

    public void setSetting_mobile(String setting_mobile) {
        this.setting_mobile = setting_mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getConfirm_code() {
        return confirm_code;
    }

    public void setConfirm_code(int confirm_code) {
        this.confirm_code = confirm_code;
    }

    public int getLevel_id() {
        return level_id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public int getEducation_id() {
        return education_id;
    }

    public void setEducation_id(int education_id) {
        this.education_id = education_id;
    }

    public String getEducation_name() {
        return education_name;
    }

    public void setEducation_name(String education_name) {
        this.education_name = education_name;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getGovernment_id() {
        return government_id;
    }

    public void setGovernment_id(int government_id) {
        this.government_id = government_id;
    }

    public String getGovernment_name() {
        return government_name;
    }

    public void setGovernment_name(String government_name) {
        this.government_name = government_name;
    }

}
