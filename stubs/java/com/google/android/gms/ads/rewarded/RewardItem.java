// Stand-in for the Google Mobile Ads SDK (not served here): loads always fail; see README.
package com.google.android.gms.ads.rewarded;

/**
 * The reward of a rewarded ad. No ad shows, so no reward is ever made.
 */
public interface RewardItem {
}
