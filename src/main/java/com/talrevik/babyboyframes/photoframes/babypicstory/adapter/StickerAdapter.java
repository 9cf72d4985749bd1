/*
 * Shows sticker images read from the app's assets and reports the tapped sticker's asset path to a
 * StickerListener. Each row is bound by decoding the asset at its position into a Bitmap through
 * getBitmapFromAsset and handing that Bitmap to Glide for the row's image view. The view holder's
 * click handler reads the path again by adapter position. Binding, counting and clicks all read
 * the same path list, the one given to the constructor.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.RowStickerBinding;
import com.talrevik.babyboyframes.photoframes.babypicstory.listener.StickerListener;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with its argument, so the adapter holds the
     * caller's list object rather than a copy.
     */
    private List<String> stickerPathList = new ArrayList<>();
    private StickerListener stickerListener;

    public StickerAdapter(StickerListener stickerListener, List<String> list) {
        this.stickerListener = stickerListener;
        stickerPathList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowStickerBinding binding = RowStickerBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The asset is decoded here on the calling thread before Glide receives the Bitmap. Any
        // exception, such as a position past the end of the list, is printed and the row keeps
        // whatever image it had before.
        try {
            Glide.with(holder.itemView.getContext())
                    .load(getBitmapFromAsset(holder.itemView.getContext(), stickerPathList.get(position)))
                    .into(holder.binding.imgSticker);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns null when the asset cannot be opened. BitmapFactory also returns null for data it
     * cannot decode, so callers must accept a null Bitmap.
     */
    public static Bitmap getBitmapFromAsset(Context context, String strName) {
        AssetManager assetManager = context.getAssets();
        Bitmap bitmap = null;
        // try-with-resources closes the stream whether decoding succeeds or throws.
        try (InputStream istr = assetManager.open(strName)) {
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            // unreadable asset: null is returned
        }
        return bitmap;
    }

    @Override
    public int getItemCount() {
        return stickerPathList.size();
    }

    /**
     * The holder is an inner class because its click handler reads the adapter's listener and path
     * list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RowStickerBinding binding;

        ViewHolder(RowStickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the listener is null, taps do nothing.
                    if (stickerListener != null) {
                        stickerListener.onStickerClick(stickerPathList.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
