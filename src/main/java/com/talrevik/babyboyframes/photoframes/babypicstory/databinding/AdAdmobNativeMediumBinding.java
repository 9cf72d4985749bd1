/*
 * Gives typed access to the ad_admob_native_medium layout: a RelativeLayout root holding a
 * NativeAdView from the Google Mobile Ads library, sixteen named views in all, and a
 * ShimmerFrameLayout from the Facebook shimmer library. Callers can inflate it on its own through
 * the inflate overloads. A parent binding can also wrap a view it has already found, as
 * ActivityViewSavedPhotoBinding.bind does with its lytAds view. Either way, bind checks the
 * sixteen views in a fixed order and throws on the first one missing.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Instances exist only through bind. Every public field is final, so once a binding is built, it
 * keeps pointing at the same views.
 */
public final class AdAdmobNativeMediumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adTxt;

  @NonNull
  public final ImageView appinstallAppIcon;

  @NonNull
  public final TextView appinstallBody;

  @NonNull
  public final AppCompatButton appinstallCallToAction;

  @NonNull
  public final TextView appinstallHeadline;

  @NonNull
  public final MediaView appinstallMedia;

  @NonNull
  public final TextView appinstallPrice;

  @NonNull
  public final RatingBar appinstallStars;

  @NonNull
  public final TextView appinstallStore;

  @NonNull
  public final CardView cardViewIcon;

  /**
   * The NativeAdView is found under the root rather than being the root. getRoot therefore returns
   * the RelativeLayout that wraps it, not the ad view itself.
   */
  @NonNull
  public final NativeAdView nativeAdViewMedium;

  @NonNull
  public final RelativeLayout relativeMediaView;

  @NonNull
  public final RelativeLayout rlyOne;

  /**
   * Both this field and txtLoadingADs are required, so any layout this class binds must contain
   * them alongside the ad content views.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView txtLoadingADs;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View view2;

  private AdAdmobNativeMediumBinding(@NonNull RelativeLayout rootView, @NonNull TextView adTxt,
      @NonNull ImageView appinstallAppIcon, @NonNull TextView appinstallBody,
      @NonNull AppCompatButton appinstallCallToAction, @NonNull TextView appinstallHeadline,
      @NonNull MediaView appinstallMedia, @NonNull TextView appinstallPrice,
      @NonNull RatingBar appinstallStars, @NonNull TextView appinstallStore,
      @NonNull CardView cardViewIcon, @NonNull NativeAdView nativeAdViewMedium,
      @NonNull RelativeLayout relativeMediaView, @NonNull RelativeLayout rlyOne,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView txtLoadingADs,
      @NonNull View view2) {
    this.rootView = rootView;
    this.adTxt = adTxt;
    this.appinstallAppIcon = appinstallAppIcon;
    this.appinstallBody = appinstallBody;
    this.appinstallCallToAction = appinstallCallToAction;
    this.appinstallHeadline = appinstallHeadline;
    this.appinstallMedia = appinstallMedia;
    this.appinstallPrice = appinstallPrice;
    this.appinstallStars = appinstallStars;
    this.appinstallStore = appinstallStore;
    this.cardViewIcon = cardViewIcon;
    this.nativeAdViewMedium = nativeAdViewMedium;
    this.relativeMediaView = relativeMediaView;
    this.rlyOne = rlyOne;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.txtLoadingADs = txtLoadingADs;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobNativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If parent is null, the root is inflated without
    // params from a parent.
    View root = inflater.inflate(R.layout.ad_admob_native_medium, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers attaching must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobNativeMediumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a jump to the throw below. id always holds the
    // id just tried, so the error names exactly the first absent view, for example
    // appinstall_price if the lookups before it succeeded.
    missingId: {
      id = R.id.ad_txt;
      // Resource ids here are snake_case while fields are camelCase. The lookup goes only by the
      // R.id constant, so renaming a field does not change what is found.
      TextView adTxt = ViewBindings.findChildViewById(rootView, id);
      if (adTxt == null) {
        break missingId;
      }

      id = R.id.appinstall_app_icon;
      ImageView appinstallAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (appinstallAppIcon == null) {
        break missingId;
      }

      id = R.id.appinstall_body;
      TextView appinstallBody = ViewBindings.findChildViewById(rootView, id);
      if (appinstallBody == null) {
        break missingId;
      }

      id = R.id.appinstall_call_to_action;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id fails with ClassCastException rather than returning
      // null.
      AppCompatButton appinstallCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (appinstallCallToAction == null) {
        break missingId;
      }

      id = R.id.appinstall_headline;
      TextView appinstallHeadline = ViewBindings.findChildViewById(rootView, id);
      if (appinstallHeadline == null) {
        break missingId;
      }

      id = R.id.appinstall_media;
      MediaView appinstallMedia = ViewBindings.findChildViewById(rootView, id);
      if (appinstallMedia == null) {
        break missingId;
      }

      id = R.id.appinstall_price;
      TextView appinstallPrice = ViewBindings.findChildViewById(rootView, id);
      if (appinstallPrice == null) {
        break missingId;
      }

      id = R.id.appinstall_stars;
      RatingBar appinstallStars = ViewBindings.findChildViewById(rootView, id);
      if (appinstallStars == null) {
        break missingId;
      }

      id = R.id.appinstall_store;
      TextView appinstallStore = ViewBindings.findChildViewById(rootView, id);
      if (appinstallStore == null) {
        break missingId;
      }

      id = R.id.cardViewIcon;
      CardView cardViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_view_medium;
      NativeAdView nativeAdViewMedium = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewMedium == null) {
        break missingId;
      }

      id = R.id.relativeMediaView;
      RelativeLayout relativeMediaView = ViewBindings.findChildViewById(rootView, id);
      if (relativeMediaView == null) {
        break missingId;
      }

      id = R.id.rlyOne;
      RelativeLayout rlyOne = ViewBindings.findChildViewById(rootView, id);
      if (rlyOne == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.txtLoadingADs;
      TextView txtLoadingADs = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingADs == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only when all sixteen lookups succeed does construction happen, so no @NonNull field is
      // ever left null.
      return new AdAdmobNativeMediumBinding((RelativeLayout) rootView, adTxt, appinstallAppIcon,
          appinstallBody, appinstallCallToAction, appinstallHeadline, appinstallMedia,
          appinstallPrice, appinstallStars, appinstallStore, cardViewIcon, nativeAdViewMedium,
          relativeMediaView, rlyOne, shimmerFrameLayout, txtLoadingADs, view2);
    }
    // getResourceName expands the failing int id into its full package:type/entry name so the
    // message is readable. An id it cannot resolve makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
