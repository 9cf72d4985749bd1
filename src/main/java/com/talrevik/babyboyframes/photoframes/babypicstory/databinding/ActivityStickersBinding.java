/*
 * Gives typed access to the activity_stickers layout: a back button, a toolbar, a tab strip and a
 * ViewPager inside a LinearLayout container. Each inflate overload builds the tree and hands its
 * root to bind. bind resolves six required descendants by id and throws naming the first one
 * absent. This class sets no pager adapter and does not link the tabs to the pager; it only holds
 * the references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityStickersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout main;

  /**
   * A LinearLayout even though its name starts with rl. The typed lookup in bind requires the
   * layout element to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlViewPagerStickers;

  @NonNull
  public final RelativeLayout rlyToolBar;

  /**
   * The tab strip is a SmartTabLayout view. Any linking to viewPagerStickers has to happen outside
   * this holder.
   */
  @NonNull
  public final SmartTabLayout tabSticker;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final ViewPager viewPagerStickers;

  /**
   * Views are passed by position. Three of these parameters are RelativeLayouts, so reordering
   * them without changing the call in bind would swap those fields silently.
   */
  private ActivityStickersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout main, @NonNull LinearLayout rlViewPagerStickers,
      @NonNull RelativeLayout rlyToolBar, @NonNull SmartTabLayout tabSticker,
      @NonNull TextView titleToolbar, @NonNull ViewPager viewPagerStickers) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.rlViewPagerStickers = rlViewPagerStickers;
    this.rlyToolBar = rlyToolBar;
    this.tabSticker = tabSticker;
    this.titleToolbar = titleToolbar;
    this.viewPagerStickers = viewPagerStickers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the stickers root is what gets returned. The parent, when non-null,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_stickers, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The id variable is updated before each lookup, so a break leaves it holding the failed id.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Runs after only the ivBack lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before the other views are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rlViewPagerStickers;
      LinearLayout rlViewPagerStickers = ViewBindings.findChildViewById(rootView, id);
      if (rlViewPagerStickers == null) {
        break missingId;
      }

      id = R.id.rlyToolBar;
      RelativeLayout rlyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlyToolBar == null) {
        break missingId;
      }

      id = R.id.tabSticker;
      SmartTabLayout tabSticker = ViewBindings.findChildViewById(rootView, id);
      if (tabSticker == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerStickers;
      ViewPager viewPagerStickers = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStickers == null) {
        break missingId;
      }

      // rootView is given both as the private root and as main.
      return new ActivityStickersBinding((RelativeLayout) rootView, ivBack, main,
          rlViewPagerStickers, rlyToolBar, tabSticker, titleToolbar, viewPagerStickers);
    }
    // Example: if tabSticker is absent, the first three lookups pass, id is R.id.tabSticker, and
    // its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
