/*
 * Gives typed access to the activity_my_collection layout: a list, a back button, a Lottie
 * animation, a banner area, a message area and a toolbar. Either inflate overload builds the tree
 * and passes its root to bind. bind finds seven required descendants by id, in order, and throws
 * naming the first one absent. The root RelativeLayout serves both as the private root and as
 * main.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevik.babyboyframes.photoframes.babypicstory.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RecyclerView despite its name. The element with this id in the layout must be one as well,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a Lottie animation view, so callers can control playback through it directly.
   */
  @NonNull
  public final LottieAnimationView ivSad;

  /**
   * The same object as the root. bind takes it by casting, not by id lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relativeBannerAds;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlyToolBar;

  @NonNull
  public final TextView titleToolbar;

  private ActivityMyCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridview, @NonNull ImageView ivBack, @NonNull LottieAnimationView ivSad,
      @NonNull RelativeLayout main, @NonNull RelativeLayout relativeBannerAds,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlyToolBar,
      @NonNull TextView titleToolbar) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.ivBack = ivBack;
    this.ivSad = ivSad;
    this.main = main;
    this.relativeBannerAds = relativeBannerAds;
    this.rlMessage = rlMessage;
    this.rlyToolBar = rlyToolBar;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned. The parent, if given, only
    // supplies layout parameters unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each lookup records its id first, so a break carries the id of the view that was not found.
    missingId: {
      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSad;
      LottieAnimationView ivSad = ViewBindings.findChildViewById(rootView, id);
      if (ivSad == null) {
        break missingId;
      }

      // The root cast runs after the first three lookups. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.relativeBannerAds;
      RelativeLayout relativeBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (relativeBannerAds == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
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

      // rootView appears twice: as the private root and as main.
      return new ActivityMyCollectionBinding((RelativeLayout) rootView, gridview, ivBack, ivSad,
          main, relativeBannerAds, rlMessage, rlyToolBar, titleToolbar);
    }
    // Only reached by a break, with id set to the absent view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
