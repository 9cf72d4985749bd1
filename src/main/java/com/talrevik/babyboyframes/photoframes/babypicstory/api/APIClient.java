package com.talrevik.babyboyframes.photoframes.babypicstory.api;

import android.os.Handler;
import android.os.Looper;

import com.talrevik.babyboyframes.photoframes.babypicstory.common.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the frame server. Constants.API_URL is read on every call, so a
 * changed address takes effect on the next request. Callbacks are handed to the main thread, where
 * the callers touch views; Retrofit does that by itself only when it finds the Dalvik VM.
 */
public class APIClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(Constants.API_URL + Constants.API_VERSION)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
