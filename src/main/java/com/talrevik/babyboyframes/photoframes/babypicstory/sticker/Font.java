package com.talrevik.babyboyframes.photoframes.babypicstory.sticker;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * The text style of a TextStickerView. The size is a fraction of the frame width (0.075 makes
 * the text 7.5% of the frame width high), so text keeps its proportion on frames of any size.
 */
public class Font {
    private int color = Color.BLACK;
    private float size = 0.075f;
    private Typeface typeface = Typeface.DEFAULT;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
