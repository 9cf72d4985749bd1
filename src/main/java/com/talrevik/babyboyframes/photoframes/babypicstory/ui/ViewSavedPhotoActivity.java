/*
 * Shows a saved photo whose file path arrives in the launching intent, lets the user pinch to zoom
 * it, and shares it either through a chooser or straight to one app package. onCreate inflates the
 * binding, pads the root for system bars, paints a gradient on the toolbar title, wires the
 * clicks, loads the image with Glide, builds the scale detector and requests a native ad. Touches
 * that reach the activity go to the scale detector, whose listener updates the shared scaleFactor
 * and applies it to the image view. Both home actions restart MainActivity in a cleared task.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.ads.AdmobAdsUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.ads.InterstitialAdUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.ActivityViewSavedPhotoBinding;
import com.bumptech.glide.Glide;

import java.io.File;

public class ViewSavedPhotoActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityViewSavedPhotoBinding binding;
    String filePath;
    /**
     * Zoom level carried across gestures, starting at 1 (unscaled) and kept within 0.1 to 5 by the
     * listener.
     */
    private float scaleFactor = 1.0f;
    ScaleGestureDetector scaleGestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewSavedPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Posted so it runs after layout, when the toolbar has its real height; measured directly
        // in onCreate the height would still be 0 and the gradient would have no extent.
        binding.titleToolbar.post(() -> {
            binding.titleToolbar.getWidth();
            int height = binding.titleToolbar.getHeight();

            // Create gradient
            LinearGradient gradient = new LinearGradient(0, 0, 0, height,
                    new int[]{getColor(R.color.txt_primary), getColor(R.color.txt_secondary)}, null, Shader.TileMode.CLAMP);

            // The shader on the text paint colours the glyphs from the first colour at the top to
            // the second at the bottom; CLAMP holds the end colours past that range, and
            // invalidate forces a redraw with the new paint.
            binding.titleToolbar.getPaint().setShader(gradient);
            binding.titleToolbar.invalidate(); // Refresh UI
        });

        setBtnClicks();
        setUpUI();
        enablePinchToZoom();

        AdmobAdsUtils.loadNativeAdmob_medium(this, findViewById(R.id.native_ad_view_medium), findViewById(R.id.layoutAds));
    }

    private void enablePinchToZoom() {
        // Must exist before onTouchEvent runs, since that method uses the detector without a null
        // check.
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
    }


    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Each callback multiplies in the gesture's incremental factor, e.g. 4.0 × 1.5 = 6.0
            // is clamped to 5.0 and 0.2 × 0.4 = 0.08 is raised to 0.1.
            scaleFactor *= detector.getScaleFactor();
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 5.0f)); // Limit zoom
            binding.ivImageShareView.setScaleX(scaleFactor);
            binding.ivImageShareView.setScaleY(scaleFactor);
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that child views don't consume reach the activity; returning true marks
        // each of them as handled.
        scaleGestureDetector.onTouchEvent(event);
        return true;
    }

    private void setBtnClicks() {
        binding.ivHome.setOnClickListener(this);
        binding.ivWhatsAppShare.setOnClickListener(this);
        binding.ivInstaShare.setOnClickListener(this);
        binding.ivFacebookShare.setOnClickListener(this);
        binding.ivShareImage.setOnClickListener(this);
        binding.addProject.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    private void setUpUI() {
        // The same path is reused later by every share action.
        filePath = getIntent().getStringExtra("filePath");
        Glide.with(ViewSavedPhotoActivity.this).load(new File(filePath)).into(binding.ivImageShareView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addProject:
                // Navigation waits until the ad helper calls returnAction.
                InterstitialAdUtils.loadSaveFullScreenAd(this, new InterstitialAdUtils.GetBackPointer() {
                    @Override
                    public void returnAction() {
                        nextActivity();
                    }
                });
                break;
            case R.id.ivHome:
                nextActivity();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivWhatsAppShare:
                shareImageOnSocial("com.whatsapp");
                break;
            case R.id.ivInstaShare:
                shareImageOnSocial("com.instagram.android");
                break;
            case R.id.ivFacebookShare:
                shareImageOnSocial("com.facebook.katana");
                break;
            case R.id.ivShareImage:
                // The app's FileProvider hands the image to other apps as a content URI, which
                // the read grant lets them open.
                Uri uri = FileProvider.getUriForFile(this, "com.talrevik.babyboyframes.photoframes.babypicstory.provider", new File(filePath));
                // The chooser lists every app able to receive a PNG stream.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareIntent, "Share image using"));
                break;
        }
    }

    private void nextActivity() {
        // NEW_TASK with CLEAR_TASK removes every activity in the task so MainActivity becomes its
        // only root.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    private void shareImageOnSocial(String pkgname) {
        // FileProvider throws IllegalArgumentException if this authority isn't configured or the
        // file lies outside its configured paths.
        Uri uri = FileProvider.getUriForFile(this, "com.talrevik.babyboyframes.photoframes.babypicstory.provider", new File(filePath));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Restricting the intent to one package makes startActivity throw
        // ActivityNotFoundException when that app is absent, which is caught below and shown as a
        // toast.
        shareIntent.setPackage(pkgname);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "App is not installed!", Toast.LENGTH_SHORT).show();
        }
    }
}
