/*
 * Gives typed access to the add_text_dialog layout, which holds a text input, two RecyclerViews,
 * clear and done controls, three alignment icons and a background-color icon. The inflate
 * overloads build the tree and pass its root to bind. bind checks the fifteen views in a fixed
 * order and returns the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;

/**
 * Only bind creates instances, through the private constructor. Every public field is final, so a
 * binding keeps the views it found at creation.
 */
public final class AddTextDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTextClearTv;

  /**
   * This field and addTextFontPickerRecyclerView are separate RecyclerViews with separate ids.
   * Both must be present for bind to succeed.
   */
  @NonNull
  public final RecyclerView addTextColorPickerRecyclerView;

  @NonNull
  public final RelativeLayout addTextColorPickerRelativeLayout;

  @NonNull
  public final TextView addTextDoneTv;

  /**
   * The one editable input among the bound views. The field gives the EditText itself, not its
   * text.
   */
  @NonNull
  public final EditText addTextEditText;

  @NonNull
  public final RecyclerView addTextFontPickerRecyclerView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivTextAlignCenter;

  @NonNull
  public final ImageView ivTextAlignLeft;

  @NonNull
  public final ImageView ivTextAlignRight;

  @NonNull
  public final ImageView ivTextBackgroundColor;

  @NonNull
  public final LinearLayout linearTextAlignment;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * The constructor only stores its arguments. It makes no checks, because bind has already
   * verified that each view is non-null.
   */
  private AddTextDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTextClearTv,
      @NonNull RecyclerView addTextColorPickerRecyclerView,
      @NonNull RelativeLayout addTextColorPickerRelativeLayout, @NonNull TextView addTextDoneTv,
      @NonNull EditText addTextEditText, @NonNull RecyclerView addTextFontPickerRecyclerView,
      @NonNull ImageView ivClear, @NonNull ImageView ivDone, @NonNull ImageView ivTextAlignCenter,
      @NonNull ImageView ivTextAlignLeft, @NonNull ImageView ivTextAlignRight,
      @NonNull ImageView ivTextBackgroundColor, @NonNull LinearLayout linearTextAlignment,
      @NonNull LinearLayout linearTop, @NonNull RelativeLayout relativeTop) {
    this.rootView = rootView;
    this.addTextClearTv = addTextClearTv;
    this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
    this.addTextColorPickerRelativeLayout = addTextColorPickerRelativeLayout;
    this.addTextDoneTv = addTextDoneTv;
    this.addTextEditText = addTextEditText;
    this.addTextFontPickerRecyclerView = addTextFontPickerRecyclerView;
    this.ivClear = ivClear;
    this.ivDone = ivDone;
    this.ivTextAlignCenter = ivTextAlignCenter;
    this.ivTextAlignLeft = ivTextAlignLeft;
    this.ivTextAlignRight = ivTextAlignRight;
    this.ivTextBackgroundColor = ivTextBackgroundColor;
    this.linearTextAlignment = linearTextAlignment;
    this.linearTop = linearTop;
    this.relativeTop = relativeTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot is false so that the layout root,
    // not the parent, comes back and reaches bind.
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    // Passing true here requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks to the throw below. So if,
    // say, iv_done is missing, the seven lookups through iv_done run, the break leaves id at
    // R.id.iv_done, and the message names it. Later ids such as relativeTop are not searched.
    missingId: {
      id = R.id.add_text_clear_tv;
      TextView addTextClearTv = ViewBindings.findChildViewById(rootView, id);
      if (addTextClearTv == null) {
        break missingId;
      }

      id = R.id.add_text_color_picker_recycler_view;
      RecyclerView addTextColorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addTextColorPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_text_color_picker_relative_layout;
      RelativeLayout addTextColorPickerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTextColorPickerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.add_text_done_tv;
      TextView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addTextDoneTv == null) {
        break missingId;
      }

      id = R.id.add_text_edit_text;
      // The generic lookup casts its result to EditText on assignment. A view of another class
      // under this id throws ClassCastException instead of breaking out.
      EditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.add_text_font_picker_recycler_view;
      RecyclerView addTextFontPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addTextFontPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      // From here on, the ids switch from snake_case to camelCase. Each lookup still goes only by
      // its R.id constant, so the field names do not affect matching.
      id = R.id.ivTextAlignCenter;
      ImageView ivTextAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivTextAlignCenter == null) {
        break missingId;
      }

      id = R.id.ivTextAlignLeft;
      ImageView ivTextAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTextAlignLeft == null) {
        break missingId;
      }

      id = R.id.ivTextAlignRight;
      ImageView ivTextAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTextAlignRight == null) {
        break missingId;
      }

      id = R.id.ivTextBackgroundColor;
      ImageView ivTextBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (ivTextBackgroundColor == null) {
        break missingId;
      }

      id = R.id.linearTextAlignment;
      LinearLayout linearTextAlignment = ViewBindings.findChildViewById(rootView, id);
      if (linearTextAlignment == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups return non-null views.
      return new AddTextDialogBinding((RelativeLayout) rootView, addTextClearTv,
          addTextColorPickerRecyclerView, addTextColorPickerRelativeLayout, addTextDoneTv,
          addTextEditText, addTextFontPickerRecyclerView, ivClear, ivDone, ivTextAlignCenter,
          ivTextAlignLeft, ivTextAlignRight, ivTextBackgroundColor, linearTextAlignment, linearTop,
          relativeTop);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    // An id it cannot resolve makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
