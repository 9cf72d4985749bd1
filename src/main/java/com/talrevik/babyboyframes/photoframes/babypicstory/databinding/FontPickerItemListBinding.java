/*
 * Binds the font_picker_item_list layout. inflate builds it and bind finds the one text view,
 * font_picker_view. The RelativeLayout root itself fills both the root and the rlFont field.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;

public final class FontPickerItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fontPickerView;

  @NonNull
  public final RelativeLayout rlFont;

  private FontPickerItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fontPickerView, @NonNull RelativeLayout rlFont) {
    this.rootView = rootView;
    this.fontPickerView = fontPickerView;
    this.rlFont = rlFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.font_picker_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontPickerItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // font_picker_view is the only lookup. If it fails, the root is never cast and the exception
    // names that id.
    missingId: {
      id = R.id.font_picker_view;
      TextView fontPickerView = ViewBindings.findChildViewById(rootView, id);
      if (fontPickerView == null) {
        break missingId;
      }

      // rlFont is taken from the root by cast, not by search, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlFont = (RelativeLayout) rootView;

      // The same RelativeLayout is passed as rootView and as rlFont, so getRoot() and rlFont are
      // one object.
      return new FontPickerItemListBinding(rlFont, fontPickerView, rlFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
