package com.talrevik.babyboyframes.photoframes.babypicstory.api;

import com.talrevik.babyboyframes.photoframes.babypicstory.common.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the frame server. Constants.API_URL is read on every call, so a
 * changed address takes effect on the next request.
 */
public class APIClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(Constants.API_URL + Constants.API_VERSION)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
