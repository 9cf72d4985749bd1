package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;

/**
 * Holds the root and the two child views of the item_monthly_frames_main layout: the month title
 * and the row of that month's frames. Every field is non-null once bind returns.
 */
public final class ItemMonthlyFramesMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutFrameTxtTitle;

  @NonNull
  public final RecyclerView rvItemFrame;

  private ItemMonthlyFramesMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutFrameTxtTitle, @NonNull RecyclerView rvItemFrame) {
    this.rootView = rootView;
    this.layoutFrameTxtTitle = layoutFrameTxtTitle;
    this.rvItemFrame = rvItemFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthlyFramesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthlyFramesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_monthly_frames_main, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthlyFramesMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_frame_txt_title;
      TextView layoutFrameTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrameTxtTitle == null) {
        break missingId;
      }

      id = R.id.rvItemFrame;
      RecyclerView rvItemFrame = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFrame == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMonthlyFramesMainBinding((LinearLayout) rootView, layoutFrameTxtTitle,
          rvItemFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
