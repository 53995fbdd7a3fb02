/*
 * Robolectric tests of the history screen. Each one starts from two stored readings, 350 then 372,
 * and opens HistoryActivity for the test pacifier's address. They check the header text, the list
 * rows built by the adapter, the delete confirmation and the chart menu item.
 */
package com.allebex.pacifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Readings are in tenths of a degree, so these are 35.0º and 37.2º; 372 is saved last and so
     * is the newest.
     */
    @Before
    public void setUp() throws Exception {
        Pacifiers.reset();
        Pacifiers.saveReading(350);
        Pacifiers.saveReading(372);
    }

    private HistoryActivity open() {
        // Passes the address the same way MainActivity does, under the "device" extra.
        Intent intent = new Intent(MyApplication.getContext(), HistoryActivity.class).putExtra("device", Pacifiers.ADDRESS);
        return Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(HistoryActivity activity, int position) {
        ListView list = activity.findViewById(R.id.historyList);
        // Asks the adapter for a fresh row view, so rows can be checked without the list being
        // laid out.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void showsNameCountAverageAndRowsNewestFirst() {
        HistoryActivity activity = open();

        assertEquals("Baby Name", text(activity.getWindow().getDecorView(), R.id.historyLabel));
        assertEquals("The number of records for Baby Name is 2", text(activity.getWindow().getDecorView(), R.id.numberOfRecords));
        // The average of 350 and 372 is 361 tenths, shown as 36.1º.
        assertEquals("The average temperature is 36.1º", text(activity.getWindow().getDecorView(), R.id.averageTemperature));
        assertEquals("º Celsius", text(activity.getWindow().getDecorView(), R.id.unitsOfMeasure));
        assertEquals(2, ((ListView) activity.findViewById(R.id.historyList)).getAdapter().getCount());

        View newest = row(activity, 0);
        assertEquals(activity.pacifi.recordData.get(0).getRecordDate(), text(newest, R.id.timeStamp));
        assertEquals("37.2º", text(newest, R.id.temperature));
        // The 37.2º row expects a yellow band and the 35.0º row a green one.
        assertEquals(Color.YELLOW, ((ColorDrawable) newest.findViewById(R.id.myRectangleView).getBackground()).getColor());
        View oldest = row(activity, 1);
        assertEquals("35.0º", text(oldest, R.id.temperature));
        assertEquals(Color.GREEN, ((ColorDrawable) oldest.findViewById(R.id.myRectangleView).getBackground()).getColor());
    }

    @Test
    public void fahrenheitPacifierShowsFahrenheitRows() {
        Pacifiers.storeSettings(1, 0);
        HistoryActivity activity = open();

        assertEquals("º Fahrenheit", text(activity.getWindow().getDecorView(), R.id.unitsOfMeasure));
        // 37.2º Celsius is 98.96º Fahrenheit, which rounds to 99.0º at one decimal.
        assertEquals("99.0º", text(row(activity, 0), R.id.temperature));
    }

    @Test
    public void tapAsksBeforeDeletingARecord() {
        HistoryActivity activity = open();
        ListView list = activity.findViewById(R.id.historyList);

        row(activity, 0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Would you like to delete this record?", shadowOf(dialog).getMessage().toString());
        // Declining leaves both records; idling the main looper runs any work the dialog button
        // posted before the count is read.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());

        row(activity, 0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming deletes the tapped newest record, so only the 35.0º reading remains.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("35.0º", text(row(activity, 0), R.id.temperature));
    }

    @Test
    public void chartItemShowsRecordsAsALine() {
        HistoryActivity activity = open();
        LineChart chart = activity.findViewById(R.id.chart);

        shadowOf(activity).clickMenuItem(R.id.select_chart);

        // After the chart item is chosen, the chart view is expected as the content view's first
        // child.
        assertSame(chart, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        ILineDataSet line = chart.getData().getDataSetByIndex(0);
        assertEquals(2, line.getEntryCount());
        // Each point's x is the record's number and its y is the raw reading in tenths, 372 rather
        // than 37.2.
        assertEquals(activity.pacifi.recordData.get(0).getRecordNumber(), line.getEntryForIndex(0).getX(), 0);
        assertEquals(372f, line.getEntryForIndex(0).getY(), 0);
    }
}
