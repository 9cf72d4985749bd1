package com.talrevik.babyboyframes.photoframes.babypicstory.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The frame server's catalogue: one ContentModel per language.
 */
public class FramesMainModel {

    @SerializedName("content")
    private ArrayList<ContentModel> content;

    public ArrayList<ContentModel> getContent() {
        return content;
    }
}
