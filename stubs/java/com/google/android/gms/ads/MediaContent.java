// Stand-in for the Google Mobile Ads SDK (not served here): loads always fail; see README.
package com.google.android.gms.ads;

/**
 * The media of a native ad. No ad loads, so nothing implements it.
 */
public interface MediaContent {
}
