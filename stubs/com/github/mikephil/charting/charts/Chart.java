/*
 * Stand-in for the MPAndroidChart chart base, which no registry reachable here serves: a plain
 * View with the legend and the content area (viewport) that the project's charts use.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart extends View {

    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();

    private final Legend mLegend = new Legend();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(String description) {
    }

    public void setDescriptionTypeface(Typeface typeface) {
    }

    public void setDescriptionTextSize(float size) {
    }

    /**
     * Ignored here; MPAndroidChart draws this text while the chart has no data.
     */
    public void setNoDataText(String text) {
    }

    public Legend getLegend() {
        return mLegend;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        mViewPortHandler.setChartDimens(width, height);
    }
}
