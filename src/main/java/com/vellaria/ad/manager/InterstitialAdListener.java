/*
 * Callback contract for interstitial ad load, show, dismiss and click events. Only onAdShowed has
 * a default empty body, so implementers must supply the other five methods.
 */
package com.vellaria.ad.manager;

/**
 * Interstitial 广告回调
 */
public interface InterstitialAdListener {

    /**
     * 广告加载成功
     */
    public void onInterstitialAdLoaded();

    /**
     * 加载广告失败
     */
    public void onAdFailedToLoad();

    /**
     * 展示广告失败
     */
    public void onAdFailedToShow();

    /**
     * 插屏广告关闭
     */
    public void onAdDismissed();

    /**
     * 广告已展示
     */
    default void onAdShowed() {
    }

    public void onAdClicked();
}
