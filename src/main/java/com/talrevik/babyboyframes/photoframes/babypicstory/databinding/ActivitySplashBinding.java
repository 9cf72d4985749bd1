/*
 * Binds the activity_splash layout: the root RelativeLayout and one required Lottie animation
 * view, looked up by id in bind. Both inflate overloads end in bind, which throws with the
 * resource name if that view is absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talrevik.babyboyframes.photoframes.babypicstory.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView ivSad;

  /**
   * Refers to the root itself, assigned by a cast in bind, so it has no id lookup that could fail.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivSad, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.ivSad = ivSad;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the splash root is returned. Attaching is done separately when
    // attachToParent is true, and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.ivSad;
      // The only lookup here. A null result breaks out with id still set to R.id.ivSad.
      LottieAnimationView ivSad = ViewBindings.findChildViewById(rootView, id);
      if (ivSad == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivitySplashBinding((RelativeLayout) rootView, ivSad, main);
    }
    // Builds the error text from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
