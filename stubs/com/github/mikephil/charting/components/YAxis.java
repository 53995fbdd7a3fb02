/*
 * Stand-in for MPAndroidChart's YAxis, which no registry reachable here serves: it keeps its
 * limit lines; the stand-in chart draws no axis labels, so the text settings are not kept.
 */
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public class YAxis {

    public enum AxisDependency { LEFT }

    private final List<LimitLine> mLimitLines = new ArrayList<LimitLine>();

    public void setTypeface(Typeface typeface) {
    }

    public void setTextSize(float size) {
    }

    /**
     * Ignored here; in MPAndroidChart, false hides the axis.
     */
    public void setEnabled(boolean enabled) {
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }
}
