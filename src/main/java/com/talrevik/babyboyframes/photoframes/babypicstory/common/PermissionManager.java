/*
 * Checks whether the gallery read permission for the running Android version is granted. Also
 * offers a dialog that sends the user to this app's system settings page. The dialog's positive
 * button closes it and then starts the settings screen; its negative button only closes it.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;

/**
 * Gallery permission checks and the dialog that sends the user to this app's settings page once a
 * permission has been refused.
 */
public class PermissionManager {

    /**
     * READ_MEDIA_IMAGES on API 33 and above, READ_EXTERNAL_STORAGE below it.
     */
    public static boolean hasPermissions(Context context) {
        String permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        // Only reads the current grant state and never prompts the user, so a false result needs a
        // separate request or the settings dialog.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void showSettingsDialog(Activity activity) {
        // Needs an Activity rather than the application context, because the dialog is shown in
        // that activity's window.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant it in app settings.");
        builder.setPositiveButton("GO TO SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings(activity);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Opens the system app-details page for this package.
     */
    private static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings action takes this package URI as its data to know which app's page to open.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
