/*
 * Shows a vertical list of month groups. Each row shows the month key as a title above a nested
 * horizontal list of that month's frames. The keys are copied from the map once at construction,
 * which fixes an order for the positions. Each bind builds a new detail adapter over a copy of
 * that month's list, plus a new horizontal layout manager, and passes the shared click callback
 * down.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.ItemMonthlyFramesMainBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MonthlyFramesMainAdapter extends RecyclerView.Adapter<MonthlyFramesMainAdapter.ViewHolder> {
    private Activity activity;
    private OnFrameItemClick onFrameItemClick;
    HashMap<String, List<String>> sortedMonthMap;
    /**
     * Row order is the HashMap's key iteration order at construction, which is not insertion or
     * sorted order. Keys added to the map later are missing from this list, even though
     * getItemCount reads the map's size.
     */
    ArrayList<String> monthKeys;

    public MonthlyFramesMainAdapter(Activity activity, OnFrameItemClick onFrameItemClick, HashMap<String, List<String>> sortedMonthMap) {
        this.activity = activity;
        this.onFrameItemClick = onFrameItemClick;
        this.sortedMonthMap = sortedMonthMap;

        // Create a list of keys for later use
        monthKeys = new ArrayList<>(sortedMonthMap.keySet());

    }

    @NonNull
    @Override
    public MonthlyFramesMainAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMonthlyFramesMainBinding binding=ItemMonthlyFramesMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolderItem(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthlyFramesMainAdapter.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolderItem.
        ViewHolderItem viewHolderItem=(ViewHolderItem)holder;
        viewHolderItem.binding.layoutFrameTxtTitle.setText(monthKeys.get(position));

        // Each bind replaces the recycled row's nested adapter and layout manager with new ones.
        MonthlyFramesDetailAdapter monthlyFramesDetailAdapter = new MonthlyFramesDetailAdapter(activity, getValuesByPosition(position), onFrameItemClick);
        viewHolderItem.binding.rvItemFrame.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        viewHolderItem.binding.rvItemFrame.setAdapter(monthlyFramesDetailAdapter);

    }


    /**
     * Example: with keys [A, B], position 1 returns a new ArrayList copied from the list mapped to
     * B, so the nested adapter does not share the map's list.
     */
    public ArrayList<String> getValuesByPosition(int position) {

        // Get the key at the given position
        String key = monthKeys.get(position);

        // Return the values associated with the key as an ArrayList
        return new ArrayList<>(sortedMonthMap.get(key));
    }


    public interface OnFrameItemClick {
        void itemClick(String assetName, int position);
    }

    @Override
    public int getItemCount() {
        // The map's size matches monthKeys only while the map keeps the keys it had at
        // construction.
        return sortedMonthMap.size();
    }

    /**
     * The base holder type. This adapter only instantiates the ViewHolderItem subclass.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderItem extends ViewHolder {
        ItemMonthlyFramesMainBinding binding;

        public ViewHolderItem(ItemMonthlyFramesMainBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
