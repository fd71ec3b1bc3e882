// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, PhilJay): not the real library, written from the app's callers.
// Holds the values the app sets and reads back; drawing is plain (the real library is not served here).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {
    BarData getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    boolean isHighlightFullBarEnabled();
}
