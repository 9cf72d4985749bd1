// Stand-in for the SpinKit loading-indicator library (not served here); see README.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.Circle;

/**
 * An indeterminate progress bar that spins a Circle in the theme's accent colour (white when the
 * theme has none). Layout attributes other than the standard ones are not read.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyle);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, Color.WHITE);
        a.recycle();
        Circle circle = new Circle();
        circle.setColor(color);
        setIndeterminateDrawable(circle);
        setIndeterminate(true);
    }
}
