/*
 * Binds the dialog_select_from_gallery_or_camera layout, a LinearLayout root holding camera and
 * gallery selectors and a cancel text view. inflate builds the tree and bind finds the three
 * children. The root is exposed twice, through getRoot and as bottomSheetContainer. A lookup that
 * comes back null ends binding with an exception naming that id.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;

public final class DialogSelectFromGalleryOrCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final LinearLayout cvCameraSelector;

  @NonNull
  public final LinearLayout cvGallerySelector;

  @NonNull
  public final TextView tvCancel;

  private DialogSelectFromGalleryOrCameraBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetContainer, @NonNull LinearLayout cvCameraSelector,
      @NonNull LinearLayout cvGallerySelector, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.cvCameraSelector = cvCameraSelector;
    this.cvGallerySelector = cvGallerySelector;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFromGalleryOrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFromGalleryOrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows layout params from parent. The
    // addView below does the attaching and throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_select_from_gallery_or_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFromGalleryOrCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bottomSheetContainer is the root cast to LinearLayout, not a searched child, so it has no
      // missing-id case. A root that is not a LinearLayout fails here.
      LinearLayout bottomSheetContainer = (LinearLayout) rootView;

      // Searched in the order cvCameraSelector, cvGallerySelector, tvCancel. The first null ends
      // the block with id naming it.
      id = R.id.cvCameraSelector;
      LinearLayout cvCameraSelector = ViewBindings.findChildViewById(rootView, id);
      if (cvCameraSelector == null) {
        break missingId;
      }

      id = R.id.cvGallerySelector;
      LinearLayout cvGallerySelector = ViewBindings.findChildViewById(rootView, id);
      if (cvGallerySelector == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogSelectFromGalleryOrCameraBinding((LinearLayout) rootView,
          bottomSheetContainer, cvCameraSelector, cvGallerySelector, tvCancel);
    }
    // Reached only when one of the three lookups broke out, and reports that view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
