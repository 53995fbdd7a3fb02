/*
 * Stand-in for MPAndroidChart's LineChart, which no registry reachable here serves. It keeps the
 * data, the axes' limit lines, the visible x range and the view's x position, maps values to the
 * content area through a Transformer, and draws each limit line and data set as a plain line in
 * its colour.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class LineChart extends Chart {

    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);

    private final XAxis mXAxis = new XAxis();

    private final YAxis mAxisLeft = new YAxis();

    private final YAxis mAxisRight = new YAxis();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LineData mData;

    private float mVisibleXRangeMaximum = Float.MAX_VALUE;

    private float mViewX;

    private float mXMin, mXMax;

    public LineChart(Context context) {
        super(context);
        mPaint.setStrokeWidth(3f);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(3f);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Takes the value ranges from the data again: x over every entry, and the visible window of
     * at most the maximum range starting at the view's x position; y over every entry.
     */
    public void notifyDataSetChanged() {
        float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    mXMin = Math.min(mXMin, set.getEntryForIndex(i).getX());
                    mXMax = Math.max(mXMax, set.getEntryForIndex(i).getX());
                    yMin = Math.min(yMin, set.getEntryForIndex(i).getY());
                    yMax = Math.max(yMax, set.getEntryForIndex(i).getY());
                }
            }
        }
        if (mXMin > mXMax) {
            mXMin = mXMax = yMin = yMax = 0f;
        }
        float range = getVisibleXRange();
        float start = Math.max(mXMin, Math.min(mViewX, mXMax - range));
        mLeftAxisTransformer.prepare(start, range, yMin, yMax - yMin);
    }

    public void setVisibleXRangeMaximum(float maximum) {
        mVisibleXRangeMaximum = maximum;
        notifyDataSetChanged();
    }

    public float getVisibleXRange() {
        return Math.min(mXMax - mXMin, mVisibleXRangeMaximum);
    }

    /**
     * Here the window moves at once, clamped to the data's x bounds; MPAndroidChart instead queues
     * the move as a job on the view.
     */
    public void moveViewToX(float x) {
        mViewX = x;
        notifyDataSetChanged();
        invalidate();
    }

    /**
     * MPAndroidChart also draws axes, labels, legend, value circles and the right axis's limit
     * lines; this stub draws only the left axis's limit lines and plain data lines, and puts those
     * limit lines beneath the data, where the library by default draws them on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.clipRect(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            float[] point = {0f, line.getLimit()};
            mLeftAxisTransformer.pointValuesToPixel(point);
            mPaint.setColor(line.getLineColor());
            canvas.drawLine(mViewPortHandler.contentLeft(), point[1], mViewPortHandler.contentRight(), point[1], mPaint);
        }
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) {
                mPaint.setColor(set.getColor());
                float[] points = new float[set.getEntryCount() * 2];
                for (int i = 0; i < set.getEntryCount(); i++) {
                    points[2 * i] = set.getEntryForIndex(i).getX();
                    points[2 * i + 1] = set.getEntryForIndex(i).getY();
                }
                mLeftAxisTransformer.pointValuesToPixel(points);
                for (int i = 2; i < points.length; i += 2) {
                    canvas.drawLine(points[i - 2], points[i - 1], points[i], points[i + 1], mPaint);
                }
            }
        }
        canvas.restore();
    }
}
