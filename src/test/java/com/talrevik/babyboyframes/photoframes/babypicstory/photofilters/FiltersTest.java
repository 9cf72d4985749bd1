/*
 * Runs the photo filters on a small real bitmap under Robolectric's native graphics and compares
 * the results pixel by pixel. The tests cover the sixteen filters from FilterPack, whether
 * processFilter writes in place or to a copy, ThumbnailsManager's queue of thumbnail items, and
 * the single colour operations on Filter. Each run filters a newly made photo, because a mutable
 * input is changed in place.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.photofilters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.Filter;
import com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.utils.FilterPack;
import com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.utils.ThumbnailItem;
import com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.utils.ThumbnailsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The filters' rules: every named filter changes a photo in its own way and keeps its alpha; the
 * unfiltered item keeps the pixels; thumbnails are filtered on their own copies.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersTest {
    /**
     * Six opaque ARGB colours; indexed by (x + y) % 6 they form diagonal stripes, so each of the
     * first five rows holds all six and no two neighbours match.
     */
    private static final int[] COLOURS = {0xFFC86432, 0xFF3264C8, 0xFF808080, 0xFF20A040, 0xFFF0E0D0, 0xFF402010};

    /** A 6x6 photo of opaque colours whose last row is opaque white and black. */
    private static Bitmap photo() {
        // createBitmap returns a mutable bitmap, which is what lets processFilter return the same
        // instance in the second test.
        Bitmap photo = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 6; y++) {
            for (int x = 0; x < 6; x++) {
                photo.setPixel(x, y, y == 5 ? (x % 2 == 0 ? Color.WHITE : Color.BLACK) : COLOURS[(x + y) % COLOURS.length]);
            }
        }
        return photo;
    }

    private static int[] pixels(Bitmap bitmap) {
        // A row-major copy with stride equal to the width, so the arrays of two bitmaps of the
        // same size compare pixel by pixel.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    @Test
    public void everyNamedFilterChangesThePhotoInItsOwnWayAndKeepsAlpha() {
        List<Filter> filters = FilterPack.getFilterPack(RuntimeEnvironment.getApplication());
        // The count is fixed at 16; adding or removing a filter changes both this and the
        // distinct-look count below.
        assertEquals(16, filters.size());
        int[] original = pixels(photo());
        Set<String> results = new HashSet<>();
        for (Filter filter : filters) {
            // A new photo each time, since filtering a mutable bitmap changes it, and reusing one
            // would compound the filters.
            int[] filtered = pixels(filter.processFilter(photo()));
            assertFalse(filter.getName(), Arrays.equals(original, filtered));
            for (int i = 0; i < filtered.length; i++) {
                assertEquals(filter.getName(), 0xFF, Color.alpha(filtered[i]));
            }
            // Whole-image strings go into a set, so two filters with the same output leave it
            // below 16.
            results.add(Arrays.toString(filtered));
            // Translucent pixels keep their alpha too.
            assertEquals(0x40, filter.applyToPixel(0x40C86432, 0.5f) >>> 24);
        }
        assertEquals("each filter has its own look", 16, results.size());
    }

    @Test
    public void aMutablePhotoIsFilteredInPlaceAndAnImmutableOneAsACopy() {
        // Chosen by position in the pack, so reordering FilterPack changes which filter this test
        // checks.
        Filter cruz = FilterPack.getFilterPack(RuntimeEnvironment.getApplication()).get(6);
        Bitmap mutable = photo();
        assertSame(mutable, cruz.processFilter(mutable));

        // copy with false gives an immutable bitmap, which cannot be changed in place.
        Bitmap immutable = photo().copy(Bitmap.Config.ARGB_8888, false);
        int[] before = pixels(immutable);
        Bitmap result = cruz.processFilter(immutable);
        assertNotSame(immutable, result);
        assertTrue(result.isMutable());
        // The immutable input keeps its pixels, because the filter wrote only to the new bitmap.
        assertArrayEquals(before, pixels(immutable));
        // cruz is black and white: every channel equal.
        int pixel = result.getPixel(0, 0);
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));
    }

    @Test
    public void thumbnailsAreFilteredOnTheirOwnCopiesAndTheNormalOneKeepsThePixels() {
        Bitmap shared = photo();
        int[] original = pixels(shared);
        // ThumbnailsManager holds its items statically, so it is emptied before anything is
        // queued.
        ThumbnailsManager.clearThumbs();
        // The normal item has no filter set; after processing, its filter is present and leaves
        // the pixels unchanged.
        ThumbnailItem normal = new ThumbnailItem();
        normal.image = shared;
        normal.filterName = "Normal";
        ThumbnailsManager.addThumb(normal);
        List<Filter> filters = FilterPack.getFilterPack(RuntimeEnvironment.getApplication());
        for (Filter filter : filters) {
            ThumbnailItem item = new ThumbnailItem();
            // Every item shares one bitmap, which must come through processing unchanged.
            item.image = shared;
            item.filter = filter;
            item.filterName = filter.getName();
            ThumbnailsManager.addThumb(item);
        }

        List<ThumbnailItem> thumbs = ThumbnailsManager.processThumbs(RuntimeEnvironment.getApplication());
        // One normal item plus sixteen filtered items, kept in the order they were added.
        assertEquals(17, thumbs.size());
        assertArrayEquals("the shared photo is untouched", original, pixels(shared));
        assertArrayEquals(original, pixels(thumbs.get(0).image));
        assertArrayEquals("normal applied to the photo keeps it", original, pixels(thumbs.get(0).filter.processFilter(photo())));
        for (int i = 1; i < thumbs.size(); i++) {
            assertSame(filters.get(i - 1), thumbs.get(i).filter);
            assertArrayEquals(pixels(filters.get(i - 1).processFilter(photo())), pixels(thumbs.get(i).image));
        }
        // Processing empties the queue, and with nothing queued the call returns an empty list
        // even with a null context.
        assertTrue("the manager is emptied", ThumbnailsManager.processThumbs(null).isEmpty());
    }

    @Test
    public void operationsFollowTheirRules() {
        // The tone curve keeps black and white and lifts mid-tones for a gamma above 1.
        Filter.Operation curve = Filter.curves(1.5f, 1.5f, 1.5f);
        assertEquals(Color.BLACK, curve.applyToPixel(Color.BLACK, 0f));
        assertEquals(Color.WHITE, curve.applyToPixel(Color.WHITE, 0f));
        // 0x80 is 128; a red above 128 shows that the mid-tone was lifted.
        assertTrue(Color.red(curve.applyToPixel(0xFF808080, 0f)) > 0x80);
        // Brightness clamps at 0 and 255.
        assertEquals(0xFFFF6464, Filter.brightness(100).applyToPixel(0xFFC80000, 0f));
        // 0x32 is 50, and 50 − 100 = −50 clamps to 0, which gives black.
        assertEquals(Color.BLACK, Filter.brightness(-100).applyToPixel(0xFF323232, 0f));
        // No saturation gives grey; contrast spreads channels from mid-grey.
        int grey = Filter.saturation(0f).applyToPixel(0xFFC86432, 0f);
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        // The expected value fits (c − 128) × 2 + 128 per channel: red 0xB0 = 176 becomes 224
        // (0xE0), green 0x4F = 79 becomes 30 (0x1E), and blue 128 stays the same.
        assertEquals(0xFFE01E80, Filter.contrast(2f).applyToPixel(0xFFB04F80, 0f));
        // The vignette leaves the centre and darkens the corners.
        assertEquals(0xFF808080, Filter.vignette(0.5f).applyToPixel(0xFF808080, 0f));
        // With 1 as the second argument and strength 0.5, each channel halves: 128 becomes 64
        // (0x40).
        assertEquals(0xFF404040, Filter.vignette(0.5f).applyToPixel(0xFF808080, 1f));
        // Tint and fade move towards their colour and black point.
        assertEquals(0xFF804000, Filter.tint(0xFFFF8000, 0.5f).applyToPixel(Color.BLACK, 0f));
        // Fade 20 raises black to 20 (0x14) in every channel.
        assertEquals(0xFF141414, Filter.fade(20).applyToPixel(Color.BLACK, 0f));
    }
}
