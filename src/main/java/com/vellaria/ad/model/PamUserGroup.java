/*
 * Four maps from country code to lists of user-value groups: one for each interstitial tier (base,
 * medium, high) and one for banners.
 */
package com.vellaria.ad.model;

import java.util.List;
import java.util.Map;

/** User-value groups per country code, from a remote-config JSON. */
public class PamUserGroup {
    /**
     * A map is null when the JSON omits it, and a country missing from a map gives null from get,
     * so callers must check both.
     */
    private Map<String, List<PamUserGroupBean>> intersGroup;
    private Map<String, List<PamUserGroupBean>> intersMediumGroup;
    private Map<String, List<PamUserGroupBean>> intersHighGroup;
    private Map<String, List<PamUserGroupBean>> bannerGroup;

    public Map<String, List<PamUserGroupBean>> getIntersGroup() {
        return intersGroup;
    }

    public Map<String, List<PamUserGroupBean>> getIntersMediumGroup() {
        return intersMediumGroup;
    }

    public Map<String, List<PamUserGroupBean>> getIntersHighGroup() {
        return intersHighGroup;
    }

    public Map<String, List<PamUserGroupBean>> getBannerGroup() {
        return bannerGroup;
    }
}
