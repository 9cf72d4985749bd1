/*
 * Gives typed access to the fragment_bottom_menu_setting layout: its LinearLayout root, three
 * LinearLayout children and one TextView. Either inflate overload inflates the layout and
 * delegates to bind. bind resolves the four ids in order and builds the binding only when every
 * one is found; the first miss ends in an exception carrying that id's resource name.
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

public final class FragmentBottomMenuSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearPrivacyPolicy;

  @NonNull
  public final LinearLayout linearRateApp;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Three arguments share the LinearLayout type, so the call in bind must keep this order, or
   * fields would quietly point at the wrong views.
   */
  private FragmentBottomMenuSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearPrivacyPolicy, @NonNull LinearLayout linearRateApp,
      @NonNull LinearLayout linearShare, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.linearPrivacyPolicy = linearPrivacyPolicy;
    this.linearRateApp = linearRateApp;
    this.linearShare = linearShare;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated without a parent loses the layout_ attributes of its top element until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so that bind receives the layout root; a null parent
    // together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_menu_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomMenuSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If linearShare is missing, the first two lookups succeed and the break leaves id at
    // R.id.linearShare; tvVersionName is then never searched.
    missingId: {
      id = R.id.linearPrivacyPolicy;
      LinearLayout linearPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linearPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.linearRateApp;
      LinearLayout linearRateApp = ViewBindings.findChildViewById(rootView, id);
      if (linearRateApp == null) {
        break missingId;
      }

      id = R.id.linearShare;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentBottomMenuSettingBinding((LinearLayout) rootView, linearPrivacyPolicy,
          linearRateApp, linearShare, tvVersionName);
    }
    // Converts the failing id into its package:type/name form so the exception names the view, not
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
