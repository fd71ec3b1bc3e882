// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting, PhilJay): not the real library, written from the app's callers.
// Holds the values the app sets and reads back; drawing is plain (the real library is not served here).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {
    int getHighLightColor();
}
