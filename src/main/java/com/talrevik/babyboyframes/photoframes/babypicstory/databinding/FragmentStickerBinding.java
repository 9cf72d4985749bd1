/*
 * Binds the fragment_sticker layout, a ConstraintLayout root holding one RecyclerView. inflate
 * produces the view tree, and bind resolves the single child by id, returning the binding or
 * throwing with the id's name if the child is absent.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;

public final class FragmentStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once constructed; no adapter is set here, so the holder of the binding supplies one.
   */
  @NonNull
  public final RecyclerView recyclerViewStickers;

  private FragmentStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewStickers) {
    this.rootView = rootView;
    this.recyclerViewStickers = recyclerViewStickers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; the attach happens below, so attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // With just one lookup, the only id the exception can name is recyclerViewStickers.
    missingId: {
      id = R.id.recyclerViewStickers;
      RecyclerView recyclerViewStickers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStickers == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentStickerBinding((ConstraintLayout) rootView, recyclerViewStickers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
