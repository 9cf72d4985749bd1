/*
 * Holds string constants shared across the app: display labels for frame groups, keys for frame
 * lists and for intent and preference values, folder names, and the storage folder name that
 * CommonUtils.getAppFolderPath uses. The last five fields hold server settings and are not final:
 * AUTH_TOKEN and IMAGE_BASE_URL start empty, and API_URL points at localhost.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.common;

public class Constants {

    public static final String FRAME_BOY = "Boy Frame";
    public static final String FRAME_GIRL = "Girl Frame";
    public static final String FRAME_UNIQUE = "Unique Baby Frame";
    public static final String FRAME_BOY_MONTHLY = "Little Champ Frame";

    public static final String FRAME_GIRL_MONTHLY = "Little Princess Frame";
    public static final String FRAME_FESTIVAL = "Festival Frame";
    public static final String FRAME_CATEGORY = "Frame Category";
    public static final String FRAME_LIST = "Frame list";
    public static final String FRAME_LIST_UNIQUE = "Frame list unique";
    public static final String FRAME_LIST_BOY = "Frame list boy";
    public static final String FRAME_LIST_GIRL = "Frame list girl";

    public static final String FRAME_LIST_BOY_MONTH = "Frame list boy month";

    public static final String FRAME_LIST_GIRL_MONTH = "Frame list girl month";

    public static final String FRAME_NEW_YEAR_2025="New Year 2025 Frames";

    public static final String FOLDER_BOY = "Boy";
    public static final String FOLDER_GIRL = "Girl";
    public static final String FOLDER_UNIQUE = "Mix";
    public static final String FOLDER_BOY_MONTHLY = "Boy Month Collection";
    public static final String FOLDER_GIRL_MONTHLY = "Girl Month Collection";
    public static final String FOLDER_FESTIVAL = "Festival";
    public static final String SERVER_FOLDER_NAME = "Baby Photo Frames 1";
    public static final String APP_FOLDER_NAME = "BabyFestivePhotoFrame";
    public static final String POSITION_FRAME = "positionFrame";
    public static final String IMAGE_URI = "ImageUri";
    public static final String PRE_KEY_APP_OPEN_COUNT = "KEY_APP_OPEN_COUNT";




    /**
     * These fields are not final, so a value set at run time is seen by every reader in the
     * process and is lost when the process restarts.
     */
    public static String AUTH_TOKEN = "";
    public static String API_URL = "http://localhost:8089/";
    public static String API_VERSION = "api/";
    public static String IMAGE_BASE_URL = "";
    public static String APP_BASE_URL = "Festival";


}
