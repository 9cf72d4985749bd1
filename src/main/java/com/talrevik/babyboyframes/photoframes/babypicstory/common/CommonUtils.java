/*
 * Gathers static helpers used across the app: network checks, three separate loading dialogs,
 * bitmap capture, rotation and asset loading, parsing of frame names and month keys, a weekday
 * greeting, and a feedback dialog backed by Firebase Realtime Database. Each dialog helper keeps
 * its dialog in its own static field, so each show call pairs with one hide call:
 * showProgressDialog with cancelProgessDialog, showLoading with hideLoading, and newShowLoading
 * with newHideLoading. Feedback goes from the submit button of showFeedBackDialog into
 * sendFeedBack. That method reads a counter, stores the message under the next number and then
 * writes the counter back.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.Circle;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CommonUtils {
    public static final String PLAY_STORE_BASE_URL = "https://play.google.com/store/apps/details?id=";

    public static final String PRIVACY_POLICY = "https://privacy-policy.example/";
    /**
     * Set to the database root on every sendFeedBack call and reused inside that method's
     * callbacks.
     */
    public static DatabaseReference databaseReference;
    /**
     * Holds the dialog from newShowLoading; every call replaces it, so newHideLoading dismisses
     * only the latest one.
     */
    public static Dialog mProgressDialog;

    /**
     * These are mutable process-wide statics with no logic in this class; they return to these
     * defaults whenever the process starts.
     */
    public static boolean IS_FROM_SPLASH_SCREEN = false;

    public static int TOTAL_FREE_FRAMES = 4;
    public static int ADS_CLICK_COUNT = 0;
    /**
     * Builds the path <public Pictures>/BabyFestivePhotoFrame/ from Constants.APP_FOLDER_NAME; it
     * only forms the path and does not create the folder.
     */
    public static File getAppFolderPath() {

        return new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES)
                + File.separator + Constants.APP_FOLDER_NAME + "/");
    }
    /**
     * Returns true only when the active network is Wi-Fi or mobile data. A missing
     * ConnectivityManager, no active network or any other transport, such as Ethernet, gives
     * false. It checks the network type only, not whether the network reports itself as connected.
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            if (activeNetwork != null) {
                // connected to the internet
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                } else // connected to the mobile provider's data plan
                    return activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
            } else {
                return false;
            }
        }
        return false;
    }


    public static void printLog(String msg) {
    }

    public static void printDebugLog(String tag, String msg) {
    }

    /**
     * Unlike checkConnection, it accepts any transport, but the active network must report
     * isConnected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Backing field for showProgressDialog and cancelProgessDialog; each show replaces it.
     */
    public static Dialog progressShowDialog;
    /**
     * Backing field for showLoading and hideLoading; each show replaces it.
     */
    public static ProgressDialog progressDialog;

    /**
     * Inflates dialog_frame_download into a full-screen dialog with a transparent background and
     * no title. The dialog can't be cancelled by the user, so only cancelProgessDialog closes it;
     * the message goes into txtSubTiltle once the dialog is shown.
     */
    public static void showProgressDialog(Activity mActivity, String msg) {
        progressShowDialog = new Dialog(mActivity);
        progressShowDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        Resources r = mActivity.getResources();
        View view = mInflater.inflate(r.getLayout(R.layout.dialog_frame_download), null);
        progressShowDialog.setContentView(view);
        progressShowDialog
                .getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressShowDialog
                .getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        progressShowDialog.setCancelable(false);
        progressShowDialog.setCanceledOnTouchOutside(false);
        progressShowDialog.show();
        TextView txtSubTiltle = view.findViewById(R.id.txtSubTiltle);
        txtSubTiltle.setText(msg);
    }

    public static void cancelProgessDialog() {
        // The isShowing check skips a dialog that is already closed; the reference is kept, not
        // cleared.
        if (progressShowDialog != null && progressShowDialog.isShowing()) {
            progressShowDialog.dismiss();
        }
    }

    /**
     * Returns a bitmap sized to the rotated bounds: a 400x300 bitmap rotated by 90 gives 300x400.
     * The filter flag smooths turns that are not right angles. With 0 degrees the platform may
     * hand back the source bitmap itself.
     */
    public static Bitmap rotateImage(Bitmap bitmap, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Uses a platform ProgressDialog whose spinner is a SpinKit Circle tinted with theme_color;
     * the user can't cancel it, so hideLoading must be called to close it.
     */
    public static void showLoading(Activity mActivity, String message) {

        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage(message);
        Sprite doubleBounce = new Circle();
        doubleBounce.setColor(mActivity.getResources().getColor(R.color.theme_color));
        progressDialog.setIndeterminateDrawable(doubleBounce);
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    public static void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the progressdialog layout in a dialog with no title and a transparent window; unlike
     * showProgressDialog, it shows no message.
     */
    public static void newShowLoading(Activity mActivity) {
        mProgressDialog = new Dialog(mActivity);
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog
                .getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgressDialog.setContentView(R.layout.progressdialog);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public static void newHideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Renders the view at twice its size: a 300x200 view yields a 600x400 ARGB bitmap, drawn
     * through a canvas scaled by 2. A view that has not been laid out has width 0, so createBitmap
     * throws; the exception is caught and null is returned.
     */
    public static Bitmap loadBitmapFromView(View view) {
        int width = view.getWidth() * 2;
        int height = view.getHeight() * 2;

        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

        Bitmap returnedBitmap = null;
        try {
            returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(returnedBitmap);

            canvas.translate(0, 0);

            // CLEAR mode ignores the colour and wipes the bitmap to transparent, so areas the view
            // does not paint stay see-through.
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);

            float scaleX = 2.0f;
            float scaleY = 2.0f;

            canvas.scale(scaleX, scaleY);
            view.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnedBitmap;
    }


    /**
     * Broadcasts a media-scan request for the file so gallery apps index it.
     */
    public static void scanDownloadedFile(Context context, File file) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        scanIntent.setData(contentUri);
        context.sendBroadcast(scanIntent);
    }

    /**
     * Returns a new list of 13 resolved colour ints in fixed order, with black first and white
     * second.
     */
    public static ArrayList<Integer> getDefaultColors(Context context) {
        ArrayList<Integer> colorList = new ArrayList<>();
        colorList.add(ContextCompat.getColor(context, R.color.black));
        colorList.add(ContextCompat.getColor(context, R.color.white));
        colorList.add(ContextCompat.getColor(context, R.color.red_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.orange_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.yellow_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.yellow_green_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.sky_blue_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.blue_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.brown_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.green_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.red_orange_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.violet_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.pink));


        return colorList;
    }

    /**
     * Decodes an asset into a bitmap. A missing or unreadable asset returns null, and decodeStream
     * also yields null for data it can't decode. Try-with-resources closes the stream on both
     * paths.
     */
    public static Bitmap getBitmapFromAsset(Context context, String strName) {
        AssetManager assetManager = context.getAssets();
        Bitmap bitmap = null;
        try (InputStream istr = assetManager.open(strName)) {
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            return null;
        }
        return bitmap;
    }

    /**
     * Takes the text after the last '/' and before its first '.', then parses it:
     * "frames/boy/12.png" gives "12.png", then "12", then 12. With no '/', the whole string is
     * used. A name without '.' makes substring throw StringIndexOutOfBoundsException, and a
     * non-numeric stem such as "a.png" throws NumberFormatException.
     */
    public static int extractFrameName(String imgPath) {
        String temp = imgPath.substring(imgPath.lastIndexOf('/') + 1);
        temp = temp.substring(0, temp.indexOf('.'));
        return Integer.parseInt(temp);
    }

    /**
     * Orders entries by the integer before the first space of each key, e.g. "1 Month", "2
     * Months", "10 Months". Entries with equal numbers keep the order in which the input HashMap
     * iterated them, because Collections.sort is stable.
     */
    public static HashMap<String, List<String>> sortByMonthKey(HashMap<String, List<String>> ourHashmap) {

        // Entries with the collection name as key and its frame list as value
        List<Map.Entry<String, List<String>>> sortedList
                = new ArrayList<>(ourHashmap.entrySet());

        // Comparing numbers puts "2 ..." before "10 ...", which plain string order would reverse.
        // A key whose first token is not an integer throws NumberFormatException and aborts the
        // sort.
        Collections.sort(sortedList, (a, b) -> {

            // Retrieve the month number from the key string,
            // which starts with the number followed by a space.
            String monthA = a.getKey().split(" ")[0];
            String monthB = b.getKey().split(" ")[0];

            // Parsing the extracted month string into an integer
            int monthIntA = Integer.parseInt(monthA);
            int monthIntB = Integer.parseInt(monthB);

            // Compare the integers so that they can be sorted
            return Integer.compare(monthIntA, monthIntB);
        });
        // A LinkedHashMap keeps insertion order, so the result iterates in sorted month order even
        // though its declared type is HashMap; the input map is left unchanged.
        HashMap<String, List<String>> sortedHashMap
                = new LinkedHashMap<>();

        for (Map.Entry<String, List<String>> entry : sortedList) {
            sortedHashMap.put(entry.getKey(), entry.getValue());
        }
        return sortedHashMap;
    }

    /**
     * Locks the activity to portrait on every API level except 26, where the orientation is left
     * as it is.
     */
    public static void askOrientationPermission(Activity activity) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * The day name is formatted in English, whatever the default locale, to match the names below.
     */
    public static String getTodayMessage() {
        // This default is kept only when the formatted day matches none of the branches below.
        String msg = "Create cute baby photo frames — check now!";
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dayNameFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        String dayOfWeek = dayNameFormat.format(calendar.getTime());
        if (dayOfWeek.equalsIgnoreCase("Monday")) {
            msg = "Start your week with new cute baby frames!";
        } else if (dayOfWeek.equalsIgnoreCase("Tuesday")) {
            msg = "Capture your baby’s cute smile — try new frames today!";
        } else if (dayOfWeek.equalsIgnoreCase("Wednesday")) {
            msg = "Midweek special! New baby frames added just for you.";
        } else if (dayOfWeek.equalsIgnoreCase("Thursday")) {
            msg = "Make your baby photos shine — check new frames today!";
        } else if (dayOfWeek.equalsIgnoreCase("Friday")) {
            msg = "Weekend is near! Add adorable frames to your baby’s photos.";
        } else if (dayOfWeek.equalsIgnoreCase("Saturday")) {
            msg = "Weekend fun! Create beautiful baby photo frames now.";
        } else if (dayOfWeek.equalsIgnoreCase("Sunday")) {
            msg = "Happy Sunday! New baby frames are waiting for you.";
        }

        return msg;

    }

    /**
     * Shows a feedback dialog that the user can't cancel. It opens on the lytAskFeedBack panel,
     * and tapping cardGiveFeedBack swaps in the lytGiveFeedBack input panel. Only btnClose or a
     * non-empty submit dismisses it.
     */
    public static void showFeedBackDialog(Activity mActivity) {
        final Dialog dialog = new Dialog(mActivity);

        dialog.setContentView(R.layout.dialog_give_feedback);
        dialog
                .getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);
        EditText txtEditFeedBack = dialog.findViewById(R.id.txtEditFeedBack);


        dialog.findViewById(R.id.cardGiveFeedBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.findViewById(R.id.lytAskFeedBack).setVisibility(View.GONE);
                dialog.findViewById(R.id.lytGiveFeedBack).setVisibility(View.VISIBLE);
            }
        });
        dialog.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btnSubmitFeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected; text made only of whitespace is sent.
                String message = txtEditFeedBack.getText().toString();

                if(message.isEmpty()){
                    Toast.makeText(mActivity, R.string.enter_msg, Toast.LENGTH_SHORT).show();
                }else {
                    // The dialog closes at once; sendFeedBack reports success or failure later
                    // through its toasts.
                    sendFeedBack(message, mActivity);
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
        // Makes the window fill the screen width while its height wraps the content.
        dialog
                .getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reads the "Numbers of Feedback" counter once and adds one. It writes {Message, Date} under
     * Feedback/<new count>, and only after that succeeds does it store the new count. With a
     * counter of 4, the message goes to Feedback/5 and the counter becomes 5. The thank-you toast
     * appears only after both writes succeed; if the counter write fails, nothing is shown.
     */
    public static void sendFeedBack(String message, Activity activity) {
        databaseReference = FirebaseDatabase.getInstance().getReference();
        DatabaseReference countRef = databaseReference.child("Numbers of Feedback");
        countRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                int count = 0;
                // A missing counter starts from 0, so the first feedback is stored under key 1.
                if (snapshot.exists()) {
                    // Retrieve the counter value and increment it
                     count = snapshot.getValue(Integer.class);
                }
                count++;
                Map<String, Object> updates = new HashMap<>();
                updates.put("Message", message);
                updates.put("Date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));

                int finalCount = count;
                // The counter is written only after the message write succeeds, so a failed
                // message write leaves the counter unchanged and shows pls_try_again.
                databaseReference.child("Feedback").child(String.valueOf(count)).setValue(updates).addOnSuccessListener(unused ->

                        // After successfully adding the message, store the new counter
                        countRef.setValue(finalCount).addOnSuccessListener(unused1 -> {
                            // Success: Message and count updated
                            Toast.makeText(activity, R.string.thank_you, Toast.LENGTH_SHORT).show();
                        }).addOnFailureListener(e -> {
                            // Failure: Unable to update count
                        })).addOnFailureListener(e -> {
                    // Failure: Unable to add the message
                    Toast.makeText(activity, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
                });

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On a failed read, nothing is written and the user sees no toast.
                printDebugLog("=====Feedback Error", error.toString());
            }
        });
    }
}
