/*
 * Shows frame thumbnails for choosing a frame while editing. Each image loads from IMAGE_BASE_URL
 * plus its list entry behind a spinner placeholder. A click reports the bare entry. No selection
 * state is kept, so each bind only loads the image and attaches the click.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.talrevik.babyboyframes.photoframes.babypicstory.common.Constants;
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.ItemFrameForEditingBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class FramesListForEditorAdapter extends RecyclerView.Adapter<FramesListForEditorAdapter.ViewHolder> {
    private List<String> frameList;
    private Activity activity;
    private OnFrameItemClick onFrameItemClick;

    public FramesListForEditorAdapter(Activity activity, List<String> frameList, OnFrameItemClick onFrameItemClick) {
        this.activity = activity;
        this.frameList = frameList;
        this.onFrameItemClick = onFrameItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFrameForEditingBinding binding=ItemFrameForEditingBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
        // A new spinner is started for each bind and stays until Glide replaces it.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(activity);

        circularProgressDrawable.setColorSchemeColors(Color.BLACK, Color.WHITE, Color.BLACK);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.start();

        // The base URL and the entry are joined with no separator, so the entry must already begin
        // with whatever the base lacks.
        Glide.with(activity)
                .load(Constants.IMAGE_BASE_URL+ frameList.get(position))
                .placeholder(circularProgressDrawable)
                .into(holder.binding.preview);


        // Uses the position from this bind and reads the list entry at the moment of the click.
        holder.binding.preview.setOnClickListener(view -> onFrameItemClick.itemClick(frameList.get(position)));

    }

    public interface OnFrameItemClick {
        void itemClick(String assetName);
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so the caller must notify the adapter after
        // changing the list.
        return frameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
      ItemFrameForEditingBinding binding;

        public ViewHolder(ItemFrameForEditingBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

    }
}
