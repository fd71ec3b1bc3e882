/*
 * Keeps one shared record of the user's paid status and the store prices of five products, using a
 * billing helper that reports back through callbacks. The purchase methods store an attribution
 * source and the chosen product, make sure the helper exists, then start the store flow. Later,
 * the helper's purchase callbacks map each purchase's first product id to a VIP type and an
 * ad-free flag, and send revenue and analytics events. When the helper signals it is ready, the
 * product details or legacy SKU queries fill the price fields that the getters return. A caller
 * must create the helper through ensureBillingClient or initWithActivity before reconnectBilling
 * or connectWithListener, or those calls throw.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdEventTracker;
import com.vellaria.ad.util.customuservalue.UserValueTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Lazy singleton that receives every update from BillingHelper. The helper's callbacks, the
 * purchase methods and the price getters all share utmSource, listener and the price fields.
 */
public class BillingManager implements BillingHelper.UpdatesListener {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static BillingManager instance = null;
    /**
     * Stays null until ensureBillingClient or initWithActivity runs, and releaseBilling sets it
     * back to null. The callbacks return early when it is null, so an update that arrives after
     * release changes nothing.
     */
    private BillingHelper billingClient;

    private static final String skuDefault = StringDecryptor.decrypt("", "");
    /**
     * Tiers 1 and 5 are queried as one group and tiers 2 to 4 as another. The price code matches
     * these ids exactly, while the purchase callbacks compare them ignoring case.
     */
    public static final String skuTier1 = StringDecryptor.decrypt("", "");
    public static final String skuTier2 = StringDecryptor.decrypt("", "");
    public static final String skuTier3 = StringDecryptor.decrypt("", "");
    public static final String skuTier4 = StringDecryptor.decrypt("", "");
    public static final String skuTier5 = StringDecryptor.decrypt("", "");
    /**
     * Set by each purchase method and cleared by connectWithListener and initWithActivity. While
     * it is non-empty, tiers 2 to 5 send revenue events, and resetPurchaseState does not notify
     * the listener.
     */
    private String utmSource;

    /**
     * Stored by each purchase method together with utmSource.
     */
    private String fromSource;

    /**
     * Returns an empty string for an id that matches no tier. A null sku throws
     * NullPointerException, because equals is called on it.
     */
    public String getPriceBySku(String sku) {
        if (sku.equals(skuTier1)) {
            return getInstance().getPriceTier1();
        } else if (sku.equals(skuTier2)) {
            return getInstance().getPriceTier2();
        } else if (sku.equals(skuTier3)) {
            return getInstance().getPriceTier3();
        } else if (sku.equals(skuTier4)) {
            return getInstance().getPriceTier4();
        } else if (sku.equals(skuTier5)) {
            return getInstance().getPriceTier5();
        }
        return "";
    }

    /**
     * Set just before the store flow is launched, so it holds the most recently requested tier.
     */
    private String selectedSku;

    /**
     * Each field keeps its initial value until a details query succeeds, and a later successful
     * query overwrites it with the store's formatted price.
     */
    private String priceTier1 = StringDecryptor.decrypt("", "");
    private String priceTier2 = StringDecryptor.decrypt("", "");
    private String priceTier3 = StringDecryptor.decrypt("", "");
    private String priceTier4 = StringDecryptor.decrypt("", "");
    private String priceTier5 =StringDecryptor.decrypt("", "");

    /**
     * These amounts equal the revenue values that onPurchasesFound reports for tiers 1 to 5.
     */
    private final float fallbackPrice1 = 3.99f;
    private final float fallbackPrice2 = 4.99f;
    private final float fallbackPrice3 = 9.99f;
    private final float fallbackPrice4 = 32.99f;
    private final float fallbackPrice5 = 59.99f;

    /**
     * Works as a one-shot: after the first onPurchased or onNotPurchased it is set to null, so a
     * caller must register again to hear a later result.
     */
    private PurchaseListener listener;

    /**
     * Read as period text by the duration getters, which return 0 when parsing throws, as it does
     * for the empty default.
     */
    private String trialStartDate = "";
    private String installDate = "";
    private String lastUseDate = "";


    /**
     * Queries purchases again. The result arrives through the helper's callbacks, not as a return
     * value.
     */
    public void reconnectBilling() {
        billingClient.queryPurchases();
    }
    /**
     * Each registration receives at most one call, because every notifying path clears the field
     * right after it.
     */
    public interface PurchaseListener {
        void onPurchased();
        void onNotPurchased();
    }


    /**
     * Clears utmSource first, so that a result with no recognised purchase reaches onNotPurchased
     * through resetPurchaseState.
     */
    public void connectWithListener(PurchaseListener listener) {
        utmSource = null;
        this.listener = listener;
        billingClient.queryPurchases();
    }

    /**
     * Clears the VIP type and ad-free state in every case. It notifies and drops the listener only
     * when no attribution source is stored.
     */
    private void resetPurchaseState() {
        AppSettings.getInstance().setVipType(0);
        AdConfig.setAdFree(false);
        if (TextUtils.isEmpty(utmSource)) {
            if (listener != null) {
                listener.onNotPurchased();
                listener = null;
            }
        }
    }
    /**
     * Runs only on response code 0, the OK code of the billing library, and with a non-empty list.
     * Tiers 1 and 5 read the one-time offer price, and tiers 2 to 4 read the helper's pricing
     * phases.
     */
    private void updatePriceFromOffers(BillingResult billingResult, List<ProductDetails> products) {
        if (!products.isEmpty() && billingResult.getResponseCode() == 0) {
            for (ProductDetails details : products) {
                String productId = details.getProductId();
                if (ObjectsCompat.equals(productId, skuTier1)) {
                    ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
                    if (offer != null) {
                        priceTier1 = offer.getFormattedPrice();
                    }
                } else if (ObjectsCompat.equals(productId, skuTier2)) {
                    // Phases with zero micros are skipped, and the last paid phase wins. For
                    // example, phases of 0 and 4,990,000 micros leave priceTier2 set to the second
                    // phase's text.
                    List<ProductDetails.PricingPhase> phases = billingClient.getPricingPhases(details);
                    if (phases != null) {
                        for (ProductDetails.PricingPhase phase : phases) {
                            if (phase.getPriceAmountMicros() > 0) {
                                priceTier2 = phase.getFormattedPrice();
                            }
                        }
                    }
                } else if (ObjectsCompat.equals(productId, skuTier3)) {
                    List<ProductDetails.PricingPhase> phases = billingClient.getPricingPhases(details);
                    if (phases != null) {
                        for (ProductDetails.PricingPhase phase : phases) {
                            if (phase.getPriceAmountMicros() > 0) {
                                priceTier3 = phase.getFormattedPrice();
                            }
                        }
                    }
                } else if (ObjectsCompat.equals(productId, skuTier4)) {
                    List<ProductDetails.PricingPhase> phases = billingClient.getPricingPhases(details);
                    if (phases != null) {
                        for (ProductDetails.PricingPhase phase : phases) {
                            if (phase.getPriceAmountMicros() > 0) {
                                priceTier4 = phase.getFormattedPrice();
                            }
                        }
                    }
                } else if (ObjectsCompat.equals(productId, skuTier5)) {
                    ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
                    if (offer != null) {
                        priceTier5 = offer.getFormattedPrice();
                    }
                }

            }
        }
    }
    /**
     * Older SkuDetails path, chosen in onReady when the helper is not ready. Its results go to
     * applySkuDetails.
     */
    @Deprecated
    private void querySkuDetailsLegacy() {
        SkuDetailsResponseListener l = (billingResult, details) -> {
            applySkuDetails(billingResult, details);
        };
        // Two requests are sent, each with its own product type argument. Both share one callback,
        // so each request's reply updates only its own tiers.
        List<String> skuListsi = Arrays.asList(skuTier1, skuTier5);
        billingClient.querySkuDetailsAsync(StringDecryptor.decrypt("", ""), skuListsi, l);
        List<String> skuListbr = Arrays.asList(skuTier2, skuTier3, skuTier4);
        billingClient.querySkuDetailsAsync(StringDecryptor.decrypt("", ""), skuListbr, l);
    }
    /**
     * Same grouping as the legacy path, but the replies go to updatePriceFromOffers.
     */
    private void queryProductDetails() {
        ProductDetailsResponseListener listener = (billingResult, details) -> {
            updatePriceFromOffers(billingResult, details);
        };
        List<String> skuListsi = Arrays.asList(skuTier1, skuTier5);
        billingClient.queryProductDetailsAsync(StringDecryptor.decrypt("", ""), skuListsi, listener);
        List<String> skuListbr = Arrays.asList(skuTier2, skuTier3, skuTier4);
        billingClient.queryProductDetailsAsync(StringDecryptor.decrypt("", ""), skuListbr, listener);
    }

    /**
     * The null check is repeated inside the lock, so two threads that both see null create only
     * one instance.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }

    // Formats twice the given amount, keeping the non-digit currency prefix of the raw price.
    private String formatPrice(String rawPrice, long priceAmount) {
        if (TextUtils.isEmpty(rawPrice) || priceAmount <= 0)
            return "";
        // The amount is in micros. For example, 1,990,000 becomes 1.99, which doubles to 3.98.
        float doubledPrice = (priceAmount / 1000_000f) * 2.0f;
        // Collects everything before the first digit. "US$1.99" yields "US$", while a price that
        // starts with a digit yields an empty prefix, so any symbol after the number is dropped.
        StringBuilder prefix = new StringBuilder();
        for (int i = 0; i < rawPrice.length(); i++) {
            char c = rawPrice.charAt(i);
            if (Character.isDigit(c))
                break;
            prefix.append(c);
        }
        if (rawPrice.contains(StringDecryptor.decrypt("", ""))) {
            String formatted = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), doubledPrice);
            // Formatted text shorter than two characters makes charAt throw. The catch then
            // appends the whole text after whatever was already added.
            try {
                prefix.append(formatted.substring(0, formatted.length() - 1));
                prefix.append(formatted.charAt(formatted.length() - 2));
            } catch (Exception e) {
                prefix.append(formatted);
            }
        } else {
            prefix.append(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), doubledPrice));
        }
        return prefix.toString();
    }

    /**
     * Reads getProducts when the helper is ready and getSkus otherwise. Only the first id is used,
     * and it returns null for a null purchase or an empty id list.
     */
    private String getPurchasedSku(Purchase purchase) {
        if (billingClient.isReady()) {
            if (purchase != null && purchase.getProducts().size() > 0)
                return purchase.getProducts().get(0);
        } else {
            if (purchase != null && purchase.getSkus().size() > 0)
                return purchase.getSkus().get(0);
        }
        return null;
    }

    /**
     * Exits on a null list or any response code other than 0. Each item's price text replaces the
     * field of the tier whose id equals it exactly.
     */
    private void applySkuDetails(BillingResult billingResult, List<SkuDetails> details) {
        if ((details == null) || (billingResult.getResponseCode() != 0))
            return;

        for (SkuDetails item : details) {
            if (ObjectsCompat.equals(item.getSku(), skuTier1))
                priceTier1 = item.getPrice();
            else if (ObjectsCompat.equals(item.getSku(), skuTier2))
                priceTier2 = item.getPrice();
            else if (ObjectsCompat.equals(item.getSku(), skuTier3))
                priceTier3 = item.getPrice();
            else if (ObjectsCompat.equals(item.getSku(), skuTier4))
                priceTier4 = item.getPrice();
            else if (ObjectsCompat.equals(item.getSku(), skuTier5))
                priceTier5 = item.getPrice();
        }
    }


    /**
     * Handles purchases reported by the helper. Each purchase writes the VIP type and ad-free flag
     * in turn, so the last purchase in the list decides the stored values. An empty or null list
     * clears both.
     */
    @Override
    public void onPurchasesFound(List<Purchase> purchases) {
        StringDecryptor.decrypt("", "");
        // Callbacks can arrive after releaseBilling has nulled the helper, and then nothing is
        // changed.
        if ((billingClient == null))
            return;
        if ((purchases != null) && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                // equalsIgnoreCase returns false for null, so a purchase with no product id falls
                // through to the final else branch.
                if (skuTier1.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    // Type 1 applies only to tier 1. Unlike the other tiers, its revenue and
                    // analytics events are sent whether or not an attribution source is stored.
                    AppSettings.getInstance().setVipType(1);
                    AdConfig.setAdFree(true);
                    AdEventTracker.reportAdValue(null,3.99f);
                    AnalyticsLogger.logEventWithParam(
                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                            !TextUtils.isEmpty(utmSource) ? utmSource : "");
                    Map<String, Object> map = new HashMap<>();
                    map.put(StringDecryptor.decrypt("", ""), 3.99f);
                    map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    map.put(StringDecryptor.decrypt("", ""), skuTier1);
                    AnalyticsLogger.logAppsFlyerEvent(StringDecryptor.decrypt("", ""), map);
                    UserValueTracker.reportRevenue(3.99f,StringDecryptor.decrypt("", ""));
                    UserValueTracker.trackEvent(StringDecryptor.decrypt("", ""),3.99f,StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                } else if (skuTier2.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    // Tiers 2 to 5 all store type 2. They differ only in the amount reported:
                    // 4.99, 9.99, 32.99 or 59.99.
                    AppSettings.getInstance().setVipType(2);
                    AdConfig.setAdFree(true);
                    // Revenue for these tiers is reported only when the purchase began through a
                    // purchase method called with a non-empty source.
                    if (!TextUtils.isEmpty(utmSource)) {
                        AnalyticsLogger.logEventWithParam(
                                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource
                        );
                        AdEventTracker.reportAdValue(null,4.99f);
                        StringDecryptor.decrypt("", "");
                        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(utmSource);
                        Map<String, Object> map = new HashMap<>();
                        map.put(StringDecryptor.decrypt("", ""), 4.99f);
                        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        map.put(StringDecryptor.decrypt("", ""), skuTier2);
                        AnalyticsLogger.logAppsFlyerEvent(StringDecryptor.decrypt("", ""), map);
                        UserValueTracker.reportRevenue(4.99f,StringDecryptor.decrypt("", ""));
                        UserValueTracker.trackEvent(StringDecryptor.decrypt("", ""),4.99f,StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

                    }
                } else if (skuTier3.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    AppSettings.getInstance().setVipType(2);
                    AdConfig.setAdFree(true);
                    if (!TextUtils.isEmpty(utmSource)) {
                        AnalyticsLogger.logEventWithParam(
                                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource
                        );
                        AdEventTracker.reportAdValue(null,9.99f);
                        StringDecryptor.decrypt("", "");
                        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(utmSource);
                        Map<String, Object> map = new HashMap<>();
                        map.put(StringDecryptor.decrypt("", ""), 9.99f);
                        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        map.put(StringDecryptor.decrypt("", ""), skuTier3);
                        AnalyticsLogger.logAppsFlyerEvent(StringDecryptor.decrypt("", ""), map);
                        UserValueTracker.reportRevenue(9.99f,StringDecryptor.decrypt("", ""));
                        UserValueTracker.trackEvent(StringDecryptor.decrypt("", ""),9.99f,StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                    }
                } else if (skuTier4.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    AppSettings.getInstance().setVipType(2);
                    AdConfig.setAdFree(true);
                    if (!TextUtils.isEmpty(utmSource)) {
                        AnalyticsLogger.logEventWithParam(
                                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource
                        );
                        AdEventTracker.reportAdValue(null,32.99f);
                        StringDecryptor.decrypt("", "");
                        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(utmSource);
                        Map<String, Object> map = new HashMap<>();
                        map.put(StringDecryptor.decrypt("", ""), 32.99f);
                        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        map.put(StringDecryptor.decrypt("", ""), skuTier4);
                        AnalyticsLogger.logAppsFlyerEvent(StringDecryptor.decrypt("", ""), map);
                        UserValueTracker.reportRevenue(32.99f,StringDecryptor.decrypt("", ""));
                        UserValueTracker.trackEvent(StringDecryptor.decrypt("", ""),32.99f,StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                    }
                } else if (skuTier5.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    AppSettings.getInstance().setVipType(2);
                    AdConfig.setAdFree(true);
                    if (!TextUtils.isEmpty(utmSource)) {
                        AnalyticsLogger.logEventWithParam(
                                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource
                        );
                        AdEventTracker.reportAdValue(null,59.99f);
                        StringDecryptor.decrypt("", "");
                        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(utmSource);
                        Map<String, Object> map = new HashMap<>();
                        map.put(StringDecryptor.decrypt("", ""), 59.99f);
                        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        map.put(StringDecryptor.decrypt("", ""), skuTier5);
                        AnalyticsLogger.logAppsFlyerEvent(StringDecryptor.decrypt("", ""), map);
                        UserValueTracker.reportRevenue(59.99f,StringDecryptor.decrypt("", ""));
                        UserValueTracker.trackEvent(StringDecryptor.decrypt("", ""),59.99f,StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                    }
                } else {
                    // A purchase whose first id matches no tier clears VIP and ad-free, even when
                    // an earlier purchase in the list set them.
                    AppSettings.getInstance().setVipType(0);
                    AdConfig.setAdFree(false);
                }
            }
        } else {
            AppSettings.getInstance().setVipType(0);
            AdConfig.setAdFree(false);
        }
    }

    /**
     * Collects flags across all purchases before writing the VIP type, so the order of the list
     * does not matter. For example, tier 1 and tier 3 together store type 2.
     */
    @Override
    public void onPurchasesRestored(List<Purchase> purchases) {
        if ((billingClient == null))
            return;

        // A subscription (type 2) takes precedence over the one-time purchase (type 1).
        boolean vipTier1 = false;
        boolean vipTier2 = false;
        if ((purchases != null) && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                if (skuTier1.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    vipTier1 = true;
                    AdConfig.setAdFree(true);
                    // Only the first recognised purchase reaches the listener, because the
                    // listener is cleared at once.
                    if (listener != null) {
                        listener.onPurchased();
                        listener = null;
                    }
                } else if (skuTier2.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    vipTier2 = true;
                    AdConfig.setAdFree(true);
                    if (listener != null) {
                        listener.onPurchased();
                        listener = null;
                    }
                } else if (skuTier3.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    vipTier2 = true;
                    AdConfig.setAdFree(true);
                    if (listener != null) {
                        listener.onPurchased();
                        listener = null;
                    }
                } else if (skuTier4.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    vipTier2 = true;
                    AdConfig.setAdFree(true);
                    if (listener != null) {
                        listener.onPurchased();
                        listener = null;
                    }
                } else if (skuTier5.equalsIgnoreCase(getPurchasedSku(purchase))) {
                    vipTier2 = true;
                    AdConfig.setAdFree(true);
                    if (listener != null) {
                        listener.onPurchased();
                        listener = null;
                    }
                }
            }
        }
        // Type 2 wins over type 1, and with neither flag set the state is reset. Ad-free was
        // already set inside the loop for any match.
        if (vipTier2)
            AppSettings.getInstance().setVipType(2);
        else if (vipTier1)
            AppSettings.getInstance().setVipType(1);
        else {
            // Called only when no purchase matched. This path alone may send onNotPurchased.
            resetPurchaseState();
        }
    }


    /**
     * Logs the helper's debug message as an analytics parameter. The response code and purchases
     * are not used.
     */
    @Override
    public void onError(int responseCode, String debugMessage, List<Purchase> purchases) {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(debugMessage);
        AnalyticsLogger.logEventWithParam(
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), debugMessage
        );
    }

    /**
     * Records nothing and changes no state.
     */
    @Override
    public void onConsumeFinished(String token, int result) {
        StringDecryptor.decrypt("", "");
    }

    /**
     * Picks the product details query when the helper reports ready and the legacy query
     * otherwise. It then opens subscription management over the current activity, if there is one.
     */
    @Override
    public void onReady() {
        StringDecryptor.decrypt("", "");
        if ((billingClient != null)) {

            if (billingClient.isReady()) {
                queryProductDetails();
            } else {
                querySkuDetailsLegacy();
            }

            // Any exception from opening the management screen is printed and ignored, so the
            // price queries above are unaffected.
            try {
                if (App.getInstance().getCurrentActivity() != null) {
                    billingClient.showManageSubscriptions(App.getInstance().getCurrentActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * utmSource and the tier are stored before the flow starts, so the purchase callbacks read the
     * source set here. The helper is created from this activity if none exists yet.
     */
    public void purchaseSkuTier3(Activity activity, String utmSource, String from) {
        this.utmSource = utmSource;
        this.fromSource = from;
        selectedSku = skuTier3;
        ensureBillingClient(activity);
        billingClient.launchBillingFlow(selectedSku, StringDecryptor.decrypt("", ""), activity);
        // The source-tagged event is sent only for a non-empty source, while the event below is
        // sent on every call.
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithParam(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource
            );
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(utmSource);
        }
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }
    /**
     * Same sequence as the tier 3 purchase, for tier 2.
     */
    public void purchaseSkuTier2(Activity activity, String utmSource, String from) {
        this.utmSource = utmSource;
        this.fromSource = from;
        selectedSku = skuTier2;
        ensureBillingClient(activity);
        billingClient.launchBillingFlow(selectedSku, StringDecryptor.decrypt("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithParam(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource
            );
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(utmSource);
        }
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }
    /**
     * Same sequence as the tier 3 purchase, for tier 4.
     */
    public void purchaseSkuTier4(Activity activity, String utmSource, String from) {
        this.utmSource = utmSource;
        this.fromSource = from;
        selectedSku = skuTier4;
        ensureBillingClient(activity);
        billingClient.launchBillingFlow(selectedSku, StringDecryptor.decrypt("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithParam(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource
            );
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(utmSource);
        }
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }
    /**
     * Same sequence as the tier 3 purchase, for tier 1.
     */
    public void purchaseSkuTier1(Activity activity, String utmSource, String from) {
        this.utmSource = utmSource;
        this.fromSource = from;
        selectedSku = skuTier1;
        ensureBillingClient(activity);
        billingClient.launchBillingFlow(selectedSku, StringDecryptor.decrypt("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithParam(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource
            );
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(utmSource);
        }
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }
    /**
     * Builds the helper only once, with an empty list and this object as the listener. Later calls
     * with another activity keep the first helper.
     */
    public void ensureBillingClient(Activity activity) {
        if (billingClient == null) {
            billingClient = new BillingHelper(activity, new ArrayList<>(), this);
        }
    }

    /**
     * Ends the connection and drops the helper. A later purchase or init builds a new one, while
     * reconnectBilling or connectWithListener called before then throws.
     */
    public void releaseBilling() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Returns whichever text the latest successful query stored, or the initial value if no query
     * has succeeded yet.
     */
    public String getPriceTier1() {
        return priceTier1;
    }
    public String getPriceTier5() {
        return priceTier5;
    }
    public String getPriceTier2() {
        return priceTier2;
    }
    public String getPriceTier3() {
        return priceTier3;
    }
    public String getPriceTier4() {
        return priceTier4;
    }

    // Period lengths are approximated as 365 days a year and 30 days a month.
    public int getTrialDurationDays() {
        try {
            Period period = Period.parse(trialStartDate);
            return period.getYears() * 365 + period.getMonths() * 30 + period.getDays();
        } catch (Exception ex) {
            return 0;
        }
    }
    /**
     * Same conversion as getTrialDurationDays, applied to installDate.
     */
    public int getInstallDurationDays() {
        try {
            Period period = Period.parse(installDate);
            return period.getYears() * 365 + period.getMonths() * 30 + period.getDays();
        } catch (Exception ex) {
            return 0;
        }
    }
    /**
     * Same conversion as getTrialDurationDays, applied to lastUseDate.
     */
    public int getLastUseDurationDays() {
        try {
            Period period = Period.parse(lastUseDate);
            return period.getYears() * 365 + period.getMonths() * 30 + period.getDays();
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Same as ensureBillingClient, but it also clears utmSource, so a later empty restore notifies
     * a registered listener.
     */
    public void initWithActivity(Activity activity) {
        if (billingClient == null)
            billingClient = new BillingHelper(activity, new ArrayList<>(), this);
        utmSource = null;
    }


    /**
     * Opens the billing screen first and then sends both analytics events. The utm value passes
     * unchanged to the screen and to the event.
     */
    public void openBillingPage(Context context, String utm, boolean isGuideModel, String from) {
        BillingActivity.launchGuide(context, utm, isGuideModel, from);
        AnalyticsLogger.logEventWithParam(
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utm
        );
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));

    }

    /**
     * Same sequence as the tier 3 purchase, for tier 5. Here appPosition is stored as the from
     * source.
     */
    public void purchaseSkuTier5(Activity activity, String utmSource, String appPosition) {
        this.utmSource = utmSource;
        this.fromSource = appPosition;
        selectedSku = skuTier5;
        ensureBillingClient(activity);
        billingClient.launchBillingFlow(selectedSku, StringDecryptor.decrypt("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithParam(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), utmSource
            );
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(utmSource);
        }
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }
}
