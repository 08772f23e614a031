/*
 * Builds one Retrofit on Constants.baseUrl with a Gson converter the first time it is asked for
 * and hands that same instance to every later caller.
 */
package com.student.omarnagah.student.Utils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the whole app, built on first use.
 */
public class RetroWeb {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
