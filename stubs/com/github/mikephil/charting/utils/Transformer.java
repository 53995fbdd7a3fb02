/*
 * Stand-in for MPAndroidChart's Transformer, which no registry reachable here serves: maps chart
 * values to pixels of the content area.
 */
package com.github.mikephil.charting.utils;

public class Transformer {

    private final ViewPortHandler mViewPortHandler;

    private float mXMin, mYMin, mXRange = 1f, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /**
     * Sets the values at the content area's left and bottom edges and the ranges that span its
     * width and height; an empty range counts as 1.
     */
    public void prepare(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        mYMin = yMin;
        mXRange = xRange > 0f ? xRange : 1f;
        mYRange = yRange > 0f ? yRange : 1f;
    }

    /**
     * Turns x,y value pairs into pixel positions in place; larger y values lie higher up.
     */
    public void pointValuesToPixel(float[] pts) {
        float width = mViewPortHandler.contentRight() - mViewPortHandler.contentLeft();
        float height = mViewPortHandler.contentBottom() - mViewPortHandler.contentTop();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - mXMin) / mXRange * width;
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - mYMin) / mYRange * height;
        }
    }
}
