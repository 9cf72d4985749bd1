package com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.utils;

import android.graphics.Bitmap;

import com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.Filter;

/**
 * One entry of the editor's filter list: the thumbnail, the filter it shows and its label.
 */
public class ThumbnailItem {
    public Bitmap image;
    public Filter filter;
    public String filterName;
}
