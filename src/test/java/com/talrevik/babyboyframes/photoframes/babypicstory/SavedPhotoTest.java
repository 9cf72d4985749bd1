/*
 * Drives ViewSavedPhotoActivity and MyCollectionActivity over PNG files written straight into
 * CommonUtils.getAppFolderPath(), with native graphics so that saved, shown and shared pixels can
 * be compared by colour. The saved-photo tests cover display, sharing through a chooser with a
 * content URI, social buttons when no app takes the intent, the routes back to MainActivity with
 * and without a cached interstitial, and pinch zoom with its limits. The collection tests cover
 * newest-first order, opening a tile by file path, the empty-folder message, and a scan that
 * finishes after its screen has closed. FrameServerProcess.idleUntil polls a condition, and its
 * result is asserted wherever the wait must succeed.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talrevik.babyboyframes.photoframes.babypicstory.ads.InterstitialAdUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.MainActivity;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.MyCollectionActivity;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.PhotoForFrameTest;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.ViewSavedPhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The saved-photo screen and My Collection. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedPhotoTest {

    @Before
    public void setUp() throws Exception {
        // As on a device, the public Pictures folder lies under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        PhotoForFrameTest.clearFileProviderCache();
    }

    /**
     * Writes a 40×30 PNG of one solid colour into the app folder, creating the folder first if
     * needed, and sets the file's last-modified time, which the collection test uses for ordering;
     * a file with the same name is overwritten.
     */
    private static File savePng(String name, int color, long modified) throws Exception {
        File folder = CommonUtils.getAppFolderPath();
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Opens the saved-photo screen for a file, passing its absolute path as the "filePath" extra,
     * the same key that My Collection sends when a tile is tapped.
     */
    private static Activity viewSaved(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewSavedPhotoActivity.class)
                .putExtra("filePath", file.getAbsolutePath());
        return Robolectric.buildActivity(ViewSavedPhotoActivity.class, intent).setup().get();
    }

    @Test
    public void savedPhotoShowsThePngSharesItAndBackCloses() throws Exception {
        File png = savePng("1700000000000.png", Color.RED, 1_700_000_000_000L);
        Activity activity = viewSaved(png);
        ImageView image = activity.findViewById(R.id.ivImageShareView);
        // The image arrives after the view is set up, so the test waits for a bitmap before
        // reading the centre pixel.
        assertTrue(FrameServerProcess.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable));
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        activity.findViewById(R.id.ivShareImage).performClick();
        // Share goes through a chooser that wraps the ACTION_SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // A content URI that the receiving app may read.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Opening the URI through the activity's content resolver proves it leads back to the
        // saved PNG, because the decoded pixel is the red written above.
        Bitmap shared = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(stream));
        assertEquals(Color.RED, shared.getPixel(5, 5));

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void socialShareWithoutTheAppToastsAndHomeOrAddProjectReturnToMain() throws Exception {
        File png = savePng("1.png", Color.BLUE, 1_700_000_000_000L);
        Activity activity = viewSaved(png);
        // With activity checking on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException; each social button must answer that with the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int id : new int[]{R.id.ivWhatsAppShare, R.id.ivInstaShare, R.id.ivFacebookShare}) {
            // Reset for each button so that the toast read belongs to this click only.
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            assertEquals("App is not installed!", ShadowToast.getTextOfLatestToast());
        }
        // Checking is turned off again so that the later navigations are recorded and not refused.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertFalse(activity.isFinishing());

        for (int id : new int[]{R.id.ivHome, R.id.addProject}) {
            // Each button gets a new screen, since a click finishes the screen it is on.
            Activity screen = viewSaved(png);
            screen.findViewById(id).performClick();
            FrameServerProcess.idleUntil(screen::isFinishing);
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // CLEAR_TASK makes MainActivity start on a cleared task rather than on top of the
            // saved-photo screen.
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertTrue(screen.isFinishing());
        }

        // Two quick taps: each load's blocking dialog closes when the ads fail to load.
        Activity screen = viewSaved(png);
        screen.findViewById(R.id.addProject).performClick();
        screen.findViewById(R.id.addProject).performClick();
        FrameServerProcess.idleUntil(() -> true);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // An ad already cached in the save slot is shown, and its close goes on to the home screen.
        CachedAd ad = new CachedAd();
        // The static slot is filled before the screen is built, so the click finds an ad already
        // loaded.
        InterstitialAdUtils.mSaveInterstitialAd = ad;
        screen = viewSaved(png);
        // Drops intents left by the earlier taps so that the null check below sees only this
        // click.
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.addProject).performClick();
        assertEquals(1, ad.shows);
        // Nothing starts while the ad is up; navigation waits for the dismiss callback.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** An interstitial the ads SDK has already loaded: it counts its shows and keeps the app's callback. */
    static class CachedAd extends InterstitialAd {
        /**
         * Number of show calls; one click must give exactly one.
         */
        int shows;
        /**
         * The callback the app sets on the ad; the test calls its dismiss method to simulate the
         * ad closing.
         */
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            shows++;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Sends a two-finger pinch centred at (160, 240): the first finger goes down, the second joins
     * at span fromSpan, ten moves 20 ms apart change the span linearly to toSpan, then both
     * fingers lift. For 400 to 800, step 5 has span 400 + 400 × 5 / 10 = 600, which puts the
     * fingers at x = −140 and x = 460.
     */
    private static void pinch(Activity activity, float fromSpan, float toSpan) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Ids 0 and 1 keep the two fingers distinct across all events.
        ids[1].id = 1;
        for (int step = 0; step <= 10; step++) {
            float span = step == 0 ? fromSpan : fromSpan + (toSpan - fromSpan) * step / 10;
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = 160 - span / 2;
            at[1].x = 160 + span / 2;
            at[0].y = at[1].y = 240;
            // The second finger's down carries pointer index 1 in the action's index bits; every
            // later step is a plain move.
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            if (step == 0) {
                // At step 0 only, the first finger goes down alone before the second joins.
                activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
            }
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // Lifting pointer index 1 and then the last finger ends the gesture, so the next pinch
        // starts fresh.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, new MotionEvent.PointerCoords[]{new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()}, 0, 0, 1, 1, 0, 0, 0, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 260, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void pinchZoomBuildsUpAcrossGesturesBetweenTenthAndFiveTimes() throws Exception {
        Activity activity = viewSaved(savePng("1.png", Color.RED, 1_700_000_000_000L));
        View image = activity.findViewById(R.id.ivImageShareView);
        pinch(activity, 400, 800);
        // The span doubles, and the test accepts any scale between 1.5 and 2 instead of an exact
        // value.
        assertTrue(image.getScaleX() > 1.5f && image.getScaleX() < 2.0f);
        pinch(activity, 400, 2400);
        // Six times the span from about 1.7 would pass 5, so the scale stops at exactly 5 on both
        // axes.
        assertEquals(5.0f, image.getScaleX(), 0f);
        assertEquals(5.0f, image.getScaleY(), 0f);
        // About a tenth of the span again: from 5.0, not from 1.0, it gives about 0.5.
        pinch(activity, 4000, 400);
        assertTrue(image.getScaleX() > 0.4f && image.getScaleX() < 0.7f);
        pinch(activity, 4000, 400);
        // Another tenth from about 0.5 would give about 0.05, which is below the lower limit, so
        // the scale holds at exactly 0.1.
        assertEquals(0.1f, image.getScaleY(), 0f);
    }

    @Test
    public void myCollectionListsSavedPngsNewestFirstAndOpensTheTappedOne() throws Exception {
        FrameServerProcess.start();
        File older = savePng("2.png", Color.GREEN, 1_600_000_000_000L);
        File newer = savePng("1.png", Color.RED, 1_700_000_000_000L);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivMyCollection).performClick();
        // The started intent need not be there right after the click, so the test waits for it.
        FrameServerProcess.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCollectionActivity.class.getName(), open.getComponent().getClassName());

        // Built from the very intent that MainActivity started, extras included.
        Activity collection = Robolectric.buildActivity(MyCollectionActivity.class, open).setup().get();
        RecyclerView grid = collection.findViewById(R.id.gridview);
        // Tiles appear only after the folder scan finishes; two children means both PNGs are
        // bound.
        assertTrue(FrameServerProcess.idleUntil(() -> grid.getChildCount() == 2));
        // Newest first: tile 0 is the file with the later modified time.
        File[] expected = {newer, older};
        for (int i = 0; i < 2; i++) {
            grid.getChildAt(i).findViewById(R.id.image).performClick();
            FrameServerProcess.idleUntil(() -> shadowOf(collection).peekNextStartedActivity() != null);
            Intent view = shadowOf(collection).getNextStartedActivity();
            assertEquals(ViewSavedPhotoActivity.class.getName(), view.getComponent().getClassName());
            assertEquals(expected[i].getAbsolutePath(), view.getStringExtra("filePath"));
        }
        // With files present, the empty-folder message stays hidden.
        assertEquals(View.GONE, collection.findViewById(R.id.rlMessage).getVisibility());

        collection.findViewById(R.id.ivBack).performClick();
        assertTrue(collection.isFinishing());
    }

    @Test
    public void myCollectionOfAnEmptyFolderShowsTheMessageAndAClosedOneIgnoresItsLateScan() throws Exception {
        Activity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        View message = collection.findViewById(R.id.rlMessage);
        assertTrue(FrameServerProcess.idleUntil(() -> message.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, collection.findViewById(R.id.gridview).getVisibility());
        // Opening the screen leaves the app folder in place as a directory.
        assertTrue(CommonUtils.getAppFolderPath().isDirectory());

        savePng("1.png", Color.RED, 1_700_000_000_000L);
        List<Runnable> scans = new ArrayList<>();
        // The background part of each AsyncTask is collected in this list instead of running, so
        // the scan can be run by hand after its screen is gone.
        ShadowPausedAsyncTask.overrideExecutor(scans::add);
        ActivityController<MyCollectionActivity> closed = Robolectric.buildActivity(MyCollectionActivity.class).setup();
        closed.get().findViewById(R.id.ivBack).performClick();
        closed.pause().stop().destroy();
        // Exactly one scan was queued, by the screen that is now destroyed.
        assertEquals(1, scans.size());
        scans.get(0).run();
        // Runs the main-thread part of the task that follows the background scan.
        shadowOf(Looper.getMainLooper()).idle();
        // No adapter means the late result was dropped and not bound to the destroyed screen's
        // grid.
        assertEquals(null, ((RecyclerView) closed.get().findViewById(R.id.gridview)).getAdapter());
    }
}
