/*
 * Builds a framed photo: the user's picture sits under a frame image downloaded with Glide, and
 * text and image stickers can be layered on top before the result is saved as a PNG. The frame and
 * photo load from intent extras in an AsyncTask. Once the frame drawable arrives, the editing area
 * is sized to the frame bitmap and the rotated photo is placed inside it as a movable sticker.
 * Filter thumbnails are built on a worker thread and shown in a list; tapping one re-filters the
 * picked photo. Text stickers keep their typefaces in a list indexed by each view's tag. Saving
 * waits for an interstitial-ad callback, renders mainFrame to a file and opens the saved-photo
 * screen.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.adapter.FramesListForEditorAdapter;
import com.talrevik.babyboyframes.photoframes.babypicstory.adapter.ImageFilterAdapter;
import com.talrevik.babyboyframes.photoframes.babypicstory.ads.AdmobAdsUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.ads.InterstitialAdUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.Constants;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.FirebaseStorageHelper;
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.ActivityFrameEditorBinding;
import com.talrevik.babyboyframes.photoframes.babypicstory.fragment.TextEditorDialogFragment;
import com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.Filter;
import com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.utils.FilterPack;
import com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.utils.ThumbnailItem;
import com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.utils.ThumbnailsManager;
import com.talrevik.babyboyframes.photoframes.babypicstory.sticker.Font;
import com.talrevik.babyboyframes.photoframes.babypicstory.sticker.ImageStickerView;
import com.talrevik.babyboyframes.photoframes.babypicstory.sticker.TextStickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evretor.curvedbottomnaviagtion.CurvedBottomNavigation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FrameEditorActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Menu ids for the curved bottom navigation, matched again in its click switch; each must be
     * distinct.
     */
    private static final int FRAME_ITEM = 1;
    private static final int FILTER_ITEM = 2;
    private static final int TEXT_ITEM = 3;
    private static final int STICKER_ITEM = 4;
    private static final int SAVE_ITEM = 5;
    /**
     * Absolute path of the last saved PNG, written by SaveTask just before nextActivity reads it.
     */
    String filepath;
    String imageUri;
    /**
     * Raw decoded photo, set by getBitmapFromUri and then read by getRotateBitmap, so those two
     * must run in that order.
     */
    Bitmap bitmap;
    /**
     * Photo currently shown under the frame, possibly filtered; adjustFrameSize re-adds it as the
     * main photo sticker.
     */
    Bitmap mainBitmapImage;
    /**
     * The photo as picked and rotated; every filter starts from a copy of it, so filters never
     * stack.
     */
    Bitmap pickedBitmapImage;
    /**
     * One typeface per text sticker, indexed by the sticker's tag; it is also handed to the text
     * editor fragment.
     */
    private final ArrayList<Typeface> addedFontList = new ArrayList();
    /**
     * The main photo view lives in photoView; imageStickerViewSave is whichever image sticker last
     * reported an edit.
     */
    ImageStickerView imageMainStickerView, imageStickerViewSave;
    TextStickerView textSticker;
    /**
     * The text sticker currently in edit mode; onSelect clears the previous one so only one is
     * selected at a time.
     */
    TextStickerView selectedTextSticker;
    /**
     * Pixel size of the frame bitmap, set in adjustFrameSize; new stickers are centred at half of
     * these, so they are 0 until a frame has loaded.
     */
    private int height, width;
    /**
     * Pixel size of the rotated photo; the photo sticker is scaled to half of it, for example 4000
     * by 3000 gives a 2000 by 1500 sticker bitmap.
     */
    private int photoHeight, photoWidth;
    private int textColor;
    private Typeface mTypeface;
    private boolean isSave = true;
    ActivityFrameEditorBinding binding;
    private boolean isEditText = false;
    /**
     * Frame names from the launching intent; each is appended to Constants.IMAGE_BASE_URL when
     * loaded.
     */
    ArrayList<String> framesList = new ArrayList<>();
    ArrayList<ThumbnailItem> thumbnailItemList = new ArrayList();
    /**
     * newSelectedFrame is the last frame tapped in the list; originalSelectedFrame is the frame
     * from the intent, restored when the frame picker is closed.
     */
    String newSelectedFrame, originalSelectedFrame;
    ThumbnailItem thumbnailItem;
    private CurvedBottomNavigation curvedBottomNavigation;


    /**
     * Sets up insets, the title gradient, button listeners, the photo and frame load, and the
     * bottom bar, in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.askOrientationPermission(this);
        binding = ActivityFrameEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Posted so the toolbar has been laid out; before layout its height is 0 and the gradient
        // would span no pixels.
        binding.titleToolbar.post(() -> {
            int height = binding.titleToolbar.getHeight();
            // Vertical gradient over the toolbar title text
            LinearGradient gradient = new LinearGradient(
                    0, 0, 0, height,
                    new int[]{
                            getColor(R.color.txt_primary),
                            getColor(R.color.txt_secondary)
                    },
                    null, Shader.TileMode.CLAMP
            );
            binding.titleToolbar.getPaint().setShader(gradient);
            binding.titleToolbar.invalidate();
        });
        // Listeners are attached before setUpUI starts loading, so buttons are wired even if the
        // load is skipped offline.
        setBtnClicks();
        setUpUI();
        initBottomBar();
    }

    /**
     * Builds the curved bottom menu; its actions largely mirror the button handlers in onClick.
     */
    public void initBottomBar() {
        curvedBottomNavigation = findViewById(R.id.bottomNavigation);

        List<CurvedBottomNavigation.Model> menuItems = new ArrayList<>();
        menuItems.add(new CurvedBottomNavigation.Model(FRAME_ITEM, "Frame", R.drawable.bottom_iv_frame));
        menuItems.add(new CurvedBottomNavigation.Model(FILTER_ITEM, "Filter", R.drawable.bottom_iv_filter));
        menuItems.add(new CurvedBottomNavigation.Model(TEXT_ITEM, "Text", R.drawable.bottom_iv_text));
        menuItems.add(new CurvedBottomNavigation.Model(STICKER_ITEM, "Sticker", R.drawable.bottom_iv_sticker));
        menuItems.add(new CurvedBottomNavigation.Model(SAVE_ITEM, "Save", R.drawable.bottom_iv_save));
        for (CurvedBottomNavigation.Model item : menuItems) {
            curvedBottomNavigation.add(item);
        }
        // Each menu id opens its own panel and hides the filter list first, so only one tool panel
        // is open at a time.
        curvedBottomNavigation.setOnClickMenuListener(model -> {
            switch (model.getId()) {
                // The frame adapter is rebuilt on every open, and the regular bottom options are
                // hidden while the frame list is shown.
                case FRAME_ITEM:
                    hideFilterView();
                    setFramesData();
                    binding.relativeFrames.setVisibility(View.VISIBLE);
                    binding.linearBottomMenuOptions.setVisibility(View.GONE);
                    break;
                case FILTER_ITEM:
                    hideFrameView();
                    hideFilterView();
                    if (binding.relativeFilter.getVisibility() == View.VISIBLE) {
                        binding.relativeFilter.setVisibility(View.GONE);
                    } else {
                        binding.relativeFilter.setVisibility(View.VISIBLE);
                    }
                    break;

                // Shows the text panel and puts the editor fragment into flText; when the user
                // confirms, a new text sticker is added and the panel closes.
                case TEXT_ITEM:
                    hideFilterView();
                    binding.cvAddText.setVisibility(View.VISIBLE);
                    // Passes addedFontList so the editor can offer the typefaces already in use.
                    final TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(this, addedFontList);
                    loadFragmentAddText(textEditorDialogFragment);
                    textEditorDialogFragment.setOnTextEditorListener((inputText, colorCode, typeface, align) -> {
                        addTextSticker(inputText, colorCode, typeface, align);
                        binding.cvAddText.setVisibility(View.GONE);
                        binding.tvButtomSave.setVisibility(View.VISIBLE);
                        binding.relativeBottomMenu.setVisibility(View.VISIBLE);
                    });
                    break;

                // Request code 1111 must match the check in onActivityResult, which adds the
                // chosen sticker.
                case STICKER_ITEM:
                    hideFilterView();
                    startActivityForResult(new Intent(FrameEditorActivity.this, StickerListActivity.class), 1111);
                    break;

                // Saving starts only from the ad helper's returnAction callback, not directly from
                // the tap.
                case SAVE_ITEM:
                    InterstitialAdUtils.loadFullScreenAd(this, new InterstitialAdUtils.GetBackPointer() {
                        @Override
                        public void returnAction() {
                            new SaveTask().execute();
                        }
                    }, false);
                    break;
            }
            return null;
        });
    }

    /**
     * Reads the frame extras and loads the photo and frame only when both connection checks pass;
     * otherwise mainFrame keeps no photo and the filter list stays empty.
     */
    private void setUpUI() {
        // The same "positionFrame" extra is read again in loadFrame's background step to pick the
        // frame to download.
        originalSelectedFrame = getIntent().getStringExtra("positionFrame");
        framesList = getIntent().getStringArrayListExtra("Frame list");
        if (CommonUtils.checkConnection(FrameEditorActivity.this) && CommonUtils.isNetworkAvailable(FrameEditorActivity.this)) {
            loadFrame();
            FirebaseStorageHelper firebaseStorageHelper = new FirebaseStorageHelper();
        }
        // Any touch raises the frame view above the stickers; returning false lets the touch
        // continue to the other handlers.
        binding.photoEditorFrameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.photoEditorFrameView.bringToFront();
                return false;
            }
        });
        AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils(FrameEditorActivity.this);
        admobAdsUtils.showBannerAdmob();
    }

    /**
     * Tapping a frame previews it at once with changeFrame and remembers it, so ivSelectFrame can
     * keep it and ivCloseFrame can return to originalSelectedFrame.
     */
    private void setFramesData() {
        binding.recyclerViewFrames.setLayoutManager(new LinearLayoutManager(FrameEditorActivity.this, LinearLayoutManager.HORIZONTAL, false));
        FramesListForEditorAdapter framesListForEditorAdapter = new FramesListForEditorAdapter(this, framesList, new FramesListForEditorAdapter.OnFrameItemClick() {
            @Override
            public void itemClick(String selectedFrame) {
                newSelectedFrame = selectedFrame;
                changeFrame(selectedFrame);
            }
        });
        binding.recyclerViewFrames.setAdapter(framesListForEditorAdapter);
    }

    /**
     * All buttons share this activity as their listener, so onClick tells them apart by view id.
     */
    private void setBtnClicks() {
        binding.ivBack.setOnClickListener(FrameEditorActivity.this);
        binding.ivSave.setOnClickListener(FrameEditorActivity.this);
        binding.llTextBtn.setOnClickListener(FrameEditorActivity.this);
        binding.llImageFilter.setOnClickListener(FrameEditorActivity.this);
        binding.llStickerBtn.setOnClickListener(FrameEditorActivity.this);
        binding.llFrameBtn.setOnClickListener(FrameEditorActivity.this);
        binding.ivCloseFrame.setOnClickListener(FrameEditorActivity.this);
        binding.ivSelectFrame.setOnClickListener(FrameEditorActivity.this);
    }

    /**
     * Handles the on-screen buttons; its branches repeat the bottom-menu actions for text, filter,
     * sticker, frame and save.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A new editor fragment replaces any previous one in flText; on confirm the sticker is
            // added and the bottom menu is shown again.
            case R.id.llTextBtn:
                binding.cvAddText.setVisibility(View.VISIBLE);
                final TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(FrameEditorActivity.this, addedFontList);
                loadFragmentAddText(textEditorDialogFragment);
                textEditorDialogFragment.setOnTextEditorListener((inputText, colorCode, typeface, align) -> {
                    addTextSticker(inputText, colorCode, typeface, align);
                    binding.cvAddText.setVisibility(View.GONE);
                    binding.tvButtomSave.setVisibility(View.VISIBLE);
                    binding.relativeBottomMenu.setVisibility(View.VISIBLE);
                });
                break;

            // Closes the frame list first, then switches the filter list between shown and hidden.
            case R.id.llImageFilter:
                hideFrameView();
                if (binding.relativeFilter.getVisibility() == View.VISIBLE) {
                    binding.relativeFilter.setVisibility(View.GONE);
                } else {
                    binding.relativeFilter.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.llStickerBtn:
                startActivityForResult(new Intent(FrameEditorActivity.this, StickerListActivity.class), 1111);
                break;

            // Hides the filter list, rebuilds the frame adapter and swaps the bottom options for
            // the frame picker.
            case R.id.llFrameBtn:
                hideFilterView();
                setFramesData();
                binding.relativeFrames.setVisibility(View.VISIBLE);
                binding.linearBottomMenuOptions.setVisibility(View.GONE);
                break;

            case R.id.ivSelectFrame:
                hideFrameView();
                // newSelectedFrame stays null until a frame in the list has been tapped; until then
                // the frame on screen stays.
                if (newSelectedFrame != null) {
                    changeFrame(newSelectedFrame);
                }
                binding.linearBottomMenuOptions.setVisibility(View.VISIBLE);
                break;

            // Cancelling reloads the frame from the intent, undoing any preview made by tapping
            // frames in the list.
            case R.id.ivCloseFrame:
                hideFrameView();
                binding.linearBottomMenuOptions.setVisibility(View.VISIBLE);
                changeFrame(originalSelectedFrame);
                break;

            case R.id.ivSave:
                InterstitialAdUtils.loadFullScreenAd(this, new InterstitialAdUtils.GetBackPointer() {
                    @Override
                    public void returnAction() {
                        new SaveTask().execute();
                    }
                }, false);
                break;

            // The back button finishes at once, without the confirmation dialog used by
            // onBackPressed.
            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * Downloads the frame from IMAGE_BASE_URL plus frameUrl into the frame view; mainFrame is not
     * resized here.
     */
    private void changeFrame(String frameUrl) {
        Glide.with(FrameEditorActivity.this)
                .load(Constants.IMAGE_BASE_URL + frameUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false after setting the drawable still lets Glide deliver the
                        // resource to the target as usual.
                        binding.photoEditorFrameView.setImageDrawable(resource);
                        return false;
                    }
                })
                .into(binding.photoEditorFrameView);
    }

    /**
     * replace swaps out any fragment already in flText, so only one text editor is hosted at a
     * time.
     */
    private void loadFragmentAddText(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.flText, fragment);
        fragmentTransaction.commit();
    }

    private void hideFilterView() {
        binding.relativeFilter.setVisibility(View.GONE);
    }

    private void hideFrameView() {
        binding.relativeFrames.setVisibility(View.GONE);
    }

    /**
     * Decodes and rotates the photo off the main thread, builds the filter thumbnails, then
     * downloads the frame; sizing and the filter list wait until the frame drawable is ready.
     */
    public void loadFrame() {
        new AsyncTask<Void, Void, Void>() {
            String frameUri;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Shown on the main thread before the background step begins.
                CommonUtils.showProgressDialog(FrameEditorActivity.this, "Please Wait...");
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // A missing "ImageUri" extra skips all photo work, leaving mainBitmapImage null so
                // adjustFrameSize shows only the frame.
                imageUri = getIntent().getStringExtra("ImageUri");
                frameUri = getIntent().getStringExtra("positionFrame");
                if (imageUri != null) {
                    bitmap = getBitmapFromUri(imageUri);
                    // getRotateBitmap rotates the field bitmap, so it must run after
                    // getBitmapFromUri has set it. It returns null when the file is gone or its
                    // EXIF cannot be read, which leaves photoHeight and photoWidth at their
                    // previous values (0 on the first load).
                    mainBitmapImage = pickedBitmapImage = getRotateBitmap(imageUri);
                    if (mainBitmapImage != null) {
                        photoHeight = mainBitmapImage.getHeight();
                        photoWidth = mainBitmapImage.getWidth();
                        prepareThumbnail(mainBitmapImage);
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);

                // Runs on the main thread after the photo step, so photoWidth, photoHeight and
                // mainBitmapImage are already set when the frame arrives.
                Glide.with(FrameEditorActivity.this)
                        .load(Constants.IMAGE_BASE_URL + frameUri)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.photoEditorFrameView.setImageDrawable(resource);
                                // The filter adapter is built only after a frame loads, and
                                // adjustFrameSize needs the frame drawable to size the editing
                                // area.
                                setImageFilterAdapter();
                                adjustFrameSize();
                                return false;
                            }
                        }).into(binding.photoEditorFrameView);
                // The dialog is dismissed right after the frame request starts, not when the
                // download finishes.
                CommonUtils.cancelProgessDialog();
            }
        }.execute();

    }

    /**
     * Binds the shared thumbnail list; it may still be empty here and is refreshed when
     * prepareThumbnail finishes.
     */
    private void setImageFilterAdapter() {
        binding.rcvFilter.setLayoutManager(new LinearLayoutManager(FrameEditorActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // Runs synchronously in the click handler on the main thread, with the full-size photo.
        ImageFilterAdapter imageFilterAdapter = new ImageFilterAdapter(this, thumbnailItemList, position -> {
            isSave = false;
            // The filter works on a mutable ARGB_8888 copy of the photo as it was picked.
            Bitmap mainBitmapImageNew = pickedBitmapImage.copy(Bitmap.Config.ARGB_8888, true);
            // The thumbnail's filter is applied to the full-size copy, not to the 100 by 100
            // thumbnail.
            mainBitmapImageNew = thumbnailItemList.get(position).filter.processFilter(mainBitmapImageNew);
            final Bitmap[] finalMainBitmapImageNew = {mainBitmapImageNew};

            // The 100 ms delay runs the swap and the re-layout as a later main-thread message
            // after the click.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSave = false;
                    // The filtered result is shown; the next filter starts again from the picked
                    // photo.
                    mainBitmapImage = finalMainBitmapImageNew[0];
                    binding.relativeFilter.setVisibility(View.GONE);
                    adjustFrameSize();
                }
            }, 100);

        });
        binding.rcvFilter.setAdapter(imageFilterAdapter);
    }

    // Sizes the editing area to the frame bitmap and re-adds the user photo beneath the frame
    private void adjustFrameSize() {
        // Nothing is sized or placed until the frame view has a drawable.
        if (binding.photoEditorFrameView.getDrawable() == null) {
            Log.e("===adjustFrameSize", "Drawable is null!");
            return;
        }
        // The frame's bitmap gives the pixel size used for mainFrame and for centring every
        // sticker.
        Bitmap drawableBitmap = ((BitmapDrawable) binding.photoEditorFrameView.getDrawable()).getBitmap();

        if (drawableBitmap == null) {
            Log.e("====adjustFrameSize", "Bitmap is null!");
            return;
        }
        // Example: a 1080 by 1350 frame bitmap sets mainFrame to 1080 by 1350, and new stickers
        // are centred at 540, 675.
        width = drawableBitmap.getWidth();
        height = drawableBitmap.getHeight();
        binding.mainFrame.getLayoutParams().height = height;
        binding.mainFrame.getLayoutParams().width = width;
        // A photo that could not be read leaves the frame on its own.
        // The old photo view must be removed before addMainImagePhoto replaces
        // imageMainStickerView. Afterwards the old view could no longer be reached and would stay
        // under the new one.
        if (mainBitmapImage != null) {
            binding.photoView.removeView(imageMainStickerView);
            addMainImagePhoto(mainBitmapImage);
            binding.photoView.addView(imageMainStickerView);
        }
        binding.photoEditorFrameView.bringToFront();
    }

    /**
     * Creates a new main photo view centred in the frame; the caller adds it to photoView after
     * removing the old one.
     */
    private void addMainImagePhoto(Bitmap bitmap_) {
        imageMainStickerView = new ImageStickerView(FrameEditorActivity.this, "",
                width / 2, height / 2, 1f, 0f, 5);
        imageMainStickerView.setOperationListener(new ImageStickerView.OperationListener() {

            @Override
            public void onDeleteClick() {
                binding.photoView.removeView(imageMainStickerView);
            }

            @Override
            public void onEdit(ImageStickerView imageStickerView) {
                imageStickerViewSave = imageStickerView;
                imageMainStickerView.bringToFront();
                imageMainStickerView.setInEdit(true);
            }

            @Override
            public void onTop(ImageStickerView imageStickerView) {

            }
        });
        // The size comes from photoWidth and photoHeight, not from bitmap_ itself, so a filtered
        // bitmap is scaled to the same half size as the original.
        imageMainStickerView.setBitmap(Bitmap.createScaledBitmap(bitmap_, photoWidth / 2, photoHeight / 2, false));
        imageMainStickerView.setInEdit(true);
    }

    /**
     * Same as addMainImagePhoto but adds the view to photoView directly, and its listeners refer
     * to this view rather than to the field.
     */
    private void addImagePhoto(Bitmap bitmap_) {
        final ImageStickerView imageStickerView = new ImageStickerView(FrameEditorActivity.this, "",
                width / 2, height / 2, 1f, 0f, 5);
        imageStickerView.setOperationListener(new ImageStickerView.OperationListener() {

            @Override
            public void onDeleteClick() {
                binding.photoView.removeView(imageStickerView);
            }

            @Override
            public void onEdit(ImageStickerView imageStickerView1) {
                imageStickerViewSave = imageStickerView1;
                imageStickerView.bringToFront();
                imageStickerView.setInEdit(true);
            }

            @Override
            public void onTop(ImageStickerView imageStickerView) {

            }
        });

        imageStickerView.setBitmap(Bitmap.createScaledBitmap(bitmap_, photoWidth / 2, photoHeight / 2, false));
        imageStickerView.setInEdit(true);
        // Views in photoView are taken out of edit mode by SaveTask as well.
        binding.photoView.addView(imageStickerView);
    }

    // Rotates the already decoded bitmap according to the EXIF orientation of the file
    private Bitmap getRotateBitmap(String path) {
        Bitmap newRotateBitmap = null;
        try {
            File file = new File(path);
            // A path that no longer exists returns null, which loadFrame treats as no photo.
            if (!file.exists()) {
                return null;
            }
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            // A file without an orientation tag reads as ORIENTATION_UNDEFINED and falls to the
            // default branch.
            int attribute = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            switch (attribute) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    newRotateBitmap = CommonUtils.rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    newRotateBitmap = CommonUtils.rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    newRotateBitmap = CommonUtils.rotateImage(bitmap, 270);
                    break;
                // Flip and transpose orientations also land here and keep the bitmap unrotated.
                default:
                    newRotateBitmap = bitmap;
                    break;
            }
        } catch (IOException e) {
            newRotateBitmap = null;
        }
        return newRotateBitmap;
    }

    /**
     * Decodes the file at this path and also stores the result in the bitmap field, which
     * getRotateBitmap reads next; a missing or undecodable file gives null.
     */
    public Bitmap getBitmapFromUri(String uri) {
        File file = new File(uri);
        try {
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    return bitmap;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Opens the saved image using the filepath field and finishes this editor, so back does not
     * return to it.
     */
    private void nextActivity() {
        Intent intent = new Intent(FrameEditorActivity.this, ViewSavedPhotoActivity.class);
        intent.putExtra("filePath", filepath);
        intent.putExtra("Position", 0);
        startActivity(intent);
        finish();
    }

    /**
     * Places a new text sticker at the centre of the frame, or at 0, 0 if no frame has loaded yet.
     */
    public void addTextSticker(String text, int colorCode, Typeface typeface, Layout.Alignment align) {
        int mTextSize = 10;
        Font font = new Font();
        font.setColor(colorCode);
        // The size is set as a fraction, 0.075, rather than in pixels.
        font.setSize(0.075f);
        font.setTypeface(typeface);
        createTextStickView(0, text, font, width / 2, height / 2, 0, 1, 0, 0, align, 255, false, false, 0, mTextSize);
    }

    /**
     * Builds a text sticker, wires its listeners, tags it with its index in addedFontList and adds
     * it on top of mainFrame.
     */
    private void createTextStickView(int tag, String gsonText, Font gsonFont, int x, int y, float rotateAngle, float scale, int paddingLeft, int paddingRight, Layout.Alignment align, int opacity, boolean underline, boolean strikeThru, float letterSpacing, float lineSpacingMultiplier) {
        // The frame size is passed so the sticker knows the area it is placed in.
        textSticker = new TextStickerView(this, width, height);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The view is pinned to the top of mainFrame; its own position comes from setLayoutX and
        // setLayoutY.
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        textSticker.setLayoutParams(params);
        textSticker.setText(gsonText);
        textSticker.setLayoutX(x);
        textSticker.setLayoutY(y);
        textSticker.setRotateAngle(rotateAngle);
        textSticker.setScale(scale);
        textSticker.setPaddingLeft(paddingLeft);
        textSticker.setPaddingRight(paddingRight);
        textSticker.setFont(gsonFont);
        textSticker.setAlign(align);
        textSticker.setOpacity(opacity);
        textSticker.setUnderLine(underline);
        textSticker.setStrikethrough(strikeThru);
        textSticker.setLetterSpacing(letterSpacing);
        textSticker.setLineSpacing(lineSpacingMultiplier);
        textSticker.setTag(Integer.valueOf(tag));
        textSticker.setOperationListener(new TextStickerView.OperationListener() {
            @Override
            public void onDelete(final TextStickerView textStickerView) {
                // Removing the view leaves its typeface in addedFontList, so the tags of the
                // remaining stickers still match their indexes.
                binding.mainFrame.removeView(textStickerView);
                binding.mainFrame.requestLayout();
                isEditText = true;
                isSave = false;
            }

            @Override
            public void onEdit(TextStickerView textStickerView) {
                if (textStickerView != null && textStickerView.isInEditMode()) {
                    textStickerView.setInEdit(false);
                }
                selectedTextSticker = textStickerView;
                binding.cvAddText.setVisibility(View.VISIBLE);
                binding.rlMainFrame.setVisibility(View.GONE);
                // mTypeface and textColor hold the sticker's current font values when editing
                // starts.
                mTypeface = textStickerView.getFont().getTypeface();
                textColor = textStickerView.getFont().getColor();
                // The tag is the sticker's index in addedFontList, so get() returns the typeface
                // recorded when this sticker was created or last edited.
                TextEditorDialogFragment textEditorDialogFragment = TextEditorDialogFragment.show(FrameEditorActivity.this, textStickerView.getText(), textColor, addedFontList.get(((Integer) textStickerView.getTag()).intValue()));
                loadFragmentAddText(textEditorDialogFragment);
                textEditorDialogFragment.setOnTextEditorListener((inputText, colorCode, typeface, align) -> {
                    textStickerView.setText(inputText);
                    textStickerView.setAlign(align);
                    Font myFont = textStickerView.getFont();
                    myFont.setColor(colorCode);
                    myFont.setTypeface(typeface);
                    textStickerView.setFont(myFont);
                    // The sticker tag is its index in the added font list
                    addedFontList.set(((Integer) textStickerView.getTag()).intValue(), typeface);
                    binding.cvAddText.setVisibility(View.GONE);
                    binding.rlMainFrame.setVisibility(View.VISIBLE);
                    isSave = false;
                    isEditText = true;
                });
            }

            @Override
            public void onTouch(TextStickerView textStickerView) {
                isSave = false;
                isEditText = true;
            }

            @Override
            public void onSelect(TextStickerView textStickerView) {
                if (selectedTextSticker != null && selectedTextSticker.isInEditMode()) {
                    selectedTextSticker.setInEdit(false);
                }
                textStickerView.setInEdit(true);
                selectedTextSticker = textStickerView;
                isSave = false;
                isEditText = true;
            }

            @Override
            public void onUnselect(TextStickerView textStickerView) {
            }
        });
        // The final tag is the list size before the add below, so it equals the index this
        // sticker's typeface will take in addedFontList. It overrides the tag set from the tag
        // parameter above. Example: with two text stickers already added, the size is 2, so this
        // sticker gets tag 2 and its typeface lands at index 2.
        textSticker.setTag(Integer.valueOf(addedFontList.size()));
        binding.mainFrame.addView(textSticker);
        binding.mainFrame.requestLayout();
        addedFontList.add(gsonFont.getTypeface());
    }

    /**
     * Runs on a new thread: scales the photo to a 100 by 100 thumbnail, queues a plain item and
     * one item per filter in the pack, processes them, then publishes the results on the main
     * thread.
     */
    public void prepareThumbnail(Bitmap bitmap_) {
        final Bitmap bitmap = bitmap_;
        Runnable r = new Runnable() {
            public void run() {
                // Every item shares this one thumbnail bitmap as its input.
                Bitmap thumbImage = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                // Both the manager's thumbs and the list are cleared, so a reload does not append
                // a second set. The list is shared with the filter adapter, so it changes on the
                // main thread only.
                ThumbnailsManager.clearThumbs();
                // The first item carries only a name and no filter, so it comes first in the list,
                // before the filtered items.
                ThumbnailItem addImageItem = new ThumbnailItem();
                addImageItem.image = thumbImage;
                addImageItem.filterName = getString(R.string.filter_normal);
                ThumbnailsManager.addThumb(addImageItem);
                // The filter items follow in the order the pack returns them.
                List<Filter> filters = FilterPack.getFilterPack(FrameEditorActivity.this);
                for (Filter filter : filters) {
                    thumbnailItem = new ThumbnailItem();
                    thumbnailItem.image = thumbImage;
                    thumbnailItem.filter = filter;
                    thumbnailItem.filterName = filter.getName();
                    ThumbnailsManager.addThumb(thumbnailItem);
                }
                // Processing runs on this worker thread; only the list update below is posted to
                // the main thread.
                List<ThumbnailItem> thumbs = ThumbnailsManager.processThumbs(FrameEditorActivity.this);
                runOnUiThread(() -> {
                    thumbnailItemList.clear();
                    thumbnailItemList.addAll(thumbs);
                    // The adapter may not exist yet; if it is created later it reads the same
                    // list, so either order ends up with the thumbnails shown.
                    if (binding.rcvFilter.getAdapter() != null) {
                        binding.rcvFilter.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        };
        // The thread is started without being kept, so it is neither joined nor cancelled.
        new Thread(r).start();
    }

    /**
     * Adds an image sticker chosen in StickerListActivity; any result code is accepted as long as
     * data carries the asset path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1111 || data == null) {
            return;
        }
        String stickerPath = data.getStringExtra("stickerAssetsPath");
        if (stickerPath != null) {
            Log.d("===onActivityResult", "stickerAssetsPath ::" + stickerPath);
            // A null bitmap from the asset loader is handled in addImageSticker with a retry
            // toast.
            Bitmap sticker = CommonUtils.getBitmapFromAsset(FrameEditorActivity.this, stickerPath);
            addImageSticker(sticker);
        }
    }

    /**
     * Adds an asset sticker centred in the frame; it goes into mainFrame, so it is drawn into the
     * saved image.
     */
    private void addImageSticker(Bitmap bitmap) {
        if (bitmap == null) {
            Toast.makeText(FrameEditorActivity.this, getString(R.string.pls_try_again), Toast.LENGTH_SHORT).show();
            return;
        }

        // Padding passed to the sticker view, matching the 5 used for the photo views.
        int mPadding = 5;
        final ImageStickerView stickerView = new ImageStickerView(FrameEditorActivity.this, "",
                width / 2, height / 2, 1f, 0f, mPadding);
        stickerView.setOperationListener(new ImageStickerView.OperationListener() {

            @Override
            public void onDeleteClick() {
                binding.mainFrame.removeView(stickerView);
            }

            @Override
            public void onEdit(ImageStickerView imageStickerView) {
                imageStickerViewSave = imageStickerView;
                stickerView.setInEdit(true);
            }

            @Override
            public void onTop(ImageStickerView imageStickerView) {
            }
        });
        // Scaled to 500 by 500 whatever its source aspect ratio.
        stickerView.setBitmap(Bitmap.createScaledBitmap(bitmap, 500, 500, false));
        stickerView.setInEdit(true);
        binding.mainFrame.addView(stickerView);
    }

    /**
     * Asks for confirmation before leaving; the dialog cannot be cancelled, so one of the two
     * buttons must be pressed.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Confirm")
                .setMessage("Are you sure you want to back? your creation will be lost.")
                .setCancelable(false)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * Saves mainFrame as a PNG: it prepares the views and file path on the main thread, writes the
     * file in the background, then opens the saved image.
     */
    private class SaveTask extends AsyncTask<Object, Object, Object> {
        /**
         * file is the target path; savedFile is set only after a successful write and marks
         * success.
         */
        File file, savedFile;

        /**
         * Runs on the main thread, so it is safe to change views here before the background
         * render.
         */
        protected void onPreExecute() {
            binding.photoEditorFrameView.bringToFront();
            CommonUtils.showLoading(FrameEditorActivity.this, "Save Image...");
            // Leave edit mode on every sticker so no handles end up in the saved image
            int i = 0;
            // Edit handles are turned off on stickers in mainFrame, and the loop below does the
            // same for photoView.
            while (i < binding.mainFrame.getChildCount()) {
                if (binding.mainFrame.getChildAt(i) instanceof ImageStickerView) {
                    ((ImageStickerView) binding.mainFrame.getChildAt(i)).setInEdit(false);
                } else if (binding.mainFrame.getChildAt(i) instanceof TextStickerView) {
                    ((TextStickerView) binding.mainFrame.getChildAt(i)).setInEdit(false);
                }
                i++;
            }
            for (i = 0; i < binding.photoView.getChildCount(); i++) {
                if (binding.photoView.getChildAt(i) instanceof ImageStickerView) {
                    ((ImageStickerView) binding.photoView.getChildAt(i)).setInEdit(false);
                }
            }
            // Creates the app folder if needed and ensures the path ends in a slash before the
            // file name is appended.
            String outPath = CommonUtils.getAppFolderPath().getAbsolutePath();
            File outFile = new File(outPath);
            if (!outFile.exists()) {
                outFile.mkdirs();
            }
            if (!outPath.endsWith("/")) {
                outPath = outPath + "/";
            }
            // The current time in milliseconds makes the file name, for example a value like
            // 1700000000000 gives "1700000000000.png".
            this.file = new File(outPath + System.currentTimeMillis() + ".png");
        }

        /**
         * Renders mainFrame to a bitmap, writes it at PNG quality 100 (PNG ignores the quality
         * value), then asks the media scanner to index the file.
         */
        @Override
        protected Object doInBackground(Object... objArr) {
            try {
                // savedFile is set only after writing and scanning both succeed. Any exception
                // leaves it null; onPostExecute then hides the loading and shows the failure toast.
                Bitmap bitmap = CommonUtils.loadBitmapFromView(binding.mainFrame);
                try (FileOutputStream out = new FileOutputStream(file.getAbsolutePath())) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                CommonUtils.scanDownloadedFile(FrameEditorActivity.this, file);
                this.savedFile = file;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * A missing savedFile, or a file that has since gone, hides the loading and shows the
         * failure toast.
         */
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (this.savedFile == null || !this.savedFile.exists()) {
                CommonUtils.hideLoading();
                Toast.makeText(FrameEditorActivity.this, getString(R.string.could_not_save_image_at_the_moment_please_try_again_later), Toast.LENGTH_SHORT).show();
                return;
            }
            // The loading stays up 1.5 seconds before it is hidden and the viewer opens.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    CommonUtils.hideLoading();
                    filepath = savedFile.getPath();
                    nextActivity();
                }
            }, 1500);
        }
    }


}
