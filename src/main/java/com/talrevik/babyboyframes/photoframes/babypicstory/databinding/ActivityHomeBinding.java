/*
 * Gives typed access to the views of the activity_home layout without separate findViewById calls.
 * Both inflate overloads build the view tree and pass its root to bind, which looks up nine
 * required children by id and creates the holder only when every one is found. If any is missing,
 * bind throws and no holder is created. The fields are final and set once in the private
 * constructor, so a holder stays tied to the tree it was bound to, and getRoot returns that tree's
 * top RelativeLayout.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final FloatingActionButton fabHome;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final ImageView ivMyArtwork;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout linearMyArtwork;

  @NonNull
  public final LinearLayout linearSettings;

  @NonNull
  public final TextView tvMyArtwork;

  @NonNull
  public final TextView tvSettings;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomMenu,
      @NonNull FloatingActionButton fabHome, @NonNull FrameLayout frameLayoutContainer,
      @NonNull ImageView ivMyArtwork, @NonNull ImageView ivSettings,
      @NonNull LinearLayout linearMyArtwork, @NonNull LinearLayout linearSettings,
      @NonNull TextView tvMyArtwork, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.fabHome = fabHome;
    this.frameLayoutContainer = frameLayoutContainer;
    this.ivMyArtwork = ivMyArtwork;
    this.ivSettings = ivSettings;
    this.linearMyArtwork = linearMyArtwork;
    this.linearSettings = linearSettings;
    this.tvMyArtwork = tvMyArtwork;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, so the call returns the layout's own root
    // rather than the parent. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each step stores its id in the shared variable before the lookup, so when a break happens,
    // id holds exactly the id that was not found.
    missingId: {
      id = R.id.bottomMenu;
      // Returns null rather than throwing when no descendant of rootView carries the id. That null
      // is what triggers the break.
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.fabHome;
      FloatingActionButton fabHome = ViewBindings.findChildViewById(rootView, id);
      if (fabHome == null) {
        break missingId;
      }

      id = R.id.frameLayoutContainer;
      FrameLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.ivMyArtwork;
      ImageView ivMyArtwork = ViewBindings.findChildViewById(rootView, id);
      if (ivMyArtwork == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.linearMyArtwork;
      LinearLayout linearMyArtwork = ViewBindings.findChildViewById(rootView, id);
      if (linearMyArtwork == null) {
        break missingId;
      }

      id = R.id.linearSettings;
      LinearLayout linearSettings = ViewBindings.findChildViewById(rootView, id);
      if (linearSettings == null) {
        break missingId;
      }

      id = R.id.tvMyArtwork;
      TextView tvMyArtwork = ViewBindings.findChildViewById(rootView, id);
      if (tvMyArtwork == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout. Any other root type
      // fails here with ClassCastException, after all nine lookups have succeeded.
      return new ActivityHomeBinding((RelativeLayout) rootView, bottomMenu, fabHome,
          frameLayoutContainer, ivMyArtwork, ivSettings, linearMyArtwork, linearSettings,
          tvMyArtwork, tvSettings);
    }
    // Reached only through a break. Example: if ivMyArtwork is absent, id is R.id.ivMyArtwork, and
    // getResourceName gives a name in package:id/ivMyArtwork form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view when binding happens, instead of leaving a null field
    // to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
