package com.welvavik.pressure.bp.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotations.ListElementNullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a0_2;
import com.android.billingclient.api.b;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.g0_2;
import com.android.billingclient.api.h0_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i0_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.x_2;
import com.android.billingclient.api.y_2;
import com.android.billingclient.api.z_2;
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

public class BillingHelper implements d0_2, i0_2, c_2, a0_2 {

	public static final int UNSET_CODE = -1;

	private static final String APP_KEY_PART = StringDecryptor.decrypt("", "");
	private static final String BASE64_PUBLIC_KEY = StringDecryptor.decrypt("", "");

	private boolean connected;
	private final UpdatesListener updatesListener;
	private h_2 billingClient;
	private final List<Purchase> purchases = new ArrayList<>();
	private final List<String> queriedTypes = new ArrayList<>();
	private List<String> consumableSkus = new ArrayList<>();
	@Deprecated
	private i0_2 deprecatedSkuListener;
	@Deprecated
	private final List<SkuDetails> legacySkuDetails = new ArrayList<>();
	private int billingResponseCode = -1; // Default code if not initialized

	private a0_2 productDetailsListener;
	private final List<z_2> productDetailsList = new ArrayList<>();
	private Set<String> consumingTokens;

	public BillingHelper(Context context, List<String> consumeSkus, UpdatesListener updatesListener) {
		StringDecryptor.decrypt("", "");
		StringDecryptor.decrypt("", "");
		this.updatesListener = updatesListener;

		y_2.a_2 buildParams = y_2.c();
		buildParams.b();
		billingClient = h_2.m(context)
				                .e(buildParams.a())
				                .g(this)
				                .a();

		consumableSkus = consumeSkus;
		StringDecryptor.decrypt("", "");
		StringDecryptor.decrypt("", "");
		startConnection(this::onConnected);
	}

	public void endConnection() {
		StringDecryptor.decrypt("", "");
		if (billingClient != null && billingClient.k()) {
			billingClient.e();
			billingClient = null;
		}
	}

	public int getBillingResponseCode() {
		return billingResponseCode;
	}

	public List<z_2.c_2> getPricingPhases(z_2 productDetails) {
		z_2.f offerList = selectOffer(productDetails);
		if (offerList != null) {
			List<z_2.c_2> pricingList = offerList.f().a();
			if (!pricingList.isEmpty()) {
				return pricingList;
			}
		}
		return null;
	}

	public void launchBillingFlow(final String skuId, final String skuType, Activity mainActivity) {
		launchBillingFlowUpgrade(skuId, null, skuType, mainActivity);
	}

	public void launchBillingFlowUpgrade(final String skuId,
	                                     final ArrayList<String> oldSkus,
	                                     final String skuType,
	                                     Activity mainActivity) {
		runWhenConnected(() -> launchPurchaseFlow(oldSkus, skuId, mainActivity, skuType));
	}

	private void launchPurchaseFlow(ArrayList oldSkus, String skuId, Activity mainActivity, String skuType) {
		StringBuilder stringBuilder = new StringBuilder().append(StringDecryptor.decrypt("", "")).append(oldSkus != null);
		if (isReady()) {
			z_2 skuDetails = findProductDetails(skuId);
			if (skuDetails != null) {
				m_2.b.a_2 paramsBuilder =
						m_2.b.a().c(skuDetails);
				z_2.f offerList = selectOffer(skuDetails);
				if (offerList != null) {
					paramsBuilder.b(offerList.e());
				}
				ImmutableList<m_2.b> productDetailsParamsList = ImmutableList.of(paramsBuilder.a());
				m_2 mBillingParams =
						m_2.a()
								.e(productDetailsParamsList)
								.a();
				n_2 billingResult = billingClient.l(mainActivity, mBillingParams);
				new StringBuilder().append(StringDecryptor.decrypt("", "")).append(billingResult.b() == 0);
				String actionName = StringDecryptor.decrypt("", "");
				String label = StringDecryptor.decrypt("", "");
				AnalyticsLogger.logEvent(actionName, label, String.valueOf(billingResult.b()));
			} else {
				queryProductDetailsAsync(skuType, Collections.singletonList(skuId), productDetailsListener);
			}
		} else {
			SkuDetails skuDetails = findSkuDetails(skuId);
			if (skuDetails != null) {
				m_2 mBillingParams =
						m_2.a()
								.f(skuDetails)
								.a();
				n_2 billingResult = billingClient.l(mainActivity, mBillingParams);
				new StringBuilder().append(StringDecryptor.decrypt("", "")).append(billingResult.b() == 0);
				String actionName = StringDecryptor.decrypt("", "");
				String label = StringDecryptor.decrypt("", "");
				AnalyticsLogger.logEvent(actionName, label, String.valueOf(billingResult.b()));
			} else {
				querySkuDetailsAsync(skuType, Arrays.asList(skuId), deprecatedSkuListener);
			}
		}
	}

	public boolean isReady() {
		return billingClient != null && billingClient.j(StringDecryptor.decrypt("", ""))
				                                .b()
						== 0;
	}

	@Override
	public void a(@NonNull n_2 billingResult, @NonNull List<z_2> productDetailsList) {
		ThreadUtils.runOnUiThread(() -> onProductDetailsResponse(billingResult, productDetailsList));
	}

	@Override
	public void d(@NonNull n_2 billingResult, @Nullable @ListElementNullable List<SkuDetails> skuDetailsList) {
		ThreadUtils.runOnUiThread(() -> onSkuDetailsResponse(billingResult, skuDetailsList));
	}

	@Override
	public void e(@NonNull n_2 billingResult, List<Purchase> purchases) {
		ThreadUtils.runOnUiThread(() -> onPurchasesUpdated(billingResult, purchases));
	}

	public void queryProductDetailsAsync(
			final String skuType, final List<String> skuList, final a0_2 productDetailsListener) {
		this.productDetailsListener = productDetailsListener;
		runWhenConnected(() -> queryProductDetails(skuList, skuType));
	}

	@Override
	public void f(@NonNull n_2 billingResult) {
		new StringBuilder().append(StringDecryptor.decrypt("", "")).append(billingResult.a());
	}

	@Deprecated
	public void querySkuDetailsAsync(
			final String skuType, final List<String> skuList, final i0_2 skuDetailsListener) {
		this.deprecatedSkuListener = skuDetailsListener;
		runWhenConnected(() -> querySkuDetails(skuList, skuType));
	}

	public void queryPurchases() {
		runWhenConnected(this::queryExistingPurchases);
	}

	public void showManageSubscriptions(Activity activity) {
		n_2 result = billingClient.j(StringDecryptor
		                                      .decrypt("", ""));
		new StringBuilder().append(StringDecryptor.decrypt("",
		                                                   "")).append(result.b()).append(StringDecryptor.decrypt("",
		                                                                                                          "")).append(result.a());
		if (result.b() == -2) {
			return;
		} else {
			v_2 params = v_2.a()
					             .b(2)
					             .c();
			billingClient.v(activity, params, BillingHelper::onAcknowledgeResult);
		}
	}

	public void startConnection(final Runnable executeOnSuccess) {
		billingClient.w(
				new j_2() {
					@Override
					public void b(@NonNull n_2 billingResult) {
						ThreadUtils.runOnUiThread(() -> onSetupResult(billingResult, executeOnSuccess));
					}

					private void onSetupResult(n_2 billingResult, Runnable executeOnSuccess) {
						StringDecryptor.decrypt("", "");
						new StringBuilder().append(StringDecryptor.decrypt("", "")).append(billingResult.b());
						if (billingResult.b() == 0) {
							connected = true;
							if (executeOnSuccess != null) {
								executeOnSuccess.run();
							}
						}
						billingResponseCode = billingResult.b();
					}

					@Override
					public void c() {
						connected = false;
					}
				});
	}

	public void acknowledgePurchase(String purchaseToken) {
		b ackParams =
				b.b().b(purchaseToken).a();
		billingClient.a(ackParams, this);
	}

	public boolean isFeatureSupported() {
		int response = billingClient.j(StringDecryptor.decrypt("", ""))
				                               .b();
		if (response != 0) {
			new StringBuilder().append(StringDecryptor.decrypt("", "")).append(response);
		}
		return response == 0;
	}

	public void consumePurchaseOnce(String purchaseToken, String productId) {
		if (consumingTokens == null) {
			consumingTokens = new HashSet<>();
		} else if (consumingTokens.contains(purchaseToken)) {
			StringDecryptor.decrypt("", "");
			return;
		}
		consumingTokens.add(purchaseToken);
		p_2 listener = (billingResult, outToken) -> postConsumeResult(productId, billingResult, outToken);
		runWhenConnected(() -> consumeAsync(purchaseToken, listener));
	}

	private void runWhenConnected(Runnable executeOnSuccess) {
		if (connected) {
			executeOnSuccess.run();
		} else {
			startConnection(executeOnSuccess);
		}
	}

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

	private z_2 findProductDetails(String productId) {
		try {
			if (productDetailsList.size() > 0) {
				for (z_2 item : productDetailsList) {
					if (productId.equalsIgnoreCase(item.d())) {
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
					if (productId.equalsIgnoreCase(item.n())) {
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

	private z_2.f selectOffer(z_2 productDetails) {
		List<z_2.f> offerList = productDetails.f();
		if (offerList == null || offerList.isEmpty()) {
			return null;
		}
		if (offerList.size() > 1) {
			for (z_2.f offer : offerList) {
				if (!TextUtils.isEmpty(offer.c())) {
					return offer;
				}
			}
		}
		return offerList.get(0);
	}

	private void handlePurchase(Purchase purchase) {
		if (purchase.h() == 1) {
			if (!purchase.n()) {
				String productId = purchase.g().get(0);
				if (consumableSkus.contains(productId)) { // consumable: consume it
					consumePurchaseOnce(purchase.j(), productId);
				} else {                                        // otherwise acknowledge it
					acknowledgePurchase(purchase.j());
				}
			}

			new StringBuilder().append(StringDecryptor.decrypt("", "")).append(purchase);
			purchases.add(purchase);
		} else {
			new StringBuilder().append(StringDecryptor.decrypt("", ""))
					.append(purchase)
					.append(StringDecryptor.decrypt("", ""));
		}
	}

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
			return SignatureVerifier.verifyPurchase(BASE64_PUBLIC_KEY, purchaseData, signature);
		} catch (IOException e) {
			new StringBuilder().append(StringDecryptor.decrypt("",
			                                                   "")).append(e);
			return false;
		}
	}

	private void notifyConsumed(String token, n_2 result) {
		if (updatesListener != null) {
			updatesListener.onConsumeFinished(token, result.b());
		}
	}

	private void postConsumeResult(String token, n_2 result, String itemType) {
		ThreadUtils.runOnUiThread(() -> notifyConsumed(token, result));
	}

	private void consumeAsync(String purchaseToken, p_2 onConsumeListener) {
		o_2 consumeParams =
				o_2
						.b()
						.b(purchaseToken)
						.a();
		billingClient.b(consumeParams, onConsumeListener);
	}

	private void onConnected() {
		if (updatesListener != null) {
			updatesListener.onReady();
		}
		StringDecryptor.decrypt("", "");
		queryExistingPurchases();
	}

	private void onProductDetailsResponse(n_2 billingResult, List<z_2> productDetailsList) {
		int responseCode = billingResult.b();
		if (responseCode != 0 || productDetailsList.isEmpty()) {
			// do nothing
		} else {
			for (z_2 item : productDetailsList) {
				if (!this.productDetailsList.contains(item)) {
					this.productDetailsList.add(item);
				}
			}
		}

		if (productDetailsListener != null) {
			productDetailsListener.a(billingResult, productDetailsList);
		}
	}

	private void onPurchasesUpdated(n_2 billingResult, List<Purchase> purchases) {
		int responseCode = billingResult.b();
		if (responseCode != 0 || purchases == null) {
			if (responseCode == 1) {
				StringDecryptor.decrypt("", "");
				if (updatesListener != null) {
					updatesListener.onError(responseCode, StringDecryptor.decrypt("", ""), purchases);
				}
			} else {
				new StringBuilder().append(StringDecryptor.decrypt("", "")).append(billingResult.b()).append(StringDecryptor.decrypt("", "")).append(billingResult.a());
				if (updatesListener != null) {
					updatesListener.onError(responseCode, describeResponseCode(responseCode), purchases);
				}
			}
		} else {
			for (Purchase purchase : purchases) {
				handlePurchase(purchase);
			}
			if (updatesListener != null) {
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

		queriedTypes.add(skuType);
		if (queriedTypes.contains(StringDecryptor.decrypt("", "")) && queriedTypes.contains(StringDecryptor.decrypt("",
		                                                                                            ""))) {
			if (updatesListener != null) {
				updatesListener.onPurchasesRestored(this.purchases);
			}

			queriedTypes.clear();
			this.purchases.clear();
		}
	}

	private void onSkuDetailsResponse(n_2 billingResult, List<SkuDetails> skuDetailsList) {
		int responseCode = billingResult.b();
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
			deprecatedSkuListener.d(billingResult, skuDetailsList);
		}
	}

	private void querySkuDetails(List<String> skuList, String skuType) {
		h0_2.a_2 params = h0_2.c();
		params.b(skuList).c
				(skuType);

		billingClient.s(params.a(),
		                this);
	}

	private void queryProductDetails(List<String> productIds,
	                                 String productType) {
		List<e0_2.b> productList = new ArrayList<>();
		for (String item : productIds) {
			productList.add(e0_2.b.a()
					                .b(item)
					                .c(productType)
					                .a());
		}
		e0_2 getProductDetailsQueryParams = e0_2.a()
				                                    .b(productList)
				                                    .a();
		billingClient.n(getProductDetailsQueryParams,
		                this);
	}

	private void onPurchasesQueryFinished(n_2 billingResult,
	                                      List<Purchase> purchaseList) {
		new StringBuilder().append(StringDecryptor.decrypt("",
		                                                   "")).append(billingResult.b());
		postPurchasesQueried(billingResult.b() == 0,
		                     StringDecryptor.decrypt("",
		                                                    ""),
		                     purchaseList);
	}

	private void onExtraPurchasesQueryFinished(n_2 billingResult,
	                                           List<Purchase> purchaseList) {
		new StringBuilder().append(StringDecryptor.decrypt("",
		                                                   "")).append(billingResult.b());
		postPurchasesQueried(billingResult.b() == 0,
		                     StringDecryptor.decrypt("",
		                                                    ""),
		                     purchaseList);
	}


	private void queryExistingPurchases() {
		if (billingClient == null) return;
		if (isReady()) {
			billingClient.q(g0_2.a().b(StringDecryptor.decrypt("", "")).a(),
			                BillingHelper.this::onPurchasesQueryFinished);
			if (isFeatureSupported()) {
				billingClient.q(g0_2.a().b(StringDecryptor.decrypt("", "")).a(),
				                BillingHelper.this::onExtraPurchasesQueryFinished);
			} else {
				postPurchasesQueried(false,
				                     StringDecryptor.decrypt("",
				                                                    ""),
				                     null);
			}
		} else {
			billingClient.r(StringDecryptor.decrypt("", ""),
			                BillingHelper.this::onLegacyPurchasesQueryFinished);
			if (isFeatureSupported()) {
				billingClient.r(StringDecryptor.decrypt("", ""),
				                BillingHelper.this::onLegacyExtraPurchasesQueryFinished);
			} else {
				postPurchasesQueried(false,
				                     StringDecryptor.decrypt("",
				                                                    ""),
				                     null);
			}
		}
	}

	private void onLegacyPurchasesQueryFinished(n_2 billingResult,
	                                            List<Purchase> purchaseList) {
		new StringBuilder().append(StringDecryptor.decrypt("",
		                                                   "")).append(billingResult.b());
		postPurchasesQueried(billingResult.b() == 0,
		                     StringDecryptor.decrypt("",
		                                                    ""),
		                     purchaseList);
	}

	private void onLegacyExtraPurchasesQueryFinished(n_2 billingResult,
	                                                 List<Purchase> purchaseList) {
		new StringBuilder().append(StringDecryptor.decrypt("",
		                                                   "")).append(billingResult.b());
		postPurchasesQueried(billingResult.b() == 0,
		                     StringDecryptor.decrypt("",
		                                                    ""),
		                     purchaseList);
	}

	private static void onAcknowledgeResult(x_2 result) {
		int responseCode = result.b();
		if (responseCode == 0) {
			StringDecryptor.decrypt("", "");
		} else if (responseCode == 1) {
			StringDecryptor.decrypt("", "");
		} else {
			new StringBuilder().append(StringDecryptor.decrypt("", "")).append(result.b());
		}
	}

	private void postPurchasesQueried(final boolean success,
	                                  final String skuType,
	                                  final List<Purchase> purchases) {
		ThreadUtils.runOnUiThread(() -> onPurchasesQueried(success, purchases, skuType));
	}
}
