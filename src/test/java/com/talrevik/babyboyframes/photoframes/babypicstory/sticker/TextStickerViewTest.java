/*
 * Tests TextStickerView: how its Font, opacity and style flags become its TextPaint and
 * StaticLayout, how lines align and are spaced, what its handles and gestures do in and out of
 * edit mode, and what draw produces. The sticker helper builds a view for a 400 x 300 frame
 * centred at (200, 150), whose listener appends each callback name to events. The touch helpers
 * come from EditorTextAndStickersTest. Font size is a fraction of the frame width: 0.1 of 400
 * gives 40 px, and 0.1 of 800 gives 80 px.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.sticker;

import static com.talrevik.babyboyframes.photoframes.babypicstory.sticker.EditorTextAndStickersTest.drag;
import static com.talrevik.babyboyframes.photoframes.babypicstory.sticker.EditorTextAndStickersTest.tap;
import static com.talrevik.babyboyframes.photoframes.babypicstory.sticker.EditorTextAndStickersTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The text sticker's rules: its paint and layout from the font and style, its handles and
 * gestures, and what it draws in and out of edit mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by every sticker a test builds, in call order, and cleared by hand between phases of
     * a test.
     */
    private final List<String> events = new ArrayList<>();

    /** A sticker centred on a 400 x 300 frame, recording what reaches its listener. */
    private TextStickerView sticker(String text) {
        TextStickerView sticker = new TextStickerView(context, 400, 300);
        sticker.setText(text);
        sticker.setLayoutX(200);
        sticker.setLayoutY(150);
        sticker.setOperationListener(new TextStickerView.OperationListener() {
            public void onDelete(TextStickerView view) {
                events.add("delete");
            }

            public void onEdit(TextStickerView view) {
                events.add("edit");
            }

            public void onTouch(TextStickerView view) {
                events.add("touch");
            }

            public void onSelect(TextStickerView view) {
                events.add("select");
            }

            public void onUnselect(TextStickerView view) {
                events.add("unselect");
            }
        });
        return sticker;
    }

    @Test
    public void paintTakesTheFontSizeAsAFractionOfTheFrameWidthAndTheStyle() {
        TextStickerView sticker = sticker("Baby");
        Font font = new Font();
        font.setSize(0.1f);
        font.setColor(0xFF112233);
        font.setTypeface(Typeface.MONOSPACE);
        sticker.setFont(font);
        sticker.setOpacity(128);
        sticker.setUnderLine(true);
        sticker.setStrikethrough(true);
        sticker.setLetterSpacing(0.2f);
        TextPaint paint = sticker.getTextLayout().getPaint();
        // 0.1 times the frame width of 400 gives a 40 px text size.
        assertEquals(40f, paint.getTextSize(), 0.001f);
        // An opacity of 128 applied to the colour's alpha of 0xFF gives 0x80, with the RGB left as
        // it was.
        assertEquals(0x80112233, paint.getColor());
        assertSame(Typeface.MONOSPACE, paint.getTypeface());
        assertTrue(paint.isUnderlineText() && paint.isStrikeThruText());
        assertEquals(0.2f, paint.getLetterSpacing(), 0.001f);

        // The editor changes the sticker's own Font and sets it again: the text follows.
        font.setColor(Color.RED);
        sticker.setFont(font);
        sticker.setUnderLine(false);
        paint = sticker.getTextLayout().getPaint();
        assertEquals(0x80FF0000, paint.getColor());
        assertFalse(paint.isUnderlineText());

        // The same font on a frame twice as wide is twice as high.
        TextStickerView wide = new TextStickerView(context, 800, 300);
        wide.setFont(font);
        assertEquals(80f, wide.getTextPaint().getTextSize(), 0.001f);
        // Opacity scales the colour's own alpha and is clamped to 0..255.
        assertEquals(0x40FFFFFF, TextStickerView.colorWithOpacity(0x80FFFFFF, 128));
        assertEquals(0x00112233, TextStickerView.colorWithOpacity(0xFF112233, -5));
        assertEquals(0xFF112233, TextStickerView.colorWithOpacity(0xFF112233, 300));
    }

    @Test
    public void linesAreAlignedWithinTheLongestLineAndSpacedApart() {
        TextStickerView sticker = sticker("A\nWide line");
        StaticLayout layout = sticker.getTextLayout();
        float wide = Layout.getDesiredWidth("Wide line", sticker.getTextPaint());
        // The layout is as wide as the longest line's desired width, rounded up.
        assertEquals(Math.ceil(wide), layout.getWidth(), 0.001);
        float shortLine = Layout.getDesiredWidth("A", sticker.getTextPaint());
        // The default alignment centres the shorter line "A" inside that width, so its left edge
        // is at half the spare room.
        assertEquals((layout.getWidth() - shortLine) / 2, layout.getLineLeft(0), 1f);

        sticker.setAlign(Layout.Alignment.ALIGN_NORMAL);
        assertEquals(0f, sticker.getTextLayout().getLineLeft(0), 0.001f);
        sticker.setAlign(Layout.Alignment.ALIGN_OPPOSITE);
        layout = sticker.getTextLayout();
        assertEquals(layout.getWidth(), layout.getLineRight(0), 1f);

        int twoLines = layout.getHeight();
        sticker.setLineSpacing(10);
        // A spacing of 10 adds 10 px between each pair of lines. Two lines gain 10 px, and a
        // single line, with no gap, keeps its height.
        assertEquals(twoLines + 10, sticker.getTextLayout().getHeight(), 1);
        TextStickerView one = sticker("A");
        int oneLine = one.getTextLayout().getHeight();
        one.setLineSpacing(10);
        assertEquals(oneLine, one.getTextLayout().getHeight());
    }

    @Test
    public void handlesDeleteAndEditOnlyInEditMode() {
        TextStickerView sticker = sticker("Baby");
        float[] corners = sticker.getBorderCorners();
        // Out of edit mode the delete corner does not delete. The tap selects the sticker and
        // reports a touch.
        tap(sticker, corners[0], corners[1]);
        assertEquals(Arrays.asList("select", "touch"), events);

        events.clear();
        sticker.setInEdit(true);
        // Corners read before entering edit mode still hit the handles here: delete at
        // corners[0..1], then edit at corners[2..3].
        tap(sticker, corners[0], corners[1]);
        tap(sticker, corners[2], corners[3]);
        assertEquals(Arrays.asList("delete", "edit"), events);

        // A touch off the text leaves edit mode and goes on to the views below.
        events.clear();
        long now = android.os.SystemClock.uptimeMillis();
        assertFalse(sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        assertFalse(sticker.isInEditMode());
        assertEquals(Arrays.asList("unselect"), events);
        // The sticker is already unselected, so a second touch outside it adds no further
        // callback.
        assertFalse(sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        assertEquals(1, events.size());
    }

    @Test
    public void dragMovesItAndTheCornerHandleScalesAndRotatesIt() {
        TextStickerView sticker = sticker("Baby");
        // Dragging from the centre moves layoutX and layoutY by the same (30, 20).
        drag(sticker, 200, 150, 230, 170);
        assertEquals(230f, sticker.layoutX, 0.001f);
        assertEquals(170f, sticker.layoutY, 0.001f);

        sticker.setInEdit(true);
        float[] corners = sticker.getBorderCorners();
        // The handle's offset from the centre. Moving it to twice that offset in the same
        // direction doubles the distance with no change of angle, so the scale becomes 2 and the
        // angle stays 0.
        float dx = corners[4] - 230, dy = corners[5] - 170;
        drag(sticker, corners[4], corners[5], 230 + 2 * dx, 170 + 2 * dy);
        assertEquals(2f, sticker.scale, 0.001f);
        assertEquals(0f, sticker.rotateAngle, 0.001f);
        assertEquals(230f, sticker.layoutX, 0.001f);

        // A quarter turn of the handle about the centre turns the text a quarter, clockwise.
        corners = sticker.getBorderCorners();
        dx = corners[4] - 230;
        dy = corners[5] - 170;
        touch(sticker, MotionEvent.ACTION_DOWN, corners[4], corners[5]);
        // The offset (dx, dy) becomes (-dy, dx): the same length, turned a quarter. The scale
        // stays 2 and the angle becomes 90.
        touch(sticker, MotionEvent.ACTION_MOVE, 230 - dy, 170 + dx);
        touch(sticker, MotionEvent.ACTION_UP, 230 - dy, 170 + dx);
        assertEquals(90f, sticker.rotateAngle, 0.01f);
        assertEquals(2f, sticker.scale, 0.001f);
        assertTrue(events.contains("touch"));
    }

    @Test
    public void editModeAddsTheBorderAndHandlesToTheText() {
        TextStickerView sticker = sticker("Baby");
        Font font = new Font();
        font.setColor(Color.RED);
        sticker.setFont(font);
        int themeColor = context.getColor(R.color.theme_color);

        int[] plain = render(sticker, themeColor);
        // Out of edit mode nothing in the theme colour is drawn, and more than 50 red pixels show
        // the text itself.
        assertEquals(0, plain[1]);
        assertTrue(plain[0] > 50);
        // The text is centred on layoutX.
        assertEquals(200, (plain[2] + plain[3]) / 2f, 3f);

        sticker.setInEdit(true);
        int[] editing = render(sticker, themeColor);
        // Edit mode adds more than 100 theme-colour pixels of border and handles. The red count
        // stays within a tenth of its earlier value, so the text is drawn the same.
        assertTrue(editing[1] > 100);
        assertEquals(plain[0], editing[0], plain[0] / 10);

        sticker.setInEdit(false);
        // With opacity 0 the text draws no red pixels at all.
        sticker.setOpacity(0);
        assertEquals(0, render(sticker, themeColor)[0]);
    }

    /** Red pixels, theme-coloured pixels, and the leftmost and rightmost red column. */
    private static int[] render(TextStickerView sticker, int themeColor) {
        // A MeasureSpec of 0 is UNSPECIFIED with size 0, so the view picks its own size. The
        // bitmap is still fixed at the 400 x 300 frame.
        sticker.measure(0, 0);
        sticker.layout(0, 0, sticker.getMeasuredWidth(), sticker.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(bitmap));
        // The minimum column starts at 400 and the maximum at 0, so each red pixel can only narrow
        // them. With no red pixels they stay at 400 and 0.
        int[] counts = {0, 0, 400, 0};
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                int pixel = bitmap.getPixel(x, y);
                if (pixel == Color.RED) {
                    counts[0]++;
                    counts[2] = Math.min(counts[2], x);
                    counts[3] = Math.max(counts[3], x);
                }
                counts[1] += pixel == themeColor ? 1 : 0;
            }
        }
        return counts;
    }
}
