/*
 * A WorkManager worker: doWork posts one notification with the text from
 * CommonUtils.getTodayMessage(). showNotification wraps a MainActivity launch in a PendingIntent,
 * creates the channel on API 26 and up, and posts under a fixed id.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.MainActivity;

/**
 * The daily reminder that MainActivity schedules: posts the message of the day, which opens
 * MainActivity when tapped. The "hour" input only records when the first run was planned.
 */
public class NotificationWorkerWeekWise extends Worker {

    private static final String CHANNEL_ID = "daily_notification";
    /**
     * A fixed id means each run replaces the notification from the previous run, if it is still
     * shown, instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1001;

    public NotificationWorkerWeekWise(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        showNotification(getApplicationContext(), CommonUtils.getTodayMessage());
        // Success is returned whether or not the notification could be shown, so WorkManager never
        // retries this run.
        return Result.success();
    }

    private void showNotification(Context context, String message) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP reuses a
        // running MainActivity and drops the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with UPDATE_CURRENT keeps a single PendingIntent and refreshes its
        // extras; FLAG_IMMUTABLE is required when targeting API 31 and up.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26; creating an existing channel again is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.daily_notification_message), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // BigTextStyle lets a long message expand past one line; autoCancel removes the
        // notification when it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
