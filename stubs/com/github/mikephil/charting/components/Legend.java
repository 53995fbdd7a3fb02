/*
 * Stand-in for MPAndroidChart's Legend, which no registry reachable here serves. The stand-in
 * chart draws no legend, so its settings are not kept.
 */
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class Legend {

    public enum LegendForm { SQUARE }

    public enum LegendPosition { ABOVE_CHART_LEFT }

    public void setForm(LegendForm form) {
    }

    public void setTextSize(float size) {
    }

    public void setTypeface(Typeface typeface) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void setPosition(LegendPosition position) {
    }

    public void setXEntrySpace(float space) {
    }
}
