/*
 * Holds direct references to the four child views of the fragment_bottom_menu_my_creation layout,
 * plus its RelativeLayout root. inflate builds the view tree and passes it to bind. bind finds
 * each child by id and returns a binding only when all four are present; otherwise it throws,
 * naming the first id not found.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevik.babyboyframes.photoframes.babypicstory.R;

public final class FragmentBottomMenuMyCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final RelativeLayout ivHeader;

  /**
   * Typed as LottieAnimationView from the Lottie library; the view with id ivSad must be of that
   * class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivSad;

  @NonNull
  public final RelativeLayout rlMessage;

  private FragmentBottomMenuMyCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridview, @NonNull RelativeLayout ivHeader,
      @NonNull LottieAnimationView ivSad, @NonNull RelativeLayout rlMessage) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.ivHeader = ivHeader;
    this.ivSad = ivSad;
    this.rlMessage = rlMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomMenuMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the attach branch dereferences it
   * directly.
   */
  @NonNull
  public static FragmentBottomMenuMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflation rather than by the inflater, so the value passed
    // to bind is the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_bottom_menu_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomMenuMyCreationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookup order gridview, ivHeader, ivSad, rlMessage decides which id the exception names;
    // with both ivSad and rlMessage absent, it names ivSad.
    missingId: {
      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RelativeLayout ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSad;
      LottieAnimationView ivSad = ViewBindings.findChildViewById(rootView, id);
      if (ivSad == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      // This cast needs the layout's top element to be a RelativeLayout; it is checked only after
      // all four lookups succeed.
      return new FragmentBottomMenuMyCreationBinding((RelativeLayout) rootView, gridview, ivHeader,
          ivSad, rlMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
