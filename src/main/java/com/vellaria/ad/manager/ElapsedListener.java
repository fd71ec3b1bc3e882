/*
 * Adds a callback to InterstitialAdListener that receives an elapsed long value.
 */
package com.vellaria.ad.manager;

public interface ElapsedListener extends InterstitialAdListener {
    void onElapsed(long elapsed);
}
