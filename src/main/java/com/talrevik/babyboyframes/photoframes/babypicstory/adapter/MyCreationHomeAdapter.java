/*
 * Shows saved image files as thumbnails, each loaded by Glide from a local File behind a spinner
 * in the app's darker and white colours. A tap passes the whole file list along with the tapped
 * position rather than a single file. The list is held as passed in, so the row count tracks it
 * whenever the adapter is notified.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.ItemMyCreationHomeBinding;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class MyCreationHomeAdapter extends RecyclerView.Adapter<MyCreationHomeAdapter.SavedImageHolder> {
    private SetOnClickListener mSetOnClickListener;
    private SetOnDeleteClickListener mSetOnDeleteClickListener;
    /**
     * The caller's list itself, stored without copying.
     */
    private ArrayList<File> filepath;
    private Activity activity;

    public MyCreationHomeAdapter(Activity activity, ArrayList<File> myPhotoPathList, SetOnClickListener mSetOnClickListener,
                                 SetOnDeleteClickListener mSetOnDeleteClickListener) {
        this.activity = activity;
        this.filepath = myPhotoPathList;
        this.mSetOnClickListener = mSetOnClickListener;
        this.mSetOnDeleteClickListener = mSetOnDeleteClickListener;
    }

    public interface SetOnClickListener {
        void onClickListener(ArrayList<File> file, int position);
    }

    public interface SetOnDeleteClickListener {
        void onItemDelete(int position);
    }


    @NonNull
    @Override
    public SavedImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyCreationHomeBinding binding= ItemMyCreationHomeBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new SavedImageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SavedImageHolder holder, int position) {

        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(activity);
        // The spinner colours are resolved from app resources through ContextCompat on every bind.
        circularProgressDrawable.setColorSchemeColors(ContextCompat.getColor(activity, R.color.darker_color),
                ContextCompat.getColor(activity, R.color.white), ContextCompat.getColor(activity, R.color.darker_color));
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.start();

        // Glide loads the File object directly.
        Glide.with(activity)
                .load(filepath.get(position))
                .placeholder(circularProgressDrawable)
                .into(holder.binding.image);


        holder.binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the full list and the position from this bind, so the receiver can find
                // neighbouring files.
                mSetOnClickListener.onClickListener(filepath, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count is the current size of the shared list.
        return filepath.size();
    }


    public class SavedImageHolder extends RecyclerView.ViewHolder {
        ItemMyCreationHomeBinding binding;

        public SavedImageHolder(ItemMyCreationHomeBinding binding) {
            super(binding.getRoot());
            this.binding=binding;

        }
    }
}
