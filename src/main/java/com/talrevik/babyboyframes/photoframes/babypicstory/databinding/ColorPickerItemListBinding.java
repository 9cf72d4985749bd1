/*
 * Wraps the color_picker_item_list layout. inflate turns the layout into views and hands the root
 * to bind. bind looks up the single colorPickerView child and stores it, together with the
 * RelativeLayout root, in an immutable holder. Callers reach the views through the public final
 * field and getRoot.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;

public final class ColorPickerItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View colorPickerView;

  private ColorPickerItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull View colorPickerView) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.color_picker_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is set before each lookup, so when the block is left by break it still names the view
    // that was not found.
    missingId: {
      id = R.id.color_picker_view;
      View colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      return new ColorPickerItemListBinding((RelativeLayout) rootView, colorPickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
