/*
 * Binds the fragment_ads_show_loading layout, a RelativeLayout root holding a SpinKit view and a
 * message text view. inflate builds it and bind resolves the two children. The root also fills the
 * editName field, so editName and getRoot refer to one view.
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
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentAdsShowLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout editName;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView txtAdsMessage;

  private FragmentAdsShowLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editName, @NonNull SpinKitView spinKit,
      @NonNull TextView txtAdsMessage) {
    this.rootView = rootView;
    this.editName = editName;
    this.spinKit = spinKit;
    this.txtAdsMessage = txtAdsMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdsShowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdsShowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ads_show_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdsShowLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      RelativeLayout editName = (RelativeLayout) rootView;

      // spin_kit is searched before txtAdsMessage. If spin_kit is missing, the second lookup is
      // skipped.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.txtAdsMessage;
      TextView txtAdsMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtAdsMessage == null) {
        break missingId;
      }

      return new FragmentAdsShowLoadingBinding((RelativeLayout) rootView, editName, spinKit,
          txtAdsMessage);
    }
    // id still holds the failed lookup's id, which is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
