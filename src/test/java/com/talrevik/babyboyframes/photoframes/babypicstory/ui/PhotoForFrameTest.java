package com.talrevik.babyboyframes.photoframes.babypicstory.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.talrevik.babyboyframes.photoframes.babypicstory.FrameServerProcess;
import com.talrevik.babyboyframes.photoframes.babypicstory.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

/**
 * A frame tap (home unique grid, detail grid, monthly row) asks the permissions, opens the
 * system photo picker and then the cropper, copies the crop to SampleCropImage.png and opens the
 * editor with the frame, the photo and the frame list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoForFrameTest {
    private Application app;
    private String server;

    @Before
    public void setUp() throws Exception {
        server = FrameServerProcess.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
    }

    @Test
    public void homeUniqueFrameTapPicksCropsAndOpensEditor() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recyclerViewUniqueFrames);
        assertTrue(FrameServerProcess.idleUntil(() -> grid.getChildCount() > 0));
        // Declining notifications still opens the picker.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        grid.getChildAt(0).findViewById(R.id.preview).performClick();
        refuse(home, Manifest.permission.POST_NOTIFICATIONS);

        Intent editor = pickAndCrop(home);
        String frame = editor.getStringExtra("positionFrame");
        assertTrue(frame, frame.startsWith(server + "frames/Mix/"));
        ArrayList<String> frames = editor.getStringArrayListExtra("Frame list");
        assertEquals(5, frames.size());
        assertTrue(frames.contains(frame));
        File copy = new File(app.getExternalFilesDir(null), "SampleCropImage.png");
        assertEquals(copy.getPath(), editor.getStringExtra("ImageUri"));
        assertEquals(Color.RED, BitmapFactory.decodeFile(copy.getPath()).getPixel(5, 5));
    }

    @Test
    public void detailGridFrameTapOpensEditorWithTheCategoryList() throws Exception {
        ArrayList<String> boy = urls("Boy", "boy_bear", "boy_car", "boy_moon");
        DetailFrameSelectionActivity detail = openDetail("Boy Frame", boy, new ArrayList<>());
        RecyclerView grid = detail.findViewById(R.id.recycleViewDetailFrame);
        assertTrue(FrameServerProcess.idleUntil(() -> grid.getChildCount() == 3));
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        grid.getChildAt(1).findViewById(R.id.preview).performClick();
        refuse(detail, Manifest.permission.POST_NOTIFICATIONS);

        Intent editor = pickAndCrop(detail);
        assertEquals(boy.get(1), editor.getStringExtra("positionFrame"));
        assertEquals(boy, editor.getStringArrayListExtra("Frame list"));
    }

    @Test
    public void monthlyRowFrameTapOpensEditorWithThatFrame() throws Exception {
        ArrayList<String> months = urls("Boy-Month-Collection", "2_moon", "1_bear");
        DetailFrameSelectionActivity detail = openDetail("Little Champ Frame", new ArrayList<>(), months);
        RecyclerView rows = detail.findViewById(R.id.recycleViewDetailFrame);
        assertTrue(FrameServerProcess.idleUntil(() -> rows.getChildCount() == 2));
        RecyclerView firstMonth = rows.getChildAt(0).findViewById(R.id.rvItemFrame);
        firstMonth.getChildAt(0).findViewById(R.id.preview).performClick();

        Intent editor = pickAndCrop(detail);
        assertEquals(server + "frames/Boy-Month-Collection/1_bear.png", editor.getStringExtra("positionFrame"));
    }

    @Test
    public void refusedPhotoPermissionShowsTheSettingsDialogInsteadOfThePicker() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        DetailFrameSelectionActivity detail = openDetail("Little Champ Frame", new ArrayList<>(),
                urls("Boy-Month-Collection", "1_bear"));
        RecyclerView rows = detail.findViewById(R.id.recycleViewDetailFrame);
        assertTrue(FrameServerProcess.idleUntil(() -> rows.getChildCount() == 1));
        ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rvItemFrame)).getChildAt(0)
                .findViewById(R.id.preview).performClick();
        refuse(detail, Manifest.permission.READ_MEDIA_IMAGES);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .contains("grant it in app settings"));
        assertNull(shadowOf(detail).getNextStartedActivityForResult());
        shadowOf(detail).clearNextStartedActivities();
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(detail).getNextStartedActivity().getAction());
    }

    /** The user refuses one permission in the system prompt and allows the rest. */
    private static void refuse(Activity activity, String refused) throws Exception {
        assertTrue(FrameServerProcess.idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = refused.equals(request.requestedPermissions[i])
                    ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ArrayList<String> urls(String folder, String... names) {
        ArrayList<String> urls = new ArrayList<>();
        for (String name : names) {
            urls.add(server + "frames/" + folder + "/" + name + ".png");
        }
        return urls;
    }

    /** Opens the detail screen the way MainActivity.goToSelectedCategory does. */
    private DetailFrameSelectionActivity openDetail(String category, ArrayList<String> boy, ArrayList<String> boyMonth) {
        Intent intent = new Intent(app, DetailFrameSelectionActivity.class)
                .putExtra("Frame Category", category)
                .putStringArrayListExtra("Frame list boy", boy)
                .putStringArrayListExtra("Frame list girl", new ArrayList<>())
                .putStringArrayListExtra("Frame list unique", new ArrayList<>())
                .putStringArrayListExtra("Frame list boy month", boyMonth)
                .putStringArrayListExtra("Frame list girl month", new ArrayList<>());
        return Robolectric.buildActivity(DetailFrameSelectionActivity.class, intent).setup().get();
    }

    static File writePhoto(File dir, String name, int color) throws Exception {
        Bitmap photo = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** FileProvider keeps each authority's folders, which were an earlier test's. */
    public static void clearFileProviderCache() throws Exception {
        Field pathCache = FileProvider.class.getDeclaredField("sCache");
        pathCache.setAccessible(true);
        ((Map<?, ?>) pathCache.get(null)).clear();
    }

    /**
     * Picks a red photo in the system picker, crops it on the cropper's own screen and returns the
     * activity the screen starts next.
     */
    static Intent pickAndCrop(Activity activity) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        FrameServerProcess.idleUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertNotNull(picker);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        Uri picked = Uri.fromFile(writePhoto(activity.getCacheDir(), "picked.png", Color.RED));
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        Bundle cropExtras = crop.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        assertEquals(picked, cropExtras.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE));
        CropImageOptions options = cropExtras.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        assertEquals(CropImageView.Guidelines.ON, options.guidelines);
        assertEquals(Bitmap.CompressFormat.PNG, options.outputCompressFormat);

        // Robolectric has no EGL for the cropper's texture size probe: its own fallback is set.
        Field maxTextureSize = BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        Field fallback = BitmapUtils.class.getDeclaredField("IMAGE_MAX_BITMAP_DIMENSION");
        maxTextureSize.setAccessible(true);
        fallback.setAccessible(true);
        maxTextureSize.setInt(null, fallback.getInt(null));
        clearFileProviderCache();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        CropImageView cropView = cropper.findViewById(com.canhub.cropper.R.id.cropImageView);
        assertTrue(FrameServerProcess.idleUntil(() -> cropView.getWholeImageRect() != null));
        shadowOf(cropper).clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop);
        assertTrue(FrameServerProcess.idleUntil(cropper::isFinishing));
        shadow.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        FrameServerProcess.idleUntil(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(FrameEditorActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
