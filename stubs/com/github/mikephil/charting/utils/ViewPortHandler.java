/*
 * Stand-in for MPAndroidChart's ViewPortHandler, which no registry reachable here serves: the
 * chart's content area, the whole view.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();

    public void setChartDimens(float width, float height) {
        // This is the whole view here; MPAndroidChart insets it for axes and legend.
        mContentRect.set(0f, 0f, width, height);
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }
}
