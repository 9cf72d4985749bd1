// Stand-in for the Google Mobile Ads SDK (not served here): loads always fail; see README.
package com.google.android.gms.ads;

/**
 * A request for an ad. It carries nothing, since no ad is fetched.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
