/*
 * Binds the item_frame layout: a LinearLayout root with a RelativeLayout, a CardView, an ImageView
 * and a TextView, each found by id. Calling inflate with a parent and attachToParent false keeps
 * the parent's layout params on the root without adding it anywhere. bind throws on the first
 * missing id and otherwise returns a binding whose four fields are all non-null.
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

public final class ItemFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardViewSeeMore;

  /**
   * Declared as the androidx CardView; bind assigns the found view to this type, so the view under
   * id container must be a CardView.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView tvSeeMore;

  private ItemFrameBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardViewSeeMore, @NonNull CardView container,
      @NonNull ImageView preview, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.cardViewSeeMore = cardViewSeeMore;
    this.container = container;
    this.preview = preview;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in is searched for four ids and then cast to LinearLayout; a root of another
   * type fails that cast only after all lookups succeed.
   */
  @NonNull
  public static ItemFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The order is cardViewSeeMore, container, preview, tvSeeMore; for a root missing both preview
    // and tvSeeMore, the message names preview.
    missingId: {
      id = R.id.cardViewSeeMore;
      RelativeLayout cardViewSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSeeMore == null) {
        break missingId;
      }

      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      return new ItemFrameBinding((LinearLayout) rootView, cardViewSeeMore, container, preview,
          tvSeeMore);
    }
    // Reached only through a break; the resource name gives the failing id in readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
