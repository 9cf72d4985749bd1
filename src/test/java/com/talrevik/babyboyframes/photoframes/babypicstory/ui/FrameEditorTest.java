/*
 * Tests FrameEditorActivity with three served frames, each identified by its border colour. It
 * covers the first composition, dragging the photo, choosing and cancelling frames, the filter
 * list, an unreadable photo, saving, a failing save and the back confirmation. The @Before method
 * starts the server, writes a blue crop, passes the three frames with mix_sun as the current one,
 * and waits until the photo view holds one child. frameColour reads the shown frame's corner
 * pixel, so waiting on it tells a test that a frame load has finished. composition draws mainFrame
 * into a bitmap to show what the user sees.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrevik.babyboyframes.photoframes.babypicstory.FrameServerProcess;
import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.utils.FilterPack;
import com.talrevik.babyboyframes.photoframes.babypicstory.sticker.ImageStickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The editor opened the way MainActivity and DetailFrameSelectionActivity open
 * it, with a blue photo under the served frame mix_sun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorTest {
    /** The border colours of the served frames; their middle is transparent. */
    private static final int SUN = 0xff1fb5a3, LEAF = 0xff42d473, CLOUD = 0xff56e360;
    private Application app;
    private FrameEditorActivity editor;
    /**
     * The frame ImageView. A test that rebuilds the editor must look it up again, or frameColour
     * would keep reading the old activity's view.
     */
    private ImageView frame;

    @Before
    public void openEditor() throws Exception {
        String server = FrameServerProcess.start();
        app = RuntimeEnvironment.getApplication();
        File crop = PhotoForFrameTest.writePhoto(app.getExternalFilesDir(null), "SampleCropImage.png", Color.BLUE);
        ArrayList<String> frames = new ArrayList<>();
        for (String name : Arrays.asList("mix_sun", "mix_leaf", "mix_cloud")) {
            frames.add(server + "frames/Mix/" + name + ".png");
        }
        Intent intent = new Intent(app, FrameEditorActivity.class)
                .putExtra("positionFrame", frames.get(0))
                .putExtra("ImageUri", crop.getPath())
                .putStringArrayListExtra("Frame list", frames);
        editor = Robolectric.buildActivity(FrameEditorActivity.class, intent).setup().get();
        frame = editor.findViewById(R.id.photoEditorFrameView);
        FrameLayout photoView = editor.findViewById(R.id.photoView);
        assertTrue(FrameServerProcess.idleUntil(() -> photoView.getChildCount() == 1));
    }

    private int frameColour() {
        // Pixel (2, 2) lies in the frame's border. The method returns 0 while the view holds a
        // non-bitmap drawable or none, since instanceof is false for null.
        return frame.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) frame.getDrawable()).getBitmap().getPixel(2, 2) : 0;
    }

    private Bitmap composition() {
        View main = editor.findViewById(R.id.mainFrame);
        // Requires mainFrame to be laid out, because createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(main.getWidth(), main.getHeight(), Bitmap.Config.ARGB_8888);
        main.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void tapFrame(int position, int colour) throws Exception {
        RecyclerView list = editor.findViewById(R.id.recyclerViewFrames);
        // findViewHolderForAdapterPosition returns null for a position that is not bound, so the
        // method first waits until all three rows exist.
        assertTrue(FrameServerProcess.idleUntil(() -> list.getChildCount() == 3));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.preview).performClick();
        // A tap on a preview is expected to show that frame straight away, before the tick
        // confirms it.
        assertTrue(FrameServerProcess.idleUntil(() -> frameColour() == colour));
    }

    @Test
    public void photoSitsUnderTheServedFrameAndTheFrameListChangesIt() throws Exception {
        FrameLayout main = editor.findViewById(R.id.mainFrame);
        assertEquals(SUN, frameColour());
        assertTrue(((FrameLayout) editor.findViewById(R.id.photoView)).getChildAt(0) instanceof ImageStickerView);
        // The frame is mainFrame's last child, so it is drawn over the photo.
        assertEquals(frame, main.getChildAt(main.getChildCount() - 1));
        Bitmap shown = composition();
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(SUN, shown.getPixel(2, 2));
        // A drag through the frame moves the 60 px wide photo 40 px to the right.
        int x = shown.getWidth() / 2, y = shown.getHeight() / 2;
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_UP, 40}}) {
            main.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], x + step[1], y, 0));
        }
        Bitmap moved = composition();
        // The 60 px photo first spans x-30 to x+30. After moving 40 px it spans x+10 to x+70, so
        // x-25 is left transparent and x+65 is blue.
        assertEquals(0, Color.alpha(moved.getPixel(x - 25, y)));
        assertEquals(Color.BLUE, moved.getPixel(x + 65, y));

        editor.findViewById(R.id.llFrameBtn).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.relativeFrames).getVisibility());
        // The tick before any frame is tapped keeps the frame.
        editor.findViewById(R.id.ivSelectFrame).performClick();
        // The condition is always true, so this just lets pending work run once, and its result is
        // ignored.
        FrameServerProcess.idleUntil(() -> true);
        assertEquals(SUN, frameColour());
        editor.findViewById(R.id.llFrameBtn).performClick();
        tapFrame(1, LEAF);
        editor.findViewById(R.id.ivSelectFrame).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.relativeFrames).getVisibility());
        assertTrue(FrameServerProcess.idleUntil(() -> frameColour() == LEAF));

        editor.findViewById(R.id.llFrameBtn).performClick();
        tapFrame(2, CLOUD);
        editor.findViewById(R.id.ivCloseFrame).performClick();
        assertTrue(FrameServerProcess.idleUntil(() -> frameColour() == SUN));
    }

    @Test
    public void filterListShowsEveryFilterAndATapFiltersThePhoto() throws Exception {
        // The bottom bar's second item, "Filter", opens the list.
        ViewGroup filterItem = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.bottomNavigation)).getChildAt(1);
        assertEquals("Filter", ((TextView) filterItem.getChildAt(1)).getText().toString());
        // The thumbnails are built on their own thread; the list is opened once they are there.
        assertTrue(FrameServerProcess.idleUntil(() -> editor.thumbnailItemList.size() == 17));
        filterItem.performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.relativeFilter).getVisibility());
        RecyclerView list = editor.findViewById(R.id.rcvFilter);
        assertTrue(FrameServerProcess.idleUntil(() -> list.getChildCount() > 1));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only visible rows are bound, so each position is scrolled into view before its name
            // is read.
            list.scrollToPosition(i);
            FrameServerProcess.idleUntil(() -> true);
            names.add(((TextView) list.getLayoutManager().findViewByPosition(i).findViewById(R.id.tvFilterName)).getText().toString());
        }
        List<String> expected = new ArrayList<>();
        for (int id : new int[]{R.string.filter_normal, R.string.adele, R.string.amazon, R.string.april, R.string.audrey,
                R.string.bluemess, R.string.clarendon, R.string.cruz, R.string.haan, R.string.lime, R.string.mars,
                R.string.metropolis, R.string.oldman, R.string.rise, R.string.starlit, R.string.struck, R.string.whisper}) {
            expected.add(app.getString(id));
        }
        assertEquals(expected, names);

        Bitmap shown = tapFilter(list, 7);
        // List position 7 is cruz, and FilterPack index 6 predicts its colour. The pack has no
        // entry for Normal, so list position p maps to pack index p - 1.
        int cruz = FilterPack.getFilterPack(app).get(6).applyToPixel(Color.BLUE, 0f);
        assertNotEquals(Color.BLUE, cruz);
        assertEquals(cruz, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(View.GONE, editor.findViewById(R.id.relativeFilter).getVisibility());

        // Each filter starts from the photo as it was picked, so Normal brings it back.
        filterItem.performClick();
        shown = tapFilter(list, 0);
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void aPhotoThatCannotBeReadLeavesTheFrameOnItsOwn() throws Exception {
        // Copies the original extras but points ImageUri at a file that does not exist. The frame
        // still loads and no photo sticker is added.
        Intent intent = new Intent(editor.getIntent()).putExtra("ImageUri", new File(app.getCacheDir(), "gone.png").getPath());
        editor = Robolectric.buildActivity(FrameEditorActivity.class, intent).setup().get();
        frame = editor.findViewById(R.id.photoEditorFrameView);
        assertTrue(FrameServerProcess.idleUntil(() -> frameColour() == SUN));
        assertEquals(0, ((FrameLayout) editor.findViewById(R.id.photoView)).getChildCount());
    }

    /**
     * Scrolls to the row so it is bound, taps it, gives the filter 200 ms of looper time, and
     * returns what mainFrame then shows.
     */
    private Bitmap tapFilter(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        FrameServerProcess.idleUntil(() -> true);
        list.getLayoutManager().findViewByPosition(position).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return composition();
    }

    @Test
    public void saveWritesTheCompositionWithoutEditHandlesAndOpensIt() throws Exception {
        editor.findViewById(R.id.ivSave).performClick();
        assertTrue(FrameServerProcess.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
            // can still take it.
            return shadowOf(editor).peekNextStartedActivity() != null;
        }));
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ViewSavedPhotoActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("filePath"));
        assertEquals(CommonUtils.getAppFolderPath(), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The capture is twice the editing area: frame at the edge, photo in the middle, and no
        // edit border, drawn 5 px outside the 60x80 photo sticker at the area's centre.
        int centreX = png.getWidth() / 4, y = png.getHeight() / 2;
        // (4, 4) in the doubled capture is the frame's border pixel (2, 2).
        assertEquals(SUN, png.getPixel(4, 4));
        assertEquals(Color.BLUE, png.getPixel(2 * centreX, y));
        // 35 is half the photo's 60 px width plus the 5 px padding, so 2 * (centreX - 35) falls on
        // the doubled border line. Alpha 0 there shows the border was not saved.
        assertEquals(0, Color.alpha(png.getPixel(2 * (centreX - 35), y)));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aSaveThatCannotWriteHidesTheLoadingAndSaysSo() throws Exception {
        // A file where the app folder should be: the PNG cannot be written.
        File folder = CommonUtils.getAppFolderPath();
        // The parent folder must exist for createNewFile to succeed. A true result shows the file
        // did not already exist.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        editor.findViewById(R.id.ivSave).performClick();
        // The failure is reported by a toast. The checks below confirm no dialog is left showing
        // and the editor stays open.
        assertTrue(FrameServerProcess.idleUntil(() -> ShadowToast.getLatestToast() != null));
        assertEquals(app.getString(R.string.could_not_save_image_at_the_moment_please_try_again_later), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void backAsksToConfirmAndYesClosesTheEditor() {
        editor.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to back? your creation will be lost.", shadowOf(dialog).getMessage());
        // The negative button dismisses the dialog. idle runs the posted dismissal before the
        // check that the editor is still open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing() && !editor.isFinishing());
        editor.onBackPressed();
        // A second back press shows the dialog again, and the positive button finishes the editor.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }
}
