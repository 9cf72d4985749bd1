/*
 * Wraps the view tree of the fragment_bottom_menu_home layout in one object whose public final
 * fields point straight at 27 child views, so callers skip repeated id lookups. Control enters
 * through either inflate overload, which inflates the layout and hands the root to bind; bind can
 * also be called on a root that is already inflated. bind looks up each child by its R.id in a
 * fixed order and builds the object only when all of them exist; otherwise it throws, naming the
 * first id it could not find. The instance holds no other state and its references never change
 * after construction.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;

/**
 * Instances are made only by bind, so every field below is non-null for the object's whole life.
 * If the layout drops one of these ids, bind fails instead of leaving a null field.
 */
public final class FragmentBottomMenuHomeBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and returned by getRoot; bind casts it to LinearLayout,
   * so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven LinearLayout fields that follow are found by id among all descendants of the root,
   * not only its direct children, so they may sit at any depth in the layout.
   */
  @NonNull
  public final LinearLayout linearBoyFrame;

  @NonNull
  public final LinearLayout linearBoyMonthlyFrame;

  @NonNull
  public final LinearLayout linearFrames1;

  @NonNull
  public final LinearLayout linearFrames4;

  @NonNull
  public final LinearLayout linearGirlFrame;

  @NonNull
  public final LinearLayout linearGirlMonthlyFrame;

  @NonNull
  public final LinearLayout linearLoading;

  /**
   * Declared as NestedScrollView; if the view with this id in the layout is of another class, bind
   * fails with a ClassCastException at its assignment rather than with the missing-view exception.
   */
  @NonNull
  public final NestedScrollView mainDataScrollView;

  /**
   * The six RecyclerView references get no adapter or layout manager here; whoever holds the
   * binding must set those before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerViewBoyFrames;

  @NonNull
  public final RecyclerView recyclerViewBoyMonthlyFrames;

  @NonNull
  public final RecyclerView recyclerViewCreativeFrames;

  @NonNull
  public final RecyclerView recyclerViewGirlFrames;

  @NonNull
  public final RecyclerView recyclerViewGirlMonthlyFrames;

  @NonNull
  public final RecyclerView recyclerViewUniqueFrames;

  /**
   * Six RelativeLayout references, matched by id and by declared type in the same way as the
   * fields above.
   */
  @NonNull
  public final RelativeLayout relativeBoyFrame;

  @NonNull
  public final RelativeLayout relativeBoyMonthlyFrame;

  @NonNull
  public final RelativeLayout relativeFestivalFrames;

  @NonNull
  public final RelativeLayout relativeGirlFrame;

  @NonNull
  public final RelativeLayout relativeGirlMonthlyFrame;

  @NonNull
  public final RelativeLayout relativeUniqueFrame;

  /**
   * Seven TextView references close the list; bind refers to each one through its R.id constant,
   * so renaming an id in the layout breaks this class until the matching constant is renamed too.
   */
  @NonNull
  public final TextView seeAllCreativeFrame;

  @NonNull
  public final TextView seeAllGirlMonthlyFrame;

  @NonNull
  public final TextView seeAllUniqueFrame;

  @NonNull
  public final TextView seelAllBoyFrame;

  @NonNull
  public final TextView seelAllBoyMonthlyFrame;

  @NonNull
  public final TextView seelAllGirlFrame;

  @NonNull
  public final TextView tvTitleBabyBoy;

  /**
   * Private so that bind is the sole way in. The parameter order matches the field order, and the
   * call at the end of bind must pass the 27 views in this same order: many share a type, so a
   * swap would still compile but point fields at the wrong views.
   */
  private FragmentBottomMenuHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBoyFrame, @NonNull LinearLayout linearBoyMonthlyFrame,
      @NonNull LinearLayout linearFrames1, @NonNull LinearLayout linearFrames4,
      @NonNull LinearLayout linearGirlFrame, @NonNull LinearLayout linearGirlMonthlyFrame,
      @NonNull LinearLayout linearLoading, @NonNull NestedScrollView mainDataScrollView,
      @NonNull RecyclerView recyclerViewBoyFrames,
      @NonNull RecyclerView recyclerViewBoyMonthlyFrames,
      @NonNull RecyclerView recyclerViewCreativeFrames, @NonNull RecyclerView recyclerViewGirlFrames,
      @NonNull RecyclerView recyclerViewGirlMonthlyFrames,
      @NonNull RecyclerView recyclerViewUniqueFrames, @NonNull RelativeLayout relativeBoyFrame,
      @NonNull RelativeLayout relativeBoyMonthlyFrame,
      @NonNull RelativeLayout relativeFestivalFrames, @NonNull RelativeLayout relativeGirlFrame,
      @NonNull RelativeLayout relativeGirlMonthlyFrame,
      @NonNull RelativeLayout relativeUniqueFrame, @NonNull TextView seeAllCreativeFrame,
      @NonNull TextView seeAllGirlMonthlyFrame, @NonNull TextView seeAllUniqueFrame,
      @NonNull TextView seelAllBoyFrame, @NonNull TextView seelAllBoyMonthlyFrame,
      @NonNull TextView seelAllGirlFrame, @NonNull TextView tvTitleBabyBoy) {
    this.rootView = rootView;
    this.linearBoyFrame = linearBoyFrame;
    this.linearBoyMonthlyFrame = linearBoyMonthlyFrame;
    this.linearFrames1 = linearFrames1;
    this.linearFrames4 = linearFrames4;
    this.linearGirlFrame = linearGirlFrame;
    this.linearGirlMonthlyFrame = linearGirlMonthlyFrame;
    this.linearLoading = linearLoading;
    this.mainDataScrollView = mainDataScrollView;
    this.recyclerViewBoyFrames = recyclerViewBoyFrames;
    this.recyclerViewBoyMonthlyFrames = recyclerViewBoyMonthlyFrames;
    this.recyclerViewCreativeFrames = recyclerViewCreativeFrames;
    this.recyclerViewGirlFrames = recyclerViewGirlFrames;
    this.recyclerViewGirlMonthlyFrames = recyclerViewGirlMonthlyFrames;
    this.recyclerViewUniqueFrames = recyclerViewUniqueFrames;
    this.relativeBoyFrame = relativeBoyFrame;
    this.relativeBoyMonthlyFrame = relativeBoyMonthlyFrame;
    this.relativeFestivalFrames = relativeFestivalFrames;
    this.relativeGirlFrame = relativeGirlFrame;
    this.relativeGirlMonthlyFrame = relativeGirlMonthlyFrame;
    this.relativeUniqueFrame = relativeUniqueFrame;
    this.seeAllCreativeFrame = seeAllCreativeFrame;
    this.seeAllGirlMonthlyFrame = seeAllGirlMonthlyFrame;
    this.seeAllUniqueFrame = seeAllUniqueFrame;
    this.seelAllBoyFrame = seelAllBoyFrame;
    this.seelAllBoyMonthlyFrame = seelAllBoyMonthlyFrame;
    this.seelAllGirlFrame = seelAllGirlFrame;
    this.tvTitleBabyBoy = tvTitleBabyBoy;
  }

  /**
   * Returns the object passed to bind, typed as LinearLayout because bind has already cast it;
   * this is the view to place into a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * dropped and the caller must attach the view.
   */
  @NonNull
  public static FragmentBottomMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the attach branch calls parent.addView without a check.
   */
  @NonNull
  public static FragmentBottomMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // of the parent's type for the root, while the add happens on the next lines, so inflate
    // returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_bottom_menu_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so a missing id throws only once the root is already
    // inside parent's hierarchy.
    return bind(root);
  }

  /**
   * Takes a root that must be a LinearLayout containing all 27 ids. On success it returns a new
   * binding; on the first failed lookup it throws and returns nothing.
   */
  @NonNull
  public static FragmentBottomMenuHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below,
    // with id still holding the id that failed. Control cannot fall out of the block's end,
    // because the block ends in a return.
    missingId: {
      // Lookups run in field order and the first null wins. For example, if linearBoyFrame is
      // found but linearBoyMonthlyFrame is not, the break at the second check leaves id equal to
      // R.id.linearBoyMonthlyFrame, and later views are never searched.
      id = R.id.linearBoyFrame;
      LinearLayout linearBoyFrame = ViewBindings.findChildViewById(rootView, id);
      if (linearBoyFrame == null) {
        break missingId;
      }

      id = R.id.linearBoyMonthlyFrame;
      LinearLayout linearBoyMonthlyFrame = ViewBindings.findChildViewById(rootView, id);
      if (linearBoyMonthlyFrame == null) {
        break missingId;
      }

      id = R.id.linearFrames1;
      LinearLayout linearFrames1 = ViewBindings.findChildViewById(rootView, id);
      if (linearFrames1 == null) {
        break missingId;
      }

      id = R.id.linearFrames4;
      LinearLayout linearFrames4 = ViewBindings.findChildViewById(rootView, id);
      if (linearFrames4 == null) {
        break missingId;
      }

      id = R.id.linearGirlFrame;
      LinearLayout linearGirlFrame = ViewBindings.findChildViewById(rootView, id);
      if (linearGirlFrame == null) {
        break missingId;
      }

      id = R.id.linearGirlMonthlyFrame;
      LinearLayout linearGirlMonthlyFrame = ViewBindings.findChildViewById(rootView, id);
      if (linearGirlMonthlyFrame == null) {
        break missingId;
      }

      id = R.id.linearLoading;
      LinearLayout linearLoading = ViewBindings.findChildViewById(rootView, id);
      if (linearLoading == null) {
        break missingId;
      }

      // The scroll view is checked between the LinearLayouts and the RecyclerViews to follow the
      // declaration order. Lookup order only changes which id is reported when several are absent.
      id = R.id.mainDataScrollView;
      NestedScrollView mainDataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainDataScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewBoyFrames;
      RecyclerView recyclerViewBoyFrames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBoyFrames == null) {
        break missingId;
      }

      id = R.id.recyclerViewBoyMonthlyFrames;
      RecyclerView recyclerViewBoyMonthlyFrames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBoyMonthlyFrames == null) {
        break missingId;
      }

      id = R.id.recyclerViewCreativeFrames;
      RecyclerView recyclerViewCreativeFrames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCreativeFrames == null) {
        break missingId;
      }

      id = R.id.recyclerViewGirlFrames;
      RecyclerView recyclerViewGirlFrames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGirlFrames == null) {
        break missingId;
      }

      id = R.id.recyclerViewGirlMonthlyFrames;
      RecyclerView recyclerViewGirlMonthlyFrames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGirlMonthlyFrames == null) {
        break missingId;
      }

      id = R.id.recyclerViewUniqueFrames;
      RecyclerView recyclerViewUniqueFrames = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUniqueFrames == null) {
        break missingId;
      }

      id = R.id.relativeBoyFrame;
      RelativeLayout relativeBoyFrame = ViewBindings.findChildViewById(rootView, id);
      if (relativeBoyFrame == null) {
        break missingId;
      }

      id = R.id.relativeBoyMonthlyFrame;
      RelativeLayout relativeBoyMonthlyFrame = ViewBindings.findChildViewById(rootView, id);
      if (relativeBoyMonthlyFrame == null) {
        break missingId;
      }

      id = R.id.relativeFestivalFrames;
      RelativeLayout relativeFestivalFrames = ViewBindings.findChildViewById(rootView, id);
      if (relativeFestivalFrames == null) {
        break missingId;
      }

      id = R.id.relativeGirlFrame;
      RelativeLayout relativeGirlFrame = ViewBindings.findChildViewById(rootView, id);
      if (relativeGirlFrame == null) {
        break missingId;
      }

      id = R.id.relativeGirlMonthlyFrame;
      RelativeLayout relativeGirlMonthlyFrame = ViewBindings.findChildViewById(rootView, id);
      if (relativeGirlMonthlyFrame == null) {
        break missingId;
      }

      id = R.id.relativeUniqueFrame;
      RelativeLayout relativeUniqueFrame = ViewBindings.findChildViewById(rootView, id);
      if (relativeUniqueFrame == null) {
        break missingId;
      }

      id = R.id.seeAllCreativeFrame;
      TextView seeAllCreativeFrame = ViewBindings.findChildViewById(rootView, id);
      if (seeAllCreativeFrame == null) {
        break missingId;
      }

      id = R.id.seeAllGirlMonthlyFrame;
      TextView seeAllGirlMonthlyFrame = ViewBindings.findChildViewById(rootView, id);
      if (seeAllGirlMonthlyFrame == null) {
        break missingId;
      }

      id = R.id.seeAllUniqueFrame;
      TextView seeAllUniqueFrame = ViewBindings.findChildViewById(rootView, id);
      if (seeAllUniqueFrame == null) {
        break missingId;
      }

      id = R.id.seelAllBoyFrame;
      TextView seelAllBoyFrame = ViewBindings.findChildViewById(rootView, id);
      if (seelAllBoyFrame == null) {
        break missingId;
      }

      id = R.id.seelAllBoyMonthlyFrame;
      TextView seelAllBoyMonthlyFrame = ViewBindings.findChildViewById(rootView, id);
      if (seelAllBoyMonthlyFrame == null) {
        break missingId;
      }

      id = R.id.seelAllGirlFrame;
      TextView seelAllGirlFrame = ViewBindings.findChildViewById(rootView, id);
      if (seelAllGirlFrame == null) {
        break missingId;
      }

      id = R.id.tvTitleBabyBoy;
      TextView tvTitleBabyBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBabyBoy == null) {
        break missingId;
      }

      // Reached only after all 27 checks pass. The cast of rootView throws ClassCastException, not
      // the missing-view exception, when the layout root is another type.
      return new FragmentBottomMenuHomeBinding((LinearLayout) rootView, linearBoyFrame,
          linearBoyMonthlyFrame, linearFrames1, linearFrames4, linearGirlFrame,
          linearGirlMonthlyFrame, linearLoading, mainDataScrollView, recyclerViewBoyFrames,
          recyclerViewBoyMonthlyFrames, recyclerViewCreativeFrames, recyclerViewGirlFrames,
          recyclerViewGirlMonthlyFrames, recyclerViewUniqueFrames, relativeBoyFrame,
          relativeBoyMonthlyFrame, relativeFestivalFrames, relativeGirlFrame,
          relativeGirlMonthlyFrame, relativeUniqueFrame, seeAllCreativeFrame,
          seeAllGirlMonthlyFrame, seeAllUniqueFrame, seelAllBoyFrame, seelAllBoyMonthlyFrame,
          seelAllGirlFrame, tvTitleBabyBoy);
    }
    // Reachable only through a break. getResourceName turns the int id into its full
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning null. Callers of inflate or bind
    // therefore need no null check, but an incomplete layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
