/*
 * Shows each typeface in a list as a sample row and tracks one selected typeface. The selection
 * starts as the typeface passed to the constructor. A row is highlighted when its typeface is that
 * same object. A row click stores its typeface as the new selection, reports it to the registered
 * listener and redraws every row so the highlight moves. Clicks change nothing until a listener
 * has been set through the setter.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.FontPickerItemListBinding;

import java.util.List;

public class FontPickerAdapter extends RecyclerView.Adapter<FontPickerAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<Typeface> fontPickerFont;
    private Context context;
    private OnFontPickerClickListener onFontPickerClickListener;
    /**
     * The chosen typeface. It is compared by reference with list entries, so a different Typeface
     * instance of the same font does not count as selected.
     */
    private Typeface mAddedFont;

    public void setOnFontPickerClickListener(OnFontPickerClickListener listener) {
        this.onFontPickerClickListener = listener;

    }


    public FontPickerAdapter(Context context, Typeface mTypefaceDefault, List<Typeface> fontPickerFont) {
        this.fontPickerFont = fontPickerFont;
        this.context = context;
        this.mAddedFont = mTypefaceDefault;
        this.inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FontPickerItemListBinding binding=FontPickerItemListBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);

    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        Typeface typeface = fontPickerFont.get(position);
        holder.binding.fontPickerView.setTypeface(typeface);
        // Uses == rather than equals, so only the exact instance held in mAddedFont matches.
        if (mAddedFont == fontPickerFont.get(position)) {
            holder.binding.rlFont.setBackgroundResource(R.drawable.background_selected);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.background_unselected);
        }
        holder.binding.rlFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the click is ignored completely and the selection
                // stays where it was.
                if (onFontPickerClickListener != null) {
                    // The position is the one captured when this row was bound.
                    mAddedFont = fontPickerFont.get(position);
                    onFontPickerClickListener.onFontClickListener(mAddedFont);
                    // Redraws every row because the position of the previously highlighted row is
                    // not stored.
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return fontPickerFont.size();
    }

    public interface OnFontPickerClickListener {
        void onFontClickListener(Typeface typeface);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        FontPickerItemListBinding binding;

        public ViewHolder(FontPickerItemListBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }


    }
}
