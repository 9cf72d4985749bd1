package com.talrevik.babyboyframes.photoframes.babypicstory.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One server folder of frames, as HomeFragment reads it: the folder name and its image paths.
 */
public class FrameResponseModel {

    @SerializedName("foldername")
    private String foldername;

    @SerializedName("image")
    private ArrayList<String> image;

    public String getFoldername() {
        return foldername;
    }

    public ArrayList<String> getImage() {
        return image;
    }
}
