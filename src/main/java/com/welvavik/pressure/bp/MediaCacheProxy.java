package com.welvavik.pressure.bp;

/**
 * Stand-in for a media cache proxy library (HttpProxyCacheServer-shaped), not the real library: it caches
 * nothing and proxies nothing, so every url plays straight from the network and nothing counts as cached.
 */
public class MediaCacheProxy {

    /** The url to hand to the player: here the url as given. */
    public String getProxyUrl(String url) {
        return url;
    }

    /** Whether the url's media is fully in the cache: here never. */
    public boolean isCached(String url) {
        return false;
    }
}
