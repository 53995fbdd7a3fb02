/*
 * Stand-in for MPAndroidChart's LineDataSet, which no registry reachable here serves: it keeps
 * its entries and line colour; the stand-in chart draws a plain line, so the other styling is not
 * kept.
 */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {

    private final List<Entry> mEntries;

    private int mColor;

    public LineDataSet(List<Entry> entries, String label) {
        // The label is dropped here; MPAndroidChart keeps it for the legend.
        mEntries = entries;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public void addEntry(Entry entry) {
        mEntries.add(entry);
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setValueTextColor(int color) {
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }

    public void setCircleColor(int color) {
    }

    public void setLineWidth(float width) {
    }

    public void setCircleRadius(float radius) {
    }

    public void setCircleHoleRadius(float radius) {
    }

    public void setValueTypeface(Typeface typeface) {
    }
}
