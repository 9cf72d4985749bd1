/*
 * Turns the frame editor layout into an object holding thirty-six final view fields over its
 * LinearLayout root, so callers reach each view through a field instead of repeated lookups. The
 * inflate overloads build the view tree without letting the inflater attach it, optionally add it
 * to a parent themselves, and then pass it to bind. bind finds thirty-five children by resource ID
 * in a fixed order and takes main from the root. It stops at the first missing child and throws an
 * exception naming that ID. The private constructor is reached only after every lookup succeeds,
 * so each binding bind returns has no null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.sticker.StickerView;
import com.evretor.curvedbottomnaviagtion.CurvedBottomNavigation;

public final class ActivityFrameEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so a layout missing this view reports this ID even when other views are also
   * missing.
   */
  @NonNull
  public final CurvedBottomNavigation bottomNavigation;

  @NonNull
  public final RelativeLayout cvAddText;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivButtomSave;

  @NonNull
  public final ImageView ivCloseFrame;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivImageSelect;

  /**
   * Held as a LinearLayout, as the lookup in bind requires, so only LinearLayout and View methods
   * apply to it.
   */
  @NonNull
  public final LinearLayout ivSave;

  @NonNull
  public final ImageView ivSelectFrame;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final LinearLayout linearBottomMenuOptions;

  @NonNull
  public final LinearLayout llFrameBtn;

  @NonNull
  public final LinearLayout llImageFilter;

  @NonNull
  public final LinearLayout llStickerBtn;

  @NonNull
  public final LinearLayout llTextBtn;

  /**
   * Not searched for: bind casts the root into this field, so it is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ImageView photoEditorFrameView;

  @NonNull
  public final FrameLayout photoView;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final RecyclerView recyclerViewFrames;

  @NonNull
  public final RelativeLayout relativeBannerAds;

  /**
   * Typed LinearLayout, matching the lookup in bind; code that treats it as a RelativeLayout will
   * not compile.
   */
  @NonNull
  public final LinearLayout relativeBottomMenu;

  @NonNull
  public final RelativeLayout relativeFilter;

  /**
   * Typed LinearLayout, matching the lookup in bind; code that treats it as a RelativeLayout will
   * not compile.
   */
  @NonNull
  public final LinearLayout relativeFrames;

  @NonNull
  public final RelativeLayout rlMainFrame;

  @NonNull
  public final RelativeLayout rlyToolBar;

  /**
   * Bound from the ID sticker_view rather than an ID spelled like the field. Searches in layout
   * resources must use that ID, and a missing-view message shows sticker_view.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final TextView tvBottomStickers;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvButtomSave;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvImageSelect;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, which means
   * swapping two arguments in the call from bind would still compile and would silently wire the
   * wrong views to fields.
   */
  private ActivityFrameEditorBinding(@NonNull LinearLayout rootView,
      @NonNull CurvedBottomNavigation bottomNavigation, @NonNull RelativeLayout cvAddText,
      @NonNull FrameLayout flText, @NonNull ImageView ivBack, @NonNull ImageView ivButtomSave,
      @NonNull ImageView ivCloseFrame, @NonNull ImageView ivFrame, @NonNull ImageView ivImageSelect,
      @NonNull LinearLayout ivSave, @NonNull ImageView ivSelectFrame, @NonNull ImageView ivSticker,
      @NonNull ImageView ivText, @NonNull LinearLayout linearBottomMenuOptions,
      @NonNull LinearLayout llFrameBtn, @NonNull LinearLayout llImageFilter,
      @NonNull LinearLayout llStickerBtn, @NonNull LinearLayout llTextBtn,
      @NonNull LinearLayout main, @NonNull FrameLayout mainFrame,
      @NonNull ImageView photoEditorFrameView, @NonNull FrameLayout photoView,
      @NonNull RecyclerView rcvFilter, @NonNull RecyclerView recyclerViewFrames,
      @NonNull RelativeLayout relativeBannerAds, @NonNull LinearLayout relativeBottomMenu,
      @NonNull RelativeLayout relativeFilter, @NonNull LinearLayout relativeFrames,
      @NonNull RelativeLayout rlMainFrame, @NonNull RelativeLayout rlyToolBar,
      @NonNull StickerView stickerView, @NonNull TextView titleToolbar,
      @NonNull TextView tvBottomStickers, @NonNull TextView tvBottomText,
      @NonNull TextView tvButtomSave, @NonNull TextView tvFrame, @NonNull TextView tvImageSelect) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.cvAddText = cvAddText;
    this.flText = flText;
    this.ivBack = ivBack;
    this.ivButtomSave = ivButtomSave;
    this.ivCloseFrame = ivCloseFrame;
    this.ivFrame = ivFrame;
    this.ivImageSelect = ivImageSelect;
    this.ivSave = ivSave;
    this.ivSelectFrame = ivSelectFrame;
    this.ivSticker = ivSticker;
    this.ivText = ivText;
    this.linearBottomMenuOptions = linearBottomMenuOptions;
    this.llFrameBtn = llFrameBtn;
    this.llImageFilter = llImageFilter;
    this.llStickerBtn = llStickerBtn;
    this.llTextBtn = llTextBtn;
    this.main = main;
    this.mainFrame = mainFrame;
    this.photoEditorFrameView = photoEditorFrameView;
    this.photoView = photoView;
    this.rcvFilter = rcvFilter;
    this.recyclerViewFrames = recyclerViewFrames;
    this.relativeBannerAds = relativeBannerAds;
    this.relativeBottomMenu = relativeBottomMenu;
    this.relativeFilter = relativeFilter;
    this.relativeFrames = relativeFrames;
    this.rlMainFrame = rlMainFrame;
    this.rlyToolBar = rlyToolBar;
    this.stickerView = stickerView;
    this.titleToolbar = titleToolbar;
    this.tvBottomStickers = tvBottomStickers;
    this.tvBottomText = tvBottomText;
    this.tvButtomSave = tvButtomSave;
    this.tvFrame = tvFrame;
    this.tvImageSelect = tvImageSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the view is neither attached nor given layout params from a parent. The
   * caller sets its own params when adding the root somewhere.
   */
  @NonNull
  public static ActivityFrameEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own top view and not parent. Passing
    // parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_frame_editor, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left on the view that failed. Because
    // checks run in the listed order, if cvAddText and rcvFilter are both absent, the message
    // names cvAddText.
    missingId: {
      id = R.id.bottomNavigation;
      // The generic result is cast to the declared type on assignment. A view with this ID but
      // another class throws ClassCastException here instead of taking the missing-ID path.
      CurvedBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cvAddText;
      RelativeLayout cvAddText = ViewBindings.findChildViewById(rootView, id);
      if (cvAddText == null) {
        break missingId;
      }

      id = R.id.flText;
      FrameLayout flText = ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivButtomSave;
      ImageView ivButtomSave = ViewBindings.findChildViewById(rootView, id);
      if (ivButtomSave == null) {
        break missingId;
      }

      id = R.id.ivCloseFrame;
      ImageView ivCloseFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFrame == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivImageSelect;
      ImageView ivImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSelect == null) {
        break missingId;
      }

      id = R.id.ivSave;
      LinearLayout ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivSelectFrame;
      ImageView ivSelectFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFrame == null) {
        break missingId;
      }

      id = R.id.ivSticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.ivText;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.linearBottomMenuOptions;
      LinearLayout linearBottomMenuOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomMenuOptions == null) {
        break missingId;
      }

      id = R.id.llFrameBtn;
      LinearLayout llFrameBtn = ViewBindings.findChildViewById(rootView, id);
      if (llFrameBtn == null) {
        break missingId;
      }

      id = R.id.llImageFilter;
      LinearLayout llImageFilter = ViewBindings.findChildViewById(rootView, id);
      if (llImageFilter == null) {
        break missingId;
      }

      id = R.id.llStickerBtn;
      LinearLayout llStickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (llStickerBtn == null) {
        break missingId;
      }

      id = R.id.llTextBtn;
      LinearLayout llTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (llTextBtn == null) {
        break missingId;
      }

      // The root cast happens midway through the lookups. A root that is not a LinearLayout throws
      // ClassCastException here even if views checked later are missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mainFrame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.photoEditorFrameView;
      ImageView photoEditorFrameView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorFrameView == null) {
        break missingId;
      }

      id = R.id.photoView;
      FrameLayout photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rcvFilter;
      RecyclerView rcvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilter == null) {
        break missingId;
      }

      id = R.id.recyclerViewFrames;
      RecyclerView recyclerViewFrames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFrames == null) {
        break missingId;
      }

      id = R.id.relativeBannerAds;
      RelativeLayout relativeBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (relativeBannerAds == null) {
        break missingId;
      }

      id = R.id.relativeBottomMenu;
      LinearLayout relativeBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottomMenu == null) {
        break missingId;
      }

      id = R.id.relativeFilter;
      RelativeLayout relativeFilter = ViewBindings.findChildViewById(rootView, id);
      if (relativeFilter == null) {
        break missingId;
      }

      id = R.id.relativeFrames;
      LinearLayout relativeFrames = ViewBindings.findChildViewById(rootView, id);
      if (relativeFrames == null) {
        break missingId;
      }

      id = R.id.rlMainFrame;
      RelativeLayout rlMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlMainFrame == null) {
        break missingId;
      }

      id = R.id.rlyToolBar;
      RelativeLayout rlyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlyToolBar == null) {
        break missingId;
      }

      // The only lookup whose resource ID is spelled differently from its field.
      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.tvBottomStickers;
      TextView tvBottomStickers = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomStickers == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvButtomSave;
      TextView tvButtomSave = ViewBindings.findChildViewById(rootView, id);
      if (tvButtomSave == null) {
        break missingId;
      }

      id = R.id.tvFrame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tvImageSelect;
      TextView tvImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSelect == null) {
        break missingId;
      }

      // Thirty-seven arguments in constructor order, the root first and then the fields
      // alphabetically. main and the first argument are the same view, so the binding holds the
      // root under two names.
      return new ActivityFrameEditorBinding((LinearLayout) rootView, bottomNavigation, cvAddText,
          flText, ivBack, ivButtomSave, ivCloseFrame, ivFrame, ivImageSelect, ivSave,
          ivSelectFrame, ivSticker, ivText, linearBottomMenuOptions, llFrameBtn, llImageFilter,
          llStickerBtn, llTextBtn, main, mainFrame, photoEditorFrameView, photoView, rcvFilter,
          recyclerViewFrames, relativeBannerAds, relativeBottomMenu, relativeFilter, relativeFrames,
          rlMainFrame, rlyToolBar, stickerView, titleToolbar, tvBottomStickers, tvBottomText,
          tvButtomSave, tvFrame, tvImageSelect);
    }
    // getResourceName returns the qualified form "package:id/entry", for example ending in
    // ":id/sticker_view" when the sticker view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
