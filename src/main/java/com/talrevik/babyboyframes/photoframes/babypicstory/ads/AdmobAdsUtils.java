/*
 * Loads and displays Google Mobile Ads formats for an activity: rewarded and medium native ads
 * through static methods, and an adaptive banner through an instance bound to one activity's
 * views. The rewarded path blocks the screen with a full-screen loading dialog while loading, then
 * shows the ad and calls GetBackPointer.returnAction when the ad is dismissed or fails to show, or
 * right away when no ad is held. Banner and native loads start a shimmer placeholder and stop it
 * on load or on failure, hiding their container on failure. The loaded rewarded ad, the current
 * native ad and the loading dialog are static, so every caller shares them.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdmobAdsUtils {

    private Context context;
    private final Activity mActivity;
    /**
     * Looked up once in the constructor; showBannerAdmob adds its AdView here, so the activity's
     * layout must contain this id.
     */
    FrameLayout frameLayoutAdmobBanner;
    NativeAdView native_ad_view_large;
    NativeAdView native_ad_view;
    ShimmerFrameLayout shimmerFrameLayout;
    TextView txtLoadingADs;
    /**
     * Shared by all callers of this class; showAdsLoadingDialog replaces it, while
     * closeAdShowDialog dismisses it but leaves the reference set.
     */
    public static Dialog adShowDialog;


    /**
     * Binds the instance to one activity and looks up its banner container, shimmer and loading
     * text by id; showBannerAdmob needs the container lookup to have found a view.
     */
    public AdmobAdsUtils(Activity activity) {
        this.context = activity;
        mActivity = activity;
        frameLayoutAdmobBanner = activity.findViewById(R.id.frameLayoutAdmobBanner);
        shimmerFrameLayout = activity.findViewById(R.id.shimmerFrameLayout);
        txtLoadingADs = activity.findViewById(R.id.txtLoadingADs);
    }

    // <--------- Callback after an ad flow ends ---------> //
    public interface GetBackPointer {
        /**
         * Lets the caller continue its own action once an ad flow has ended.
         */
        void returnAction();
    }

    // Rewards functions
    public static RewardedAd rewardedAd;

    /**
     * Shows the blocking dialog, requests a rewarded ad and shows it as soon as it loads. The
     * caller's action runs from the callbacks set in setRewardAdsListener, not from this method,
     * so code after this call runs before the ad has finished.
     */
    public static void loadRewardsAds(Activity activity, AdmobAdsUtils.GetBackPointer getBackPointer) {
        showAdsLoadingDialog(activity);

        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(activity, "YOUR_REWARDED_AD_UNIT_ID",
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // The dialog is closed first; setRewardAdsListener then runs the callback
                        // directly when no rewarded ad is stored.
                        closeAdShowDialog();
                        setRewardAdsListener(activity, getBackPointer);
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // Stored in the static field because setRewardAdsListener reads only that
                        // field when it attaches its callback.
                        rewardedAd = ad;
                        closeAdShowDialog();
                        if (rewardedAd != null) {
                            // The dismiss and failed-to-show handlers are attached before show(),
                            // so getBackPointer runs however the ad ends.
                            setRewardAdsListener(activity, getBackPointer);
                            // The earned-reward listener is empty, so earning the reward triggers
                            // nothing here; the caller only learns that the ad ended.
                            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(RewardItem rewardItem) {

                                }
                            });
                        } else {
                            // Reached only when the load delivers null; the static field is then
                            // null as well, so the caller's action runs at once.
                            setRewardAdsListener(activity, getBackPointer);
                        }
                    }
                });
    }

    /**
     * Attaches a callback to the stored rewarded ad that clears the field, closes the dialog and
     * runs getBackPointer on dismissal or on a failure to show. With no stored ad it runs
     * getBackPointer immediately. Every branch accepts a null getBackPointer.
     */
    public static void setRewardAdsListener(Activity activity, AdmobAdsUtils.GetBackPointer getBackPointer) {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    super.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Clearing the field makes a later setRewardAdsListener call without a new ad
                    // fall through to the immediate callback.
                    rewardedAd = null;
                    closeAdShowDialog();
                    if (getBackPointer != null) {
                        getBackPointer.returnAction();
                    }
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    rewardedAd = null;
                    closeAdShowDialog();
                    if (getBackPointer != null) {
                        getBackPointer.returnAction();
                    }
                }
            });
        } else {
            if (getBackPointer != null) {
                getBackPointer.returnAction();
            }
        }
    }

    /**
     * Non-cancelable and ignores outside touches, so the user stays blocked until
     * closeAdShowDialog. Only the newest dialog is tracked, because each call replaces the static
     * reference after closing the dialog it held.
     */
    public static void showAdsLoadingDialog(Context activity) {
        // Show Loading Dialog
        if (AdmobAdsUtils.adShowDialog != null) {
            AdmobAdsUtils.adShowDialog.dismiss();
            AdmobAdsUtils.adShowDialog = null;
        }
        AdmobAdsUtils.adShowDialog = new Dialog(activity);
        AdmobAdsUtils.adShowDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the layout root's own params are dropped; the window
        // layout set below makes the dialog fill the screen.
        View viewManagingAds = LayoutInflater.from(activity).inflate(activity.getResources().getLayout(R.layout.fragment_ads_show_loading), null);
        AdmobAdsUtils.adShowDialog.setContentView(viewManagingAds);
        // A transparent window background leaves all visible content to the inflated layout.
        AdmobAdsUtils.adShowDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AdmobAdsUtils.adShowDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        AdmobAdsUtils.adShowDialog.setCancelable(false);
        AdmobAdsUtils.adShowDialog.setCanceledOnTouchOutside(false);
        AdmobAdsUtils.adShowDialog.show();
    }

    /**
     * Dismisses but keeps the static reference, which showAdsLoadingDialog replaces next time;
     * with no dialog ever created the null check makes this do nothing.
     */
    public static void closeAdShowDialog() {
        if (AdmobAdsUtils.adShowDialog != null)
            AdmobAdsUtils.adShowDialog.dismiss();
    }

    // <--------- Banner Ads Utils ---------> //
    public void showBannerAdmob() {
        // Looked up again on the activity instead of using the field; the listener below captures
        // this local to stop the shimmer.
        ShimmerFrameLayout shimmerFrameLayout = mActivity.findViewById(R.id.shimmerFrameLayout);

        isShowAnimation(shimmerFrameLayout, true);

        // Each call adds a new AdView to the container without removing earlier ones.
        AdView mAdView = new AdView(context);
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        mAdView.setAdSize(getAdSize());
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        frameLayoutAdmobBanner.addView(mAdView);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                // On failure the whole container is hidden so no blank space remains, and the
                // placeholder stops.
                frameLayoutAdmobBanner.setVisibility(View.GONE);
                isShowAnimation(shimmerFrameLayout, false);

                Log.d("==== Banner Ad", "Banner Ad" + loadAdError.toString());
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // The container becomes visible only after a successful load; the shimmer is
                // hidden in both outcomes.
                frameLayoutAdmobBanner.setVisibility(View.VISIBLE);
                isShowAnimation(shimmerFrameLayout, false);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * Converts the display width from pixels to density-independent pixels for the adaptive
     * banner, e.g. 1080 px at density 2.75 gives 392 dp, since the int cast truncates 392.7.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidth);

    }

    // <--------- Medium NativeAds Utils ---------> //
    public static NativeAd nativeAdAdmob_medium;

    /**
     * Requests one native ad and fills native_ad_view with it, showing view_parent and the ad view
     * on success and hiding both on failure. The activity must contain a shimmerFrameLayout view,
     * whose shimmer runs while the request is in flight.
     */
    public static void loadNativeAdmob_medium(Activity activity, NativeAdView native_ad_view, View view_parent) {
        ShimmerFrameLayout shimmerFrameLayout = activity.findViewById(R.id.shimmerFrameLayout);

        isShowAnimation(shimmerFrameLayout, true);
        AdLoader adLoader = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID").forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                // An ad arriving after the activity is finishing, destroyed or being recreated is
                // destroyed at once and no views are touched; the shimmer keeps running in that
                // case.
                if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                // Only one native ad is kept in the static field; the previous one is destroyed
                // before it is replaced so its resources are released.
                if (nativeAdAdmob_medium != null) {
                    nativeAdAdmob_medium.destroy();
                }
                isShowAnimation(shimmerFrameLayout, false);
                nativeAdAdmob_medium = nativeAd;

                view_parent.setVisibility(View.VISIBLE);
                native_ad_view.setVisibility(View.VISIBLE);
                // Passing true makes populateUnifiedNativeAdView_medium hide the media view, so
                // this path shows no media content.
                populateUnifiedNativeAdView_medium(nativeAdAdmob_medium, native_ad_view, true);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                view_parent.setVisibility(View.GONE);
                native_ad_view.setVisibility(View.GONE);

                Log.d("=====NativeFailed", loadAdError.toString());
                isShowAnimation(shimmerFrameLayout, false);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Registers the layout's headline, body, call-to-action, icon and star views with the
     * NativeAdView, fills them from the ad, and attaches the ad last. The layout must use a
     * TextView for headline and body, an AppCompatButton for the call to action and an ImageView
     * for the icon, or the casts throw. show_media false shows and fills the media view, while
     * true hides it; the star view is registered but not filled here.
     */
    public static void populateUnifiedNativeAdView_medium(NativeAd nativeAd, NativeAdView adView, boolean show_media) {
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (!show_media) {
            adView.findViewById(R.id.appinstall_media).setVisibility(View.VISIBLE);
            adView.setMediaView(adView.findViewById(R.id.appinstall_media));
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        } else {
            adView.findViewById(R.id.appinstall_media).setVisibility(View.GONE);
        }

        // A missing body or call to action is made INVISIBLE, keeping its space in the layout,
        // while a missing icon below is made GONE.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((AppCompatButton) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // setNativeAd comes after every asset view is registered and filled, since the SDK tracks
        // clicks and impressions on the registered views.
        adView.setNativeAd(nativeAd);

    }

    // <--------- Shimmer Animation ---------> //
    public static void isShowAnimation(ShimmerFrameLayout shimmerFrameLayout, boolean isShow) {
        // Shows the placeholder and starts its animation when isShow is true, and hides and stops
        // it otherwise; the view passed in must not be null.
        if (isShow) {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmerAnimation();
        } else {
            shimmerFrameLayout.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmerAnimation();
        }
    }

}
