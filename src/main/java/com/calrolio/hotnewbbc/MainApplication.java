/*
 * Application class with one static factory, which builds a Retrofit client for the given base URL
 * that decodes JSON response bodies with Gson.
 */
package com.calrolio.hotnewbbc;

import android.app.Application;
import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainApplication extends Application {

    /**
     * Retrofit rejects a base URL whose path doesn't end in a slash, and relative paths such as
     * top-headlines resolve against it.
     */
    public static Retrofit createRetrofitBuilder(Context context, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
