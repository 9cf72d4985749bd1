/*
 * Holds typed references to every named view of the activity_view_saved_photo layout so callers
 * never search the tree themselves. The inflate overloads build the tree and hand its root to
 * bind. bind looks up each required view in a fixed order and either builds the binding or throws,
 * naming the first view it could not find. The lytAds slot is not kept as a bare view. bind passes
 * it to AdAdmobNativeMediumBinding.bind, so callers reach that layout's views through the nested
 * binding, and a gap inside the ad layout fails the whole bind.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls. A binding
 * therefore always reflects the views that existed when bind ran.
 */
public final class ActivityViewSavedPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView addProject;

  @NonNull
  public final RelativeLayout cardViewImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFacebookShare;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivImageShareView;

  @NonNull
  public final ImageView ivInstaShare;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final ImageView ivWhatsAppShare;

  @NonNull
  public final LinearLayout layoutAds;

  /**
   * This nested binding is built in bind from the view whose id is lytAds. Its getRoot returns
   * that same view, cast to RelativeLayout.
   */
  @NonNull
  public final AdAdmobNativeMediumBinding lytAds;

  @NonNull
  public final LinearLayout lytBottom;

  /**
   * This is the same object as rootView, exposed as a public field. bind fills it without a
   * lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlyImage;

  @NonNull
  public final RelativeLayout rlyToolBar;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final TextView tvSavedFilePath;

  @NonNull
  public final TextView tvSavedFilePathTitle;

  private ActivityViewSavedPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView addProject, @NonNull RelativeLayout cardViewImage, @NonNull ImageView ivBack,
      @NonNull ImageView ivFacebookShare, @NonNull ImageView ivHome,
      @NonNull ImageView ivImageShareView, @NonNull ImageView ivInstaShare,
      @NonNull ImageView ivShareImage, @NonNull ImageView ivWhatsAppShare,
      @NonNull LinearLayout layoutAds, @NonNull AdAdmobNativeMediumBinding lytAds,
      @NonNull LinearLayout lytBottom, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlyImage, @NonNull RelativeLayout rlyToolBar,
      @NonNull TextView titleToolbar, @NonNull TextView tvSavedFilePath,
      @NonNull TextView tvSavedFilePathTitle) {
    this.rootView = rootView;
    this.addProject = addProject;
    this.cardViewImage = cardViewImage;
    this.ivBack = ivBack;
    this.ivFacebookShare = ivFacebookShare;
    this.ivHome = ivHome;
    this.ivImageShareView = ivImageShareView;
    this.ivInstaShare = ivInstaShare;
    this.ivShareImage = ivShareImage;
    this.ivWhatsAppShare = ivWhatsAppShare;
    this.layoutAds = layoutAds;
    this.lytAds = lytAds;
    this.lytBottom = lytBottom;
    this.main = main;
    this.rlyImage = rlyImage;
    this.rlyToolBar = rlyToolBar;
    this.titleToolbar = titleToolbar;
    this.tvSavedFilePath = tvSavedFilePath;
    this.tvSavedFilePathTitle = tvSavedFilePathTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewSavedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSavedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params that suit it. Attaching is done
    // separately below, so the inflater returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_view_saved_photo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSavedPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. Any null result breaks out of the block
    // to the throw at the end. For example, if ivHome is absent, the five lookups through ivHome
    // run, ivHome returns null, the break leaves id equal to R.id.ivHome, and the exception names
    // ivHome. Views later in the order are never searched.
    missingId: {
      id = R.id.addProject;
      CardView addProject = ViewBindings.findChildViewById(rootView, id);
      if (addProject == null) {
        break missingId;
      }

      id = R.id.cardViewImage;
      RelativeLayout cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFacebookShare;
      ImageView ivFacebookShare = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookShare == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivImageShareView;
      ImageView ivImageShareView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageShareView == null) {
        break missingId;
      }

      id = R.id.ivInstaShare;
      ImageView ivInstaShare = ViewBindings.findChildViewById(rootView, id);
      if (ivInstaShare == null) {
        break missingId;
      }

      id = R.id.ivShareImage;
      ImageView ivShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage == null) {
        break missingId;
      }

      id = R.id.ivWhatsAppShare;
      ImageView ivWhatsAppShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsAppShare == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.lytAds;
      // The lytAds view is fetched as a plain View because its typed children come from the nested
      // binding built next.
      View lytAds = ViewBindings.findChildViewById(rootView, id);
      if (lytAds == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if any view inside the ad layout is
      // missing. That message names an ad-layout id, not one from this list. It also casts lytAds
      // to RelativeLayout, so a view of another class fails here.
      AdAdmobNativeMediumBinding binding_lytAds = AdAdmobNativeMediumBinding.bind(lytAds);

      id = R.id.lytBottom;
      LinearLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      // The root itself fills main, so main is the one field that can never be reported missing. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rlyImage;
      RelativeLayout rlyImage = ViewBindings.findChildViewById(rootView, id);
      if (rlyImage == null) {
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

      id = R.id.tvSavedFilePath;
      TextView tvSavedFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedFilePath == null) {
        break missingId;
      }

      id = R.id.tvSavedFilePathTitle;
      TextView tvSavedFilePathTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedFilePathTitle == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null, so each @NonNull
      // field holds a real view.
      return new ActivityViewSavedPhotoBinding((RelativeLayout) rootView, addProject, cardViewImage,
          ivBack, ivFacebookShare, ivHome, ivImageShareView, ivInstaShare, ivShareImage,
          ivWhatsAppShare, layoutAds, binding_lytAds, lytBottom, main, rlyImage, rlyToolBar,
          titleToolbar, tvSavedFilePath, tvSavedFilePathTitle);
    }
    // getResourceName returns the full package:type/entry name of the id that failed. If it cannot
    // resolve the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
