/*
 * Home screen of a baby photo-frame app. It fetches a frame catalog with Retrofit, takes the
 * English content entry and sorts its image paths into five lists by exact category name. It shows
 * the mixed list as a shuffled two-column grid. Tapping a grid frame stores its path, requests
 * media permissions, picks or captures a photo, crops it, copies the crop into app storage and
 * opens the editor with both paths. Category buttons open the detail screen with all five lists,
 * most of them after an interstitial ad. Startup also schedules a daily notification job and may
 * ask for an in-app review.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.adapter.FrameAdapter;
import com.talrevik.babyboyframes.photoframes.babypicstory.adapter.UniqueFramesHomeAdapter;
import com.talrevik.babyboyframes.photoframes.babypicstory.ads.InterstitialAdUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.api.APIClient;
import com.talrevik.babyboyframes.photoframes.babypicstory.api.RetrofitAPI;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.Constants;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.FastSave;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.PermissionManager;
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.ActivityMainBinding;
import com.talrevik.babyboyframes.photoframes.babypicstory.model.CategoryModel;
import com.talrevik.babyboyframes.photoframes.babypicstory.model.ContentModel;
import com.talrevik.babyboyframes.photoframes.babypicstory.model.FramesMainModel;
import com.talrevik.babyboyframes.photoframes.babypicstory.receiver.NotificationWorkerWeekWise;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing View.OnClickListener lets one onClick switch serve every view wired in setBtnClick,
 * so a new button needs both a setOnClickListener call there and a case in the switch.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityMainBinding binding;
    /**
     * Only read in onRequestPermissionsResult, where this code leads to dispatchTakePictureIntent.
     */
    private static final int REQUEST_CODE_CAMERA = 222;
    /**
     * Only read in onRequestPermissionsResult, where this code leads to pickFromGallery.
     */
    private static final int REQUEST_CODE_STORAGE = 333;
    /**
     * Holds two kinds of value in turn: createImageFile stores the file's absolute path, then
     * dispatchTakePictureIntent overwrites it with the FileProvider content URI string, which is
     * what takePictureLauncher parses.
     */
    private String currentPhotoPath;

    ReviewManager manager;


    /**
     * Set to a fixed name in handleCroppedImage; newActivityStart rebuilds the file path from it,
     * so it has to be set before the editor is opened.
     */
    private String croppedImageFileName;
    /**
     * These five lists are cleared and refilled on every catalog load and are passed by reference
     * as intent extras, so their current order and contents are what the other screens receive.
     */
    ArrayList<String> boyFrameList = new ArrayList<>();
    ArrayList<String> girlFrameList = new ArrayList<>();
    ArrayList<String> uniqueFrameList = new ArrayList<>();
    ArrayList<String> boyMonthFrameList = new ArrayList<>();
    ArrayList<String> girlMonthFrameList = new ArrayList<>();
    /**
     * Set to the first English entry in responseParsing. If no entry matches, it keeps its earlier
     * value, which is null on the first load; getFrameCategory then throws inside
     * responseParsing's try block, where the exception is logged.
     */
    ContentModel contentModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before setUpUI and setBtnClick, which both reach views through
        // it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setUpUI();
        setBtnClick();

        // post defers the work until after layout; run directly in onCreate, getHeight would
        // return 0 and the gradient would have no height.
        binding.titleToolbar.post(() -> {
            float height = binding.titleToolbar.getHeight();

            // The gradient runs from y 0 to y height, so the text shades top to bottom from the
            // primary to the secondary color; CLAMP repeats the end colors outside that span.
            Shader textShader = new LinearGradient(0, 0, 0, height,
                    new int[]{
                            getColor(R.color.txt_primary),
                            getColor(R.color.txt_secondary),
                    }, null, Shader.TileMode.CLAMP);

            binding.titleToolbar.getPaint().setShader(textShader);
            // Setting a shader on the Paint does not redraw on its own, so the view is invalidated
            // to show the gradient.
            binding.titleToolbar.invalidate();
        });

    }

    /**
     * Launchers are registered in field initializers because registerForActivityResult has to be
     * called before the activity starts. The URI is null when the user closes the picker without
     * choosing, and then nothing happens.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        if (uri != null) {
            imageCrop(uri);
        }
    });


    /**
     * Runs once from onCreate: creates the review manager, handles notification permission and
     * scheduling, starts the catalog request and may ask for a review.
     */
    private void setUpUI() {
        manager = ReviewManagerFactory.create(this);
        askNotificationPermission();
        getListOfAllFiles("Baby Photo Frames 1");

      // The count is only read here. Even values, including the default 0, trigger the review
      // request, so counts 0, 2 and 4 ask while 1 and 3 do not.
      int open_count = FastSave.getInstance().getInt("KEY_APP_OPEN_COUNT", 0);
      if (open_count % 2 == 0) {
        askForReview();
    }
}

    /**
     * requestReviewFlow is asynchronous; the flow is launched only when that task succeeds, and a
     * failed task is dropped without notice. Exceptions thrown while making the request are
     * logged.
     */
    public void askForReview() {
        try {
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(Task<ReviewInfo> task) {
                    if (task.isSuccessful()) {
                        ReviewInfo reviewInfo = task.getResult();
                        manager.launchReviewFlow(MainActivity.this, reviewInfo);
                    }
                }
            });
        } catch (Exception e) {
            CommonUtils.printLog("====In App review In app rating :::" + e.getLocalizedMessage());
        }
    }

    /**
     * Shows a loader and enqueues the catalog request. Retrofit on Android delivers both callbacks
     * on the main thread, so the view work in responseParsing runs there. The loader is hidden on
     * every path; a non-2xx response only hides it.
     */
    public void getListOfAllFiles(String folderName) {

        CommonUtils.newShowLoading(this);
        APIClient.getClient().create(RetrofitAPI.class).getFrame(Constants.AUTH_TOKEN,getPackageName()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                CommonUtils.newHideLoading();

                // A successful status is required before the body is parsed; error bodies are not
                // inspected.
                if (response.isSuccessful()) {
                    responseParsing(response.body());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                CommonUtils.newHideLoading();
                t.printStackTrace();
                // Network and conversion failures end here with a toast, leaving the frame lists
                // as they were.
                Toast.makeText(MainActivity.this, R.string.toast_api_failure, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Serializes the Gson tree, parses it as org.json, serializes it again and maps it with Gson
     * onto FramesMainModel. Any exception, from a null body, malformed JSON or a missing field, is
     * caught and logged, and the lists stay as before.
     */
    private void responseParsing(JsonObject response) {
        try {

            JSONObject response1=new JSONObject(response.toString());

            Gson gson=new Gson();

            FramesMainModel framesMainModel=gson.fromJson(response1.toString(),FramesMainModel.class);


            CommonUtils.printLog("==== responseParsing :: framesMainModel :::  "+ framesMainModel.getContent().size());



            // The first entry whose language is exactly "English" (case-sensitive) wins; later
            // matches are ignored because of the break.
            for(int i=0;i<framesMainModel.getContent().size();i++) {
                if (framesMainModel.getContent().get(i).getLanguage().equals("English")){
                    contentModel=framesMainModel.getContent().get(i);
                    break;
                }
            }

            getFrameCategory(contentModel);

        }catch (Exception e){
            e.printStackTrace();
            CommonUtils.printLog("==== responseParsing :: Exception :::  "+e.getLocalizedMessage());

        }

    }

    /**
     * Empties all five lists, then appends each category's images to the list whose name matches
     * exactly. Names match at most one test each, and a category listed twice appends both image
     * sets. A null category list leaves all five empty and the grid untouched.
     */
    public void getFrameCategory(ContentModel content){

        ArrayList<CategoryModel> list=content.getCategories();

        boyFrameList.clear();
        girlFrameList.clear();
        boyMonthFrameList.clear();
        girlMonthFrameList.clear();
        uniqueFrameList.clear();

        if (list!=null){

            for(int i=0;i<list.size();i++) {

                if(list.get(i).getCategoryName().equals("Boy Month Collection")){
                    boyMonthFrameList.addAll(list.get(i).getImages());
                }
                if(list.get(i).getCategoryName().equals("Girl Month Collection")){
                    girlMonthFrameList.addAll(list.get(i).getImages());
                }
                if(list.get(i).getCategoryName().equals("Mix")){
                    uniqueFrameList.addAll(list.get(i).getImages());
                }
                if(list.get(i).getCategoryName().equals("Boy")){
                    boyFrameList.addAll(list.get(i).getImages());
                }
                if(list.get(i).getCategoryName().equals("Girl")){
                    girlFrameList.addAll(list.get(i).getImages());
                }
            }

            // Only reached when categories were present, so a null category list never rebinds the
            // grid.
            setUniqueFrames();

        }

    }

    /**
     * Shuffling happens in place on the shared list, so the random order also reaches the detail
     * screen and the editor. An empty list hides the whole section and leaves any old adapter in
     * place.
     */
    private void setUniqueFrames() {
        if (!uniqueFrameList.isEmpty()) {
            binding.relativeUniqueFrame.setVisibility(View.VISIBLE);
            binding.recyclerViewUniqueFrames.setVisibility(View.VISIBLE);

            Collections.shuffle(uniqueFrameList);
            binding.recyclerViewUniqueFrames.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
            UniqueFramesHomeAdapter homeUniqueFrameAdapter = new UniqueFramesHomeAdapter(this, uniqueFrameList, new UniqueFramesHomeAdapter.OnFrameItemClick() {
                @Override
                public void itemClick(String framePath, boolean isSeeMore) {
                    // frameUri must be stored before the permission flow, because newActivityStart
                    // reads it only after the pick, crop and copy steps finish.
                    frameUri = framePath;
                    requestPermissionAndOpenPhotoDialog();
                }
            });
            binding.recyclerViewUniqueFrames.setAdapter(homeUniqueFrameAdapter);
        } else {
            binding.relativeUniqueFrame.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter hides the field of the same name; the method serves both the boy and the girl
     * list. Each call builds a new horizontal adapter, replacing the previous one.
     */
    private void setAdapter(ArrayList<String> boyFrameList){
        binding.recyclerViewItsBoyOrGirl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        FrameAdapter frameAdapter = new FrameAdapter(this, boyFrameList, new FrameAdapter.OnFrameItemClick() {
            @Override
            public void itemClick(String framePath, boolean isSeeMore) {

            }
        });
        binding.recyclerViewItsBoyOrGirl.setAdapter(frameAdapter);
    }

    /**
     * The receiving screen gets the category label plus all five lists. If the catalog has not
     * loaded yet, the lists are sent empty.
     */
    private void goToSelectedCategory(String selectedCategory){
        Intent goToCategory = new Intent(this, DetailFrameSelectionActivity.class);
        goToCategory.putExtra("Frame Category",selectedCategory);

        goToCategory.putStringArrayListExtra("Frame list boy",boyFrameList);
        goToCategory.putStringArrayListExtra("Frame list girl",girlFrameList);
        goToCategory.putStringArrayListExtra("Frame list unique",uniqueFrameList);
        goToCategory.putStringArrayListExtra("Frame list boy month",boyMonthFrameList);
        goToCategory.putStringArrayListExtra("Frame list girl month",girlMonthFrameList);
        startActivity(goToCategory);
    }

    private void setBtnClick() {
        binding.linearItsBoy.setOnClickListener(this);
        binding.linearItsGirl.setOnClickListener(this);
        binding.linearGirlMonth.setOnClickListener(this);
        binding.linearBoyMonth.setOnClickListener(this);
        binding.linearLittleChamp.setOnClickListener(this);
        binding.linearLittleAngel.setOnClickListener(this);
        binding.linearBabyBoy.setOnClickListener(this);
        binding.linearBabyGirl.setOnClickListener(this);
        binding.ivMyCollection.setOnClickListener(this);
        binding.seeAllUniqueFrame.setOnClickListener(this);
        binding.cardFeedBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The two gender toggles swap card visibility and rebind the horizontal list; the month
        // toggles only swap visibility. The ad cases navigate inside returnAction, so navigation
        // waits for InterstitialAdUtils to call back.
        switch (view.getId()){

            case R.id.linearItsBoy:
                binding.cardViewBoy.setVisibility(View.VISIBLE);
                binding.cardViewGirl.setVisibility(View.GONE);
                setAdapter(boyFrameList);
                break;
            case R.id.linearItsGirl:
                binding.cardViewBoy.setVisibility(View.GONE);
                binding.cardViewGirl.setVisibility(View.VISIBLE);
                setAdapter(girlFrameList);
                break;
            case R.id.linearGirlMonth:
                binding.cardViewBoyMonth.setVisibility(View.GONE);
                binding.cardViewGirlMonth.setVisibility(View.VISIBLE);
                break;
            case R.id.linearBoyMonth:
                binding.cardViewBoyMonth.setVisibility(View.VISIBLE);
                binding.cardViewGirlMonth.setVisibility(View.GONE);
                break;
            case R.id.linearLittleChamp:
                InterstitialAdUtils.loadFullScreenAd(this, new InterstitialAdUtils.GetBackPointer() {
                    @Override
                    public void returnAction() {
                        goToSelectedCategory("Boy Frame");
                    }
                }, true);
                break;
            case R.id.linearLittleAngel:
                InterstitialAdUtils.loadFullScreenAd(this, new InterstitialAdUtils.GetBackPointer() {
                    @Override
                    public void returnAction() {
                        goToSelectedCategory("Girl Frame");
                    }
                }, true);
                break;
            case R.id.linearBabyBoy:
                InterstitialAdUtils.loadFullScreenAd(this, new InterstitialAdUtils.GetBackPointer() {
                    @Override
                    public void returnAction() {
                        goToSelectedCategory("Little Champ Frame");
                    }
                }, true);
                break;
            case R.id.linearBabyGirl:
                InterstitialAdUtils.loadFullScreenAd(this, new InterstitialAdUtils.GetBackPointer() {
                    @Override
                    public void returnAction() {
                        goToSelectedCategory("Little Princess Frame");
                    }
                }, true);
                break;

            case R.id.ivMyCollection:
                InterstitialAdUtils.loadFullScreenAd(this, new InterstitialAdUtils.GetBackPointer() {
                    @Override
                    public void returnAction() {

                        startActivity(new Intent(MainActivity.this, MyCollectionActivity.class));
                    }
                }, true);
                break;
            case R.id.seeAllUniqueFrame: {
                InterstitialAdUtils.loadFullScreenAd(this, new InterstitialAdUtils.GetBackPointer() {
                    @Override
                    public void returnAction() {

                        goToSelectedCategory("Unique Baby Frame");
                    }
                }, true);
            }
            break;

            case R.id.cardFeedBack:
                // Feedback is the only action here that opens without an ad call first.
                CommonUtils.showFeedBackDialog(this);
                break;

        }
    }


    /**
     * On API 33 and above, READ_MEDIA_IMAGES replaces storage access, and notifications are
     * requested in the same batch. Denying READ_MEDIA_IMAGES gives the user the settings dialog
     * instead of the picker; notifications may be denied.
     */
    public void requestPermissionAndOpenPhotoDialog() {
        // The API 33 branch requests the media and notification permissions; older versions
        // request the legacy storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            PermissionX.init(this)
                    .permissions(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.POST_NOTIFICATIONS)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            // Only the images permission decides the outcome, so a denied
                            // notification permission still lets the picker open.
                            if (grantedList.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                                pickFromGallery();
                                // A Handler made with no Looper binds to the current thread's
                                // looper, here the main thread, so the directory check runs on it
                                // two seconds after the picker is launched.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        tempCreateDirectory();
                                    }
                                }, 2000);
                            } else {
                                PermissionManager.showSettingsDialog(MainActivity.this);
                            }
                        }
                    });

        } else {

            PermissionX.init(this)
                    .permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            // Below API 33 both storage permissions must be granted; one denial
                            // leads to the settings dialog.
                            if (allGranted) {
                                pickFromGallery();
                                // The folder is created here at once and checked again two seconds
                                // later by tempCreateDirectory, which does nothing when it already
                                // exists.
                                File myDirectory = CommonUtils.getAppFolderPath();
                                if (!myDirectory.exists()) {
                                    myDirectory.mkdirs();
                                }

                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        tempCreateDirectory();
                                    }
                                }, 2000);
                            } else {
                                PermissionManager.showSettingsDialog(MainActivity.this);
                            }
                        }
                    });

        }
    }


    /**
     * Creates the app folder and any missing parents when absent; when it exists the call changes
     * nothing.
     */
    void tempCreateDirectory() {
        CommonUtils.printLog("====== FRAME SCREEN ::: ONCREATE :: tempCreateDirectory");
        File myDirectory = CommonUtils.getAppFolderPath();
        if (!myDirectory.exists()) {
            myDirectory.mkdirs();
        }
    }

    /**
     * Serves requests made through the framework's requestPermissions with these codes. Only code
     * 101 checks permissions; the camera and storage codes continue without reading grantResults.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
     * On API 33 and above the system photo picker returns through pickMedia; below that
     * ImagePicker starts its own activity and returns through onActivityResult. Both allow a
     * single image only.
     */
    private void pickFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        } else {
            ImagePicker.create(this).returnMode(ReturnMode.ALL).folderMode(true).toolbarFolderTitle("Albums").toolbarImageTitle("Tap to select").toolbarArrowColor(Color.WHITE).single().showCamera(false).enableLog(false).start();
        }
    }

    /**
     * A cancelled or failed capture returns another result code and nothing is cropped.
     */
    private final ActivityResultLauncher<Intent> takePictureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (currentPhotoPath != null) {
                // By now currentPhotoPath holds the content URI string set in
                // dispatchTakePictureIntent, so parsing yields the provider URI the camera wrote
                // to.
                Uri imageUri = Uri.parse(currentPhotoPath);
                imageCrop(imageUri);
            }
        }
    });


    /**
     * Does nothing when no activity handles image capture, or when the file cannot be created. The
     * authority must match a FileProvider declared for this app, or getUriForFile throws
     * IllegalArgumentException.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;

            try {
                photoFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this, "com.talrevik.babyboyframes.photoframes.babypicstory.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                // Replaces the file path that createImageFile stored, so takePictureLauncher gets
                // a URI rather than a raw path.
                currentPhotoPath = photoURI.toString(); // Save the URI as a String

                takePictureLauncher.launch(takePictureIntent);
            }
        }
    }

    /**
     * The name is "JPEG_" plus a yyyyMMdd_HHmmss timestamp plus "_"; createTempFile adds random
     * characters and ".jpg", so two captures in the same second still get distinct files in the
     * app's Pictures directory.
     */
    private File createImageFile() throws IOException {


        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName,  /* prefix */".jpg",         /* suffix */storageDir      /* directory */);

        currentPhotoPath = image.getAbsolutePath(); // Save the file path
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                imageCrop(Uri.fromFile(new File(image.getPath())));
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Cancelled or failed crops are dropped, and a success without a content URI is also ignored.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImageLauncher = registerForActivityResult(new CropImageContract(), result -> {
        if (result.isSuccessful()) {
            Uri croppedImageUri = result.getUriContent();
            if (croppedImageUri != null) handleCroppedImage(croppedImageUri);
        }
    });

    // Copies the cropped image into app storage, then opens the editor
    private void handleCroppedImage(Uri imageUri) {
        // A fixed name means every crop overwrites the previous one in the same file.
        croppedImageFileName = "SampleCropImage.png";

        File file = new File(getExternalFilesDir(null), croppedImageFileName);
        // Try-with-resources closes both streams even when a read or write throws.
        try (InputStream inputStream = getContentResolver().openInputStream(imageUri);
             OutputStream outputStream = new FileOutputStream(file)) {

            // FileOutputStream has already created or truncated the file, so a null input stream
            // leaves it at zero bytes before newActivityStart.
            if (inputStream != null) {
                // The copy moves 1024 bytes at a time; a 2500-byte image is written as 1024, 1024
                // and 452 bytes, and the next read returns -1.
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
            // Reached only when the copy raised no IOException; a failure shows a toast instead.
            newActivityStart();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.pls_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * All three sources (system picker, ImagePicker and camera) pass through here. It sets
     * guidelines on and PNG output, and the result returns through cropImageLauncher.
     */
    private void imageCrop(Uri imageUri) {
        CropImageContractOptions options = new CropImageContractOptions(imageUri, new CropImageOptions());
        options.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        options.getCropImageOptions().outputCompressFormat = Bitmap.CompressFormat.PNG;
        cropImageLauncher.launch(options);

    }

    /**
     * Written only by the unique-frames grid click; stays null if no grid frame was tapped.
     */
    private String frameUri;

    /**
     * Passes the chosen frame path, the absolute path of the copied crop and the unique list, in
     * its shuffled order.
     */
    private void newActivityStart() {

        Intent intent = new Intent(MainActivity.this, FrameEditorActivity.class);
        intent.putExtra("positionFrame", frameUri);
        intent.putExtra("ImageUri", new File(getExternalFilesDir(null), croppedImageFileName).getPath());
        intent.putStringArrayListExtra("Frame list", uniqueFrameList);

        startActivity(intent);
    }

    /**
     * On API 33 and above, scheduling waits for POST_NOTIFICATIONS: granted schedules now, a
     * rationale case shows the settings dialog, and otherwise the system prompt is shown. Older
     * versions need no runtime grant and schedule directly.
     */
    private void askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                localNotification();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                showSettingsDialog();
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        } else {
            localNotification();
        }
    }

    /**
     * A denial does nothing, so no notification work is enqueued.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            localNotification();
        }
    });

    /**
     * The positive button leads to the app's settings page; Cancel only closes the dialog.
     */
    private void showSettingsDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Need Permissions");
        builder.setMessage("Learn Russian Offline would like to send you Push Notification, Please allow permissions in settings to proceed further.");
        builder.setPositiveButton("GO TO SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });
        builder.show();

    }


    /**
     * A package: URI with this app's name makes the settings action open this app's details page.
     */
    public void openSettings() {
        Intent intent = new Intent();
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(uri);
        startActivity(intent);
    }

    private void localNotification() {

        // Integer.parseInt throws NumberFormatException when a stored value is not numeric;
        // nothing here catches it.
        int notiHour = Integer.parseInt(FastSave.getInstance().getString("10", "10"));
        int notiMin = Integer.parseInt(FastSave.getInstance().getString("00", "10"));

        // Get the current time
        Calendar currentTime = Calendar.getInstance();

        // Set the time for the first notification
        Calendar notificationTime = Calendar.getInstance();
        notificationTime.set(Calendar.HOUR_OF_DAY, notiHour); // Hour - 24-hour format

        notificationTime.set(Calendar.MINUTE, notiMin); // Minute
        // Seconds are zeroed but milliseconds are not, so the delay can be off by up to a second.
        notificationTime.set(Calendar.SECOND, 0);

        // If the notification time is before the current time, add one day to schedule it for the next day
        if (notificationTime.before(currentTime)) {
            // With hour 10 and minute 0: at 14:30 today's 10:00 has passed, so the first run is
            // tomorrow at 10:00 and the delay is 19.5 hours, 70,200,000 ms; at 08:00 the delay is
            // 2 hours, 7,200,000 ms.
            notificationTime.add(Calendar.DAY_OF_YEAR, 1);
        }

        // Calculate the initial delay until the first notification time
        long initialDelay = notificationTime.getTimeInMillis() - currentTime.getTimeInMillis();

        // Create WorkRequest
        Data inputData = new Data.Builder().putInt("hour", notiHour).build();

        // Only the hour goes into the worker's input data; the minute affects just the first
        // delay.
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(NotificationWorkerWeekWise.class, 1, // Interval: 1 means every 1 day
                TimeUnit.DAYS).setInitialDelay(initialDelay, TimeUnit.MILLISECONDS).setInputData(inputData).build();

        // Enqueue the WorkRequest once; later opens keep the work already enqueued
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("NotificationWorkerWeekWise", ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);

    }

    /**
     * Replaces the default back behavior without calling super, so back alone never closes the
     * screen; only the sheet's exit button calls finish.
     */
    @Override
    public void onBackPressed() {

        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View bottomsheetView = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        dialog.setContentView(bottomsheetView);

        TextView txtExitApp = bottomsheetView.findViewById(R.id.txtExitApp);
        TextView txtCancel = bottomsheetView.findViewById(R.id.txtCancel);
        TextView txtRateApp = bottomsheetView.findViewById(R.id.txtRateApp);

        txtExitApp.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        txtCancel.setOnClickListener(v -> dialog.dismiss());

        // The sheet is dismissed before the store intent starts, so it is gone when the user
        // returns.
        txtRateApp.setOnClickListener(v -> {
            dialog.dismiss();
            rateApp();
        });

        dialog.show();
    }

    /**
     * Tries the market: scheme for an installed store app first; when no activity handles it,
     * ActivityNotFoundException switches to the store's web page for the same package.
     */
    private void rateApp() {
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

}
