/*
 * Plain holder, with public fields, of an app id and an interstitial key.
 */
package com.vellaria.ad.model;

public class AppInfo {
    public String appId;
    public String interstitialKey;
}
