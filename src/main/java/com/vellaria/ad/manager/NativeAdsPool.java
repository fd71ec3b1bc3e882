/*
 * Buffers native ads in a FIFO queue. initLoader builds an AdLoader whose listener enqueues each
 * loaded ad and then notifies the callback, requestAds asks for a batch, and takeAd hands out the
 * oldest buffered ad. initLoader must run before requestAds, because adLoader is null until then.
 * The callback fires once per loaded ad, not once per batch.
 */
package com.vellaria.ad.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.concurrent.LinkedBlockingQueue;

public class NativeAdsPool {

    /**
     * The ad unit id is resolved once per class, so every pool instance loads from the same unit.
     */
    private static final String adUnitId = StringDecryptor.decrypt("", "");

    private final Context context;

    private AdLoader adLoader;

    //缓冲池
    private LinkedBlockingQueue<NativeAd> adQueue = null;

    /**
     * The queue is unbounded, so buffered ads accumulate until takeAd removes them.
     */
    public NativeAdsPool(Context context) {
        this.context = context;
        adQueue = new LinkedBlockingQueue<>();
    }

    /**
     * The callback is captured by the loader's listener. Calling this again replaces the loader,
     * but ads from an earlier request can still arrive through the old listener.
     */
    public void initLoader(NativeAdsPoolCallback callback) {
        AdLoader.Builder builder = new AdLoader.Builder(this.context, adUnitId);


        //广告的配置
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .setCustomControlsRequested(true)
                .build();

        // NATIVE_MEDIA_ASPECT_RATIO_ANY accepts media of any shape, and the video options start
        // playback unmuted with custom controls requested.
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                // The ad is queued before the callback runs, so onAdReady can take it at once with
                // takeAd.
                addAd(nativeAd);
                callback.onAdReady();
            }
        });

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                //加载失败
                StringDecryptor.decrypt("", "");
                loadAdError.toString();
            }
        });

        adLoader = builder.build();
    }

    /**
     * 从池中提取广告
     */
    public NativeAd takeAd() {
        // poll never blocks; it returns null when the pool is empty.
        return adQueue.poll();
    }

    public void addAd(NativeAd ad) {
        // add on an unbounded LinkedBlockingQueue does not fail for lack of capacity.
        adQueue.add(ad);
    }

    public void requestAds(int count) {
        // A single request asks for up to count ads, and each one that arrives goes through
        // onNativeAdLoaded separately.
        adLoader.loadAds(new AdRequest.Builder().build(), count);
    }

    /**
     * 广告池中广告填充完毕
     */
    public interface NativeAdsPoolCallback {
        void onAdReady();
    }
}
