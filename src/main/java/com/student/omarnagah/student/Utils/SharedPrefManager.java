/*
 * Stores app state in Android SharedPreferences and keeps a few in-memory Bundles for passing
 * values between screens. Login status, the first-run flag and the user profile share the
 * masari_shared file. The values for type, typeOfStream, streamId and serial each sit in their own
 * preference file, named after their key. Every setter writes through an Editor and apply(), so
 * later getters in the same process see the new value at once while the disk write finishes in the
 * background. The Bundles belong to one instance and are not persisted, so values set through one
 * SharedPrefManager are not seen by another.
 */
package com.student.omarnagah.student.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.student.omarnagah.student.Model.UserModel.Data;

public class SharedPrefManager {


    /**
     * Used only to open preference files; each method fetches its SharedPreferences again rather
     * than caching it.
     */
    Context mContext;
    /**
     * Main preference file: holds login status, the first-run flag and every profile key written
     * by setUserDate, and is the only file Logout clears.
     */
    static final String SHARED_PREF_NAME = "masari_shared";
    static final String LOGIN_STATUS = "masari_shared_login_status";
    static final String FIRST_TIME = "masari_shared_first_time";
    /**
     * Serves as both preference file name and key, so setType writes to a file apart from
     * masari_shared; this is a different entry from the profile "type" key that setUserDate
     * stores.
     */
    static final String type = "masari_shared_type";
    /**
     * Like type, each of these three strings names both its own preference file and the single key
     * inside it.
     */
    static final String typeOfStream = "typeOfStream";
    static final String streamId = "streamId";
    static final String serial = "serial";



    static  final String SHARED_Setting_Data="setting_data";

    Bundle bundle= new Bundle();
    /**
     * Holds only singleId; it is filled by setSingleId and handed out by getSingleId.
     */
    Bundle args = new Bundle();
    /**
     * Filled by setSearch; each later call overwrites every key it writes, including with null.
     */
    Bundle searchArgs= new Bundle();


    public  SharedPrefManager(Context context)
    {
        mContext = context;
    }


    /**
     * Returns false until setLoginStatus(true) has been applied, and again after Logout clears the
     * file.
     */
    public Boolean getLoginStatus()
    {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(LOGIN_STATUS, false);
    }

    /**
     * loginStatus must not be null, since it is unboxed for putBoolean.
     */
    public void setLoginStatus(Boolean loginStatus)
    {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LOGIN_STATUS, loginStatus);
        editor.apply();
    }

    /**
     * Defaults to true when the key is absent, as on a fresh install; Logout writes false so a
     * logged-out user no longer counts as first-time.
     */
    public Boolean isFirstTime(){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(FIRST_TIME, true);
    }

    public void setFirstTime(Boolean firstTime){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FIRST_TIME, firstTime);
        editor.apply();
    }


    /**
     * Reads the separate type file, not the profile type that getUserDate returns in Data; gives
     * an empty string when never set.
     */
    public String getType()
    {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(type, Context.MODE_PRIVATE);
        return sharedPreferences.getString(type, "");
    }

    public void setType(String value)
    {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(type, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(type, value);
        editor.apply();
    }

    public String getTypeOfStream()
    {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(typeOfStream, Context.MODE_PRIVATE);
        return sharedPreferences.getString(typeOfStream, "");
    }

    public void setTypeOfStream(String ts)
    {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(typeOfStream, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(typeOfStream, ts);
        editor.apply();
    }


    public String getStreamId()
    {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(streamId, Context.MODE_PRIVATE);
        return sharedPreferences.getString(streamId, "");
    }
    /**
     * Writes the same file and key that getStreamId reads, whatever the capitalisation of the
     * method name.
     */
    public void setStreamID(String streamID)
    {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(streamId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(streamId, streamID);
        editor.apply();
    }


    public String getSerial()
    {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(serial, Context.MODE_PRIVATE);
        return sharedPreferences.getString(serial, "");
    }
    public void setSerial(String serialNumber)
    {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(serial, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(serial, serialNumber);
        editor.apply();
    }



    /**
     * Rebuilds a Data from the keys setUserDate writes; any missing key gives 0 for numbers and an
     * empty string for text, so a call before any profile is saved yields id 0 and an empty token.
     */
    public Data getUserDate()
    {
        Data data= new Data();

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        data.setId(sharedPreferences.getInt("id",0));
        data.setUsername(sharedPreferences.getString("name",""));
        data.setEmail(sharedPreferences.getString("email",""));
        data.setMobile(sharedPreferences.getString("phone",""));
        data.setToken(sharedPreferences.getString("token",""));
        data.setRate(sharedPreferences.getString("rate",""));
        data.setType(sharedPreferences.getString("type",""));
        data.setCity(sharedPreferences.getString("city",""));
        data.setAbout(sharedPreferences.getString("about",""));
        data.setPolicy(sharedPreferences.getString("policy",""));
        data.setFacebook(sharedPreferences.getString("facebook",""));
        // The key spelling "instgram" must match the one used in setUserDate or the value reads
        // back empty.
        data.setInstagram(sharedPreferences.getString("instgram",""));
        data.setTwitter(sharedPreferences.getString("twitter",""));
        data.setSetting_email(sharedPreferences.getString("settingEmail",""));
        data.setSetting_mobile(sharedPreferences.getString("settingMobile",""));
        data.setStatus(sharedPreferences.getString("status",""));
        data.setConfirm_code(sharedPreferences.getInt("confirm_code",0));
        data.setLevel_id(sharedPreferences.getInt("level_id",0));
        data.setLevel_name(sharedPreferences.getString("level_name",""));
        data.setEducation_id(sharedPreferences.getInt("education_id",0));
        data.setEducation_name(sharedPreferences.getString("education_name",""));
        data.setCountry_id(sharedPreferences.getInt("country_id",0));
        data.setCountry_name(sharedPreferences.getString("country_name",""));
        data.setCity_id(sharedPreferences.getInt("city_id",0));
        data.setCity_name(sharedPreferences.getString("city_name",""));
        data.setGovernment_id(sharedPreferences.getInt("government_id",0));
        data.setGovernment_name(sharedPreferences.getString("government_name",""));
        return data;
    }


    /**
     * All fields go into one Editor and a single apply(), so readers see the whole profile change
     * at once; keys here must stay identical to those in getUserDate.
     */
    public void setUserDate(Data data)
    {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("id", data.getId());
        editor.putString("name", data.getUsername());
        editor.putString("email", data.getEmail());
        editor.putString("phone", data.getMobile());
        editor.putString("token", data.getToken());
        editor.putString("rate", data.getRate());
        editor.putString("type", data.getType());
        editor.putString("city", data.getCity());
        editor.putString("image", data.getImage());
        editor.putString("about", data.getAbout());
        editor.putString("policy", data.getPolicy());
        editor.putString("facebook", data.getFacebook());
        editor.putString("instgram", data.getInstagram());
        editor.putString("twitter", data.getTwitter());
        editor.putString("settingEmail", data.getSetting_email());
        editor.putString("settingMobile", data.getSetting_mobile());
        editor.putString("status", data.getStatus());
        editor.putInt("confirm_code", data.getConfirm_code());
        editor.putInt("level_id", data.getLevel_id());
        editor.putString("level_name", data.getLevel_name());
        editor.putInt("education_id", data.getEducation_id());
        editor.putString("education_name", data.getEducation_name());
        editor.putInt("country_id", data.getCountry_id());
        editor.putString("country_name", data.getCountry_name());
        editor.putInt("city_id", data.getCity_id());
        editor.putString("city_name", data.getCity_name());
        editor.putInt("government_id", data.getGovernment_id());
        editor.putString("government_name", data.getGovernment_name());
        editor.apply();
    }
    /**
     * Kept only in memory on this instance and lost when the instance is discarded.
     */
    public void setSingleId(String id){
        args.putString("singleId",id);

    }
    public Bundle getSingleId(){

        // Callers get the live instance, and changes they make are seen by later calls.
        return args;
    }

    /**
     * The Boolean arguments must not be null because putBoolean unboxes them; String arguments may
     * be null and are stored as null.
     */
    public void setSearch(String categoryId,String cityId,String type,String price,String model,String fe2a,String fe2aId,String year,String kilo,String capacity,String colour
            ,Boolean New,Boolean Used,Boolean Selling,Boolean Wanted,String previousFragment,String typeId,String plateCountry,
                          String typeOfDelivery,String typeGarageId,String transportationCompanies){

        searchArgs.putString("categoryId",categoryId);
        searchArgs.putString("cityId",cityId);
        searchArgs.putString("type",type);
        searchArgs.putString("price",price);
        searchArgs.putString("model",model);
        searchArgs.putString("fe2a",fe2a);
        searchArgs.putString("fe2aId",fe2aId);
        searchArgs.putString("year",year);
        searchArgs.putString("kilo",kilo);
        searchArgs.putString("capacity",capacity);
        searchArgs.putString("colour",colour);
        searchArgs.putBoolean("New",New);
        searchArgs.putBoolean("Used",Used);
        searchArgs.putBoolean("Selling",Selling);
        searchArgs.putBoolean("Wanted",Wanted);
        searchArgs.putString("previousFragment",previousFragment);
        searchArgs.putString("typeId",typeId);
        searchArgs.putString("plateCountry",plateCountry);
        searchArgs.putString("typeOfDelivery",typeOfDelivery);
        searchArgs.putString("typeGarageId",typeGarageId);
        searchArgs.putString("transportationCompanies",transportationCompanies);

    }
    public Bundle getSearch(){
        // The live Bundle. An empty Bundle means setSearch has not been called on this instance.
        return searchArgs;
    }

    /**
     * Clears only masari_shared, which drops login status and the profile; type, typeOfStream,
     * streamId, serial and the in-memory Bundles stay as they were.
     */
    public void Logout(){

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();


        // Must come after the clear: FIRST_TIME was just removed and would read as true, so
        // writing false here keeps isFirstTime false after logout.
        setFirstTime(false);


    }



}
