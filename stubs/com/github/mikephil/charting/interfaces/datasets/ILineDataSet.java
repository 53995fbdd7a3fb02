/*
 * Stand-in for MPAndroidChart's ILineDataSet, which no registry reachable here serves: a line's
 * entries and colour.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    void addEntry(Entry entry);

    int getColor();
}
