/*
 * Lists frame images fetched from a remote base URL and forwards taps to an OnFrameItemClick
 * callback. Each bind hides the see-more card, shows the preview container, and starts a spinning
 * progress drawable that Glide displays until the image at IMAGE_BASE_URL plus the frame name
 * loads. Tapping the preview reports the frame name with isSeeMore false, and tapping the see-more
 * text reports it with true.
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
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.ItemFrameBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class UniqueFramesHomeAdapter extends RecyclerView.Adapter<UniqueFramesHomeAdapter.ViewHolder> {

    private Activity activity;
    private List<String> frameList;
    private OnFrameItemClick onFrameItemClick;

    public UniqueFramesHomeAdapter(Activity activity, List<String> frameList, OnFrameItemClick onFrameItemClick) {
        this.activity = activity;
        this.frameList = frameList;
        this.onFrameItemClick = onFrameItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFrameBinding binding = ItemFrameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both visibilities are set on every bind because recycled holders keep the view state
        // left by their previous bind.
        holder.binding.cardViewSeeMore.setVisibility(View.GONE);
        holder.binding.container.setVisibility(View.VISIBLE);
        // Each bind creates a new black-and-white spinner with centre radius 30 and stroke width
        // 5. start() is what sets it spinning, so without that call the placeholder would stay
        // still.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(activity);
        circularProgressDrawable.setColorSchemeColors(Color.BLACK, Color.WHITE, Color.BLACK);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.start();
        Glide.with(activity).load(Constants.IMAGE_BASE_URL + frameList.get(position)).placeholder(circularProgressDrawable).into(holder.binding.preview);
        // The lambda captures this bind's position, so a tap passes frameList.get(position) for
        // that index, read at the moment of the tap.
        holder.binding.preview.setOnClickListener(view -> {
            onFrameItemClick.itemClick(frameList.get(position), false);
        });

        holder.binding.tvSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the same frame name as a preview tap and is told apart
                // only by isSeeMore being true.
                onFrameItemClick.itemClick(frameList.get(position), true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return frameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFrameBinding binding;

        public ViewHolder(ItemFrameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * frameName is the list entry exactly as stored, the same string that is appended to the base
     * URL when loading.
     */
    public interface OnFrameItemClick {
        void itemClick(String frameName, boolean isSeeMore);
    }
}
