/*
 * Shows the saved-creations screen. It inflates the view binding, pads the root by the system bar
 * insets, closes on the back arrow and places one MyArtWorkFragment in frameLayoutContainer.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.ActivityMyCollectionBinding;
import com.talrevik.babyboyframes.photoframes.babypicstory.fragment.MyArtWorkFragment;

/**
 * My Collection: the toolbar with its back button over MyArtWorkFragment, which lists the saved
 * creations, shows the empty message and opens a tapped one.
 */
public class MyCollectionActivity extends AppCompatActivity {

    ActivityMyCollectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the status and navigation bar sizes so the toolbar and the list are not
        // drawn under them. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.ivBack.setOnClickListener(view -> finish());

        // This runs only on a first start. After recreation the fragment manager restores the
        // fragment itself, and adding another would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayoutContainer, new MyArtWorkFragment())
                    .commit();
        }
    }
}
