package com.welvavik.pressure.bp.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.welvavik.pressure.bp.settings.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Billing without a store: the Play Billing client can't connect here, so the app stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @After
    public void tearDown() {
        BillingManager.getInstance().releaseBilling();
    }

    /**
     * As MainActivity starts it (initWithActivity) and as the Settings "remove ads" row buys (purchaseSkuTier1):
     * the client reports BILLING_UNAVAILABLE, no purchase flow opens and the VIP state stays 0.
     */
    @Test
    public void withoutStoreStaysUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        BillingHelper helper = new BillingHelper(activity, new ArrayList<>(), BillingManager.getInstance());
        BillingManager.getInstance().initWithActivity(activity);
        BillingManager.getInstance().purchaseSkuTier1(activity, "", "");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, helper.getBillingResponseCode());
        assertEquals(0, AppSettings.getVipType(app));
        assertFalse(AppSettings.isMultiIndex(app));
        assertNull(shadowOf(app).getNextStartedActivity());
        helper.endConnection();
    }

    /** A purchase signature is only checked when key, data and signature are all given; else it fails. */
    @Test
    public void missingSignatureIsRejected() throws Exception {
        assertFalse(SignatureVerifier.verifyData("a2V5", "{\"orderId\":\"1\"}", ""));
    }
}
