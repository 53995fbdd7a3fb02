/*
 * Stand-in for MPAndroidChart's LimitLine, which no registry reachable here serves: a value on an
 * axis drawn as a line in its colour. Its label and line style are not drawn.
 */
package com.github.mikephil.charting.components;

public class LimitLine {

    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM }

    private final float mLimit;

    /**
     * An unset colour is 0 here, not MPAndroidChart's red default.
     */
    private int mLineColor;

    public LimitLine(float limit) {
        mLimit = limit;
    }

    public float getLimit() {
        return mLimit;
    }

    public int getLineColor() {
        return mLineColor;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public void setLineWidth(float width) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setLabel(String label) {
    }

    public void setTextSize(float size) {
    }

    public void setLabelPosition(LimitLabelPosition position) {
    }
}
