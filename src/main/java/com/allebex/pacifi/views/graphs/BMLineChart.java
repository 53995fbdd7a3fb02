/*
 * Wraps the charting library's LineChart. init sets the description, the axes and a fixed 900 by
 * 900 scale. setLabels then builds one empty data set per label and records each label's index,
 * and addEntry looks a label up to append points and scroll the view. Threshold zones are drawn
 * onto the canvas before the chart itself, and export renders the view into a bitmap placed on a
 * PDF page. setLabels must run before addEntry or getEntry, since only it fills the label map.
 */
package com.allebex.pacifi.views.graphs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A line chart whose data sets are named by label, with threshold lines, shaded threshold zones
 * and export of its image to PDF.
 */
public class BMLineChart extends LineChart {

    /**
     * Each zone is painted in onDraw beneath the chart, in the order the zones were added.
     */
    private List<LimitZone> zones;

    /**
     * width and height are not the view's size but the base for text and line scaling; init sets
     * both to 900.
     */
    private int width, height, xRange = 10;

    private LineData data = new LineData();

    /**
     * Maps a data set's label to its index in data; a repeated label keeps only the last index.
     */
    private Map<String, Integer> dataSets = new LinkedHashMap<String, Integer>();

    private Typeface font;

    public BMLineChart(Context context) {
        super(context);
        this.font = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
        this.zones = new ArrayList<LimitZone>();
    }

    public BMLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.font = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
        this.zones = new ArrayList<LimitZone>();
    }

    protected void onDraw(Canvas canvas) {
        // Zones go first so the lines, axes and labels drawn by super.onDraw paint over the
        // shading.
        for (LimitZone zone : this.zones) {
            zone.onDraw(canvas);
        }
        super.onDraw(canvas);
    }

    public void init(String description, int xRange) {
        this.dataSets = new LinkedHashMap<String, Integer>();
        this.width = 900;
        this.height = 900;

        // The stored range is one less than the argument and never negative: 10 gives 9, while 1
        // or 0 gives 0.
        if (xRange - 1 > 0) {
            this.xRange = xRange - 1;
        } else {
            this.xRange = 0;
        }

        int minimum = 0;
        if (this.width < this.height) {
            minimum = this.width;
        } else {
            minimum = this.height;
        }

        // Description of graph.
        this.setDescription(description);
        this.setDescriptionTypeface(this.font);
        // Sizes scale with the smaller of width and height over 800: with 900 the text is 10 × 900
        // / 800 = 11.25.
        this.setDescriptionTextSize((10f * minimum) / 800f);

        this.setNoDataText("No data available");

        // Y-axis on the left.
        YAxis leftAxis = this.getAxisLeft();
        leftAxis.setTypeface(this.font);
        leftAxis.setTextSize((10f * minimum) / 800f);

        // Y-axis on the right.
        YAxis rightAxis = this.getAxisRight();
        rightAxis.setEnabled(false);

        // X-axis below.
        XAxis xAxis = this.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
    }

    /**
     * Throws away every existing data set and its points, then creates one per pair of label and
     * color; labels or colors beyond the length of the shorter array are skipped.
     */
    public void setLabels(String[] labels, int[] colors) {
        List<ILineDataSet> dataLists = new ArrayList<ILineDataSet>();
        this.dataSets.clear();

        int minimum = 0;
        if (this.width < this.height) {
            minimum = this.width;
        } else {
            minimum = this.height;
        }

        for (int index = 0; index < labels.length && index < colors.length; index += 1) {
            // Create DataSet for Line.
            List<Entry> entries = new ArrayList<Entry>();
            LineDataSet dataSet = new LineDataSet(entries, labels[index]);

            // Setup colors of data.
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(colors[index]);
            dataSet.setCircleColor(colors[index]);

            // With the 900 base these come to 3.375, 4.5 and 2.25.
            dataSet.setLineWidth((3f * minimum) / 800f);
            dataSet.setCircleRadius((4f * minimum) / 800f);
            dataSet.setCircleHoleRadius((2f * minimum) / 800f);
            dataSet.setValueTypeface(this.font);

            // The index stored is the position in dataLists, which is the data set's index in the
            // LineData built below.
            this.dataSets.put(labels[index], index);
            dataLists.add(dataSet);
        }

        // Set data of Chart.
        this.data = new LineData(dataLists);
        this.data.setValueTextSize((5f * minimum) / 800f);
        this.setData(this.data);

        this.notifyDataSetChanged();

        // Setup legend. Must be at the bottom of this method.
        Legend legend = this.getLegend();

        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setTextSize((10f * minimum) / 800f);
        legend.setTypeface(this.font);
        legend.setEnabled(true);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        legend.setXEntrySpace(4f);

        // Prevents issues with chart not displaying.
        this.invalidate();
    }

    public void addEntry(String label, Entry entry) {
        // Unboxing a label that setLabels never registered throws NullPointerException.
        int index = this.dataSets.get(label);

        data.addEntry(entry, index);
        // Each added point triggers a full refresh and a possible scroll.
        this.update();
    }

    public Entry getEntry(String label, int index) {
        ILineDataSet dataSet = this.data.getDataSetByIndex(this.dataSets.get(label));

        return dataSet.getEntryForIndex(index);
    }

    public int getEntryCount() {
        return this.data.getEntryCount();
    }

    public void addThresholdLine(float threshold, String label, int color) {
        YAxis leftAxis = this.getAxisLeft();
        LimitLine ll = new LimitLine(threshold);

        ll.setLineColor(color);
        ll.setLineWidth(1f);
        ll.enableDashedLine(20f, 15f, 1f);
        ll.setLabel(label);
        ll.setTextSize(10f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);

        leftAxis.addLimitLine(ll);
    }

    /**
     * Pairs a shaded zone with a matching limit line, comparing op as a string. Strict operators
     * get a dashed line and inclusive ones a solid line. The label sits under the line for > and
     * >= and over it otherwise.
     */
    public void addThresholdZone(float threshold, String op, String label, int color) {
        // Add zone with threshold and operator.
        LimitZone zone = new LimitZone(threshold, op);
        zone.setViewPortHandler(this.mViewPortHandler);
        // The zone uses the chart's own viewport and left-axis transformer, so the threshold maps
        // to the same pixel row as the left axis values.
        zone.setAxisTransformer(this.mLeftAxisTransformer);
        zone.setColor(color);

        this.zones.add(zone);

        // Y-axis on the left.
        YAxis leftAxis = this.getAxisLeft();

        // Add LimitLine at the threshold.
        LimitLine ll = new LimitLine(threshold);

        ll.setLineColor(color);
        ll.setLineWidth(1f);

        if (!op.equals("<=") && !op.equals(">=")) {
            ll.enableDashedLine(20f, 15f, 1f);
        }

        ll.setLabel(label);
        ll.setTextSize(10f);

        if (op.equals(">") || op.equals(">=")) {
            ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        } else {
            ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        }

        leftAxis.addLimitLine(ll);
    }

    public void update() {
        this.notifyDataSetChanged();
        // Caps the visible window at 200 x units; the view only moves once the window is full.
        this.setVisibleXRangeMaximum(200f);

        float range = this.getVisibleXRange();

        if (range >= 200f) {
            int totalSets = this.dataSets.keySet().size();
            // Takes the entry count per set as the last x: 2 sets with 600 entries in total give
            // lastPoint 300, so the view moves to x = 100.
            int lastPoint = this.getEntryCount() / totalSets;
            float positionX = lastPoint - 200;

            this.moveViewToX(positionX);
        }

        this.invalidate();
    }

    public File export(String filename) throws IOException, DocumentException {
        File file = null;

        // An unmeasured view has no size to draw, so nothing is written and a File for the path is
        // returned anyway.
        if (this.getWidth() > 0 && this.getHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(this.getWidth(), this.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            Drawable drawable = this.getBackground();

            // The new bitmap starts transparent, so without a background drawable it is filled
            // white behind the chart.
            if (drawable != null) {
                drawable.draw(c);
            } else {
                c.drawColor(Color.WHITE);
            }

            this.draw(c);

            Document doc = new Document();
            PdfWriter.getInstance(doc, new FileOutputStream(filename));
            doc.open();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 has no effect for PNG, which is lossless.
            b.compress(Bitmap.CompressFormat.PNG, 100, stream);

            Image png = Image.getInstance(stream.toByteArray());

            Rectangle page = doc.getPageSize();
            png.scaleToFit(page.getWidth(), page.getHeight());
            png.scalePercent(50f);

            doc.add(png);
            doc.close();

            // Recycled only after the PNG bytes have been taken, since the bitmap cannot be used
            // afterwards.
            b.recycle();
            file = new File(filename);

        } else {
            file = new File(filename);
        }

        return file;
    }
}
