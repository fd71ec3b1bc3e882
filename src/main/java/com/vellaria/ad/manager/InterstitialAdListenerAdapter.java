package com.vellaria.ad.manager;

/**
 * InterstitialAdListener with empty bodies: callers override only the callbacks they need.
 */
public class InterstitialAdListenerAdapter implements InterstitialAdListener {

    @Override
    public void onInterstitialAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad() {
    }

    @Override
    public void onAdFailedToShow() {
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdClicked() {
    }
}
