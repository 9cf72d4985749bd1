/*
 * Gson fills both fields from the JSON keys named in SerializedName. Either getter returns null
 * when its key is absent from the response.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The frame categories of one language.
 */
public class ContentModel {

    @SerializedName("language")
    private String language;

    @SerializedName("categories")
    private ArrayList<CategoryModel> categories;

    public String getLanguage() {
        return language;
    }

    public ArrayList<CategoryModel> getCategories() {
        return categories;
    }
}
