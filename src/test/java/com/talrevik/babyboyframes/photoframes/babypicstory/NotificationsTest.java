/*
 * Checks under Robolectric the two ways the app posts notifications: the
 * NotificationWorkerWeekWise worker, which MainActivity schedules and the tests also run on demand
 * through WorkManager, and MyFirebaseMessagingService handling a RemoteMessage. Each test reads
 * what was posted through the shadow NotificationManager captured in setUp, then checks the title,
 * the text and that a tap opens MainActivity. WorkManager keeps a process-wide default instance,
 * so setUp clears it before each test. The last test posts from both sources to show that a new
 * push replaces the earlier push but not the daily notification.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.RemoteMessage;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.MyFirebaseMessagingService;
import com.talrevik.babyboyframes.photoframes.babypicstory.receiver.NotificationWorkerWeekWise;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The daily notification worker and the push message. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private Application app;
    /**
     * Shadow of the real NotificationManager, keyed by notification id, so a notify with an id
     * already in use replaces its entry instead of adding one; the last test depends on this.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // WorkManager's singleton outlives the Application of an earlier test in this JVM.
        WorkManagerImpl.setDelegate(null);
        // Clearing the static default instance by reflection makes the next
        // WorkManager.getInstance(app) initialise a new WorkManager against this test's
        // Application.
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Fails unless the content PendingIntent starts an activity and that activity is MainActivity;
     * both the daily and the push notifications are checked with it.
     */
    private static void assertOpensMain(Notification notification) {
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void mainSchedulesTheDailyWorkerWhichPostsTodaysMessage() throws Exception {
        FrameServerProcess.start();
        // Granted before MainActivity starts, since posting notifications needs this runtime
        // permission on newer API levels.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Three launches must still leave one scheduled daily item, so repeated opening of
        // MainActivity cannot pile up duplicate work.
        for (int open = 0; open < 3; open++) {
            Robolectric.buildActivity(MainActivity.class).setup();
        }
        WorkManager workManager = WorkManager.getInstance(app);
        // WorkManager tags each request with its worker's class name, so this tag finds the daily
        // work without knowing how it was named.
        String tag = NotificationWorkerWeekWise.class.getName();
        List<WorkInfo> daily = workManager.getWorkInfosByTag(tag).get();
        assertEquals(1, daily.size());
        // Still ENQUEUED, because the scheduled work has not run yet, so the worker is run
        // directly below.
        assertEquals(WorkInfo.State.ENQUEUED, daily.get(0).getState());

        // The day's own message comes in any language (Robolectric restores the locale).
        Locale.setDefault(Locale.GERMANY);
        OneTimeWorkRequest now = OneTimeWorkRequest.from(NotificationWorkerWeekWise.class);
        workManager.enqueue(now);
        assertTrue(FrameServerProcess.idleUntil(() -> notifications.size() == 1));
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals(CommonUtils.getTodayMessage(), shadowOf(notification).getContentText());
        // The fixed English line must not be what appears, so falling back to that text fails
        // here.
        assertNotEquals("Create cute baby photo frames — check now!", shadowOf(notification).getContentText());
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        assertOpensMain(notification);
        // Polls until the on-demand run finishes; a failed lookup counts as not done yet, so
        // polling continues.
        assertTrue(FrameServerProcess.idleUntil(() -> {
            try {
                return workManager.getWorkInfoById(now.getId()).get().getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                return false;
            }
        }));
    }

    /**
     * Builds a message whose bundle carries the keys that RemoteMessage reads as its notification
     * part, with the given title and body; the data-only bundle in the next test has none of them.
     */
    private static RemoteMessage push(String title, String body) {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", body);
        return new RemoteMessage(data);
    }

    @Test
    public void pushMessageWithTitleAndBodyPostsANotificationOpeningMain() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle dataOnly = new Bundle();
        dataOnly.putString("category", "Boy");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertEquals(0, notifications.size());
        service.onMessageReceived(push("New frames", "Ten new month frames are in"));

        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("New frames", shadowOf(notification).getContentTitle());
        assertEquals("Ten new month frames are in", shadowOf(notification).getContentText());
        assertOpensMain(notification);
    }

    @Test
    public void aLaterPushReplacesTheEarlierOneAndLeavesTheDailyNotification() throws Exception {
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(NotificationWorkerWeekWise.class));
        assertTrue(FrameServerProcess.idleUntil(() -> notifications.size() == 1));
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("First", "one"));
        service.onMessageReceived(push("Second", "two"));

        Set<CharSequence> texts = new HashSet<>();
        for (Notification notification : notifications.getAllNotifications()) {
            texts.add(shadowOf(notification).getContentText());
        }
        // A set ignores posting order: the absence of "one" shows that the second push took the
        // first push's place, and the worker's text shows that the daily notification is still
        // there.
        assertEquals(new HashSet<>(Arrays.asList("two", CommonUtils.getTodayMessage())), texts);
    }
}
