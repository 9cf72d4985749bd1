/*
 * Shows the home screen's frame catalogue and leads the user from picking a frame to cropping a
 * photo and opening the editor. getFrameCategory sorts frame image paths into six lists by folder
 * name, and setAdapter shows a horizontal row for each list that is not empty. Tapping a frame
 * first goes through the interstitial ad helper, then records the frame path and a type number,
 * asks for media permissions and opens a gallery picker. The chosen image is sent to the cropper,
 * and the result is copied to a fixed file that FrameEditorActivity receives. The shared fields
 * frameUri, selecteFramesType and croppedImageFileName must be set before newActivityStart reads
 * them.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.adapter.FrameAdapter;
import com.talrevik.babyboyframes.photoframes.babypicstory.ads.InterstitialAdUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.FastSave;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.PermissionManager;
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.FragmentBottomMenuHomeBinding;
import com.talrevik.babyboyframes.photoframes.babypicstory.model.FrameResponseModel;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.DetailFrameSelectionActivity;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.FrameEditorActivity;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Request codes checked in onRequestPermissionsResult; a result with the camera code starts
     * the camera capture, and one with the storage code opens the gallery picker.
     */
    private static final int REQUEST_CODE_CAMERA = 222;
    private static final int REQUEST_CODE_STORAGE = 333;
    /**
     * Holds the camera photo's location: createImageFile stores a file path here, and
     * dispatchTakePictureIntent then replaces it with the FileProvider content Uri string that
     * takePictureLauncher parses back.
     */
    private String currentPhotoPath;
    /**
     * Name of the cropped copy inside the app's external files folder; set in handleCroppedImage
     * before newActivityStart builds the editor's path from it.
     */
    private String croppedImageFileName;


    /**
     * Play review client, created in onViewCreated before askForReview can use it.
     */
    ReviewManager manager;
    /**
     * View binding kept so that onViewCreated, setGradientTextToBabyBoy and setAdapter can reach
     * the layout; getFrameCategory must therefore run only after onCreateView.
     */
    FragmentBottomMenuHomeBinding binding;
    /**
     * Path of the frame the user tapped; the item click sets it and newActivityStart sends it to
     * the editor as "positionFrame".
     */
    private String frameUri;
    /**
     * The six category lists are filled only by getFrameCategory and are read by setAdapter and
     * the see-all handlers.
     */
    ArrayList<String> boyMonthFrameList = new ArrayList<>();
    ArrayList<String> girlMonthFrameList = new ArrayList<>();
    ArrayList<String> festivalFrameList = new ArrayList<>();
    ArrayList<String> uniqueFrameList = new ArrayList<>();

    ArrayList<String> boyFrameList = new ArrayList<>();
    ArrayList<String> girlFrameList = new ArrayList<>();

    /**
     * Number set on each frame tap to show which row the frame came from (0, 2, 3, 4, 5 or 6, per
     * row in setAdapter), then passed to the editor.
     */
    int selecteFramesType;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent container; the root is returned as the fragment's view.
        binding = FragmentBottomMenuHomeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // All six see-all buttons share this fragment's onClick, which tells them apart by view
        // id.
        binding.seeAllCreativeFrame.setOnClickListener(this);
        binding.seelAllBoyMonthlyFrame.setOnClickListener(this);
        binding.seeAllGirlMonthlyFrame.setOnClickListener(this);
        binding.seeAllUniqueFrame.setOnClickListener(this);
        binding.seelAllBoyFrame.setOnClickListener(this);
        binding.seelAllGirlFrame.setOnClickListener(this);

        // The review manager must exist before askForReview runs below.
        manager = ReviewManagerFactory.create(getActivity());
        if(getActivity() != null){
            // Both this call and setUserVisibleHint request the same folder name, so the catalogue
            // is asked for again each time the page becomes visible.
            getListOfAllFiles("Baby Photo Frames 1");
        }

        // In-app review on every second app open
        if (FastSave.getInstance().getInt("KEY_APP_OPEN_COUNT", 0) % 2 == 0) {
            askForReview();

        }
        // Runs on every view creation because the styled title lives in the newly inflated layout.
        setGradientTextToBabyBoy();


    }

    /**
     * Styles only the words "Baby Boy" in the title; the rest of the text keeps the TextView's
     * normal paint.
     */
    private void setGradientTextToBabyBoy() {
        //Gradient Text
        SpannableString spannableStringBabyBoyFrame = new SpannableString("Baby Boy Photo Frames");
        // indexOf gives 0 here, so the span covers characters 0 to 8 (the length of "Baby Boy").
        int babyBoyTextStart = spannableStringBabyBoyFrame.toString().indexOf("Baby Boy");
        int babyBoyTextEnd = babyBoyTextStart + "Baby Boy".length();
        CharacterStyle babyBoyGradientStyle = new CharacterStyle() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                // The shader's width is the measured width of "Baby Boy" in the current paint, so
                // the colour run fits the styled words; CLAMP holds the end colour past that
                // width.
                textPaint.setShader(new LinearGradient(0, 0, textPaint.measureText("Baby Boy"), 0,
                        Color.parseColor("#2B71BC"), Color.parseColor("#2B71BC"), Shader.TileMode.CLAMP));
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps the style from spreading onto text inserted at either edge of
        // the span.
        spannableStringBabyBoyFrame.setSpan(babyBoyGradientStyle, babyBoyTextStart, babyBoyTextEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTitleBabyBoy.setText(spannableStringBabyBoyFrame);
    }

    /**
     * Starts the Play in-app review in two async steps: requestReviewFlow gets a ReviewInfo, and
     * only when that succeeds is the review flow launched on the host activity.
     */
    public void askForReview() {
        try {
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(@NonNull Task<ReviewInfo> task) {
                    // A failed request is ignored without notice, so the user simply sees no
                    // review prompt.
                    if (task.isSuccessful()) {
                        // We can get the ReviewInfo object
                        ReviewInfo reviewInfo = task.getResult();
                        // The callback can arrive after the fragment has been detached; without
                        // this check requireActivity would throw.
                        if (HomeFragment.this.isAdded() && getActivity() != null) {
                            FragmentActivity activity = requireActivity();

                            manager.launchReviewFlow(activity, reviewInfo);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while starting the request are caught here; errors inside the
            // callback are not.
            CommonUtils.printLog("====In App review In app rating :::" + e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View view) {
        // Each see-all button id maps to a category name for the detail screen; an id outside
        // these six does nothing.
        switch (view.getId()) {
            case R.id.seelAllBoyMonthlyFrame:
                goToSelectedCategory("Little Champ Frame", boyMonthFrameList);
                break;
            case R.id.seeAllGirlMonthlyFrame:
                goToSelectedCategory("Little Princess Frame", girlMonthFrameList);
                break;
            case R.id.seeAllCreativeFrame:
                goToSelectedCategory("Festival Frame", festivalFrameList);
                break;
            case R.id.seeAllUniqueFrame:
                goToSelectedCategory("Unique Baby Frame", uniqueFrameList);
                break;
            case R.id.seelAllBoyFrame:
                goToSelectedCategory("Boy Frame", boyFrameList);
                break;
            case R.id.seelAllGirlFrame:
                goToSelectedCategory("Girl Frame", girlFrameList);
                break;
        }
    }

    /**
     * Opens DetailFrameSelectionActivity with the category name under the "Frame Category" extra;
     * that name is the only data passed to the screen.
     */
    private void goToSelectedCategory(String categoryName, ArrayList<String> arrayList) {
        Intent categoryIntent = new Intent(requireActivity(), DetailFrameSelectionActivity.class);
        categoryIntent.putExtra("Frame Category", categoryName);
        startActivity(categoryIntent);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            getListOfAllFiles("Baby Photo Frames 1");
        }
    }

    public void getListOfAllFiles(String path) {
    }

    /**
     * Rebuilds all six category lists from the given models and then redraws the rows. A model
     * goes to a list only when its folder name exactly matches one of the six names, so other
     * folders are dropped; two models with the same name both add to one list. For null input the
     * lists stay cleared and setAdapter is not called, so the loading view keeps its state.
     */
    public void getFrameCategory(ArrayList<FrameResponseModel> categoryListModels) {

        // Clearing first stops a repeated call from piling new paths on top of old ones.
        boyMonthFrameList.clear();
        girlMonthFrameList.clear();
        festivalFrameList.clear();
        uniqueFrameList.clear();

        boyFrameList.clear();
        girlFrameList.clear();

        if (categoryListModels != null) {
            for (int position = 0; position < categoryListModels.size(); position++) {
                // The checks are separate ifs, not else-ifs, but since the names differ, each
                // model lands in one list at most.
                if (categoryListModels.get(position).getFoldername().equals("Boy Month Collection")) {
                    boyMonthFrameList.addAll(categoryListModels.get(position).getImage());
                }
                if (categoryListModels.get(position).getFoldername().equals("Girl Month Collection")) {
                    girlMonthFrameList.addAll(categoryListModels.get(position).getImage());
                }

                if (categoryListModels.get(position).getFoldername().equals("Festival")) {
                    festivalFrameList.addAll(categoryListModels.get(position).getImage());
                }
                if (categoryListModels.get(position).getFoldername().equals("Mix")) {
                    uniqueFrameList.addAll(categoryListModels.get(position).getImage());
                }

                if (categoryListModels.get(position).getFoldername().equals("Boy")) {
                    boyFrameList.addAll(categoryListModels.get(position).getImage());
                }
                if (categoryListModels.get(position).getFoldername().equals("Girl")) {
                    girlFrameList.addAll(categoryListModels.get(position).getImage());
                }
            }


            // Called once after all models are sorted, so each row is built from its complete
            // list.
            setAdapter();
        }


    }

    /**
     * Builds the six horizontal rows in the same pattern, each with its own list, category name
     * and type number. A non-empty list hides the loading view, shows the scroll view and that
     * row, and attaches a new FrameAdapter; an empty list hides only its own row. If every list is
     * empty, the loading view is never hidden.
     */
    private void setAdapter() {
        if (!boyFrameList.isEmpty()) {
            binding.linearLoading.setVisibility(View.GONE);
            binding.mainDataScrollView.setVisibility(View.VISIBLE);
            binding.relativeBoyFrame.setVisibility(View.VISIBLE);
            binding.recyclerViewBoyFrames.setVisibility(View.VISIBLE);
            // The layout manager and adapter need a context, so without an activity the row is
            // made visible but left with no adapter.
            if (getActivity() != null) {
                binding.recyclerViewBoyFrames.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

                FrameAdapter frameSelectionAdapter = new FrameAdapter(getActivity(), boyFrameList, new FrameAdapter.OnFrameItemClick() {
                    @Override
                    public void itemClick(String framePath, boolean isSeeMore) {
                        // The click is handled only in returnAction, once the ad helper calls
                        // back, so the ad step always comes before navigation or photo picking.
                        InterstitialAdUtils.loadFullScreenAd(requireActivity(), new InterstitialAdUtils.GetBackPointer() {
                            @Override
                            public void returnAction() {
                                // The adapter marks its see-more item with isSeeMore; that opens
                                // the full category, like the see-all button, instead of starting
                                // the photo flow.
                                if (isSeeMore) {
                                    goToSelectedCategory("Boy Frame", boyFrameList);
                                } else {
                                    // The type number and frame path must be stored before the
                                    // permission request, since the picked photo comes back later
                                    // through the launchers and newActivityStart reads these
                                    // fields.
                                    selecteFramesType = 5;
                                    frameUri = framePath;
                                    requestPermissionAndOpenPhotoDialog();
                                }
                            }
                        }, true);

                    }
                });
                binding.recyclerViewBoyFrames.setAdapter(frameSelectionAdapter);
            }
        } else {
            binding.relativeBoyFrame.setVisibility(View.GONE);
        }


        if (!girlFrameList.isEmpty()) {
            binding.linearLoading.setVisibility(View.GONE);
            binding.mainDataScrollView.setVisibility(View.VISIBLE);
            binding.relativeGirlFrame.setVisibility(View.VISIBLE);
            binding.recyclerViewGirlFrames.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                binding.recyclerViewGirlFrames.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

                FrameAdapter frameSelectionAdapter = new FrameAdapter(getActivity(), girlFrameList, new FrameAdapter.OnFrameItemClick() {
                    @Override
                    public void itemClick(String framePath, boolean isSeeMore) {
                        InterstitialAdUtils.loadFullScreenAd(requireActivity(), new InterstitialAdUtils.GetBackPointer() {
                            @Override
                            public void returnAction() {
                                if (isSeeMore) {
                                    goToSelectedCategory("Girl Frame", girlFrameList);
                                } else {
                                    // Girl row: type 6, otherwise the same flow as the boy row.
                                    selecteFramesType = 6;
                                    frameUri = framePath;
                                    requestPermissionAndOpenPhotoDialog();
                                }
                            }
                        }, true);

                    }
                });
                binding.recyclerViewGirlFrames.setAdapter(frameSelectionAdapter);
            }
        } else {
            binding.relativeGirlFrame.setVisibility(View.GONE);
        }
        if (!festivalFrameList.isEmpty()) {
            binding.linearLoading.setVisibility(View.GONE);
            binding.mainDataScrollView.setVisibility(View.VISIBLE);
            binding.relativeFestivalFrames.setVisibility(View.VISIBLE);
            binding.recyclerViewCreativeFrames.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                binding.recyclerViewCreativeFrames.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

                FrameAdapter frameSelectionAdapter = new FrameAdapter(getActivity(), festivalFrameList, new FrameAdapter.OnFrameItemClick() {
                    @Override
                    public void itemClick(String framePath, boolean isSeeMore) {
                        InterstitialAdUtils.loadFullScreenAd(requireActivity(), new InterstitialAdUtils.GetBackPointer() {
                            @Override
                            public void returnAction() {
                                if (isSeeMore) {
                                    goToSelectedCategory("Festival Frame", festivalFrameList);
                                } else {
                                    // Festival row, shown in the creative recycler view: type 0.
                                    selecteFramesType = 0;
                                    frameUri = framePath;
                                    requestPermissionAndOpenPhotoDialog();
                                }

                            }
                        }, true);
                    }
                });
                binding.recyclerViewCreativeFrames.setAdapter(frameSelectionAdapter);
            }
        } else {
            binding.relativeFestivalFrames.setVisibility(View.GONE);
        }


        if (!boyMonthFrameList.isEmpty()) {
            binding.linearLoading.setVisibility(View.GONE);
            binding.mainDataScrollView.setVisibility(View.VISIBLE);
            binding.relativeBoyMonthlyFrame.setVisibility(View.VISIBLE);
            binding.recyclerViewBoyMonthlyFrames.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                binding.recyclerViewBoyMonthlyFrames.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

                FrameAdapter frameSelectionAdapter = new FrameAdapter(getActivity(), boyMonthFrameList, new FrameAdapter.OnFrameItemClick() {
                    @Override
                    public void itemClick(String framePath, boolean isSeeMore) {
                        InterstitialAdUtils.loadFullScreenAd(requireActivity(), new InterstitialAdUtils.GetBackPointer() {
                            @Override
                            public void returnAction() {
                                if (isSeeMore) {
                                    goToSelectedCategory("Little Champ Frame", boyMonthFrameList);
                                } else {
                                    // Boy monthly row: type 2.
                                    selecteFramesType = 2;
                                    frameUri = framePath;
                                    requestPermissionAndOpenPhotoDialog();
                                }

                            }
                        }, true);

                    }
                });
                binding.recyclerViewBoyMonthlyFrames.setAdapter(frameSelectionAdapter);
            }
        } else {
            binding.relativeBoyMonthlyFrame.setVisibility(View.GONE);
        }

        if (!girlMonthFrameList.isEmpty()) {
            binding.linearLoading.setVisibility(View.GONE);
            binding.mainDataScrollView.setVisibility(View.VISIBLE);
            binding.relativeGirlMonthlyFrame.setVisibility(View.VISIBLE);
            binding.recyclerViewGirlMonthlyFrames.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                binding.recyclerViewGirlMonthlyFrames.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

                FrameAdapter frameSelectionAdapter = new FrameAdapter(getActivity(), girlMonthFrameList, new FrameAdapter.OnFrameItemClick() {
                    @Override
                    public void itemClick(String framePath, boolean isSeeMore) {
                        InterstitialAdUtils.loadFullScreenAd(requireActivity(), new InterstitialAdUtils.GetBackPointer() {
                            @Override
                            public void returnAction() {
                                if (isSeeMore) {
                                    goToSelectedCategory("Little Princess Frame", girlMonthFrameList);
                                } else {
                                    // Girl monthly row: type 3.
                                    selecteFramesType = 3;
                                    frameUri = framePath;
                                    requestPermissionAndOpenPhotoDialog();
                                }

                            }
                        }, true);

                    }
                });
                binding.recyclerViewGirlMonthlyFrames.setAdapter(frameSelectionAdapter);
            }
        } else {
            binding.relativeGirlMonthlyFrame.setVisibility(View.GONE);
        }

        if (!uniqueFrameList.isEmpty()) {
            binding.linearLoading.setVisibility(View.GONE);
            binding.mainDataScrollView.setVisibility(View.VISIBLE);
            binding.relativeUniqueFrame.setVisibility(View.VISIBLE);
            binding.recyclerViewUniqueFrames.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                binding.recyclerViewUniqueFrames.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

                FrameAdapter frameSelectionAdapter = new FrameAdapter(getActivity(), uniqueFrameList, new FrameAdapter.OnFrameItemClick() {
                    @Override
                    public void itemClick(String framePath, boolean isSeeMore) {
                        InterstitialAdUtils.loadFullScreenAd(requireActivity(), new InterstitialAdUtils.GetBackPointer() {
                            @Override
                            public void returnAction() {
                                if (isSeeMore) {
                                    goToSelectedCategory("Unique Baby Frame", uniqueFrameList);
                                } else {
                                    // Unique row, filled from the "Mix" folder: type 4.
                                    selecteFramesType = 4;
                                    frameUri = framePath;
                                    requestPermissionAndOpenPhotoDialog();
                                }


                            }
                        }, true);
                    }
                });
                binding.recyclerViewUniqueFrames.setAdapter(frameSelectionAdapter);
            }
        } else {
            binding.relativeUniqueFrame.setVisibility(View.GONE);
        }


    }

    /**
     * Asks for the permissions that fit the Android version and, once they allow it, opens the
     * gallery picker and makes sure the app folder exists. A refusal leads to the settings dialog
     * instead.
     */
    public void requestPermissionAndOpenPhotoDialog() {

        // From API 33 gallery access is READ_MEDIA_IMAGES and notifications need a runtime grant;
        // the picker opens once READ_MEDIA_IMAGES is allowed. Older versions use the storage
        // permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // Only READ_MEDIA_IMAGES decides the outcome, so the picker still opens when the user
            // refuses notifications.
            PermissionX.init(getActivity()).permissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                    if (grantedList.contains(Manifest.permission.READ_MEDIA_IMAGES)) {

                        pickFromGallery();
                        // The folder is created two seconds after the picker opens; a Handler
                        // built with no arguments posts to the looper of the thread it was made
                        // on.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tempCreateDirectory();
                            }
                        }, 2000);
                    } else {
                        PermissionManager.showSettingsDialog(getActivity());
                    }
                }
            });
        } else {

            // Before API 33, both read and write storage must be granted (allGranted); granting
            // only one counts as a refusal.
            PermissionX.init(requireActivity()).permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    if (allGranted) {
                        pickFromGallery();

                        // This branch makes the folder at once and then checks again in the
                        // delayed tempCreateDirectory call.
                        File dir = CommonUtils.getAppFolderPath();
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tempCreateDirectory();
                            }
                        }, 2000);
                    } else {
                        PermissionManager.showSettingsDialog(requireActivity());
                    }
                }
            });
        }

    }

    /**
     * Creates the app folder from CommonUtils.getAppFolderPath when it is missing; mkdirs also
     * makes any missing parent folders, and calling this again when the folder exists does
     * nothing.
     */
    void tempCreateDirectory() {
        CommonUtils.printLog("====== FRAME SCREEN ::: ONCREATE :: tempCreateDirectory");
        File dir = CommonUtils.getAppFolderPath();
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 101 rechecks permissions through PermissionManager and either opens the gallery or
        // shows the settings dialog.
        if (requestCode == 101) {
            if (PermissionManager.hasPermissions(requireActivity())) {
                pickFromGallery();
            } else {
                PermissionManager.showSettingsDialog(requireActivity());
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            dispatchTakePictureIntent();
        } else if (requestCode == REQUEST_CODE_STORAGE) {
            pickFromGallery();
        }
    }

    ////////////////////////////////////////Pick Image From Gallery using Image Library//////////////////////////////////////////////////////

    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        if (uri != null) {
            // A null Uri means the picker was closed without a choice, so nothing is cropped.
            imageCrop(uri);
        }
    });


    /**
     * On API 33 and up, uses the system photo picker limited to images, and the result arrives in
     * pickMedia. Older versions use the ImagePicker library in single-select mode with folders and
     * no camera tile, and its result arrives in onActivityResult.
     */
    private void pickFromGallery() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        } else {

            ImagePicker.create(this).returnMode(ReturnMode.ALL).folderMode(true).toolbarFolderTitle("Albums").toolbarImageTitle("Tap to select") // image selection title
                    .toolbarArrowColor(Color.WHITE) // Toolbar 'up' arrow color
                    .single() // single selection mode
                    .showCamera(false) // show camera or not (true by default)
                    .enableLog(false) // disabling log
                    .start();
        }
    }


////////////////////////////////////////Pick Image From Camera//////////////////////////////////////////////////////
    private void dispatchTakePictureIntent() {
        // Camera capture path: only runs when some app can handle the capture intent; otherwise
        // the method quietly does nothing.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }


            // If createImageFile failed, photoFile stays null and no camera is launched.
            if (photoFile != null) {
                // The authority string must match the FileProvider declared in the manifest, or
                // getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(requireActivity(), "com.talrevik.babyboyframes.photoframes.babypicstory.provider", photoFile);
                // EXTRA_OUTPUT makes the camera write the full-size photo to the provider Uri, so
                // the result intent itself carries no image data.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Replaces the file path set by createImageFile with the content Uri string, which
                // is what takePictureLauncher parses.
                currentPhotoPath = photoURI.toString(); // Save the Uri
                takePictureLauncher.launch(takePictureIntent);
            }
        }
    }

    /**
     * Makes an empty, uniquely named JPEG in the app-specific Pictures folder, which needs no
     * storage permission.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name is "JPEG_" plus the yyyyMMdd_HHmmss timestamp; createTempFile then adds its own
        // unique digits and the ".jpg" suffix.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;

    }

    private final ActivityResultLauncher<Intent> takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Cancelled captures are ignored; on success the saved Uri string is parsed back
                // and sent to the cropper.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (currentPhotoPath != null) {
                        Uri photoURI = Uri.parse(currentPhotoPath);
                        imageCrop(photoURI);
                    }
                }
            }
    );


    /////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // shouldHandle picks out only ImagePicker results, so other activity results pass through
        // unchanged to the super call.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                // ImagePicker returns a file system path, so it is turned into a file Uri for the
                // cropper.
                imageCrop(Uri.fromFile(new File(image.getPath())));
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }



    /**
     * Copies the cropped image to a fixed name, so each new crop overwrites the last one, then
     * opens the editor. The field must be set before newActivityStart, which rebuilds the same
     * path.
     */
    private void handleCroppedImage(Uri croppedImageUri) {

        // Fixed file name for the cropped image
        croppedImageFileName = "SampleCropImage.png";

        // Copy the cropped image to the app's external files directory
        File outputFile = new File(requireActivity().getExternalFilesDir(null), croppedImageFileName);
        // try-with-resources closes both streams even when the copy fails.
        try (InputStream inputStream = requireActivity().getContentResolver().openInputStream(croppedImageUri);
             OutputStream outputStream = new FileOutputStream(outputFile)) {

            // If the resolver gives no stream, nothing is copied, yet the editor still opens,
            // using whatever file already has that name.
            if (inputStream != null) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                // Copies in 1024-byte chunks until read returns -1 at end of stream; only
                // bytesRead bytes are written, so a short last chunk is not padded.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
            newActivityStart();
        } catch (IOException e) {
            e.printStackTrace();
            // Any IO failure cancels navigation and shows a try-again toast instead.
            Toast.makeText(requireActivity(), R.string.pls_try_again, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Passes the editor three extras: the tapped frame path, the absolute path of the cropped file
     * and the frame type number.
     */
    private void newActivityStart() {
        Intent intent = new Intent(requireActivity(), FrameEditorActivity.class);
        intent.putExtra("positionFrame", frameUri);
        intent.putExtra("ImageUri", new File(requireActivity().getExternalFilesDir(null), croppedImageFileName).getPath());
        intent.putExtra("selecteFramesType", selecteFramesType);
        startActivity(intent);
    }



    /**
     * Every image source (photo picker, ImagePicker or camera) ends here; the cropper shows
     * guidelines and saves its output as PNG.
     */
    private void imageCrop(Uri imageUri) {
        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(imageUri, new CropImageOptions());
        cropImageContractOptions.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        cropImageContractOptions.getCropImageOptions().outputCompressFormat = Bitmap.CompressFormat.PNG;

        cropImageLauncher.launch(cropImageContractOptions);
    }

    /**
     * Only a successful crop with a content Uri goes on; cancelled or failed crops are dropped
     * without any message.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher = registerForActivityResult(
            new CropImageContract(),
            result -> {
                if (result.isSuccessful()) {
                    // Handle the cropped image result
                    Uri croppedImageUri = result.getUriContent();
                    if (croppedImageUri != null) {
                        handleCroppedImage(croppedImageUri);
                    }
                }
            }
    );

}
