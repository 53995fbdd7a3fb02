package com.allebex.pacifi.views.graphs;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Shades the part of a chart's content area that lies on the operator's side of a threshold:
 * above it for &gt; and &gt;=, below it for &lt; and &lt;=.
 */
public class LimitZone {

    /**
     * The threshold is in left-axis values, not pixels.
     */
    private final float threshold;

    private final String op;

    private final Paint paint = new Paint();

    /**
     * Both handlers must be set before the first onDraw, or it throws.
     */
    private ViewPortHandler viewPortHandler;

    private Transformer transformer;

    public LimitZone(float threshold, String op) {
        this.threshold = threshold;
        this.op = op;
        this.paint.setStyle(Paint.Style.FILL);
    }

    public void setViewPortHandler(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void setAxisTransformer(Transformer transformer) {
        this.transformer = transformer;
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }

    public void onDraw(Canvas canvas) {
        // The threshold is mapped to pixels as the left axis maps it, then kept inside the content
        // area.
        float[] point = new float[]{0f, this.threshold};
        this.transformer.pointValuesToPixel(point);

        float top = this.viewPortHandler.contentTop();
        float bottom = this.viewPortHandler.contentBottom();
        // If the threshold is above the visible range, y becomes top. A ">" zone then shades
        // nothing and a "<" zone shades the whole content area.
        float y = Math.max(top, Math.min(bottom, point[1]));

        // Pixel y grows downward, so the area above the threshold runs from top to y. Any op that
        // starts with neither sign draws nothing.
        if (this.op.startsWith(">")) {
            canvas.drawRect(this.viewPortHandler.contentLeft(), top, this.viewPortHandler.contentRight(), y, this.paint);
        } else if (this.op.startsWith("<")) {
            canvas.drawRect(this.viewPortHandler.contentLeft(), y, this.viewPortHandler.contentRight(), bottom, this.paint);
        }
    }
}
