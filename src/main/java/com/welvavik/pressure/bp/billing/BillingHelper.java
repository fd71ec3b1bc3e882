/*
 * Wraps a Google Play BillingClient so the app can connect, load product details, start purchases
 * and restore owned purchases, reporting outcomes to an UpdatesListener. The constructor builds
 * the client with this object as its purchase listener and connects at once; after a successful
 * setup, onConnected signals readiness and queries existing purchases. Public actions go through
 * runWhenConnected, which runs them now if the connected flag is set or reconnects first. Client
 * callbacks are re-posted through ThreadUtils.runOnUiThread before they touch the shared lists of
 * purchases, cached details and queried types. isReady chooses between the ProductDetails path and
 * the deprecated SkuDetails path for launching purchases and querying.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotations.ListElementNullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements the four client listener interfaces so the same instance can be handed to the client
 * as the callback for purchase updates, SKU details, acknowledgements and product details.
 */
public class BillingHelper implements PurchasesUpdatedListener, SkuDetailsResponseListener, AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {

	/**
	 * Matches the value billingResponseCode holds before the first setup result arrives.
	 */
	public static final int UNSET_CODE = -1;

	private static final String APP_KEY_PART = StringDecryptor.decrypt("", "");
	private static final String BASE64_PUBLIC_KEY = StringDecryptor.decrypt("", "");

	/**
	 * Set true only on a setup result of 0 (BillingResponseCode.OK) and false on service
	 * disconnect; runWhenConnected reads it to decide whether to reconnect.
	 */
	private boolean connected;
	private final UpdatesListener updatesListener;
	private BillingClient billingClient;
	/**
	 * Collects purchased-state purchases from handlePurchase across both update and restore paths;
	 * it is emptied only after a restore round reports both product types.
	 */
	private final List<Purchase> purchases = new ArrayList<>();
	/**
	 * Holds the product type tags reported by onPurchasesQueried in the current restore round; the
	 * round completes when both expected tags are present.
	 */
	private final List<String> queriedTypes = new ArrayList<>();
	/**
	 * Product ids that handlePurchase consumes instead of acknowledging; replaced by the
	 * constructor argument.
	 */
	private List<String> consumableSkus = new ArrayList<>();
	@Deprecated
	private SkuDetailsResponseListener deprecatedSkuListener;
	@Deprecated
	private final List<SkuDetails> legacySkuDetails = new ArrayList<>();
	private int billingResponseCode = -1; // Default code if not initialized

	/**
	 * Only the most recent listener from queryProductDetailsAsync is kept; every product details
	 * response, successful or not, is forwarded to it.
	 */
	private ProductDetailsResponseListener productDetailsListener;
	/**
	 * Cache filled by deliverProductDetailsResponse; launchPurchaseFlow can only start a flow for
	 * ids found here.
	 */
	private final List<ProductDetails> productDetailsList = new ArrayList<>();
	/**
	 * Created lazily; tokens are never removed, so each token is consumed at most once per helper
	 * instance, even if that consume fails.
	 */
	private Set<String> consumingTokens;

	public BillingHelper(Context context, List<String> consumeSkus, UpdatesListener updatesListener) {
		StringDecryptor.decrypt("", "");
		StringDecryptor.decrypt("", "");
		this.updatesListener = updatesListener;

		// One-time products must be enabled in PendingPurchasesParams for the client to accept
		// pending purchases of that kind.
		PendingPurchasesParams.Builder buildParams = PendingPurchasesParams.newBuilder();
		buildParams.enableOneTimeProducts();
		billingClient = BillingClient.newBuilder(context)
				                .enablePendingPurchases(buildParams.build())
				                .setListener(this)
				                .build();

		consumableSkus = consumeSkus;
		StringDecryptor.decrypt("", "");
		StringDecryptor.decrypt("", "");
		// Connects immediately; onConnected runs only if setup returns OK.
		startConnection(this::onConnected);
	}

	public void endConnection() {
		StringDecryptor.decrypt("", "");
		// The client is ended and dropped only when it reports ready; once it is null,
		// queryExistingPurchases returns without doing anything.
		if (billingClient != null && billingClient.isReady()) {
			billingClient.endConnection();
			billingClient = null;
		}
	}

	public int getBillingResponseCode() {
		return billingResponseCode;
	}

	/**
	 * Returns the phases of the offer chosen by selectOffer, or null when the product has no
	 * subscription offers or that offer lists no phases.
	 */
	public List<ProductDetails.PricingPhase> getPricingPhases(ProductDetails productDetails) {
		ProductDetails.SubscriptionOfferDetails offerList = selectOffer(productDetails);
		if (offerList != null) {
			List<ProductDetails.PricingPhase> pricingList = offerList.getPricingPhases().getPricingPhaseList();
			if (!pricingList.isEmpty()) {
				return pricingList;
			}
		}
		return null;
	}

	public void launchBillingFlow(final String skuId, final String skuType, Activity mainActivity) {
		launchBillingFlowUpgrade(skuId, null, skuType, mainActivity);
	}

	/**
	 * The purchase is deferred until the client is connected; if the connection attempt does not
	 * return OK, the flow is never launched.
	 */
	public void launchBillingFlowUpgrade(final String skuId,
	                                     final ArrayList<String> oldSkus,
	                                     final String skuType,
	                                     Activity mainActivity) {
		runWhenConnected(() -> launchPurchaseFlow(oldSkus, skuId, mainActivity, skuType));
	}

	private void launchPurchaseFlow(ArrayList oldSkus, String skuId, Activity mainActivity, String skuType) {
		StringBuilder stringBuilder = new StringBuilder().append(StringDecryptor.decrypt("", "")).append(oldSkus != null);
		// When isReady is true the ProductDetails API is used; otherwise the deprecated SkuDetails
		// API with its own cache.
		if (isReady()) {
			ProductDetails skuDetails = findProductDetails(skuId);
			if (skuDetails != null) {
				BillingFlowParams.ProductDetailsParams.Builder paramsBuilder =
						BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetails);
				// An offer token is set only for products that have subscription offers; one-time
				// products launch with the details alone.
				ProductDetails.SubscriptionOfferDetails offerList = selectOffer(skuDetails);
				if (offerList != null) {
					paramsBuilder.setOfferToken(offerList.getOfferToken());
				}
				ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(paramsBuilder.build());
				BillingFlowParams mBillingParams =
						BillingFlowParams.newBuilder()
								.setProductDetailsParamsList(productDetailsParamsList)
								.build();
				BillingResult billingResult = billingClient.launchBillingFlow(mainActivity, mBillingParams);
				new StringBuilder().append(StringDecryptor.decrypt("", "")).append(billingResult.getResponseCode() == 0);
				String actionName = StringDecryptor.decrypt("", "");
				String label = StringDecryptor.decrypt("", "");
				// Records the launch response code as an analytics parameter; the purchase outcome
				// itself arrives later in onPurchasesUpdated.
				AnalyticsLogger.logEventWithParam(actionName, label, String.valueOf(billingResult.getResponseCode()));
			} else {
				// With no cached details the flow is not started in this call; the query fills the
				// cache so a later call can launch, and its result goes to the stored
				// productDetailsListener.
				queryProductDetailsAsync(skuType, Collections.singletonList(skuId), productDetailsListener);
			}
		} else {
			SkuDetails skuDetails = findSkuDetails(skuId);
			if (skuDetails != null) {
				BillingFlowParams mBillingParams =
						BillingFlowParams.newBuilder()
								.setSkuDetails(skuDetails)
								.build();
				BillingResult billingResult = billingClient.launchBillingFlow(mainActivity, mBillingParams);
				new StringBuilder().append(StringDecryptor.decrypt("", "")).append(billingResult.getResponseCode() == 0);
				String actionName = StringDecryptor.decrypt("", "");
				String label = StringDecryptor.decrypt("", "");
				AnalyticsLogger.logEventWithParam(actionName, label, String.valueOf(billingResult.getResponseCode()));
			} else {
				querySkuDetailsAsync(skuType, Arrays.asList(skuId), deprecatedSkuListener);
			}
		}
	}

	/**
	 * True only when the client exists and reports the checked feature with response code 0; this
	 * choice steers both purchase launching and purchase querying.
	 */
	public boolean isReady() {
		return billingClient != null && billingClient.isFeatureSupported(StringDecryptor.decrypt("", ""))
				                                .getResponseCode()
						== 0;
	}

	@Override
	public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
		// Moves the client's callback onto the UI thread so the cache and listener are only
		// touched there.
		ThreadUtils.runOnUiThread(() -> deliverProductDetailsResponse(billingResult, productDetailsList));
	}

	@Override
	public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable @ListElementNullable List<SkuDetails> skuDetailsList) {
		ThreadUtils.runOnUiThread(() -> deliverSkuDetailsResponse(billingResult, skuDetailsList));
	}

	@Override
	public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
		ThreadUtils.runOnUiThread(() -> deliverPurchasesUpdated(billingResult, purchases));
	}

	public void queryProductDetailsAsync(
			final String skuType, final List<String> skuList, final ProductDetailsResponseListener productDetailsListener) {
		// The listener is stored before the query is issued, so the response handler finds it when
		// results arrive.
		this.productDetailsListener = productDetailsListener;
		runWhenConnected(() -> queryProductDetails(skuList, skuType));
	}

	@Override
	public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
		new StringBuilder().append(StringDecryptor.decrypt("", "")).append(billingResult.getDebugMessage());
	}

	@Deprecated
	public void querySkuDetailsAsync(
			final String skuType, final List<String> skuList, final SkuDetailsResponseListener skuDetailsListener) {
		this.deprecatedSkuListener = skuDetailsListener;
		runWhenConnected(() -> querySkuDetails(skuList, skuType));
	}

	public void queryPurchases() {
		runWhenConnected(this::queryExistingPurchases);
	}

	/**
	 * Does nothing when the feature check returns -2 (FEATURE_NOT_SUPPORTED); otherwise asks the
	 * client to show in-app messages of category 2, the transactional category, with the outcome
	 * sent to onAcknowledgeResult.
	 */
	public void showManageSubscriptions(Activity activity) {
		BillingResult result = billingClient.isFeatureSupported(StringDecryptor
		                                      .decrypt("", ""));
		new StringBuilder().append(StringDecryptor.decrypt("",
		                                                   "")).append(result.getResponseCode()).append(StringDecryptor.decrypt("",
		                                                                                                          "")).append(result.getDebugMessage());
		if (result.getResponseCode() == -2) {
			return;
		} else {
			InAppMessageParams params = InAppMessageParams.newBuilder()
					             .addInAppMessageCategoryToShow(2)
					             .build();
			billingClient.showInAppMessages(activity, params, BillingHelper::onAcknowledgeResult);
		}
	}

	/**
	 * Each call registers a new state listener with the client; the runnable is passed through so
	 * the deferred action runs after setup.
	 */
	public void startConnection(final Runnable executeOnSuccess) {
		billingClient.startConnection(
				new BillingClientStateListener() {
					@Override
					public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
						ThreadUtils.runOnUiThread(() -> onSetupResult(billingResult, executeOnSuccess));
					}

					private void onSetupResult(BillingResult billingResult, Runnable executeOnSuccess) {
						StringDecryptor.decrypt("", "");
						new StringBuilder().append(StringDecryptor.decrypt("", "")).append(billingResult.getResponseCode());
						// On any code other than OK the runnable is dropped, so the action
						// requested through runWhenConnected never runs; the caller gets no error.
						if (billingResult.getResponseCode() == 0) {
							connected = true;
							if (executeOnSuccess != null) {
								executeOnSuccess.run();
							}
						}
						// The code is recorded after the runnable has already run, so code inside
						// that runnable still sees the previous value through
						// getBillingResponseCode.
						billingResponseCode = billingResult.getResponseCode();
					}

					@Override
					public void onBillingServiceDisconnected() {
						// Only the flag is cleared; the next runWhenConnected call starts a fresh
						// connection.
						connected = false;
					}
				});
	}

	/**
	 * The client reports the result to onAcknowledgePurchaseResponse, which does not notify the
	 * UpdatesListener.
	 */
	public void acknowledgePurchase(String purchaseToken) {
		AcknowledgePurchaseParams ackParams =
				AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
		billingClient.acknowledgePurchase(ackParams, this);
	}

	/**
	 * Gates the second purchase-type query in queryExistingPurchases; only a response code of 0
	 * counts as supported.
	 */
	public boolean isFeatureSupported() {
		int response = billingClient.isFeatureSupported(StringDecryptor.decrypt("", ""))
				                               .getResponseCode();
		if (response != 0) {
			new StringBuilder().append(StringDecryptor.decrypt("", "")).append(response);
		}
		return response == 0;
	}

	/**
	 * Guards against double consumption, e.g. the same unacknowledged consumable arriving through
	 * both onPurchasesUpdated and a restore: the second call finds the token in the set and
	 * returns at once.
	 */
	public void consumePurchaseOnce(String purchaseToken, String productId) {
		if (consumingTokens == null) {
			consumingTokens = new HashSet<>();
		} else if (consumingTokens.contains(purchaseToken)) {
			StringDecryptor.decrypt("", "");
			return;
		}
		// The token is recorded before connecting, so a consume that never runs or fails still
		// blocks any retry with that token.
		consumingTokens.add(purchaseToken);
		// The lambda hands the captured product id to postConsumeResult as its token argument; the
		// token returned by the client is not forwarded.
		ConsumeResponseListener listener = (billingResult, outToken) -> postConsumeResult(productId, billingResult, outToken);
		runWhenConnected(() -> consumeAsync(purchaseToken, listener));
	}

	/**
	 * Actions queued while disconnected run only after a setup result of OK; there is no queue,
	 * each call starts its own connection attempt.
	 */
	private void runWhenConnected(Runnable executeOnSuccess) {
		if (connected) {
			executeOnSuccess.run();
		} else {
			startConnection(executeOnSuccess);
		}
	}

	/**
	 * Maps the client's response codes -3 through 8 to description strings and any other code to a
	 * fallback; deliverPurchasesUpdated passes the result to onError.
	 */
	private String describeResponseCode(int code) {
		if (code == -3) {
			return StringDecryptor.decrypt("", "");
		} else if (code == -2) {
			return StringDecryptor.decrypt("", "");
		} else if (code == -1) {
			return StringDecryptor.decrypt("", "");
		} else if (code == 0) {
			return StringDecryptor.decrypt("", "");
		} else if (code == 1) {
			return StringDecryptor.decrypt("", "");
		} else if (code == 2) {
			return StringDecryptor.decrypt("", "");
		} else if (code == 3) {
			return StringDecryptor.decrypt("", "");
		} else if (code == 4) {
			return StringDecryptor.decrypt("", "");
		} else if (code == 5) {
			return StringDecryptor.decrypt("", "");
		} else if (code == 6) {
			return StringDecryptor.decrypt("", "");
		} else if (code == 7) {
			return StringDecryptor.decrypt("", "");
		} else if (code == 8) {
			return StringDecryptor.decrypt("", "");
		} else {
			return StringDecryptor.decrypt("", "");
		}
	}

	/**
	 * Returns the first cached entry whose id matches ignoring case; any exception, such as a null
	 * productId, is reported to Crashlytics and yields null.
	 */
	private ProductDetails findProductDetails(String productId) {
		try {
			if (productDetailsList.size() > 0) {
				for (ProductDetails item : productDetailsList) {
					if (productId.equalsIgnoreCase(item.getProductId())) {
						return item;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		return null;
	}

	@Deprecated
	private SkuDetails findSkuDetails(String productId) {
		try {
			if (legacySkuDetails.size() > 0) {
				for (SkuDetails item : legacySkuDetails) {
					if (productId.equalsIgnoreCase(item.getSku())) {
						return item;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		return null;
	}

	/**
	 * With several offers the first one carrying a non-empty offer id wins, e.g. [base offer
	 * without id, promo offer with id] yields the promo; with one offer, or none carrying an id,
	 * the first offer is returned.
	 */
	private ProductDetails.SubscriptionOfferDetails selectOffer(ProductDetails productDetails) {
		List<ProductDetails.SubscriptionOfferDetails> offerList = productDetails.getSubscriptionOfferDetails();
		if (offerList == null || offerList.isEmpty()) {
			return null;
		}
		if (offerList.size() > 1) {
			for (ProductDetails.SubscriptionOfferDetails offer : offerList) {
				if (!TextUtils.isEmpty(offer.getOfferId())) {
					return offer;
				}
			}
		}
		return offerList.get(0);
	}

	private void handlePurchase(Purchase purchase) {
		// Purchase state 1 is PurchaseState.PURCHASED; pending purchases are only logged and not
		// added to the list.
		if (purchase.getPurchaseState() == 1) {
			if (!purchase.isAcknowledged()) {
				// Only the first product of the purchase decides whether it is consumed or
				// acknowledged.
				String productId = purchase.getProducts().get(0);
				if (consumableSkus.contains(productId)) { // consumable: consume it
					consumePurchaseOnce(purchase.getPurchaseToken(), productId);
				} else {                                        // otherwise acknowledge it
					acknowledgePurchase(purchase.getPurchaseToken());
				}
			}

			new StringBuilder().append(StringDecryptor.decrypt("", "")).append(purchase);
			// Purchases are added whether or not they were already acknowledged, so restores
			// include owned items handled earlier.
			purchases.add(purchase);
		} else {
			new StringBuilder().append(StringDecryptor.decrypt("", ""))
					.append(purchase)
					.append(StringDecryptor.decrypt("", ""));
		}
	}

	/**
	 * Implemented by the app; every callback is posted through ThreadUtils.runOnUiThread before it
	 * is invoked.
	 */
	public interface UpdatesListener {

		void onConsumeFinished(String token, int result);

		void onPurchasesRestored(List<Purchase> purchases);

		void onError(int resultCode, String description, List<Purchase> purchases);

		void onReady();

		void onPurchasesFound(List<Purchase> purchases);
	}

	public interface ResponseCallback {
		void onResponse(int result);
	}

	private boolean verifySignature(String purchaseData, String signature) {
		try {
			return SignatureVerifier.verifyData(BASE64_PUBLIC_KEY, purchaseData, signature);
		} catch (IOException e) {
			new StringBuilder().append(StringDecryptor.decrypt("",
			                                                   "")).append(e);
			return false;
		}
	}

	private void notifyConsumed(String token, BillingResult result) {
		if (updatesListener != null) {
			updatesListener.onConsumeFinished(token, result.getResponseCode());
		}
	}

	/**
	 * Hops to the UI thread before invoking onConsumeFinished; the itemType parameter receives the
	 * client's token and is not used.
	 */
	private void postConsumeResult(String token, BillingResult result, String itemType) {
		ThreadUtils.runOnUiThread(() -> notifyConsumed(token, result));
	}

	/**
	 * The client answers through the listener built in consumePurchaseOnce.
	 */
	private void consumeAsync(String purchaseToken, ConsumeResponseListener onConsumeListener) {
		ConsumeParams consumeParams =
				ConsumeParams
						.newBuilder()
						.setPurchaseToken(purchaseToken)
						.build();
		billingClient.consumeAsync(consumeParams, onConsumeListener);
	}

	/**
	 * onReady is sent before the purchase query, so restore callbacks always follow the ready
	 * signal.
	 */
	private void onConnected() {
		if (updatesListener != null) {
			updatesListener.onReady();
		}
		StringDecryptor.decrypt("", "");
		queryExistingPurchases();
	}

	private void deliverProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
		int responseCode = billingResult.getResponseCode();
		// Failed or empty responses leave the cache unchanged but are still forwarded below.
		if (responseCode != 0 || productDetailsList.isEmpty()) {
			// do nothing
		} else {
			for (ProductDetails item : productDetailsList) {
				// Skips items already cached, using ProductDetails equality, so repeated queries
				// do not grow the list.
				if (!this.productDetailsList.contains(item)) {
					this.productDetailsList.add(item);
				}
			}
		}

		if (productDetailsListener != null) {
			productDetailsListener.onProductDetailsResponse(billingResult, productDetailsList);
		}
	}

	private void deliverPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
		int responseCode = billingResult.getResponseCode();
		// A code of 0 with a null list also takes this path and reaches onError with the
		// description for 0.
		if (responseCode != 0 || purchases == null) {
			// Code 1 is BillingResponseCode.USER_CANCELED and gets its own fixed description
			// instead of describeResponseCode.
			if (responseCode == 1) {
				StringDecryptor.decrypt("", "");
				if (updatesListener != null) {
					updatesListener.onError(responseCode, StringDecryptor.decrypt("", ""), purchases);
				}
			} else {
				new StringBuilder().append(StringDecryptor.decrypt("", "")).append(billingResult.getResponseCode()).append(StringDecryptor.decrypt("", "")).append(billingResult.getDebugMessage());
				if (updatesListener != null) {
					updatesListener.onError(responseCode, describeResponseCode(responseCode), purchases);
				}
			}
		} else {
			for (Purchase purchase : purchases) {
				handlePurchase(purchase);
			}
			if (updatesListener != null) {
				// Passes the accumulated field list, not just the purchases from this update, and
				// does not clear it here.
				updatesListener.onPurchasesFound(this.purchases);
			}
		}
	}

	private void onPurchasesQueried(boolean success, List<Purchase> purchases, String skuType) {
		StringDecryptor.decrypt("", "");
		if (success && purchases != null) {
			for (Purchase purchase : purchases) {
				handlePurchase(purchase);
			}
		}

		// The type tag is added even when the query failed, so a round still completes; e.g. if
		// the first query fails and the second succeeds, onPurchasesRestored receives only the
		// second query's purchases.
		queriedTypes.add(skuType);
		if (queriedTypes.contains(StringDecryptor.decrypt("", "")) && queriedTypes.contains(StringDecryptor.decrypt("",
		                                                                                            ""))) {
			if (updatesListener != null) {
				updatesListener.onPurchasesRestored(this.purchases);
			}

			// Resetting both lists lets the next queryPurchases round start fresh; purchases
			// gathered from purchase updates in the meantime are dropped too.
			queriedTypes.clear();
			this.purchases.clear();
		}
	}

	private void deliverSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
		int responseCode = billingResult.getResponseCode();
		// Failed or null responses leave the cache unchanged but are still forwarded to the stored
		// listener.
		if (responseCode != 0 || skuDetailsList == null) {
			// do nothing
		} else {
			for (SkuDetails details : skuDetailsList) {
				if (!legacySkuDetails.contains(details)) {
					legacySkuDetails.add(details);
				}
			}
		}

		if (deprecatedSkuListener != null) {
			deprecatedSkuListener.onSkuDetailsResponse(billingResult, skuDetailsList);
		}
	}

	private void querySkuDetails(List<String> skuList, String skuType) {
		SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
		params.setSkusList(skuList).setType
				(skuType);

		// This instance receives the result in onSkuDetailsResponse, which re-posts it to the UI
		// thread.
		billingClient.querySkuDetailsAsync(params.build(),
		                this);
	}

	/**
	 * Every requested id is queried with the same product type; results return through
	 * onProductDetailsResponse.
	 */
	private void queryProductDetails(List<String> productIds,
	                                 String productType) {
		List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
		for (String item : productIds) {
			productList.add(QueryProductDetailsParams.Product.newBuilder()
					                .setProductId(item)
					                .setProductType(productType)
					                .build());
		}
		QueryProductDetailsParams getProductDetailsQueryParams = QueryProductDetailsParams.newBuilder()
				                                    .setProductList(productList)
				                                    .build();
		billingClient.queryProductDetailsAsync(getProductDetailsQueryParams,
		                this);
	}

	/**
	 * Tags the result with a fixed type string so onPurchasesQueried can tell the two queries
	 * apart; success means response code 0.
	 */
	private void onPurchasesQueryFinished(BillingResult billingResult,
	                                      List<Purchase> purchaseList) {
		new StringBuilder().append(StringDecryptor.decrypt("",
		                                                   "")).append(billingResult.getResponseCode());
		postPurchasesQueried(billingResult.getResponseCode() == 0,
		                     StringDecryptor.decrypt("",
		                                                    ""),
		                     purchaseList);
	}

	/**
	 * Same as onPurchasesQueryFinished but with the second type tag, used for the query gated by
	 * isFeatureSupported.
	 */
	private void onExtraPurchasesQueryFinished(BillingResult billingResult,
	                                           List<Purchase> purchaseList) {
		new StringBuilder().append(StringDecryptor.decrypt("",
		                                                   "")).append(billingResult.getResponseCode());
		postPurchasesQueried(billingResult.getResponseCode() == 0,
		                     StringDecryptor.decrypt("",
		                                                    ""),
		                     purchaseList);
	}


	/**
	 * Starts one query per product type; when the second type's feature is unsupported, a failed
	 * result with that type's tag is posted instead so the restore round can still complete.
	 */
	private void queryExistingPurchases() {
		if (billingClient == null) return;
		if (isReady()) {
			billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(StringDecryptor.decrypt("", "")).build(),
			                BillingHelper.this::onPurchasesQueryFinished);
			if (isFeatureSupported()) {
				billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(StringDecryptor.decrypt("", "")).build(),
				                BillingHelper.this::onExtraPurchasesQueryFinished);
			} else {
				postPurchasesQueried(false,
				                     StringDecryptor.decrypt("",
				                                                    ""),
				                     null);
			}
		} else {
			// The legacy branch uses the client's string-typed queryPurchasesAsync overload with
			// its own callbacks.
			billingClient.queryPurchasesAsync(StringDecryptor.decrypt("", ""),
			                BillingHelper.this::onLegacyPurchasesQueryFinished);
			if (isFeatureSupported()) {
				billingClient.queryPurchasesAsync(StringDecryptor.decrypt("", ""),
				                BillingHelper.this::onLegacyExtraPurchasesQueryFinished);
			} else {
				postPurchasesQueried(false,
				                     StringDecryptor.decrypt("",
				                                                    ""),
				                     null);
			}
		}
	}

	/**
	 * Legacy counterpart of onPurchasesQueryFinished, tagging results with the first type string.
	 */
	private void onLegacyPurchasesQueryFinished(BillingResult billingResult,
	                                            List<Purchase> purchaseList) {
		new StringBuilder().append(StringDecryptor.decrypt("",
		                                                   "")).append(billingResult.getResponseCode());
		postPurchasesQueried(billingResult.getResponseCode() == 0,
		                     StringDecryptor.decrypt("",
		                                                    ""),
		                     purchaseList);
	}

	/**
	 * Legacy counterpart of onExtraPurchasesQueryFinished, tagging results with the second type
	 * string.
	 */
	private void onLegacyExtraPurchasesQueryFinished(BillingResult billingResult,
	                                                 List<Purchase> purchaseList) {
		new StringBuilder().append(StringDecryptor.decrypt("",
		                                                   "")).append(billingResult.getResponseCode());
		postPurchasesQueried(billingResult.getResponseCode() == 0,
		                     StringDecryptor.decrypt("",
		                                                    ""),
		                     purchaseList);
	}

	/**
	 * Receives the outcome of showInAppMessages; none of its branches notifies the
	 * UpdatesListener.
	 */
	private static void onAcknowledgeResult(InAppMessageResult result) {
		int responseCode = result.getResponseCode();
		if (responseCode == 0) {
			StringDecryptor.decrypt("", "");
		} else if (responseCode == 1) {
			StringDecryptor.decrypt("", "");
		} else {
			new StringBuilder().append(StringDecryptor.decrypt("", "")).append(result.getResponseCode());
		}
	}

	/**
	 * Posts to the UI thread so queriedTypes and purchases are only changed there, keeping the two
	 * concurrent queries from racing on them.
	 */
	private void postPurchasesQueried(final boolean success,
	                                  final String skuType,
	                                  final List<Purchase> purchases) {
		ThreadUtils.runOnUiThread(() -> onPurchasesQueried(success, purchases, skuType));
	}
}
