/*
 * Runs MainActivity against the frame server on a wide, tall screen, so whole lists are laid out
 * at once. Its static helpers open the home screen and wait for the unique grid, turn a button tap
 * into the intent it starts, read the URL Glide was given for a cell and build the URLs the server
 * serves. DetailFrameSelectionActivityTest reuses these helpers. Tests drive the main looper with
 * FrameServerProcess.idleUntil. They check lists through laid-out children and dialogs through
 * ShadowDialog. They check start-up effects through requested permissions, WorkManager tags,
 * toasts, stored counters and logs.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.talrevik.babyboyframes.photoframes.babypicstory.ads.InterstitialAdUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.Constants;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.FastSave;
import com.talrevik.babyboyframes.photoframes.babypicstory.receiver.NotificationWorkerWeekWise;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.DetailFrameSelectionActivity;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The home screen against the frame server: the catalogue, the toggles, the category buttons, the
 * start-up permission and work, the failure toast and the review prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1400dp")
public class MainActivityTest {
    private String server;

    @Before
    public void setUp() throws Exception {
        // Starting the server also resets Constants.API_URL, which one test points elsewhere.
        server = FrameServerProcess.start();
    }

    /** Launches the home screen and waits until the catalogue fills the unique grid. */
    static MainActivity openHome() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recyclerViewUniqueFrames);
        // Fails if no cell appears within ten seconds.
        assertTrue(FrameServerProcess.idleUntil(() -> grid.getChildCount() > 0));
        return home;
    }

    /** Taps a home button and returns the screen it starts once the interstitial helper hands back. */
    static Intent tap(MainActivity home, int id) throws Exception {
        home.findViewById(id).performClick();
        ShadowActivity shadow = shadowOf(home);
        Intent[] next = new Intent[1];
        // The start may come later, after the interstitial helper hands back, so the queue is
        // polled. Each poll consumes one started activity.
        assertTrue(FrameServerProcess.idleUntil(() -> (next[0] = shadow.getNextStartedActivity()) != null));
        return next[0];
    }

    /** The URL of the frame a cell shows, as Glide was asked to load it. */
    static String shown(View cell) {
        Object request = cell.findViewById(R.id.preview).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Searches the request's text for "[model=" and takes the characters up to the next comma
        // or bracket, so text holding [model=URL, gives URL. A cell with no request gives null.
        Matcher m = Pattern.compile("\\[model=([^,\\]]+)").matcher(String.valueOf(request));
        return m.find() ? m.group(1) : null;
    }

    /** The URLs the frame server gives for the named frames of a category folder. */
    static List<String> frames(String server, String folder, String... names) {
        List<String> urls = new ArrayList<>();
        for (String name : names) {
            // For example, server, "Boy" and "boy_bear" give server + "frames/Boy/boy_bear.png".
            urls.add(server + "frames/" + folder + "/" + name + ".png");
        }
        return urls;
    }

    @Test
    public void startShowsMixFramesAsksNotificationsAndSchedulesDailyWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity home = openHome();
        RecyclerView grid = home.findViewById(R.id.recyclerViewUniqueFrames);
        ImageView first = grid.getChildAt(0).findViewById(R.id.preview);
        // Waits for the first image to actually decode, not just for its cell, and then expects
        // the progress dialog to be closed.
        assertTrue(FrameServerProcess.idleUntil(() -> first.getDrawable() instanceof BitmapDrawable));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A TreeSet drops duplicates and sorts, so the five Mix URLs are compared in name order
        // whatever order the grid uses.
        Set<String> shown = new TreeSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown.add(shown(grid.getChildAt(i)));
        }
        assertEquals(frames(server, "Mix", "mix_balloon", "mix_cloud", "mix_leaf", "mix_rainbow", "mix_sun"), new ArrayList<>(shown));

        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
        WorkManager work = WorkManager.getInstance(app);
        String tag = NotificationWorkerWeekWise.class.getName();
        // Counts the work tagged with NotificationWorkerWeekWise's class name before the grant, so
        // the grant must add exactly one.
        int before = work.getWorkInfosByTag(tag).get().size();
        // The grant and its result are delivered by hand, as if the user had allowed the request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(before + 1, work.getWorkInfosByTag(tag).get().size());
    }

    @Test
    public void notificationsRefusedBeforeGetTheSettingsDialogInsteadOfTheRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the rationale flag set, no request is made. An AlertDialog is shown instead, and
        // its positive button opens this package's app-details settings page.
        assertNull(shadowOf(home).getLastRequestedPermission());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog).findFirst().get();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A condition that holds at once makes idleUntil drain the looper a single time.
        FrameServerProcess.idleUntil(() -> true);
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void boyGirlAndMonthTogglesSwitchTheLists() throws Exception {
        MainActivity home = openHome();
        RecyclerView list = home.findViewById(R.id.recyclerViewItsBoyOrGirl);

        home.findViewById(R.id.linearItsBoy).performClick();
        FrameServerProcess.idleUntil(() -> true);
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardViewBoy).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cardViewGirl).getVisibility());
        // Boy has six frames: its first four, then the see-more cell.
        assertEquals(frames(server, "Boy", "boy_bear", "boy_car", "boy_moon", "boy_rocket"), cells(list));
        assertEquals(View.VISIBLE, list.getChildAt(4).findViewById(R.id.cardViewSeeMore).getVisibility());

        home.findViewById(R.id.linearItsGirl).performClick();
        FrameServerProcess.idleUntil(() -> true);
        assertEquals(View.GONE, home.findViewById(R.id.cardViewBoy).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardViewGirl).getVisibility());
        // Girl fills four cells before see-more. The see-more tap below is checked only by not
        // throwing.
        assertEquals(frames(server, "Girl", "girl_bow", "girl_butterfly", "girl_flower", "girl_heart"), cells(list));
        // Girl has four frames: the see-more cell comes right after them and its tap reads no frame.
        list.getChildAt(4).findViewById(R.id.tvSeeMore).performClick();

        home.findViewById(R.id.linearGirlMonth).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.cardViewBoyMonth).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardViewGirlMonth).getVisibility());
        home.findViewById(R.id.linearBoyMonth).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardViewBoyMonth).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cardViewGirlMonth).getVisibility());
    }

    /** The frames a home list shows before its see-more cell. */
    private static List<String> cells(RecyclerView list) {
        List<String> urls = new ArrayList<>();
        // The last laid-out child is the see-more cell, so it is left out.
        for (int i = 0; i < list.getChildCount() - 1; i++) {
            urls.add(shown(list.getChildAt(i)));
        }
        return urls;
    }

    @Test
    public void eachCategoryButtonOpensItsFramesWithItsTitle() throws Exception {
        int[] buttons = {R.id.linearLittleChamp, R.id.linearLittleAngel, R.id.linearBabyBoy,
                R.id.linearBabyGirl, R.id.seeAllUniqueFrame};
        String[] titles = {"Baby Boy Memory Frames", "Baby Girl Memory Frames", "Little Prince Frames",
                "Little Princess Frames", "Magical Moments"};
        // Frames for the grids, month rows for the monthly ones.
        int[] items = {6, 4, 4, 4, 5};
        MainActivity home = openHome();
        for (int i = 0; i < buttons.length; i++) {
            Intent intent = tap(home, buttons[i]);
            assertEquals(DetailFrameSelectionActivity.class.getName(), intent.getComponent().getClassName());
            // Each intent opens a new detail screen, whose title and adapter count are checked.
            // The title doubles as the failure message.
            DetailFrameSelectionActivity detail = Robolectric.buildActivity(DetailFrameSelectionActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) detail.findViewById(R.id.titleToolbar)).getText().toString());
            assertEquals(titles[i], items[i], ((RecyclerView) detail.findViewById(R.id.recycleViewDetailFrame)).getAdapter().getItemCount());
        }
    }

    @Test
    public void aCachedInterstitialIsShownAndItsCloseOpensTheCategory() throws Exception {
        MainActivity home = openHome();
        shadowOf(home).clearNextStartedActivities();
        SavedPhotoTest.CachedAd ad = new SavedPhotoTest.CachedAd();
        // With a stub ad placed as the cached interstitial and the click count at 0, the tap shows
        // the ad instead of starting the category at once.
        InterstitialAdUtils.mInterstitialAd = ad;
        CommonUtils.ADS_CLICK_COUNT = 0;
        home.findViewById(R.id.linearLittleChamp).performClick();
        assertEquals(1, ad.shows);
        assertNull(shadowOf(home).getNextStartedActivity());
        // Only the dismissal callback starts the detail screen.
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(DetailFrameSelectionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreachableServerShowsTheFailureToastAndAnHttpErrorShowsNothing() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket yields a free port that nothing listens on, so the
        // request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Constants.API_URL = "http://localhost:" + closedPort + "/";
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(FrameServerProcess.idleUntil(() -> ShadowToast.getLatestToast() != null));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_api_failure), ShadowToast.getTextOfLatestToast());
        // After the failure, the toast is toast_api_failure and the progress dialog is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ShadowToast.reset();
        // The server answers here, but for a path it has no catalogue under. The progress dialog
        // closes and no toast appears.
        Constants.API_URL = server + "missing/";
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(FrameServerProcess.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void reviewIsRequestedOnEverySecondOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int open = 1; open <= 4; open++) {
            if (open > 1) {
                app.onCreate(); // the next start of the app
            }
            ShadowLog.clear();
            Robolectric.buildActivity(MainActivity.class).setup();
            // The stored open count rises by one with each start, from 1 to 4.
            assertEquals(open, FastSave.getInstance().getInt(Constants.PRE_KEY_APP_OPEN_COUNT, 0));
            // A review request shows as a PlayCore info log that mentions requestInAppReview. Logs
            // are cleared before each open, so only this open's logs count.
            boolean asked = ShadowLog.getLogsForTag("PlayCore").stream()
                    .anyMatch(log -> log.type == Log.INFO && log.msg.contains("requestInAppReview"));
            // A request is expected only on opens 2 and 4, where open % 2 is 0.
            assertEquals("open " + open, open % 2 == 0, asked);
        }
    }
}
