/*
 * Gives typed access to the views of the activity_main layout: cards, image buttons, three
 * RecyclerViews and a toolbar. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up twenty-two required descendants by id in a fixed order and stops at the
 * first one that is absent. The root is used both as the private root and as the public main
 * field. All references are final, so a holder never points at a different tree than the one it
 * was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private top of the tree, exposed through getRoot; main refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the field type, not the name, decides what callers can do with it.
   * The lookup in bind must return the same type.
   */
  @NonNull
  public final ImageView cardFeedBack;

  @NonNull
  public final CardView cardViewBoy;

  @NonNull
  public final CardView cardViewBoyMonth;

  @NonNull
  public final CardView cardViewGirl;

  @NonNull
  public final CardView cardViewGirlMonth;

  @NonNull
  public final ImageView ivMyCollection;

  /**
   * Held as a CardView even though the name starts with linear. The layout element with this id
   * must stay a CardView, or the typed lookup fails.
   */
  @NonNull
  public final CardView linearBabyBoy;

  @NonNull
  public final CardView linearBabyGirl;

  @NonNull
  public final LinearLayout linearBoyMonth;

  @NonNull
  public final LinearLayout linearFrames4;

  @NonNull
  public final LinearLayout linearGirlMonth;

  @NonNull
  public final LinearLayout linearItsBoy;

  @NonNull
  public final LinearLayout linearItsGirl;

  /**
   * An ImageView despite its name, and its companion linearLittleChamp is an ImageView too.
   */
  @NonNull
  public final ImageView linearLittleAngel;

  @NonNull
  public final ImageView linearLittleChamp;

  /**
   * The root itself, cast in bind rather than found by id, so it cannot be reported missing.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * These three RecyclerViews are bound only as views. This class sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView recyclerViewBoyOrGirlMonthly;

  @NonNull
  public final RecyclerView recyclerViewItsBoyOrGirl;

  @NonNull
  public final RecyclerView recyclerViewUniqueFrames;

  @NonNull
  public final RelativeLayout relativeUniqueFrame;

  @NonNull
  public final RelativeLayout rlyToolBar;

  @NonNull
  public final TextView seeAllUniqueFrame;

  @NonNull
  public final TextView titleToolbar;

  /**
   * Takes the root plus 23 views, 24 references in all, by position. Several of them share a type,
   * so reordering parameters without changing the call at the end of bind would silently swap
   * same-typed views.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardFeedBack,
      @NonNull CardView cardViewBoy, @NonNull CardView cardViewBoyMonth,
      @NonNull CardView cardViewGirl, @NonNull CardView cardViewGirlMonth,
      @NonNull ImageView ivMyCollection, @NonNull CardView linearBabyBoy,
      @NonNull CardView linearBabyGirl, @NonNull LinearLayout linearBoyMonth,
      @NonNull LinearLayout linearFrames4, @NonNull LinearLayout linearGirlMonth,
      @NonNull LinearLayout linearItsBoy, @NonNull LinearLayout linearItsGirl,
      @NonNull ImageView linearLittleAngel, @NonNull ImageView linearLittleChamp,
      @NonNull LinearLayout main, @NonNull RecyclerView recyclerViewBoyOrGirlMonthly,
      @NonNull RecyclerView recyclerViewItsBoyOrGirl,
      @NonNull RecyclerView recyclerViewUniqueFrames,
      @NonNull RelativeLayout relativeUniqueFrame, @NonNull RelativeLayout rlyToolBar,
      @NonNull TextView seeAllUniqueFrame, @NonNull TextView titleToolbar) {
    this.rootView = rootView;
    this.cardFeedBack = cardFeedBack;
    this.cardViewBoy = cardViewBoy;
    this.cardViewBoyMonth = cardViewBoyMonth;
    this.cardViewGirl = cardViewGirl;
    this.cardViewGirlMonth = cardViewGirlMonth;
    this.ivMyCollection = ivMyCollection;
    this.linearBabyBoy = linearBabyBoy;
    this.linearBabyGirl = linearBabyGirl;
    this.linearBoyMonth = linearBoyMonth;
    this.linearFrames4 = linearFrames4;
    this.linearGirlMonth = linearGirlMonth;
    this.linearItsBoy = linearItsBoy;
    this.linearItsGirl = linearItsGirl;
    this.linearLittleAngel = linearLittleAngel;
    this.linearLittleChamp = linearLittleChamp;
    this.main = main;
    this.recyclerViewBoyOrGirlMonthly = recyclerViewBoyOrGirlMonthly;
    this.recyclerViewItsBoyOrGirl = recyclerViewItsBoyOrGirl;
    this.recyclerViewUniqueFrames = recyclerViewUniqueFrames;
    this.relativeUniqueFrame = relativeUniqueFrame;
    this.rlyToolBar = rlyToolBar;
    this.seeAllUniqueFrame = seeAllUniqueFrame;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. Attaching, when
    // asked, is done by the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The id variable is set before each lookup, so after a break it names the first absent view.
    // The lookups that come later are never tried.
    missingId: {
      id = R.id.cardFeedBack;
      // The result is cast to the declared local type. A layout element with this id but a
      // different class throws ClassCastException here instead of taking the missing-view path.
      ImageView cardFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedBack == null) {
        break missingId;
      }

      id = R.id.cardViewBoy;
      CardView cardViewBoy = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBoy == null) {
        break missingId;
      }

      id = R.id.cardViewBoyMonth;
      CardView cardViewBoyMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBoyMonth == null) {
        break missingId;
      }

      id = R.id.cardViewGirl;
      CardView cardViewGirl = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGirl == null) {
        break missingId;
      }

      id = R.id.cardViewGirlMonth;
      CardView cardViewGirlMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGirlMonth == null) {
        break missingId;
      }

      id = R.id.ivMyCollection;
      ImageView ivMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCollection == null) {
        break missingId;
      }

      id = R.id.linearBabyBoy;
      // Expects a CardView. An element of another class with this id fails at this assignment.
      CardView linearBabyBoy = ViewBindings.findChildViewById(rootView, id);
      if (linearBabyBoy == null) {
        break missingId;
      }

      id = R.id.linearBabyGirl;
      CardView linearBabyGirl = ViewBindings.findChildViewById(rootView, id);
      if (linearBabyGirl == null) {
        break missingId;
      }

      id = R.id.linearBoyMonth;
      LinearLayout linearBoyMonth = ViewBindings.findChildViewById(rootView, id);
      if (linearBoyMonth == null) {
        break missingId;
      }

      id = R.id.linearFrames4;
      LinearLayout linearFrames4 = ViewBindings.findChildViewById(rootView, id);
      if (linearFrames4 == null) {
        break missingId;
      }

      id = R.id.linearGirlMonth;
      LinearLayout linearGirlMonth = ViewBindings.findChildViewById(rootView, id);
      if (linearGirlMonth == null) {
        break missingId;
      }

      id = R.id.linearItsBoy;
      LinearLayout linearItsBoy = ViewBindings.findChildViewById(rootView, id);
      if (linearItsBoy == null) {
        break missingId;
      }

      id = R.id.linearItsGirl;
      LinearLayout linearItsGirl = ViewBindings.findChildViewById(rootView, id);
      if (linearItsGirl == null) {
        break missingId;
      }

      id = R.id.linearLittleAngel;
      ImageView linearLittleAngel = ViewBindings.findChildViewById(rootView, id);
      if (linearLittleAngel == null) {
        break missingId;
      }

      id = R.id.linearLittleChamp;
      ImageView linearLittleChamp = ViewBindings.findChildViewById(rootView, id);
      if (linearLittleChamp == null) {
        break missingId;
      }

      // The root is cast only after the first fifteen lookups succeed. A root of another type
      // therefore throws ClassCastException here, not the missing-view exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerViewBoyOrGirlMonthly;
      RecyclerView recyclerViewBoyOrGirlMonthly = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBoyOrGirlMonthly == null) {
        break missingId;
      }

      id = R.id.recyclerViewItsBoyOrGirl;
      RecyclerView recyclerViewItsBoyOrGirl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItsBoyOrGirl == null) {
        break missingId;
      }

      id = R.id.recyclerViewUniqueFrames;
      RecyclerView recyclerViewUniqueFrames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUniqueFrames == null) {
        break missingId;
      }

      id = R.id.relativeUniqueFrame;
      RelativeLayout relativeUniqueFrame = ViewBindings.findChildViewById(rootView, id);
      if (relativeUniqueFrame == null) {
        break missingId;
      }

      id = R.id.rlyToolBar;
      RelativeLayout rlyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlyToolBar == null) {
        break missingId;
      }

      id = R.id.seeAllUniqueFrame;
      TextView seeAllUniqueFrame = ViewBindings.findChildViewById(rootView, id);
      if (seeAllUniqueFrame == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The same rootView is passed twice, as the private root and as main.
      return new ActivityMainBinding((LinearLayout) rootView, cardFeedBack, cardViewBoy,
          cardViewBoyMonth, cardViewGirl, cardViewGirlMonth, ivMyCollection, linearBabyBoy,
          linearBabyGirl, linearBoyMonth, linearFrames4, linearGirlMonth, linearItsBoy,
          linearItsGirl, linearLittleAngel, linearLittleChamp, main, recyclerViewBoyOrGirlMonthly,
          recyclerViewItsBoyOrGirl, recyclerViewUniqueFrames, relativeUniqueFrame, rlyToolBar,
          seeAllUniqueFrame, titleToolbar);
    }
    // Example: if titleToolbar is the only absent view, all earlier lookups pass, id is
    // R.id.titleToolbar, and the message ends with its package:id/titleToolbar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException with the resource name attached, so the
    // absent view is named at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
