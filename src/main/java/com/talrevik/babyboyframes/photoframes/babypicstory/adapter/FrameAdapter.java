/*
 * Shows a short preview strip of frame images followed by one trailing "see more" cell. At most
 * four frames are shown however long the list is, and the cell count is fixed once in the
 * constructor. Frame cells load their image straight from the list entry with a spinner
 * placeholder and report the path with isSeeMore false. The see-more cell reports null with
 * isSeeMore true.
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

import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.ItemFrameBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> {
    private List<String> frameList;
    private Activity activity;
    private OnFrameItemClick onFrameItemClick;
    /**
     * Cell count, computed once at construction as the frames shown plus the see-more cell. Later
     * changes to the list do not change it.
     */
    int listSize;

    public FrameAdapter(Activity activity, List<String> frameList, OnFrameItemClick onFrameItemClick) {
        this.activity = activity;
        this.frameList = frameList;
        this.onFrameItemClick = onFrameItemClick;

        // Example: 10 frames gives 4 + 1 = 5 cells, with frames at positions 0 to 3 and see-more
        // at 4. Two frames gives 3 cells with see-more at 2. An empty list gives only the see-more
        // cell.
        if (frameList.size() > 4) {
            listSize = 4;
        } else {
            listSize = frameList.size();
        }

        listSize = listSize + 1; // +1 for the "see more" item


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         ItemFrameBinding binding=ItemFrameBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
         return new ViewHolder(binding);
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The last position is always the see-more cell. Both views have their visibility set on
        // every bind because recycled holders keep whatever the previous bind left.
        if (position == listSize - 1) {
            holder.binding.cardViewSeeMore.setVisibility(View.VISIBLE);
            holder.binding.container.setVisibility(View.GONE);
        } else {
            holder.binding.cardViewSeeMore.setVisibility(View.GONE);
            holder.binding.container.setVisibility(View.VISIBLE);


            // A fresh spinner is built for each bind and shown until Glide replaces it with the
            // loaded image.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(activity);

            circularProgressDrawable.setColorSchemeColors(Color.BLACK, Color.WHITE, Color.BLACK);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.start();

            // The list entry is loaded as given, with no base URL prefix.
            Glide.with(activity)
                    .load(frameList.get(position))
                    .placeholder(circularProgressDrawable)
                    .into(holder.binding.preview);

        }

        holder.binding.preview.setOnClickListener(view -> onFrameItemClick.itemClick(frameList.get(position),false));

        // This listener is attached to every cell, but tvSeeMore is only visible on the see-more
        // cell.
        holder.binding.tvSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFrameItemClick.itemClick(null,true);
            }
        });

    }

    public interface OnFrameItemClick {
        void itemClick(String framePath,boolean isSeeMore);
    }

    @Override
    public int getItemCount() {
        return listSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFrameBinding binding;
        public ViewHolder(ItemFrameBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
