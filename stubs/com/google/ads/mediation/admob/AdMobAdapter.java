// Stand-in for the AdMob mediation adapter of Google Mobile Ads SDK (com.google.ads.mediation.admob), not the real
// library: only the class the app names as the key of its network extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
