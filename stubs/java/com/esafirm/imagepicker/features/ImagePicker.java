// Stand-in for the esafirm ImagePicker library (not served here): opens the system image picker; see README.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

/**
 * Picks one image through the system image picker (Intent.ACTION_PICK on the media store's
 * images, or Intent.ACTION_GET_CONTENT for image/* when nothing handles that). The result comes
 * back to the starting activity's or fragment's onActivityResult, where shouldHandle and getFirstImageOrNull read it.
 * The look options (folder mode, toolbar titles and colours, camera, logging) belong to the
 * library's own screen, which the system picker replaces, so they are accepted and not used.
 */
public class ImagePicker {

    private static final int RC_IMAGE_PICKER = 553;

    /**
     * The application context of the last activity that started a pick; getFirstImageOrNull
     * reads the picked file's path through it.
     */
    private static Context appContext;

    private final Activity activity;

    /** The fragment that started the pick, or null when an activity did. */
    private final Fragment fragment;

    private ImagePicker(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity, null);
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(fragment.requireActivity(), fragment);
    }

    public ImagePicker returnMode(ReturnMode returnMode) {
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker toolbarFolderTitle(String title) {
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        return this;
    }

    public ImagePicker toolbarArrowColor(int color) {
        return this;
    }

    public ImagePicker single() {
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker enableLog(boolean enableLog) {
        return this;
    }

    /**
     * Opens the system image picker for a result with request code 553.
     */
    public void start() {
        appContext = activity.getApplicationContext();
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            startForResult(pick);
        } catch (ActivityNotFoundException e) {
            Intent getContent = new Intent(Intent.ACTION_GET_CONTENT);
            getContent.setType("image/*");
            getContent.addCategory(Intent.CATEGORY_OPENABLE);
            startForResult(getContent);
        }
    }

    private void startForResult(Intent intent) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, RC_IMAGE_PICKER);
        } else {
            activity.startActivityForResult(intent, RC_IMAGE_PICKER);
        }
    }

    /**
     * True for a successful result of this picker that carries a picked image.
     */
    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null;
    }

    /**
     * The picked image with its file path: the media store's DATA column for a content uri, the
     * uri's own path otherwise (a file uri, or a provider that has no such column). Null when the
     * result holds no uri.
     */
    public static Image getFirstImageOrNull(Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        String path = null;
        if ("content".equals(uri.getScheme()) && appContext != null) {
            path = queryDataColumn(appContext, uri);
        }
        if (path == null) {
            path = uri.getPath();
        }
        return new Image(path);
    }

    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // A provider that refuses the query or lacks the column: the uri path is used instead.
        }
        return null;
    }
}
