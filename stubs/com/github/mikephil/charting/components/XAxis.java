/*
 * Stand-in for MPAndroidChart's XAxis, which no registry reachable here serves. The stand-in
 * chart draws no axis labels or grid, so these settings are not kept.
 */
package com.github.mikephil.charting.components;

public class XAxis {

    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {
    }

    public void setDrawGridLines(boolean enabled) {
    }
}
