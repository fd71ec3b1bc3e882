// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads), not the real library: the SDK is not
// served here and ads are a service that is not rebuilt. Only the members the app calls; answers without network.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(AdError adError) {}
    public void onAdImpression() {}
    public void onAdShowedFullScreenContent() {}
}
