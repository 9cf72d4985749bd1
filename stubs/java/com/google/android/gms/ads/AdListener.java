// Stand-in for the Google Mobile Ads SDK (not served here): loads always fail; see README.
package com.google.android.gms.ads;

/**
 * Events of a banner or of an AdLoader. Every method does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
