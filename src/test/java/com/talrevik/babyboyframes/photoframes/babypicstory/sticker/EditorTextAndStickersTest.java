/*
 * Drives FrameEditorActivity and StickerListActivity end to end under Robolectric, checking that
 * text and image stickers are added, styled, moved, scaled, edited, deleted and saved. openEditor
 * writes a blue cropped photo, starts the frame server and builds the editor with the frame, photo
 * and frame-list extras, returning only once the photo view has a child. The touch helpers send
 * synthetic events straight to one view, so their coordinates are in that view's own space. settle
 * advances the main looper so posted work and fragment transactions run. TextStickerViewTest
 * imports touch, drag and tap, so their signatures are shared.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.skydoves.colorpickerview.ColorPickerView;
import com.talrevik.babyboyframes.photoframes.babypicstory.FrameServerProcess;
import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.fragment.TextEditorDialogFragment;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.FrameEditorActivity;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.StickerListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Text and stickers in the editor, opened as MainActivity opens it, with a frame of
 * the frame server and a cropped photo file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class EditorTextAndStickersTest {

    /**
     * Builds a ready editor showing mix_balloon over a 200 x 200 blue photo. The frame list holds
     * only that one frame.
     */
    static FrameEditorActivity openEditor() throws Exception {
        // start returns the server's base address, and the frame path is appended to it.
        String frame = FrameServerProcess.start() + "frames/Mix/mix_balloon.png";
        Context app = RuntimeEnvironment.getApplication();
        // The photo goes in the app's external files folder, and the editor reads it back through
        // the ImageUri extra.
        File photo = new File(app.getExternalFilesDir(null), "SampleCropImage.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so every pixel of the saved photo stays pure blue.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> frames = new ArrayList<>();
        frames.add(frame);
        Intent intent = new Intent(app, FrameEditorActivity.class)
                .putExtra("positionFrame", frame)
                .putExtra("ImageUri", photo.getPath())
                .putStringArrayListExtra("Frame list", frames);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are attached before any lookup.
        FrameEditorActivity editor = Robolectric.buildActivity(FrameEditorActivity.class, intent).setup().get();
        ViewGroup photoView = editor.findViewById(R.id.photoView);
        // The photo arrives asynchronously. idleUntil returns false if the child never appears,
        // and assertTrue turns that into a failure here rather than in a later step.
        assertTrue(FrameServerProcess.idleUntil(() -> photoView.getChildCount() > 0));
        return editor;
    }

    static void settle() {
        // Moves the paused main looper's clock on by 500 ms, running every task posted with a
        // delay up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The event time and down time are the same and the meta state is 0. Dispatching to the view
     * itself skips any parent's hit testing, so x and y are local to the view.
     */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * The single MOVE jumps straight to the target, so a gesture handler sees the whole offset in
     * one step.
     */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    /**
     * A tap is a drag of zero length: down, a move to the same point, then up.
     */
    static void tap(View view, float x, float y) {
        drag(view, x, y, x, y);
    }

    /** Opens the text editor from the Text entry, types the text and waits for its lists. */
    static void startText(FrameEditorActivity editor, String text) throws Exception {
        // The click commits the text fragment asynchronously, so settle must run before
        // findFragmentById can see it.
        editor.findViewById(R.id.llTextBtn).performClick();
        settle();
        assertTrue(editor.getSupportFragmentManager().findFragmentById(R.id.flText) instanceof TextEditorDialogFragment);
        ((EditText) editor.findViewById(R.id.add_text_edit_text)).setText(text);
        RecyclerView colors = editor.findViewById(R.id.add_text_color_picker_recycler_view);
        RecyclerView fonts = editor.findViewById(R.id.add_text_font_picker_recycler_view);
        // The callers click colour child 2 and font child 1, so at least three colour rows and two
        // font rows must be bound first.
        assertTrue(FrameServerProcess.idleUntil(() -> colors.getChildCount() > 2 && fonts.getChildCount() > 1));
    }

    /**
     * New stickers are appended to mainFrame, so the newest one is the last child. The cast throws
     * if that child is another type, and on an empty group getChildAt(-1) yields null.
     */
    static <T extends View> T lastChild(ViewGroup group, Class<T> type) {
        return type.cast(group.getChildAt(group.getChildCount() - 1));
    }

    @Test
    public void textIsAddedWithItsStyleThenEditedAndDeleted() throws Exception {
        FrameEditorActivity editor = openEditor();
        startText(editor, "Hello\nBaby boy");
        RecyclerView colors = editor.findViewById(R.id.add_text_color_picker_recycler_view);
        RecyclerView fonts = editor.findViewById(R.id.add_text_font_picker_recycler_view);
        // The third colour row is expected to be red_color_picker, as the assertion on the font
        // colour shows.
        colors.getChildAt(2).performClick();
        // The typeface is read from the row before the click, so the check can use identity rather
        // than equality.
        Typeface font = ((TextView) fonts.getChildAt(1).findViewById(R.id.font_picker_view)).getTypeface();
        fonts.getChildAt(1).performClick();
        // Right alignment is expected to come out as Layout.Alignment.ALIGN_OPPOSITE.
        editor.findViewById(R.id.ivTextAlignRight).performClick();
        editor.findViewById(R.id.iv_done).performClick();

        ViewGroup mainFrame = editor.findViewById(R.id.mainFrame);
        TextStickerView sticker = lastChild(mainFrame, TextStickerView.class);
        assertEquals("Hello\nBaby boy", sticker.getText());
        assertEquals(editor.getColor(R.color.red_color_picker), sticker.getFont().getColor());
        assertSame(font, sticker.getFont().getTypeface());
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, sticker.align);
        assertEquals(View.GONE, editor.findViewById(R.id.cvAddText).getVisibility());

        // Select, then the edit handle: the editor comes back with the text; a custom colour.
        tap(sticker, sticker.layoutX, sticker.layoutY);
        // For a text sticker, corners[0..1] is the delete handle and corners[2..3] is the edit
        // handle. The first tap selects the sticker so that the handles respond.
        float[] corners = sticker.getBorderCorners();
        tap(sticker, corners[2], corners[3]);
        settle();
        EditText field = editor.findViewById(R.id.add_text_edit_text);
        assertEquals("Hello\nBaby boy", field.getText().toString());
        field.setText("Little one");
        editor.findViewById(R.id.ivTextBackgroundColor).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ColorPickerView picker = dialog.findViewById(R.id.colorPickerView);
        // The picker has no size until it is laid out, and a tap at a fraction of a zero width
        // would land at its origin.
        assertTrue(FrameServerProcess.idleUntil(() -> picker.getWidth() > 0));
        // The picked colour is read back from the picker rather than predicted. The assertion
        // below then confirms it is neither white nor the theme colour, so the check cannot pass
        // on a default.
        tap(picker, picker.getWidth() * 0.8f, picker.getHeight() * 0.5f);
        settle();
        int picked = picker.getColor();
        // The colour chosen in the dialog opened from ivTextBackgroundColor is expected to become
        // the text sticker's font colour.
        dialog.findViewById(R.id.btnSelect).performClick();
        editor.findViewById(R.id.iv_done).performClick();
        assertEquals("Little one", sticker.getText());
        assertEquals(picked, sticker.getFont().getColor());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rlMainFrame).getVisibility());
        assertTrue(picked != Color.WHITE && picked != editor.getColor(R.color.theme_color));

        tap(sticker, sticker.layoutX, sticker.layoutY);
        corners = sticker.getBorderCorners();
        // The sticker is selected again first, because the delete handle acts only in edit mode.
        tap(sticker, corners[0], corners[1]);
        assertNull(sticker.getParent());
    }

    @Test
    public void stickerListReturnsTheTappedStickerOfATab() throws Exception {
        StickerListActivity list = Robolectric.buildActivity(StickerListActivity.class).setup().get();
        ((SmartTabLayout) list.findViewById(R.id.tabSticker)).getTabAt(2).performClick();
        settle();
        // This is the tag a FragmentPagerAdapter gives to page 2 of the pager with this id.
        String third = "android:switcher:" + R.id.viewPagerStickers + ":2";
        View page = list.getSupportFragmentManager().findFragmentByTag(third).getView();
        RecyclerView grid = page.findViewById(R.id.recyclerViewStickers);
        assertTrue(FrameServerProcess.idleUntil(() -> grid.getChildCount() > 1));
        // Taps the second sticker of that tab. The list then sets RESULT_OK with the asset path
        // under stickerAssetsPath and finishes.
        grid.getChildAt(1).performClick();

        ShadowActivity shadow = shadowOf(list);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("stickers/c_1/2.png", shadow.getResultIntent().getStringExtra("stickerAssetsPath"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void stickerComesBackOnTheFrameAndIsSavedWithTheText() throws Exception {
        FrameEditorActivity editor = openEditor();
        editor.findViewById(R.id.llStickerBtn).performClick();
        // The sticker button is expected to start StickerListActivity for a result with request
        // code 1111. receiveResult then hands the editor a chosen asset path, as the list would.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(StickerListActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(1111, request.requestCode);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("stickerAssetsPath", "stickers/c_5/1.png"));

        // Moved to the top left and made a fifth of its size with the corner handle.
        ViewGroup mainFrame = editor.findViewById(R.id.mainFrame);
        ImageStickerView sticker = lastChild(mainFrame, ImageStickerView.class);
        // The drag starts on the centre, so the whole sticker moves and its centre lands exactly
        // on (80, 100).
        drag(sticker, sticker.centreX, sticker.centreY, 80, 100);
        assertEquals(80f, sticker.centreX, 0.01f);
        assertEquals(100f, sticker.centreY, 0.01f);
        float[] corners = sticker.getBorderCorners();
        // corners[4..5] is the scale handle. Each coordinate is moved to a fifth of its offset
        // from the centre (80, 100). For example, a handle at (130, 150) goes to (90, 110), so the
        // distance shrinks to a fifth and the scale becomes 0.2.
        drag(sticker, corners[4], corners[5], 80 + (corners[4] - 80) / 5, 100 + (corners[5] - 100) / 5);
        assertEquals(0.2f, sticker.scale, 0.01f);

        startText(editor, "Baby");
        editor.findViewById(R.id.iv_done).performClick();
        TextStickerView text = lastChild(mainFrame, TextStickerView.class);

        // The capture measures mainFrame at twice its size, which a later layout may take up.
        int width = mainFrame.getWidth();
        // Saving runs asynchronously. Each poll advances the looper by 100 ms and looks for the
        // started viewer intent. path is an array because a lambda cannot assign a local.
        editor.findViewById(R.id.ivSave).performClick();
        String[] path = new String[1];
        assertTrue(FrameServerProcess.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(editor).getNextStartedActivity();
            // getNextStartedActivity consumes the intent, so a path already found is kept when
            // later polls return null.
            path[0] = next == null ? path[0] : next.getStringExtra("filePath");
            return path[0] != null;
        }));
        Bitmap saved = BitmapFactory.decodeFile(path[0]);
        // The saved image is twice mainFrame's width, matching the doubled measurement before the
        // save.
        assertEquals(2 * width, saved.getWidth());
        Bitmap asset = CommonUtils.getBitmapFromAsset(editor, "stickers/c_5/1.png");
        // The sticker centre (80, 100) in view coordinates becomes (160, 200) in the doubled
        // image, and that pixel must match the asset pixel at (32, 32).
        assertEquals(asset.getPixel(32, 32), saved.getPixel(160, 200));
        int themed = 0;
        // Counts exact theme-colour pixels in a 120 x 50 px box around the doubled text centre.
        // More than 50 shows the text reached the saved image.
        for (int x = (int) (2 * text.layoutX) - 60; x < 2 * text.layoutX + 60; x++) {
            for (int y = (int) (2 * text.layoutY) - 25; y < 2 * text.layoutY + 25; y++) {
                themed += saved.getPixel(x, y) == editor.getColor(R.color.theme_color) ? 1 : 0;
            }
        }
        assertTrue("text pixels: " + themed, themed > 50);

        // The image sticker is still in mainFrame after the save. Selecting it and then tapping
        // its delete handle at corners[0..1] removes it.
        tap(sticker, sticker.centreX, sticker.centreY);
        corners = sticker.getBorderCorners();
        tap(sticker, corners[0], corners[1]);
        assertNull(sticker.getParent());
    }
}
