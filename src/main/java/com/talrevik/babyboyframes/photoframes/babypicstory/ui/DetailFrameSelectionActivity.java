/*
 * Shows the frames of one category passed in the launching Intent, then takes the user from a
 * frame tap through permissions, picking a photo and cropping it to opening FrameEditorActivity.
 * initUI reads the category and five frame lists from the extras. The two monthly categories are
 * filtered, sorted and grouped into month sections for a nested list; the other categories get a
 * two-column grid where FastSave lock flags decide whether a tap shows an interstitial or offers a
 * rewarded ad. Most tap paths end in requestPermissionAndOpenPhotoDialog, whose picked image goes
 * to the cropper, then to a fixed file in app-specific storage, then to the editor. frameUri is
 * shared state: it is set on each tap and read later when a reward is earned and when the editor
 * starts.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.ui;

import static com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils.IS_FROM_SPLASH_SCREEN;
import static com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils.TOTAL_FREE_FRAMES;
import static com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils.getAppFolderPath;
import static com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils.printDebugLog;
import static com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils.printLog;
import static com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils.sortByMonthKey;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.adapter.FrameDetailsAdapter;
import com.talrevik.babyboyframes.photoframes.babypicstory.adapter.MonthlyFramesMainAdapter;
import com.talrevik.babyboyframes.photoframes.babypicstory.ads.AdmobAdsUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.ads.InterstitialAdUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.FastSave;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.PermissionManager;
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.ActivityDetailFrameSelectionBinding;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * One activity class serves both the hub categories, whose buttons open a new instance of itself
 * for a sub-category, and the leaf categories, which only list frames.
 */
public class DetailFrameSelectionActivity extends AppCompatActivity {

    /**
     * Must be one of five literal category strings checked in initUI and onCreate. A missing
     * "Frame Category" extra leaves it null, and the first equals call throws; an unknown value
     * leaves frameList null, so nothing is listed.
     */
    String frameCategory;
    /**
     * frameList is assigned, not copied, from one of the other five lists, so the removeIf and
     * sort in initUI change that same list object too.
     */
    ArrayList<String> frameList, boyFrameList,girlFrameList, uniqueFrameList, boyMonthFrameList, girlMonthFrameList;
    ActivityDetailFrameSelectionBinding binding;
    /**
     * Holds a loaded rewarded ad from onAdLoaded until it is dismissed; load failure, show failure
     * and dismissal all reset it to null.
     */
    private RewardedAd rewardedAds;
    /**
     * Path of the most recently tapped frame. It is read when a reward is earned, to unlock that
     * frame, and when the editor starts.
     */
    private String frameUri;
    /**
     * These codes, plus 101, are the branches onRequestPermissionsResult handles.
     */
    private static final int REQUEST_CODE_STORAGE = 333;
    private static final int REQUEST_CODE_CAMERA = 222;
    /**
     * createImageFile stores an absolute file path here, then dispatchTakePictureIntent overwrites
     * it with the FileProvider content URI string that takePictureLauncher parses back into a Uri.
     */
    private String currentPhotoPath;
    /**
     * Set only in handleCroppedImage and read in newActivityStart. It is always
     * "SampleCropImage.png", so each new crop overwrites the previous file.
     */
    private String croppedImageFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDetailFrameSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Must run before the category checks below, because it is what assigns frameCategory from
        // the Intent.
        initUI();

        // Posting waits until the toolbar has been laid out, so getHeight returns its real height
        // instead of 0. The text gradient then runs vertically from the primary to the secondary
        // text colour over exactly that height.
        binding.titleToolbar.post(() -> {
            int height = binding.titleToolbar.getHeight();

            LinearGradient textGradient = new LinearGradient(
                    0, 0, 0, height,
                    new int[]{
                            getColor(R.color.txt_primary),
                            getColor(R.color.txt_secondary)
                    },
                    null,
                    Shader.TileMode.CLAMP
            );

            binding.titleToolbar.getPaint().setShader(textGradient);
            binding.titleToolbar.invalidate(); // force redraw
        });

        // Hub categories reuse the two buttons to point at their sub-categories with matching
        // images; the three leaf categories hide the whole button area.
        if(frameCategory.equals("Little Champ Frame")){
            binding.btnOne.setImageDrawable(getDrawable(R.drawable.btn_boy_frame));
            binding.btnSecond.setImageDrawable(getDrawable(R.drawable.btn_unique_frame));
        } else if (frameCategory.equals("Little Princess Frame")){
            binding.btnOne.setImageDrawable(getDrawable(R.drawable.btn_girl_frame));
            binding.btnSecond.setImageDrawable(getDrawable(R.drawable.btn_unique_frame_2));
        } else if(frameCategory.equals("Boy Frame")){
            binding.btnAnotherScreen.setVisibility(View.GONE);
        } else if (frameCategory.equals("Girl Frame")){
            binding.btnAnotherScreen.setVisibility(View.GONE);
        } else if(frameCategory.equals("Unique Baby Frame")){
            binding.btnAnotherScreen.setVisibility(View.GONE);
        }


    }

    /**
     * Handles clicks on btnOne, btnSecond and ivBack by comparing the view id.
     */
    public void onClick(View view) {

        int id = view.getId();
        // In a hub, btnOne opens the matching boy or girl frame screen; in any other category it
        // only hides the button area.
        if (id == R.id.btnOne) {
            if(frameCategory.equals("Little Champ Frame")){
                goToSelectedCategory("Boy Frame");
            } else if (frameCategory.equals("Little Princess Frame")){
                goToSelectedCategory("Girl Frame");
            } else {
                binding.btnAnotherScreen.setVisibility(View.GONE);
            }
        } else if (id == R.id.btnSecond) {
            // btnSecond opens the unique frames from either hub.
            goToSelectedCategory("Unique Baby Frame");
        } else if (id == R.id.ivBack) {
            finish();
        }

    }

    /**
     * Starts a new instance of this same activity with the chosen category and forwards all five
     * lists, so the child screen can pick its own list without loading anything.
     */
    private void goToSelectedCategory(String catName){
        Intent intent = new Intent(DetailFrameSelectionActivity.this, DetailFrameSelectionActivity.class);
        intent.putExtra("Frame Category", catName);
        intent.putStringArrayListExtra("Frame list boy", boyFrameList);
        intent.putStringArrayListExtra("Frame list girl", girlFrameList);
        intent.putStringArrayListExtra("Frame list unique", uniqueFrameList);
        intent.putStringArrayListExtra("Frame list boy month", boyMonthFrameList);
        intent.putStringArrayListExtra("Frame list girl month", girlMonthFrameList);
        startActivity(intent);
    }

    public void initUI() {

        // Each list extra may be absent, in which case that field is null; only the list chosen
        // below as frameList is null-checked.
        frameCategory = getIntent().getStringExtra("Frame Category");
        boyFrameList = getIntent().getStringArrayListExtra("Frame list boy");
        girlFrameList = getIntent().getStringArrayListExtra("Frame list girl");
        uniqueFrameList = getIntent().getStringArrayListExtra("Frame list unique");
        boyMonthFrameList = getIntent().getStringArrayListExtra("Frame list boy month");
        girlMonthFrameList = getIntent().getStringArrayListExtra("Frame list girl month");
        if (frameCategory.equals("Little Champ Frame")) {
            frameList = boyMonthFrameList;
            binding.titleToolbar.setText(R.string.little_prince_frames);
        } else if (frameCategory.equals("Little Princess Frame")) {
            frameList = girlMonthFrameList;
            binding.titleToolbar.setText(R.string.little_princess_frames);
        } else if (frameCategory.equals("Boy Frame")) {
            frameList = boyFrameList;
            binding.titleToolbar.setText(R.string.ai_boy_memory_frame);
        } else if (frameCategory.equals("Girl Frame")) {
            frameList = girlFrameList;
            binding.titleToolbar.setText(R.string.ai_girl_memory_frame);
        } else if (frameCategory.equals("Unique Baby Frame")) {
            frameList = uniqueFrameList;
            binding.titleToolbar.setText(R.string.magical_moments);
        }

        // A null or empty list skips both adapters, which also leaves the progress bar visible,
        // since only the adapter branches hide it.
        if (frameList != null && !frameList.isEmpty()) {
            if (frameCategory.equals("Little Champ Frame") ||
                    frameCategory.equals("Little Princess Frame")) {
                // Keeps only files whose name, after one image extension is stripped, is digits,
                // an underscore and letters. For example ".../3_boy.png" is kept, while
                // "frame3.png" and "3_boy_2.png" are removed.
                frameList.removeIf(path -> {
                    String filename = path.substring(path.lastIndexOf("/") + 1);
                    String nameWithoutExtension = filename.replaceAll("\\.(png|jpg|jpeg|webp)$", "");
                    return !nameWithoutExtension.matches("\\d+_[a-zA-Z]+");
                });

                // Sort by month and word using custom comparator
                Collections.sort(frameList, new Comparator<String>() {
                    @Override
                    public int compare(String s1, String s2) {
                        // Split into number and word parts
                        int num1 = extractNumber(s1);
                        int num2 = extractNumber(s2);

                        // Compare numbers first
                        if (num1 == num2) {
                            // If numbers are equal, compare alphabetically
                            return s1.compareTo(s2);
                        }
                        return Integer.compare(num1, num2);
                    }

                    // Deletes every non-digit in the whole path and parses the rest.
                    // "/a/12_boy.png" gives 12, and "/f2/3_boy.png" gives 23 because digits in
                    // folder names are joined too. A path with no digits gives 0; a digit run
                    // beyond int range makes parseInt throw NumberFormatException.
                    private int extractNumber(String path) {
                        // Extract the number from path
                        String numStr = path.replaceAll("\\D+", "");
                        return numStr.isEmpty() ? 0 : Integer.parseInt(numStr);
                    }
                });


                // Create a map to store frames by month
                HashMap<String, List<String>> monthFrames = new HashMap<>();
                // currentMonth and currentMonthFrames hold the run of frames being collected; the
                // empty month string marks that no run has started yet.
                List<String> currentMonthFrames = new ArrayList<>();
                String currentMonth = "";

                // Group frames by month
                for (int i = 0; i < frameList.size(); i++) {
                    String path = frameList.get(i);
                    String[] parts = path.split("/");
                    String filename = parts[parts.length - 1];
                    String[] nameParts = filename.split("_");
                    // The month is the text before the first underscore of the file name, which is
                    // the digit group the filter above required.
                    String month = nameParts[0];

                    if (!month.equals(currentMonth)) {
                        if (!currentMonth.equals("")) {
                            // A copy is stored because currentMonthFrames is cleared and reused
                            // for the next month.
                            monthFrames.put(currentMonth + getString(R.string.uniqueframe_month), new ArrayList<>(currentMonthFrames));
                            printDebugLog("=====currentMonthFrames", currentMonth    +" Month"+currentMonthFrames.toString());
                            currentMonthFrames.clear();
                        }
                        currentMonth = month;
                    }

                    currentMonthFrames.add(path);
                }

                // Add the last month's frames
                if (!currentMonthFrames.isEmpty()) {
                    monthFrames.put(currentMonth + getString(R.string.uniqueframe_month), new ArrayList<>(currentMonthFrames));
                    printDebugLog("=====currentMonthFrames", currentMonth    +" Month"+currentMonthFrames.toString());
                }

                // Resets the shared static flag once a list is shown; setAdapter does the same for
                // the grid categories.
                if (IS_FROM_SPLASH_SCREEN) {
                    IS_FROM_SPLASH_SCREEN = false;
                }

                // Sort monthFrames by key before setting adapter
                HashMap<String, List<String>> sortedMonthFrames = sortByMonthKey(monthFrames);

                printLog("====== DetailFrameSelectionActivity ::: FRAME_BOY ::: sortedMonthMap ::::  "+sortedMonthFrames);

                binding.progressBarDetail.setVisibility(View.GONE);
                binding.recycleViewDetailFrame.setLayoutManager(new LinearLayoutManager(DetailFrameSelectionActivity.this, LinearLayoutManager.VERTICAL, false));
                // Taps in the monthly list skip the lock flags and ads and go straight to the
                // permission and photo flow.
                MonthlyFramesMainAdapter monthlyFramesMainAdapter = new MonthlyFramesMainAdapter(DetailFrameSelectionActivity.this, new MonthlyFramesMainAdapter.OnFrameItemClick() {
                    @Override
                    public void itemClick(String uri, int position) {
                        frameUri = uri;
                        requestPermissionAndOpenPhotoDialog();
                    }
                }, sortedMonthFrames);

                // initUI is called from onCreate on the main thread, where runOnUiThread runs the
                // action at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.recycleViewDetailFrame.setAdapter(monthlyFramesMainAdapter);
                    }
                });
            } else {
                setAdapter(frameList);
            }
        }
        // The banner is requested for every category, including when no frames were listed.
        AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils(DetailFrameSelectionActivity.this);
        admobAdsUtils.showBannerAdmob();

    }

    /**
     * Builds the grid for the leaf categories and writes a lock flag for each frame before
     * attaching the adapter.
     */
    private void setAdapter(ArrayList<String> frameLis) {

        binding.progressBarDetail.setVisibility(View.GONE);
        if (!frameLis.isEmpty()) {
            // Indexes below TOTAL_FREE_FRAMES are saved as true (usable) and the rest as false.
            // With 4 free frames and 10 in the list, indexes 0–3 get true and 4–9 get false. These
            // writes run on every visit, so a flag saved as true after a reward is set back to
            // false the next time the screen opens.
            for (int i = 0; i < frameLis.size(); i++) {
                if (i < TOTAL_FREE_FRAMES) {
                    printLog("======== setAdapter: Free Counts :: " + i);
                    FastSave.getInstance().saveBoolean(frameLis.get(i) + FastSave.key_is_lock, true);
                } else {
                    FastSave.getInstance().saveBoolean(frameLis.get(i) + FastSave.key_is_lock, false);
                }

            }

            if (IS_FROM_SPLASH_SCREEN) {
                IS_FROM_SPLASH_SCREEN = false;
            }

            binding.recycleViewDetailFrame.setVisibility(View.VISIBLE);
            binding.recycleViewDetailFrame.setHasFixedSize(true);
            // Two columns, scrolling vertically.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            binding.recycleViewDetailFrame.setLayoutManager(staggeredGridLayoutManager);
            FrameDetailsAdapter frameDetailsAdapter = new FrameDetailsAdapter(DetailFrameSelectionActivity.this, frameLis, new FrameDetailsAdapter.OnFrameItemClick() {
                @Override
                public void itemClick(String uri) {
                    frameUri = uri;
                    // A true flag means the frame is usable: an interstitial is shown, then the
                    // photo flow starts. A false or missing flag offers the rewarded-ad dialog
                    // instead.
                    if (FastSave.getInstance().getBoolean(uri + FastSave.key_is_lock, false)) {
                        InterstitialAdUtils.loadFullScreenAd(DetailFrameSelectionActivity.this, new InterstitialAdUtils.GetBackPointer() {
                            @Override
                            public void returnAction() {
                                requestPermissionAndOpenPhotoDialog();
                            }
                        }, true);
                    } else {
                        watchAdsToUnlockPackDialog();
                    }
                }
            });

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.recycleViewDetailFrame.setAdapter(frameDetailsAdapter);
                }
            });


        } else {
            binding.recycleViewDetailFrame.setVisibility(View.GONE);
        }

    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, only by its two buttons. Cancel
     * just closes it and leaves the frame locked.
     */
    private void watchAdsToUnlockPackDialog() {
        Dialog dialog = new Dialog(DetailFrameSelectionActivity.this);
        dialog.setContentView(R.layout.dialog_watch_ads);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvWatchNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The loading dialog stays up while the ad loads, and both load callbacks close
                // it.
                AdmobAdsUtils.showAdsLoadingDialog(DetailFrameSelectionActivity.this);
                loadRewardsAds();
            }
        });

        dialog.show();
        // The layout is set after show, so the dialog window spans the full screen width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A failed load still starts the photo flow, so the frame can be used this time without its
     * unlock flag being saved.
     */
    private void loadRewardsAds() {
        RewardedAd.load(DetailFrameSelectionActivity.this, "YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardedAds = null;
                        AdmobAdsUtils.closeAdShowDialog();
                        requestPermissionAndOpenPhotoDialog();
                        Log.d("====RewardedAd", loadAdError.toString());
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        rewardedAds = rewardedAd;
                        // The content callback is attached before show, so the dismissal handler
                        // is in place when the ad closes.
                        setRewardAdsListener();
                        AdmobAdsUtils.closeAdShowDialog();
                        if (rewardedAds != null) {
                            rewardedAds.show(DetailFrameSelectionActivity.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    // The unlock is saved only when the reward is earned. The
                                    // photo flow itself starts on dismissal, whether or not the
                                    // reward was earned.
                                    FastSave.getInstance().saveBoolean(frameUri + FastSave.key_is_lock, true);
                                }
                            });
                        } else {
                            requestPermissionAndOpenPhotoDialog();
                        }
                    }
                });
    }

    private void setRewardAdsListener() {
        if (rewardedAds != null) {
            rewardedAds.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    rewardedAds = null;
                    requestPermissionAndOpenPhotoDialog();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // A show failure clears the ad but does not start the photo flow; the loading
                    // dialog was already closed in onAdLoaded.
                    rewardedAds = null;
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });
        }
    }

    public void requestPermissionAndOpenPhotoDialog() {
        // From API 33, media access uses READ_MEDIA_IMAGES and notifications need a runtime grant.
        // Below that, the storage read and write permissions apply. From API 33 the picker needs
        // READ_MEDIA_IMAGES; below, every listed permission. Otherwise the settings dialog shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(DetailFrameSelectionActivity.this)
                    .permissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (grantedList.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                                pickFromGallery();

                                // The no-argument Handler posts to the current thread's looper, so
                                // the directory check runs about 2 s after the picker was
                                // launched. This branch has no immediate mkdirs, unlike the one
                                // below.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        tempCreateDirectory();
                                    }
                                }, 2000);

                            } else {
                                PermissionManager.showSettingsDialog(DetailFrameSelectionActivity.this);
                            }
                        }
                    });
        } else {
            PermissionX.init(DetailFrameSelectionActivity.this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            // Below API 33, all three permissions must be granted; any denial
                            // shows the settings dialog.
                            if (allGranted) {
                                pickFromGallery();
                                // The folder is created here straight away, and
                                // tempCreateDirectory checks again 2 s later.
                                File folder = getAppFolderPath();

                                if (!folder.exists()) {
                                    folder.mkdirs();
                                }

                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        tempCreateDirectory();
                                    }
                                }, 2000);

                            } else {
                                PermissionManager.showSettingsDialog(DetailFrameSelectionActivity.this);
                            }
                        }
                    });
        }
    }

    /**
     * mkdirs runs only when the folder is missing, so repeated calls change nothing once it
     * exists.
     */
    void tempCreateDirectory() {
        printLog("====== FRAME SCREEN ::: ONCREATE :: tempCreateDirectory");
        File folder = getAppFolderPath();
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 101 re-checks through PermissionManager. The camera and storage codes go straight
        // on to capture or picking without reading grantResults.
        if (requestCode == 101) {
            if (PermissionManager.hasPermissions(this)) {
                pickFromGallery();
            } else {
                PermissionManager.showSettingsDialog(this);
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            dispatchTakePictureIntent();
        } else if (requestCode == REQUEST_CODE_STORAGE) {
            pickFromGallery();
        }
    }

    /**
     * Create the ActivityResultLauncher
     **/

    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    imageCrop(uri);
                }
            });

    private void pickFromGallery() {
        // API 33 and above use the system photo picker, whose result arrives in pickMedia. Older
        // versions use the ImagePicker library with single selection and no camera, whose result
        // arrives in onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        } else {
            ImagePicker.create(this).returnMode(ReturnMode.ALL).folderMode(true)
                    .toolbarFolderTitle("Albums").toolbarImageTitle("Tap to select")
                    .toolbarArrowColor(Color.WHITE).single().showCamera(false).enableLog(false).start();
        }
    }

    private final ActivityResultLauncher<Intent> takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only a successful capture with a stored path moves on to cropping; a cancelled
                // capture does nothing.
                if (result.getResultCode() == RESULT_OK) {
                    // If there is a valid file path saved, use it
                    if (currentPhotoPath != null) {
                        imageCrop(Uri.parse(currentPhotoPath));
                    }
                }
            }
    );

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle image capture, the method returns without doing anything.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();  // Generate a valid file path
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (photoFile != null) {
                // Get the URI for the photo file using FileProvider
                Uri photoURI = FileProvider.getUriForFile(
                        this, "com.talrevik.babyboyframes.photoframes.babypicstory.provider", photoFile
                );

                // Set the output file for the camera intent
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                // Save this path for future use (only after the file is created)
                currentPhotoPath = photoURI.toString();
                takePictureLauncher.launch(takePictureIntent);
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create a unique image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir can return null, and createTempFile then falls back to the default
        // temporary directory.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        // Save the file path
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // shouldHandle filters out results that do not belong to the library's picker.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                // Use the image path here
                imageCrop(Uri.fromFile(new File(image.getPath())));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher = registerForActivityResult(new CropImageContract(), result -> {

        // Failed or cancelled crops are ignored, and the screen stays as it was.
        if (result.isSuccessful()) {
            Uri uriContent = result.getUriContent();
            if (uriContent != null) {
                handleCroppedImage(uriContent);
            }
        }
    });

    private void handleCroppedImage(Uri sourceUri) {
        croppedImageFileName = "SampleCropImage.png";
        File targetFile = new File(getExternalFilesDir(null), croppedImageFileName);

        // Try-with-resources closes both streams even when the copy throws. The copy moves 1 KB
        // chunks until read returns -1. A null input stream leaves an empty target file, and the
        // editor is still started.
        try (InputStream inputStream = getContentResolver().openInputStream(sourceUri);
             OutputStream outputStream = new FileOutputStream(targetFile)) {
            if (inputStream != null) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
            }

            newActivityStart();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    private void imageCrop(Uri imageUri) {
        // Crops with guidelines shown and PNG output, which matches the .png name
        // handleCroppedImage writes to.
        CropImageOptions options = new CropImageOptions();
        CropImageContractOptions cropOptions = new CropImageContractOptions(imageUri, options);
        options.guidelines = CropImageView.Guidelines.ON;
        options.outputCompressFormat = Bitmap.CompressFormat.PNG;
        cropImageLauncher.launch(cropOptions);
    }

    private void newActivityStart() {
        // Shows an interstitial first; the editor is launched from the callback after it.
        InterstitialAdUtils.loadFullScreenAd(DetailFrameSelectionActivity.this, new InterstitialAdUtils.GetBackPointer() {
            @Override
            public void returnAction() {
                Intent newActivity = new Intent(DetailFrameSelectionActivity.this, FrameEditorActivity.class);
                newActivity.putExtra("positionFrame", frameUri);
                // Rebuilds the same path that handleCroppedImage wrote, from croppedImageFileName.
                newActivity.putExtra("ImageUri", new File(getExternalFilesDir(null), croppedImageFileName).getPath());
                // In the monthly categories this is the filtered and sorted list, because initUI
                // changed it in place.
                newActivity.putStringArrayListExtra("Frame list", frameList);
                startActivity(newActivity);
            }
        }, true);
    }
    /**
     * Uses the same digit extraction as the comparator in initUI. For example, "/x/5_boy.png"
     * gives 5, and a path without digits gives 0.
     */
    private int extractNumber(String path) {
        // Extract the number from path
        String numStr = path.replaceAll("\\D+", "");
        return numStr.isEmpty() ? 0 : Integer.parseInt(numStr);
    }
}
