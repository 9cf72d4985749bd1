/*
 * Lists frames as thumbnails fetched from IMAGE_BASE_URL plus each entry, and covers each one with
 * a lock overlay driven by a stored flag. Clicking a thumbnail passes the bare entry, without the
 * base URL, to the callback. The lock flag is read from FastSave on every bind, so an overlay only
 * changes when its row is bound again after the flag is written.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.talrevik.babyboyframes.photoframes.babypicstory.common.Constants;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.FastSave;
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.ItemFrameDetailBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class FrameDetailsAdapter extends RecyclerView.Adapter<FrameDetailsAdapter.ViewHolder> {
    private List<String> frameList;
    private Activity activity;
    private OnFrameItemClick onFrameItemClick;


    public FrameDetailsAdapter(Activity activity, List<String> frameList, OnFrameItemClick onFrameItemClick) {
        this.activity = activity;
        this.frameList = frameList;
        this.onFrameItemClick = onFrameItemClick;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFrameDetailBinding binding=ItemFrameDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new animated spinner for each bind, shown as the placeholder until the image arrives.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(activity);

        circularProgressDrawable.setColorSchemeColors(Color.BLACK, Color.WHITE, Color.BLACK);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.start();

        // The address is the base URL joined directly to the entry, so each entry must hold only
        // the part that follows the base.
        Glide.with(activity)
                .load(Constants.IMAGE_BASE_URL + frameList.get(position))
                .placeholder(circularProgressDrawable)
                .into(holder.binding.preview);

        // The callback receives the entry without the base prefix.
        holder.binding.preview.setOnClickListener(view -> onFrameItemClick.itemClick(frameList.get(position)));

        // The key is the entry followed by FastSave.key_is_lock. A stored true hides the lock
        // overlay. A missing key defaults to false, which shows it. Both branches set visibility
        // because recycled holders keep the previous state.
        if (FastSave.getInstance().getBoolean(frameList.get(position) + FastSave.key_is_lock, false)) {
            holder.binding.relativeLock.setVisibility(View.GONE);
        } else {
            holder.binding.relativeLock.setVisibility(View.VISIBLE);
        }


    }

    public interface OnFrameItemClick {
        void itemClick(String assetName);
    }

    @Override
    public int getItemCount() {
        return frameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFrameDetailBinding binding;

        public ViewHolder(ItemFrameDetailBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
