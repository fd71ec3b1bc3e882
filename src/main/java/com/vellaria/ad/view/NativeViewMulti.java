/*
 * A native ad slot view whose slot key, template layout and ad type come from XML attributes. Each
 * action asks AdLoaderManager for the slot's NativeAdLoader and creates the loader on first use.
 * Loading, refreshing and binding all stop while premium mode is on or the predicate refuses.
 * While attached, the view listens on the EventBus for LoadStateEvent. On the main thread it then
 * binds any new ad into a lazily built NativeAdLayout, or reports a failure to the callback.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;

import com.google.android.gms.ads.nativead.NativeAd;
import com.measure.heartrate.bloodpressure.R;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdLoaderManager;
import com.vellaria.ad.manager.NativeAdLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import bus.EventBus;
import events.LoadStateEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Native ad slot of a screen: shows the ad of the slot's {@link NativeAdLoader} (slot key from the
 * {@code adSlot} attribute) in the {@code adLayout} template, and only while the predicate says the screen
 * can show it.
 */
public class NativeViewMulti extends FrameLayout {

    public static final int AD_TYPE_DEFAULT = 0;
    public static final int AD_TYPE_SMALL = 1;
    public static final int AD_TYPE_LARGE = 2;

    @IntDef({AD_TYPE_DEFAULT, AD_TYPE_SMALL, AD_TYPE_LARGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdTypeDef {
    }

    /** Whether the screen can show the ad now (usually "is resumed"). */
    public interface Predicate {
        boolean test();
    }

    public static class AdCallback {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad() {
        }

        public void onAdClicked() {
        }

        public void onAdClosed() {
        }
    }

    public static class NativeAdListener extends AdCallback {
    }

    protected String slotKey;
    /**
     * Fallback template when no adLayout attribute is given; a value of 0 turns binding off in
     * refreshContent.
     */
    protected int templateId = R.layout.ad_admob_wall_banner;
    @AdTypeDef
    protected int adType = AD_TYPE_LARGE;
    private Predicate predicate;
    private AdCallback callback;
    private String showEntrance;
    private NativeAdLayout adLayout;
    /**
     * The last ad bound, compared by identity so that the same ad is never bound twice.
     */
    private NativeAd shownAd;
    /**
     * Holds the EventBus subscription; it is cleared on detach so a detached view receives no
     * events.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public NativeViewMulti(Context context) {
        this(context, null);
    }

    public NativeViewMulti(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeViewMulti(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views made in code have no attrs and keep the defaults. slotKey then stays null, so
        // every loader lookup returns null.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NativeAdSlotView);
            slotKey = a.getString(R.styleable.NativeAdSlotView_adSlot);
            templateId = a.getResourceId(R.styleable.NativeAdSlotView_adLayout, R.layout.ad_admob_wall_banner);
            adType = a.getInt(R.styleable.NativeAdSlotView_adType, AD_TYPE_LARGE);
            a.recycle();
        }
    }

    public void setPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public void setShowEntrance(String entrance) {
        this.showEntrance = entrance;
        // This getLoader call may create the slot's loader; showEntrance is assigned first, so a
        // new loader already receives it.
        NativeAdLoader loader = getLoader();
        if (loader != null) loader.setPlacement(entrance);
    }

    private boolean canShow() {
        // Premium mode overrides the predicate; with no predicate set, the slot may always show.
        return !AdConfig.isPremiumMode() && (predicate == null || predicate.test());
    }

    protected NativeAdLoader getLoader() {
        if (TextUtils.isEmpty(slotKey)) return null;
        // Loaders are shared per slot key through AdLoaderManager, so slot views with the same key
        // share one loader and its ad.
        NativeAdLoader loader = AdLoaderManager.getInstance().getLoaderByKey(slotKey, null);
        if (loader == null) {
            loader = AdLoaderManager.getInstance().obtainLoader(slotKey, null, null, adType);
            // Placement is set here only on a newly created loader; an existing loader keeps its
            // own placement.
            if (showEntrance != null) loader.setPlacement(showEntrance);
        }
        return loader;
    }

    /** Shows the slot's ad, asking the loader for a fresh one when the cached one is used up. */
    public void refresh() {
        if (!canShow()) return;
        NativeAdLoader loader = getLoader();
        if (loader == null) return;
        // If the loader holds no ad after refreshing, refreshContent binds nothing now, and the
        // bind happens later on a LoadStateEvent while the view is attached.
        loader.refresh();
        refreshContent();
    }

    public void refreshAd() {
        refresh();
    }

    public void reload() {
        if (!canShow()) return;
        NativeAdLoader loader = getLoader();
        if (loader == null) return;
        // Unlike refresh and loadAd, this binds nothing itself; binding waits for a
        // LoadStateEvent.
        loader.reloadAd();
    }

    public void loadAd() {
        if (!canShow()) return;
        NativeAdLoader loader = getLoader();
        if (loader == null) return;
        loader.loadAd(false);
        refreshContent();
    }

    /** Binds the loader's current ad to the template, if there is one that is not shown yet. */
    public void refreshContent() {
        NativeAdLoader loader = getLoader();
        if (loader == null || !canShow()) return;
        NativeAd ad = loader.getNativeAd();
        // Returns early when there is no ad, when the ad is the one already shown, or when
        // templateId is 0, so repeated events cause no rebinding.
        if (ad == null || ad == shownAd || templateId == 0) return;
        if (adLayout == null) {
            // The layout is built only for the first ad and reused for later ones. removeAllViews
            // clears any children added earlier, such as those from XML.
            adLayout = new NativeAdLayout(getContext(), templateId);
            removeAllViews();
            addView(adLayout);
        }
        adLayout.populateAd(ad, adType == AD_TYPE_LARGE);
        shownAd = ad;
        setVisibility(View.VISIBLE);
        // onAdLoaded fires for every new ad bound, not only the first.
        if (callback != null) callback.onAdLoaded();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (TextUtils.isEmpty(slotKey)) return;
        // Every LoadStateEvent triggers a check, whatever slot it concerns. The null-ad and
        // shownAd identity checks make the irrelevant ones do nothing.
        subscriptions.add(EventBus.getInstance().toObservable(LoadStateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onLoadStateChanged(), Throwable::printStackTrace));
    }

    private void onLoadStateChanged() {
        NativeAdLoader loader = getLoader();
        if (loader == null) return;
        if (loader.getNativeAd() != null) {
            refreshContent();
        } else if (callback != null && shownAd == null) {
            callback.onAdFailedToLoad();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear disposes the subscription but leaves the container usable, so attaching again
        // subscribes again.
        subscriptions.clear();
        super.onDetachedFromWindow();
    }
}
