/*
 * Shows a four-column grid of stickers from a list of paths handed in by the creator, and passes
 * the name of each tapped sticker to an outer StickerListener. The fragment registers itself as
 * the adapter's listener, so a click goes from the adapter to onStickerClick here and then to the
 * outer listener. That listener comes from the constructor or from setStickerListener.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talrevik.babyboyframes.photoframes.babypicstory.adapter.StickerAdapter;
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.FragmentStickerBinding;
import com.talrevik.babyboyframes.photoframes.babypicstory.listener.StickerListener;

import java.util.ArrayList;
import java.util.List;

public class StickerFragment extends Fragment implements StickerListener {

    FragmentStickerBinding binding;
    private StickerListener mStickerListener;
    /**
     * Empty by default, so a fragment made with the no-argument constructor shows no stickers; the
     * three-argument constructor replaces it with the caller's list, which may be null.
     */
    private List<String> stickerPathList = new ArrayList<>();
    int mPosition;

    public StickerFragment() {

    }

    /**
     * Keeps the caller's list reference and the position as given.
     */
    public StickerFragment(StickerListener listener, List<String> stickerPathList, int position) {
        this.mStickerListener = listener;
        this.stickerPathList = stickerPathList;
        this.mPosition = position;

    }

    public void setStickerListener(StickerListener listener) {
        mStickerListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStickerBinding.inflate(inflater);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        binding.recyclerViewStickers.setLayoutManager(gridLayoutManager);
          // A null list leaves the grid without an adapter.
          if (stickerPathList != null) {
            StickerAdapter stickerAdapter = new StickerAdapter(this, stickerPathList);
            binding.recyclerViewStickers.setAdapter(stickerAdapter);
        }

    }

    @Override
    public void onStickerClick(String name) {

        // With no outer listener set, taps are ignored.
        if (mStickerListener != null) {
            mStickerListener.onStickerClick(name);
        }
    }

}
