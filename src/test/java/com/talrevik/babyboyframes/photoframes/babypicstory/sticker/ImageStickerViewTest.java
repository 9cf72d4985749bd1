/*
 * Checks ImageStickerView's geometry: hit testing, dragging, the corner scale and rotate handle,
 * the delete handle and what is drawn in and out of edit mode. setUp builds one sticker with the
 * geometry in the class comment, records each listener callback's name in calls, and lays the view
 * out at 200 x 200. Each test dispatches events straight to the view and checks centreX, centreY,
 * scale, rotation, inEdit and the recorded calls, or draws into a fresh bitmap and reads pixels.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The geometry of ImageStickerView: a 40x40 red bitmap centred at (100, 100) with a 5 px padding,
 * so its edit border runs from 75 to 125 on both axes, with delete at (75, 75), bring to front at
 * (125, 75) and scale/rotate at (125, 125).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageStickerViewTest {
    private ImageStickerView sticker;
    /**
     * The callback names, in the order they were called, so a test can check both which callbacks
     * ran and how many times.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        sticker = new ImageStickerView(RuntimeEnvironment.getApplication(), "", 100, 100, 1f, 0f, 5);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        sticker.setBitmap(bitmap);
        sticker.setInEdit(true);
        sticker.setOperationListener(new ImageStickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                calls.add("delete");
            }

            @Override
            public void onEdit(ImageStickerView view) {
                calls.add("edit");
            }

            @Override
            public void onTop(ImageStickerView view) {
                calls.add("top");
            }
        });
        // Gives the view a 200 x 200 size matching the bitmap in draw(), so the whole sticker is
        // drawn into it.
        sticker.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        sticker.layout(0, 0, 200, 200);
    }

    private boolean touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private Bitmap draw() {
        Bitmap out = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(out));
        return out;
    }

    @Test
    public void draggingThePictureMovesItAndCallsOnEdit() {
        // (105, 95) is inside the red picture, which spans 80 to 120. The down is taken, and the
        // move of (30, 20) carries the centre to (130, 120) with a single onEdit call.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 105, 95));
        touch(MotionEvent.ACTION_MOVE, 135, 115);
        touch(MotionEvent.ACTION_UP, 135, 115);
        assertEquals(130f, sticker.centreX, 0.01f);
        assertEquals(120f, sticker.centreY, 0.01f);
        assertEquals(List.of("edit"), calls);
        assertEquals(Color.RED, draw().getPixel(130, 120));
    }

    @Test
    public void theCornerHandleScalesAndRotatesAboutTheCentre() {
        // The down lands exactly on the scale handle at (125, 125).
        assertTrue(touch(MotionEvent.ACTION_DOWN, 125, 125));
        // From 45 degrees at distance 25 * sqrt 2 to 90 degrees at twice that distance.
        touch(MotionEvent.ACTION_MOVE, 100, 100 + 50 * (float) Math.sqrt(2));
        touch(MotionEvent.ACTION_UP, 100, 100 + 50 * (float) Math.sqrt(2));
        assertEquals(2f, sticker.scale, 0.01f);
        assertEquals(45f, sticker.rotation, 0.01f);
        assertEquals(100f, sticker.centreX, 0.01f);
        // A scale or rotate gesture calls none of the listener's methods.
        assertTrue(calls.isEmpty());
        // Rotated by 45 degrees and doubled, the picture reaches 56 px up from its centre.
        assertEquals(Color.RED, draw().getPixel(100, 100 - 50));
        // Dragging the handle onto the centre stops at the smallest scale.
        assertEquals(ImageStickerView.MIN_SCALE, ImageStickerView.scaleAfterDrag(1f, 100, 100, 125, 125, 101, 100), 0f);
    }

    @Test
    public void theDeleteHandleCallsOnDeleteOnlyInEditMode() {
        // (73, 76) lies just outside the border at 75 but is still taken as the delete handle, so
        // the handle's touch area reaches past the border.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 73, 76));
        assertEquals(List.of("delete"), calls);

        calls.clear();
        sticker.setInEdit(false);
        // (76, 76) lies in the 5 px padding band outside the 80..120 picture. Out of edit mode
        // this is still a touch on the sticker and calls onEdit.
        touch(MotionEvent.ACTION_DOWN, 76, 76);
        assertEquals("out of edit mode the corner is part of the picture", List.of("edit"), calls);
    }

    @Test
    public void aTouchBesideThePictureIsNotTakenAndLeavesEditMode() {
        // (160, 100) lies beyond the border at 125. The event is not consumed and can reach views
        // below, edit mode ends, and no callback runs.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 160, 100));
        assertFalse(sticker.inEdit);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void borderAndHandlesAreDrawnOnlyInEditMode() {
        Bitmap editing = draw();
        // (75, 100) is on the left border line and (125, 125) is the scale handle. Both have alpha
        // 0 once edit mode is off, while the picture still draws red.
        assertNotEquals(0, Color.alpha(editing.getPixel(75, 100)));
        assertNotEquals(0, Color.alpha(editing.getPixel(125, 125)));
        sticker.setInEdit(false);
        Bitmap plain = draw();
        assertEquals(0, Color.alpha(plain.getPixel(75, 100)));
        assertEquals(0, Color.alpha(plain.getPixel(125, 125)));
        assertEquals(Color.RED, plain.getPixel(100, 100));
    }
}
