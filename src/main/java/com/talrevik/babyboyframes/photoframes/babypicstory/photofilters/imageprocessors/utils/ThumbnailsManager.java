package com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects thumbnails with addThumb and filters them with processThumbs. Items may share one
 * image: each is filtered on its own copy.
 */
public final class ThumbnailsManager {
    private static final List<ThumbnailItem> filterThumbs = new ArrayList<>();

    private ThumbnailsManager() {
    }

    public static synchronized void addThumb(ThumbnailItem thumbnailItem) {
        filterThumbs.add(thumbnailItem);
    }

    public static synchronized void clearThumbs() {
        filterThumbs.clear();
    }

    /**
     * Applies each added item's filter to a mutable copy of its image, stores the result in the
     * item and returns the items in the order they were added; the manager is then empty again.
     * An item without a filter (the unfiltered original) gets one with no operations and its name,
     * so every returned item can be applied. The context is not read.
     */
    public static synchronized List<ThumbnailItem> processThumbs(Context context) {
        List<ThumbnailItem> processedThumbs = new ArrayList<>();
        for (ThumbnailItem thumb : filterThumbs) {
            if (thumb.filter == null) {
                thumb.filter = new Filter(thumb.filterName);
            }
            if (thumb.image != null) {
                thumb.image = thumb.filter.processFilter(thumb.image.copy(Bitmap.Config.ARGB_8888, true));
            }
            processedThumbs.add(thumb);
        }
        filterThumbs.clear();
        return processedThumbs;
    }
}
