/*
 * Shows a list of colour ints as swatches in a RecyclerView and passes the colour of a tapped
 * swatch to a listener. onBindViewHolder paints each swatch from the shared list. The click
 * listener, built once in each ViewHolder, reads that same list at the holder's current adapter
 * position. Both therefore rely on the list and the adapter's positions staying in step.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.ColorPickerItemListBinding;

import java.util.List;

/**
 * One colour swatch a list entry. A tap hands that swatch's colour to the listener.
 */
public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {
    private Context context;
    /**
     * One colour int per item. The list is held as passed, not copied, so getItemCount, binding
     * and clicks all see later changes to it.
     */
    private List<Integer> colorPickerColors;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnColorPickerClickListener onColorPickerClickListener;

    public ColorPickerAdapter(Context context, List<Integer> colorPickerColors, OnColorPickerClickListener onColorPickerClickListener) {
        this.context = context;
        this.colorPickerColors = colorPickerColors;
        this.onColorPickerClickListener = onColorPickerClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ColorPickerItemListBinding binding = ColorPickerItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the background changes per bind. The click listener stays on the holder and looks
        // up the position at tap time, so a recycled holder still reports its current colour.
        holder.binding.colorPickerView.setBackgroundColor(colorPickerColors.get(position));
    }

    @Override
    public int getItemCount() {
        return colorPickerColors.size();
    }

    public interface OnColorPickerClickListener {
        void onColorPickerClickListener(int colorCode);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ColorPickerItemListBinding binding;

        ViewHolder(ColorPickerItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The swatch and the cell around it report the same colour.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time rather than at bind time. It is NO_POSITION while the item
                    // is being removed or an update is pending layout, and such taps are dropped.
                    int position = getAdapterPosition();
                    if (onColorPickerClickListener != null && position != RecyclerView.NO_POSITION) {
                        onColorPickerClickListener.onColorPickerClickListener(colorPickerColors.get(position));
                    }
                }
            };
            itemView.setOnClickListener(clickListener);
            binding.colorPickerView.setOnClickListener(clickListener);
        }
    }
}
