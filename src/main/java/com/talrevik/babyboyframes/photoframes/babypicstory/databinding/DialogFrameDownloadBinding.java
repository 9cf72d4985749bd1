/*
 * Binds the dialog_frame_download layout, which holds a Lottie animation view and a text view
 * inside a RelativeLayout root. inflate creates the tree and bind resolves the two children. The
 * root itself is also exposed as editName, so two fields point at one view.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevik.babyboyframes.photoframes.babypicstory.R;

public final class DialogFrameDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout editName;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView txtSubTiltle;

  private DialogFrameDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editName, @NonNull LottieAnimationView loadingView,
      @NonNull TextView txtSubTiltle) {
    this.rootView = rootView;
    this.editName = editName;
    this.loadingView = loadingView;
    this.txtSubTiltle = txtSubTiltle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrameDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true requires a non-null parent.
    // The parent here only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_frame_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrameDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // editName is the root view itself, taken by cast rather than by lookup, so it can never be
      // the reported missing id. A root of another type throws ClassCastException here, before any
      // lookup.
      RelativeLayout editName = (RelativeLayout) rootView;

      // Only loading_view and txtSubTiltle are searched. If the first is absent, the second is
      // never looked for.
      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.txtSubTiltle;
      TextView txtSubTiltle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTiltle == null) {
        break missingId;
      }

      return new DialogFrameDownloadBinding((RelativeLayout) rootView, editName, loadingView,
          txtSubTiltle);
    }
    // id still holds whichever of the two lookups returned null, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
