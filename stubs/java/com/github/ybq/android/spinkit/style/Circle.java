// Stand-in for the SpinKit loading-indicator library (not served here); see README.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * A rotating arc that grows and shrinks once per turn, drawn in the middle of the bounds.
 */
public class Circle extends Sprite {

    private final RectF oval = new RectF();

    @Override
    protected long getCycleDuration() {
        return 1200;
    }

    @Override
    protected void drawFrame(Canvas canvas, float progress) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        if (size <= 0) {
            return;
        }
        float stroke = size / 10f;
        float radius = (size - stroke) / 2f;
        oval.set(bounds.exactCenterX() - radius, bounds.exactCenterY() - radius,
                bounds.exactCenterX() + radius, bounds.exactCenterY() + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);
        float sweep = 30f + 240f * (float) Math.sin(Math.PI * progress);
        canvas.drawArc(oval, 360f * progress - 90f, sweep, false, paint);
    }
}
