/*
 * Loads and shows interstitial ads in two independent static slots: a general one rationed by a
 * shared click counter, and a save slot loaded on every call that finds it empty. Each load puts
 * up a full-screen, non-cancelable loading dialog, stores the ad, shows it and closes the dialog.
 * The caller's GetBackPointer runs when the ad is dismissed or fails to show, when the load fails,
 * when no ad is held, or when the counter skips the ad. An ad already held in a slot is shown
 * without a new request, and a slot is cleared as soon as its ad appears.
 */
package com.talrevik.babyboyframes.photoframes.babypicstory.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;
import com.talrevik.babyboyframes.photoframes.babypicstory.common.CommonUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdUtils {

    /**
     * Both slots are static, so a loaded ad outlives the activity that requested it and is shown
     * by whichever caller comes next.
     */
    public static InterstitialAd mInterstitialAd, mSaveInterstitialAd;
    public static Dialog adShowDialog;

    // <--------- FullScreen Interface Ads ---------> //
    public interface GetBackPointer {
        void returnAction();
    }

    /**
     * Shows the general-slot ad and attaches a callback that clears the slot and runs
     * getBackPointer on dismissal or show failure. With no ad it runs getBackPointer at once; with
     * a null activity it also runs it at once and leaves the ad in the slot.
     */
    public static void fullScreenAdsCheckPref(Activity activity, GetBackPointer getBackPointer) {
        if (mInterstitialAd != null) {
            if (activity != null) {
                mInterstitialAd.show(activity);
            } else {
                getBackPointer.returnAction();
                return;
            }

            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    mInterstitialAd = null;
                    if (getBackPointer != null) {
                        getBackPointer.returnAction();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    mInterstitialAd = null;
                    if (getBackPointer != null) {
                        getBackPointer.returnAction();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the slot as soon as the ad appears means a call made while it is on
                    // screen finds the slot empty and loads or skips instead of showing the same
                    // ad again.
                    mInterstitialAd = null;
                }
            });
        } else {
            if (getBackPointer != null) {
                getBackPointer.returnAction();
            }
        }
    }

    /**
     * With useCount true, only every third counted call goes on to an ad: starting from a counter
     * of 0, calls that raise it to 1, 4 or 7 continue, and calls that raise it to 2, 3, 5 or 6 run
     * getBackPointer straight away. With useCount false the counter is neither read nor changed
     * before the load.
     */
    public static void loadFullScreenAd(Activity context, GetBackPointer getBackPointer, boolean useCount) {
        if (useCount) {
            CommonUtils.ADS_CLICK_COUNT++;

            if (CommonUtils.ADS_CLICK_COUNT % 3 == 1) {

            } else {
                getBackPointer.returnAction();
                return;
            }
        }

        // A load starts only when the general slot is empty; a cached ad is shown instead.
        if (mInterstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            showAdsLoadingDialog(context);

            InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    // The ad is shown before the dialog closes, so it appears over the loading
                    // screen.
                    fullScreenAdsCheckPref(context, getBackPointer);
                    closeAdShowDialog();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Undoing the increment lets the next counted call land on remainder 1 again
                    // and retry, e.g. 1 drops back to 0 and the next call raises it to 1. This
                    // also runs when useCount was false, lowering the counter.
                    CommonUtils.ADS_CLICK_COUNT--;
                    mInterstitialAd = null;
                    closeAdShowDialog();
                    getBackPointer.returnAction();
                    Log.d("==== Interstitial", "Interstitial" + loadAdError.toString());
                }
            });
        } else {
            fullScreenAdsCheckPref(context, getBackPointer);
        }
    }

    /**
     * Same flow as loadFullScreenAd for the save slot, without the click counter, so every call
     * with an empty slot loads and one with a cached ad shows it.
     */
    public static void loadSaveFullScreenAd(Activity context, GetBackPointer getBackPointer) {
        if (mSaveInterstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            showAdsLoadingDialog(context);

            InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mSaveInterstitialAd = interstitialAd;
                    fullSaveScreenAdsCheckPref(context, getBackPointer);
                    closeAdShowDialog();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    mSaveInterstitialAd = null;
                    closeAdShowDialog();
                    getBackPointer.returnAction();
                    Log.d("==== mSaveInterstitialAd failed", "Interstitial" + loadAdError.toString());
                }
            });
        } else {
            fullSaveScreenAdsCheckPref(context, getBackPointer);
        }
    }

    /**
     * Same show-and-callback flow as fullScreenAdsCheckPref, applied to the save slot, with a null
     * activity again returning at once and leaving the ad stored.
     */
    public static void fullSaveScreenAdsCheckPref(Activity activity, GetBackPointer getBackPointer) {
        if (mSaveInterstitialAd != null) {
            if (activity != null) {
                mSaveInterstitialAd.show(activity);
            } else {
                getBackPointer.returnAction();
                return;
            }

            mSaveInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    mSaveInterstitialAd = null;
                    if (getBackPointer != null) {
                        getBackPointer.returnAction();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    mSaveInterstitialAd = null;
                    if (getBackPointer != null) {
                        getBackPointer.returnAction();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    mSaveInterstitialAd = null;
                }
            });
        } else {
            if (getBackPointer != null) {
                getBackPointer.returnAction();
            }
        }
    }

    // <--------- Show / Hide Loading Dialog ---------> //
    public static void showAdsLoadingDialog(Context activity) {

        // Show Loading Dialog
        if (InterstitialAdUtils.adShowDialog != null) {
            // A dialog still open from an earlier call is dismissed first, so only one loading
            // dialog is tracked here; it is separate from the AdmobAdsUtils dialog, so each
            // class's close method dismisses only its own.
            InterstitialAdUtils.adShowDialog.dismiss();
            InterstitialAdUtils.adShowDialog = null;
        }
        InterstitialAdUtils.adShowDialog = new Dialog(activity);
        InterstitialAdUtils.adShowDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses the same loading layout as AdmobAdsUtils; the window settings below make it fill
        // the screen over a transparent background.
        View viewManagingAds = LayoutInflater.from(activity).inflate(activity.getResources().getLayout(R.layout.fragment_ads_show_loading), null);
        InterstitialAdUtils.adShowDialog.setContentView(viewManagingAds);
        InterstitialAdUtils.adShowDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        InterstitialAdUtils.adShowDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Non-cancelable and ignoring outside touches, it stays up until a load callback calls
        // closeAdShowDialog.
        InterstitialAdUtils.adShowDialog.setCancelable(false);
        InterstitialAdUtils.adShowDialog.setCanceledOnTouchOutside(false);
        InterstitialAdUtils.adShowDialog.show();
    }

    /**
     * Dismisses but keeps the reference; does nothing when no dialog has ever been created.
     */
    public static void closeAdShowDialog() {
        if (InterstitialAdUtils.adShowDialog != null)
            InterstitialAdUtils.adShowDialog.dismiss();

    }
}
