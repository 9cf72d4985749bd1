package com.talrevik.babyboyframes.photoframes.babypicstory.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One frame category with the full URLs of its frame images.
 */
public class CategoryModel {

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("images")
    private ArrayList<String> images;

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<String> getImages() {
        return images;
    }
}
