package com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.utils;

import android.content.Context;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's filters, in list order, each named from its string resource.
 */
public final class FilterPack {

    private FilterPack() {
    }

    public static List<Filter> getFilterPack(Context context) {
        List<Filter> filters = new ArrayList<>();
        // Nearly black and white with a cool violet cast
        filters.add(new Filter(context.getString(R.string.adele),
                Filter.saturation(0.2f), Filter.contrast(1.1f), Filter.tint(0xFF5B4B8A, 0.1f)));
        // Deep blues and teal, more contrast
        filters.add(new Filter(context.getString(R.string.amazon),
                Filter.contrast(1.2f), Filter.curves(1f, 1.05f, 1.25f), Filter.tint(0xFF1F8A8A, 0.08f)));
        // Soft, bright and pink
        filters.add(new Filter(context.getString(R.string.april),
                Filter.brightness(8), Filter.saturation(1.1f), Filter.tint(0xFFFF9AA2, 0.12f)));
        // Warm reds, muted colour, dark corners
        filters.add(new Filter(context.getString(R.string.audrey),
                Filter.curves(1.2f, 1f, 0.9f), Filter.saturation(0.85f), Filter.vignette(0.25f)));
        // Blue mid-tones, a little brighter
        filters.add(new Filter(context.getString(R.string.bluemess),
                Filter.curves(0.95f, 1.05f, 1.3f), Filter.brightness(5), Filter.contrast(1.1f)));
        // Strong contrast and colour with a light cyan cast
        filters.add(new Filter(context.getString(R.string.clarendon),
                Filter.contrast(1.3f), Filter.saturation(1.35f), Filter.tint(0xFF7FDBFF, 0.05f)));
        // Bright, contrasty black and white
        filters.add(new Filter(context.getString(R.string.cruz),
                Filter.saturation(0f), Filter.contrast(1.3f), Filter.brightness(10)));
        // Green mid-tones, faded blacks
        filters.add(new Filter(context.getString(R.string.haan),
                Filter.curves(1f, 1.15f, 1f), Filter.brightness(10), Filter.fade(20)));
        // Lime cast and livelier colour
        filters.add(new Filter(context.getString(R.string.lime),
                Filter.tint(0xFFB5E61D, 0.15f), Filter.saturation(1.2f), Filter.curves(1f, 1.2f, 0.95f)));
        // Orange-red cast, contrast, dark corners
        filters.add(new Filter(context.getString(R.string.mars),
                Filter.tint(0xFFE2583E, 0.2f), Filter.contrast(1.15f), Filter.vignette(0.3f)));
        // Muted, hard and dark
        filters.add(new Filter(context.getString(R.string.metropolis),
                Filter.saturation(0.3f), Filter.contrast(1.4f), Filter.brightness(-10), Filter.vignette(0.25f)));
        // Sepia, faded, dark corners
        filters.add(new Filter(context.getString(R.string.oldman),
                Filter.saturation(0f), Filter.tint(0xFF704214, 0.35f), Filter.fade(25), Filter.vignette(0.4f)));
        // Warm glow, low contrast
        filters.add(new Filter(context.getString(R.string.rise),
                Filter.brightness(15), Filter.tint(0xFFFFD27F, 0.12f), Filter.fade(15), Filter.contrast(0.9f)));
        // Night look: dark, contrasty, bluish
        filters.add(new Filter(context.getString(R.string.starlit),
                Filter.contrast(1.5f), Filter.brightness(-20), Filter.saturation(0.6f), Filter.curves(0.95f, 1f, 1.1f)));
        // Crossed channel curves, contrast, dark corners
        filters.add(new Filter(context.getString(R.string.struck),
                Filter.curves(1.2f, 0.9f, 1.1f), Filter.contrast(1.2f), Filter.vignette(0.35f)));
        // Pale, faded lavender
        filters.add(new Filter(context.getString(R.string.whisper),
                Filter.fade(40), Filter.saturation(0.7f), Filter.brightness(10), Filter.tint(0xFFC8B6E2, 0.08f)));
        return filters;
    }
}
