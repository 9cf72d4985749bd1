/*
 * Binds the dialog_exit layout. inflate creates the views, and bind finds four children under the
 * RelativeLayout root: the layoutExit container and three text views for cancel, exit and rate. It
 * keeps them in final fields. Binding either returns a complete object or throws, naming the first
 * id it could not find.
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

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutExit;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtExitApp;

  @NonNull
  public final TextView txtRateApp;

  private DialogExitBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutExit,
      @NonNull TextView txtCancel, @NonNull TextView txtExitApp, @NonNull TextView txtRateApp) {
    this.rootView = rootView;
    this.layoutExit = layoutExit;
    this.txtCancel = txtCancel;
    this.txtExitApp = txtExitApp;
    this.txtRateApp = txtRateApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true it is added through
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order layoutExit, txtCancel, txtExitApp, txtRateApp. The id variable
    // holds the one just searched, which the code after the block reports.
    missingId: {
      id = R.id.layoutExit;
      RelativeLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtExitApp;
      TextView txtExitApp = ViewBindings.findChildViewById(rootView, id);
      if (txtExitApp == null) {
        break missingId;
      }

      id = R.id.txtRateApp;
      TextView txtRateApp = ViewBindings.findChildViewById(rootView, id);
      if (txtRateApp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, otherwise it throws
      // ClassCastException.
      return new DialogExitBinding((RelativeLayout) rootView, layoutExit, txtCancel, txtExitApp,
          txtRateApp);
    }
    // Reached only through a break, so the exception's message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
