/*
 * Shows a horizontal row of frame thumbnails for one month group. MonthlyFramesMainAdapter creates
 * one for each of its rows. Images load from IMAGE_BASE_URL plus each entry behind a spinner.
 * Clicks go through the main adapter's callback type and pass the bare entry with its position
 * inside this row.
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
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.ItemMonthlyFramesDetailBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MonthlyFramesDetailAdapter extends RecyclerView.Adapter<MonthlyFramesDetailAdapter.ViewHolder> {
    ArrayList<String> framesList;
    /**
     * The parent's callback, handed down unchanged, so every month row reports to the same
     * listener.
     */
    MonthlyFramesMainAdapter.OnFrameItemClick onFrameItemClick;
    Activity activity;

    public MonthlyFramesDetailAdapter(Activity activity, ArrayList<String> framesList, MonthlyFramesMainAdapter.OnFrameItemClick onFrameItemClick) {
        this.activity=activity;
        this.framesList = framesList;
        this.onFrameItemClick = onFrameItemClick;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemMonthlyFramesDetailBinding binding=
                ItemMonthlyFramesDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new spinner for each bind, used as the placeholder while the image loads.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(activity);
        circularProgressDrawable.setColorSchemeColors(Color.BLACK, Color.WHITE, Color.BLACK);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.start();

        // The base URL joined directly to the entry gives the address that is loaded.
        Glide.with(activity)
                .load(Constants.IMAGE_BASE_URL + framesList.get(position))
                .placeholder(circularProgressDrawable)
                .into(holder.binding.preview);

        // The position is the index within this month's list, not the index of the month row.
        holder.binding.preview.setOnClickListener(view -> onFrameItemClick.itemClick(framesList.get(position),position));
    }

    @Override
    public int getItemCount() {
        return framesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMonthlyFramesDetailBinding binding;
        public ViewHolder(ItemMonthlyFramesDetailBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
