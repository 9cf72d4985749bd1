/*
 * Lists the images saved in the app folder as a two-column grid, newest first, and opens the
 * tapped one in ViewSavedPhotoActivity. onViewCreated sets up the grid and starts GetFilePath. On
 * the UI thread that task makes sure the folder exists. It then lists and sorts the folder on a
 * background thread. Back on the UI thread, it builds the adapter and shows either the grid or the
 * empty message, but only if the fragment is still attached.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talrevik.babyboyframes.photoframes.babypicstory.adapter.MyCreationHomeAdapter;
import com.talrevik.babyboyframes.photoframes.babypicstory.ads.InterstitialAdUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils;
import com.talrevik.babyboyframes.photoframes.babypicstory.databinding.FragmentBottomMenuMyCreationBinding;
import com.talrevik.babyboyframes.photoframes.babypicstory.ui.ViewSavedPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class MyArtWorkFragment extends Fragment {
    /**
     * Set in onCreateView; the grid and the message view are reached only through it, so setUpUI
     * and the task's result must run after inflation.
     */
    FragmentBottomMenuMyCreationBinding binding;

    public MyArtWorkFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBottomMenuMyCreationBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpUI();
    }

    private void setUpUI() {
        // Two columns, scrolling vertically, not reversed.
        binding.gridview.setLayoutManager(new GridLayoutManager(requireActivity(), 2,  GridLayoutManager.VERTICAL, false));
        GetFilePath getFilePath = new GetFilePath();
        getFilePath.execute();
    }
    /*------------------SHOW SAVED ALBUM IN GRIDVIEW------------------------------------------------*/
    private class GetFilePath extends AsyncTask<Object, Object, Object> {
        /**
         * Folder from CommonUtils, set in onPreExecute on the UI thread before doInBackground
         * reads it.
         */
        File file;
        private File[] listFile;
        /**
         * Filled in the background and read in onPostExecute; stays empty when the folder has no
         * entries or cannot be listed.
         */
        private ArrayList<File> savedFiles = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            file = CommonUtils.getAppFolderPath();
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        @Override
        protected Object doInBackground(Object... objects) {

            // If the path is not a directory, or listFiles returns null on an I/O error,
            // savedFiles stays empty and the message view is shown.
            if (file.isDirectory()) {
                listFile = file.listFiles();
                if (listFile != null && listFile.length>0) {

                    // newest first
                    Arrays.sort(listFile, new Comparator<File>() {
                        @Override
                        public int compare(File file1, File file2) {
                            // The arguments are swapped to sort descending: for times 100 and 200,
                            // compare(file at 100, file at 200) = Long.compare(200, 100) = 1, so
                            // the file at 200 goes first.
                            return Long.compare(file2.lastModified(), file1.lastModified());
                        }
                    });
                    // Every entry listFiles returns is added, with no filter on type.
                    savedFiles.addAll(Arrays.asList(listFile));

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The task can finish after the fragment has left its activity; requireActivity would
            // throw then, so the result is dropped.
            if(getActivity() == null || !isAdded()){
                return;
            }
            // A tap loads an interstitial ad and hands it a callback whose returnAction opens the
            // viewer for that item; the second callback does nothing.
            MyCreationHomeAdapter myCreationHomeAdapter = new MyCreationHomeAdapter(requireActivity(), savedFiles, (filePaths, position) ->
                    InterstitialAdUtils.loadFullScreenAd(requireActivity(), new InterstitialAdUtils.GetBackPointer() {
                        @Override
                        public void returnAction() {
                            Intent intent = new Intent(requireActivity(), ViewSavedPhotoActivity.class);
                            // The viewer gets the absolute path under the key filePath.
                            intent.putExtra("filePath", filePaths.get(position).getAbsolutePath());
                            startActivity(intent);
                        }
                    }, true), iconPath -> {
            });
            binding.gridview.setAdapter(myCreationHomeAdapter);
            binding.gridview.setHasFixedSize(true);
            // Keeps up to 20 off-screen item views instead of recycling them.
            binding.gridview.setItemViewCacheSize(20);
            // The grid shows when the adapter has at least one item; otherwise the message view
            // replaces it.
            if (myCreationHomeAdapter.getItemCount() > 0) {
                binding.gridview.setVisibility(View.VISIBLE);
                binding.rlMessage.setVisibility(View.GONE);
            } else {
                binding.gridview.setVisibility(View.GONE);
                binding.rlMessage.setVisibility(View.VISIBLE);
            }
        }
    }

}
