/*
 * Declares one Retrofit call: it posts the form field package_name with an Authorization header to
 * app-by-package and returns the reply as a Gson JsonObject.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RetrofitAPI {
    @FormUrlEncoded
    @POST("app-by-package")
    Call<JsonObject> getFrame(@Header("Authorization") String auth, @Field("package_name") String packageName);
}
