// Stand-in for the Google Mobile Ads full-screen callback (the SDK is not served here): empty hooks
// that an interstitial calls when it closes or can't be shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
