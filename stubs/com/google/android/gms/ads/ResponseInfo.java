// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads), not the real library: the SDK is not
// served here and ads are a service that is not rebuilt. Only the members the app calls; answers without network.
package com.google.android.gms.ads;

/** Response of a stand-in ad: no mediation adapter served it. */
public final class ResponseInfo {
    private final String mediationAdapterClassName;

    ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public static ResponseInfo blank() { return new ResponseInfo(null); }

    public String getMediationAdapterClassName() { return mediationAdapterClassName; }
}
