package com.talrevik.babyboyframes.photoframes.babypicstory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.talrevik.babyboyframes.photoframes.babypicstory.common.Constants;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.FastSave;

/**
 * Sets up FastSave and counts app opens. MainActivity and HomeFragment ask for a review
 * when the count is even, so with the first open counted as 1 the review comes on every second
 * open. Also hands WorkManager its configuration when it is initialised on demand.
 */
public class BabyFramesApplication extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        FastSave.init(getApplicationContext());

        int openCount = FastSave.getInstance().getInt(Constants.PRE_KEY_APP_OPEN_COUNT, 0);
        FastSave.getInstance().saveInt(Constants.PRE_KEY_APP_OPEN_COUNT, openCount + 1);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
