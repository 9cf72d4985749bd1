/*
 * Drives the feedback dialog and the exit bottom sheet on a MainActivity that runs against the
 * frame server and a Firebase database emptied before each test. Feedback results are checked
 * through toasts and by reading database paths back with a one-shot listener. A back key press
 * opens the exit sheet, and its buttons are checked through dialog state, finishing and the
 * intents started.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** MainActivity's feedback dialog and the exit sheet. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndExitTest {

    private Activity main;

    @Before
    public void startMain() throws Exception {
        // Clearing the database root makes the feedback numbering and the counter start from
        // nothing in each test.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        FrameServerProcess.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the start-up progress dialog has closed, for up to ten seconds and without
        // asserting.
        FrameServerProcess.idleUntil(() -> !CommonUtils.mProgressDialog.isShowing());
    }

    private static Object read(String path) throws InterruptedException {
        // Slot 0 holds the value and slot 1 records whether the listener has answered. A missing
        // node reads as null, integers come back as Long and nested nodes come back as maps. If
        // the read is cancelled, nothing is set, and the call returns null after the ten-second
        // wait.
        Object[] value = {null, false};
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.exists() ? snapshot.getValue(Object.class) : null;
                value[1] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        FrameServerProcess.idleUntil(() -> (Boolean) value[1]);
        return value[0];
    }

    private Dialog sendFeedback(String message) throws InterruptedException {
        main.findViewById(R.id.cardFeedBack).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cardGiveFeedBack).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lytGiveFeedBack).getVisibility());
        ((EditText) dialog.findViewById(R.id.txtEditFeedBack)).setText(message);
        // Resetting toasts first makes the wait below end only on the toast this submit raises.
        ShadowToast.reset();
        dialog.findViewById(R.id.btnSubmitFeedback).performClick();
        FrameServerProcess.idleUntil(() -> ShadowToast.getLatestToast() != null);
        return dialog;
    }

    @Test
    public void feedbackRefusesAnEmptyMessageAndStoresTwoInTurn() throws Exception {
        Dialog dialog = sendFeedback("");
        assertEquals(main.getString(R.string.enter_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // An empty message shows enter_msg, leaves the dialog open and writes nothing under
        // Feedback.
        assertEquals(null, read("Feedback"));

        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
        for (String message : new String[]{"Lovely frames", "More girl frames please"}) {
            assertFalse(sendFeedback(message).isShowing());
            assertEquals(main.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());
        }
        // Messages are numbered from 1 in submit order, each under a Message child. The counter
        // holds the total, here 2.
        assertEquals("Lovely frames", ((Map<?, ?>) read("Feedback/1")).get("Message"));
        assertEquals("More girl frames please", read("Feedback/2/Message"));
        assertEquals(2L, read("Numbers of Feedback"));
    }

    private BottomSheetDialog pressBack() {
        // Both halves of the key press are sent, because a back press is handled on the key up.
        // The looper is then idled so the sheet is shown before it is read.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(main.getMainLooper()).idle();
        // The cast fails if the latest dialog is not the exit sheet.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertFalse(main.isFinishing());
        return sheet;
    }

    @Test
    public void backShowsTheExitSheetWhoseButtonsCancelRateAndExit() {
        BottomSheetDialog sheet = pressBack();
        sheet.findViewById(R.id.txtCancel).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(main.isFinishing());

        sheet = pressBack();
        sheet.findViewById(R.id.txtRateApp).performClick();
        assertFalse(sheet.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), store.getData());

        sheet = pressBack();
        sheet.findViewById(R.id.txtExitApp).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateAppFallsBackToTheWebPageWithoutAStoreApp() {
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + main.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // Only the web page URL resolves, and with activity checks on, starting an unresolvable
        // intent throws. The market intent therefore fails, and the app must open the web page
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(main).clearNextStartedActivities();
        pressBack().findViewById(R.id.txtRateApp).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(web, opened.getData());
        // Exactly one activity was started: the web page.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
