/*
 * Drives DetailFrameSelectionActivity with the frame server's catalogue, opened either through a
 * tapped home button or through a hand-built intent. Each test waits until the list has laid out
 * the expected number of items. It then reads cells through their view holders: the Glide model
 * URL of each preview, the lock overlay and the month rows. Expected URLs come from
 * MainActivityTest.frames. Granted permissions decide whether a tap reaches the photo picker.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory;

import static com.talrevik.babyboyframes.photoframes.babypicstory.MainActivityTest.frames;
import static com.talrevik.babyboyframes.photoframes.babypicstory.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrevik.babyboyframes.photoframes.babypicstory.common.Constants;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.DetailFrameSelectionActivity;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A category's frames as the home screen opens them: locks, the watch-ads dialog, the month rows
 * and the buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class DetailFrameSelectionActivityTest {
    private String server;

    @Before
    public void setUp() throws Exception {
        server = FrameServerProcess.start();
    }

    /**
     * Waits until exactly items children are laid out, so every item must fit on the tall test
     * screen. The started-activity queue is then cleared, so later checks see only what the test's
     * own taps start.
     */
    private static DetailFrameSelectionActivity open(Intent intent, int items) throws Exception {
        DetailFrameSelectionActivity detail = Robolectric.buildActivity(DetailFrameSelectionActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycleViewDetailFrame);
        assertTrue(FrameServerProcess.idleUntil(() -> list.getChildCount() == items));
        shadowOf(detail).clearNextStartedActivities();
        return detail;
    }

    /** Opens the category behind a home button, as a tap on it does. */
    private static DetailFrameSelectionActivity open(int homeButton, int items) throws Exception {
        MainActivity home = MainActivityTest.openHome();
        return open(MainActivityTest.tap(home, homeButton), items);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so an
     * off-screen position fails here with a NullPointerException.
     */
    private static View cell(DetailFrameSelectionActivity detail, int position) {
        RecyclerView list = detail.findViewById(R.id.recycleViewDetailFrame);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void grantPhotoPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
    }

    private static void assertPhotoPickerOpened(DetailFrameSelectionActivity detail) throws Exception {
        Intent[] picker = new Intent[1];
        // The one-slot array lets the lambda keep the intent. Each poll consumes one started
        // activity from the queue.
        assertTrue(FrameServerProcess.idleUntil(() -> (picker[0] = shadowOf(detail).getNextStartedActivity()) != null));
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker[0].getAction());
    }

    /** Rows of a monthly category: "N Month" followed by the frame names of that row. */
    private static List<String> rows(DetailFrameSelectionActivity detail) {
        RecyclerView list = detail.findViewById(R.id.recycleViewDetailFrame);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = cell(detail, i);
            StringBuilder text = new StringBuilder(((TextView) row.findViewById(R.id.layout_frame_txt_title)).getText());
            RecyclerView frames = row.findViewById(R.id.rvItemFrame);
            // Only the frame cells laid out in the row are read. Each URL is cut to the text after
            // its last slash, so a URL ending in /2_flower.png appends " 2_flower.png".
            for (int j = 0; j < frames.getChildCount(); j++) {
                String url = shown(frames.getChildAt(j));
                text.append(' ').append(url.substring(url.lastIndexOf('/') + 1));
            }
            rows.add(text.toString());
        }
        return rows;
    }

    @Test
    public void firstFourFramesAreOpenAndGoToPhotoSelectionTheRestAreLocked() throws Exception {
        DetailFrameSelectionActivity detail = open(R.id.linearLittleChamp, 6);
        List<String> boy = frames(server, "Boy", "boy_bear", "boy_car", "boy_moon", "boy_rocket", "boy_star", "boy_train");
        for (int i = 0; i < boy.size(); i++) {
            assertEquals(boy.get(i), shown(cell(detail, i)));
            // Positions 0 to 3 hide the lock and positions 4 and 5 show it. The frame's URL serves
            // as the assertion message.
            assertEquals(boy.get(i), i < 4 ? View.GONE : View.VISIBLE, cell(detail, i).findViewById(R.id.relativeLock).getVisibility());
        }
        grantPhotoPermissions();
        cell(detail, 3).findViewById(R.id.preview).performClick();
        assertPhotoPickerOpened(detail);
        // A free frame goes straight to the picker: the latest dialog is not the watch-ads one,
        // which would hold tvWatchNow.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvWatchNow));
    }

    @Test
    public void lockedFrameShowsWatchAdsDialogCancelClosesItWatchNowGoesOnWithoutAnAd() throws Exception {
        DetailFrameSelectionActivity detail = open(R.id.linearLittleChamp, 6);
        View locked = cell(detail, 4).findViewById(R.id.preview);

        locked.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(detail).getNextStartedActivity());

        // With the permissions granted, the same locked frame reaches the picker after Watch Now,
        // although no ad is shown.
        grantPhotoPermissions();
        locked.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvWatchNow).performClick();
        assertFalse(dialog.isShowing());
        assertPhotoPickerOpened(detail);
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the ad loading dialog
    }

    @Test
    public void monthlyFramesAreGroupedInMonthRowsInMonthOrder() throws Exception {
        DetailFrameSelectionActivity detail = open(R.id.linearBabyGirl, 4);
        // Baby Girl opens a monthly list of four rows. The months run 1, 2, 3, 10 by number,
        // whereas text order would put 10 right after 1.
        assertEquals(Arrays.asList("1 Month 1_bunny.png", "2 Month 2_flower.png 2_heart.png", "3 Month 3_bow.png",
                "10 Month 10_cake.png"), rows(detail));
    }

    @Test
    public void monthlyListKeepsOnlyMonthNamedFramesSortedWithinTheirMonth() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailFrameSelectionActivity.class);
        intent.putExtra(Constants.FRAME_CATEGORY, Constants.FRAME_BOY_MONTHLY);
        // From 12_star, 2_moon, bear, 3_bear_2, 2_car and 12_sun, only a month 2 row and a month
        // 12 row are expected. Each row is sorted by name, so 2_car comes before 2_moon, and bear
        // and 3_bear_2 appear in no row.
        intent.putStringArrayListExtra(Constants.FRAME_LIST_BOY_MONTH, new ArrayList<>(frames(server,
                "Boy-Month-Collection", "12_star", "2_moon", "bear", "3_bear_2", "2_car", "12_sun")));
        assertEquals(Arrays.asList("2 Month 2_car.png 2_moon.png", "12 Month 12_star.png 12_sun.png"), rows(open(intent, 2)));
    }

    @Test
    public void btnOneBtnSecondAndBackDoWhatOnClickSays() throws Exception {
        int[] homeButtons = {R.id.linearBabyBoy, R.id.linearBabyGirl};
        String[] btnOneOpens = {Constants.FRAME_BOY, Constants.FRAME_GIRL};
        int[] frameCounts = {6, 4};
        // Declared outside the loop so the last monthly screen, Baby Girl's, can test btnSecond
        // and back afterwards. The loop always runs twice.
        DetailFrameSelectionActivity monthly = null;
        for (int i = 0; i < homeButtons.length; i++) {
            monthly = open(homeButtons[i], 4);
            monthly.findViewById(R.id.btnOne).performClick();
            Intent one = shadowOf(monthly).getNextStartedActivity();
            assertEquals(btnOneOpens[i], one.getStringExtra(Constants.FRAME_CATEGORY));
            // btnOne opens the plain Boy or Girl grid, with six or four frames, and
            // btnAnotherScreen is hidden there.
            DetailFrameSelectionActivity frames = open(one, frameCounts[i]);
            assertEquals(View.GONE, frames.findViewById(R.id.btnAnotherScreen).getVisibility());
        }
        monthly.findViewById(R.id.btnSecond).performClick();
        Intent second = shadowOf(monthly).getNextStartedActivity();
        assertEquals(Constants.FRAME_UNIQUE, second.getStringExtra(Constants.FRAME_CATEGORY));
        // btnSecond opens the unique category with five frames. Back then finishes the monthly
        // screen.
        open(second, 5);
        monthly.findViewById(R.id.ivBack).performClick();
        assertTrue(monthly.isFinishing());
    }
}
