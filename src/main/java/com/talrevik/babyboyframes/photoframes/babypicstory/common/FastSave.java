package com.talrevik.babyboyframes.photoframes.babypicstory.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store over one private SharedPreferences file. init must run once, from the
 * Application, before any getInstance call; getInstance throws FastException until then.
 */
public class FastSave {

    /**
     * Suffix of the per-frame keys: frame path + key_is_lock. A true value means the frame is open,
     * false means it shows the lock.
     */
    public static final String key_is_lock = "_is_lock";

    private static final String PREF_NAME = "FastSave";

    private static FastSave instance;
    private static SharedPreferences mSharedPreferences;

    private FastSave() {

    }

    public static void init(Context context) {
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static FastSave getInstance() {
        if (mSharedPreferences == null) {
            throw new FastException("FastSave.init(context) was not called");
        }
        if (instance == null) {
            instance = new FastSave();
        }
        return instance;
    }

    public int getInt(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    public void saveInt(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    public void saveBoolean(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }
}
