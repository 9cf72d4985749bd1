/*
 * Shows filter thumbnails with their names in cards and highlights one chosen filter. The
 * selection is kept as an index that starts at 0, so the first card is highlighted before any
 * click. Clicking a card stores its position, passes that index to the listener and redraws every
 * card to move the highlight. Each thumbnail comes from its ThumbnailItem's image field through
 * Glide, behind a white spinner.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.photofilters.imageprocessors.utils.ThumbnailItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ImageFilterAdapter extends RecyclerView.Adapter<ImageFilterAdapter.ViewHolder> {
    Context mContext;
    Bitmap bitmap;
    private ArrayList<ThumbnailItem> thumbnailItemList;
    private OnFilterListenerClickListener onFilterListenerClickListener;
    /**
     * Index of the highlighted card. It defaults to 0 and is not checked against the list size.
     */
    private int selectedIndex;

    public ImageFilterAdapter(Context mContext, ArrayList<ThumbnailItem> thumbnailItemList, OnFilterListenerClickListener onFilterListenerClickListener) {
        this.mContext = mContext;
        this.onFilterListenerClickListener = onFilterListenerClickListener;
        this.thumbnailItemList = thumbnailItemList;
        // Decodes a bundled drawable once per adapter, when the adapter is built.
        bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_filter_default);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(mContext);
        // All three spinner colours are white.
        circularProgressDrawable.setColorSchemeColors(Color.WHITE, Color.WHITE, Color.WHITE);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.start();

        holder.tvFilterName.setText(thumbnailItemList.get(position).filterName);
        Glide
                .with(mContext)
                .load(thumbnailItemList.get(position).image)
                .placeholder(circularProgressDrawable)
                .into(holder.imgFilter);

        // The selected card gets a theme-colour background with white text, and every other card
        // gets the reverse. Both branches set both colours because recycled holders keep the old
        // ones.
        if (selectedIndex == position) {
            holder.cvFilter.setCardBackgroundColor(mContext.getResources().getColor(R.color.theme_color));
            holder.tvFilterName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.cvFilter.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tvFilterName.setTextColor(mContext.getResources().getColor(R.color.theme_color));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the position captured when this card was bound.
                selectedIndex = position;
                // The listener runs before the redraw and receives the list index, not the item.
                onFilterListenerClickListener.onFilterClick(position);
                // A full redraw clears the previous highlight, whose index has just been
                // overwritten.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return thumbnailItemList.size();
    }

    public interface OnFilterListenerClickListener {
        void onFilterClick(int index);
    }

    /**
     * Looks up the card views once per holder so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgFilter;
        CardView cvFilter, cvFilterImage;
        TextView tvFilterName;

        ViewHolder(View view) {
            super(view);
            imgFilter = view.findViewById(R.id.filter_image);
            cvFilterImage = view.findViewById(R.id.cv_filter_image);
            tvFilterName = view.findViewById(R.id.tvFilterName);
            cvFilter = view.findViewById(R.id.cvFilter);
        }
    }
}
