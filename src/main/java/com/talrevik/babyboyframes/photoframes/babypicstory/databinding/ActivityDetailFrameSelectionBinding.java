/*
 * Turns the detail frame selection layout into an object with eleven final view fields over its
 * RelativeLayout root, so callers reach each view without searching for it again. The inflate
 * overloads build the tree, optionally add it to a parent, and hand it to bind. bind finds ten
 * children by ID in a fixed order and takes main from the root itself. It stops at the first child
 * that is missing and throws with that child's resource name. Only a fully resolved set of views
 * reaches the private constructor, so every returned binding has no null fields.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;

public final class ActivityDetailFrameSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAnotherScreen;

  @NonNull
  public final ImageView btnOne;

  @NonNull
  public final ImageView btnSecond;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lytDetailFrame;

  /**
   * Not searched for: bind casts the root into this field, so it is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBarDetail;

  @NonNull
  public final RecyclerView recycleViewDetailFrame;

  @NonNull
  public final RelativeLayout relativeBannerAds;

  @NonNull
  public final RelativeLayout rlyToolBar;

  @NonNull
  public final TextView titleToolbar;

  private ActivityDetailFrameSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAnotherScreen, @NonNull ImageView btnOne,
      @NonNull ImageView btnSecond, @NonNull ImageView ivBack, @NonNull LinearLayout lytDetailFrame,
      @NonNull RelativeLayout main, @NonNull ProgressBar progressBarDetail,
      @NonNull RecyclerView recycleViewDetailFrame, @NonNull RelativeLayout relativeBannerAds,
      @NonNull RelativeLayout rlyToolBar, @NonNull TextView titleToolbar) {
    this.rootView = rootView;
    this.btnAnotherScreen = btnAnotherScreen;
    this.btnOne = btnOne;
    this.btnSecond = btnSecond;
    this.ivBack = ivBack;
    this.lytDetailFrame = lytDetailFrame;
    this.main = main;
    this.progressBarDetail = progressBarDetail;
    this.recycleViewDetailFrame = recycleViewDetailFrame;
    this.relativeBannerAds = relativeBannerAds;
    this.rlyToolBar = rlyToolBar;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailFrameSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailFrameSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's own top view.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_detail_frame_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailFrameSelectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID that failed is still readable after a break.
    int id;
    // The lookups run in the order below, so the order decides which ID is reported. For example,
    // if both btnOne and ivBack are absent, the break happens at btnOne and the message names
    // btnOne.
    missingId: {
      id = R.id.btnAnotherScreen;
      // findChildViewById is generic, so assigning its result to LinearLayout adds a cast. A view
      // with this ID but a different class throws ClassCastException here instead of breaking to
      // the missing-ID path.
      LinearLayout btnAnotherScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnAnotherScreen == null) {
        break missingId;
      }

      id = R.id.btnOne;
      ImageView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      ImageView btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lytDetailFrame;
      LinearLayout lytDetailFrame = ViewBindings.findChildViewById(rootView, id);
      if (lytDetailFrame == null) {
        break missingId;
      }

      // Cast before the later lookups finish. A root that is not a RelativeLayout throws
      // ClassCastException here even if later children are missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBarDetail;
      ProgressBar progressBarDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDetail == null) {
        break missingId;
      }

      id = R.id.recycleViewDetailFrame;
      RecyclerView recycleViewDetailFrame = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDetailFrame == null) {
        break missingId;
      }

      id = R.id.relativeBannerAds;
      RelativeLayout relativeBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (relativeBannerAds == null) {
        break missingId;
      }

      id = R.id.rlyToolBar;
      RelativeLayout rlyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlyToolBar == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as main, so both fields refer to one view.
      return new ActivityDetailFrameSelectionBinding((RelativeLayout) rootView, btnAnotherScreen,
          btnOne, btnSecond, ivBack, lytDetailFrame, main, progressBarDetail, recycleViewDetailFrame,
          relativeBannerAds, rlyToolBar, titleToolbar);
    }
    // getResourceName gives the package-qualified form "package:id/entry". If the ID has no
    // resource entry, this call throws before the NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
