package com.talrevik.babyboyframes.photoframes.babypicstory.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talrevik.babyboyframes.photoframes.babypicstory.adapter.ViewPagerAdapter;
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.ActivityStickersBinding;
import com.talrevik.babyboyframes.photoframes.babypicstory.listener.StickerListener;

/**
 * The five sticker tabs. A tapped sticker goes back to FrameEditorActivity (request code 1111) as
 * its asset path under the "stickerAssetsPath" extra.
 */
public class StickerListActivity extends AppCompatActivity implements StickerListener {

    ActivityStickersBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStickersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.ivBack.setOnClickListener(view -> finish());

        // The adapter hands this activity to every StickerFragment it builds, so a tap on any tab
        // arrives in onStickerClick.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), this, this);
        binding.viewPagerStickers.setAdapter(viewPagerAdapter);
        binding.tabSticker.setViewPager(binding.viewPagerStickers);
    }

    @Override
    public void onStickerClick(String name) {
        Intent intent = new Intent();
        intent.putExtra("stickerAssetsPath", name);
        setResult(RESULT_OK, intent);
        finish();
    }
}
