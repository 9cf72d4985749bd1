/*
 * Binds the dialog_give_feedback layout, whose root is a CardView rather than a RelativeLayout.
 * inflate creates the tree and bind resolves ten descendants: an animation view, a close image,
 * two cards, two linear layouts, a rating bar, two text views and an edit text. All ten are
 * required, and the first one absent stops binding with an exception, so a returned instance has
 * no null field. Callers then use the public final fields to reach each view.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevik.babyboyframes.photoframes.babypicstory.R;

public final class DialogGiveFeedbackBinding implements ViewBinding {
  /**
   * The root is held as a CardView, so getRoot returns that type and bind casts the given view to
   * it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView btnSubmitFeedback;

  @NonNull
  public final CardView cardGiveFeedBack;

  @NonNull
  public final LinearLayout lytAskFeedBack;

  @NonNull
  public final LinearLayout lytGiveFeedBack;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtConfirmInfo;

  @NonNull
  public final EditText txtEditFeedBack;

  private DialogGiveFeedbackBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnClose,
      @NonNull CardView btnSubmitFeedback, @NonNull CardView cardGiveFeedBack,
      @NonNull LinearLayout lytAskFeedBack, @NonNull LinearLayout lytGiveFeedBack,
      @NonNull RatingBar ratingBar, @NonNull TextView txtConfirm, @NonNull TextView txtConfirmInfo,
      @NonNull EditText txtEditFeedBack) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnClose = btnClose;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.cardGiveFeedBack = cardGiveFeedBack;
    this.lytAskFeedBack = lytAskFeedBack;
    this.lytGiveFeedBack = lytGiveFeedBack;
    this.ratingBar = ratingBar;
    this.txtConfirm = txtConfirm;
    this.txtConfirmInfo = txtConfirmInfo;
    this.txtEditFeedBack = txtEditFeedBack;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from the parent
    // without attaching it. Attaching, if asked for, is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_give_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ten lookups run one after another, each first writing its id into id, and a break leaves id
    // at the failing lookup's value. For example, if ratingBar is the first one missing, the six
    // checks before it have passed and the three after it never run.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmitFeedback;
      CardView btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.cardGiveFeedBack;
      CardView cardGiveFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (cardGiveFeedBack == null) {
        break missingId;
      }

      id = R.id.lytAskFeedBack;
      LinearLayout lytAskFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (lytAskFeedBack == null) {
        break missingId;
      }

      id = R.id.lytGiveFeedBack;
      LinearLayout lytGiveFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (lytGiveFeedBack == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtConfirmInfo;
      TextView txtConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmInfo == null) {
        break missingId;
      }

      // txtEditFeedBack is typed as EditText, so the view carrying that id must be an EditText or
      // a subclass. Otherwise the assignment from the generic lookup fails with
      // ClassCastException.
      id = R.id.txtEditFeedBack;
      EditText txtEditFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (txtEditFeedBack == null) {
        break missingId;
      }

      // The cast to CardView happens only after all ten children are found.
      return new DialogGiveFeedbackBinding((CardView) rootView, animationView, btnClose,
          btnSubmitFeedback, cardGiveFeedBack, lytAskFeedBack, lytGiveFeedBack, ratingBar,
          txtConfirm, txtConfirmInfo, txtEditFeedBack);
    }
    // getResourceName maps the saved id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
