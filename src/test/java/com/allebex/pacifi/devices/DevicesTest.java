/*
 * Robolectric tests for two device types and the project's chart: BMMovelogger and BMBaitsafe
 * decode a pair of packets and fill an inflated device_element layout, their burst lines feed
 * points into a BMLineChart, and the last test draws a BMLineChart into a bitmap and exports it as
 * PDF. Packets that are too short must leave the earlier values on screen, and a battery out of
 * range hides its row.
 */
package com.allebex.pacifi.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allebex.pacifi.R;
import com.allebex.pacifi.views.graphs.BMLineChart;
import com.github.mikephil.charting.components.LimitLine;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Native graphics mode makes Robolectric really draw, so the pixel checks and the exported image
 * have actual content.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DevicesTest {

    /**
     * Exported PDFs go into a folder that JUnit deletes after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    private final BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");

    // Battery 80, logging interval 60, interval count 300, then the threshold one pair 5 and 7.
    private final byte[] mData = {0, 0, 0, 0, 80, 0, 60, 0x01, 0x2C, 0, 5, 0, 7};

    // The threshold two pair 10 and 3, button presses 200, movement interval 30, sensitivity 4 and 9.
    private final byte[] sData = {0, 0, 0, 0, 10, 0, 3, (byte) 200, 0, 30, 4, 9};

    private ViewGroup show(BMDevice device) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.device_element, null);
        device.updateViewGroup(view);
        return view;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void moveloggerShowsItsValuesAndOnlyABatteryInRangeAndKeepsValuesOnAShortPacket() {
        BMMovelogger movelogger = new BMMovelogger(device, (byte) 1);
        // The interval count comes from bytes 0x01 0x2C read big-endian, 256 + 44 = 300, and the
        // button byte (byte) 200 must be read unsigned to show 200.
        movelogger.updateWithData(-60, mData, sData);
        // An 8-byte packet, shorter than the 12-byte sData, must leave every value checked below
        // as the first update set it.
        movelogger.updateWithData(-60, mData, new byte[8]);

        ViewGroup view = show(movelogger);
        assertEquals("Battery: 80%", text(view, R.id.battery));
        assertEquals("Logging Interval: 60 s", text(view, R.id.timeIntervalLogging));
        assertEquals("Interval Count: 300", text(view, R.id.timeIntervalElapsed));
        assertEquals("Threshold One: 5", text(view, R.id.timeIntervalThresholdOne));
        assertEquals("Rate Count: 7", text(view, R.id.moveRateThresholdOne));
        assertEquals("Threshold Two: 10", text(view, R.id.timeIntervalThresholdTwo));
        assertEquals("Rate Count: 3", text(view, R.id.moveRateThresholdTwo));
        assertEquals("Button Press Count: 200", text(view, R.id.buttonPressCount));
        assertEquals("Movement Interval: 30 s", text(view, R.id.movementInterval));
        assertEquals("Threshold One: 4", text(view, R.id.sensitivityThresholdOne));
        assertEquals("Threshold Two: 9", text(view, R.id.sensitivityThresholdTwo));
        assertEquals(View.VISIBLE, view.findViewById(R.id.sensitivity_level).getVisibility());

        // JUnit makes a new test instance for each method, so changing this field reaches no other
        // test; battery 150 is out of range and hides the row.
        mData[4] = (byte) 150;
        movelogger.updateWithData(-60, mData, sData);
        assertEquals(View.GONE, show(movelogger).findViewById(R.id.battery).getVisibility());
    }

    @Test
    public void baitsafeShowsPestAndHumanAndKeepsValuesOnAShortPacket() {
        BMBaitsafe baitsafe = new BMBaitsafe(device, (byte) 2);
        baitsafe.updateWithData(-60, mData, sData);
        // Twelve zero bytes, one short of mData's 13, must not overwrite the readings.
        baitsafe.updateWithData(-60, new byte[12], sData);

        ViewGroup view = show(baitsafe);
        assertEquals("Battery: 80%", text(view, R.id.battery));
        // Baitsafe names threshold one Pest and threshold two Human, and hides the sensitivity row
        // that movelogger shows.
        assertEquals("Pest: 5", text(view, R.id.timeIntervalThresholdOne));
        assertEquals("Rate Count: 7", text(view, R.id.moveRateThresholdOne));
        assertEquals("Human: 10", text(view, R.id.timeIntervalThresholdTwo));
        assertEquals(View.VISIBLE, view.findViewById(R.id.threshold_two).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.sensitivity_level).getVisibility());
    }

    @Test
    public void burstLinesAddOnePointToEachSeries() {
        for (BMDevice burstDevice : new BMDevice[]{new BMMovelogger(device, (byte) 1), new BMBaitsafe(device, (byte) 2)}) {
            BMLineChart chart = new BMLineChart(context);
            burstDevice.setupChart(chart, "*bur");

            burstDevice.updateChart(chart, "x12y-3z40");
            burstDevice.updateChart(chart, "x1y2z3");
            // Only the first two lines add points: six entries are two points on each of X, Y and
            // Z, so the line starting with OK adds none.
            burstDevice.updateChart(chart, "OK x1y2z3");

            assertEquals(6, chart.getEntryCount());
            assertEquals(-3f, chart.getEntry("Y", 0).getY(), 0);
            // The second point sits at x 1 on Z, with its z value 3 as y.
            assertEquals(1f, chart.getEntry("Z", 1).getX(), 0);
            assertEquals(3f, chart.getEntry("Z", 1).getY(), 0);
        }
    }

    @Test
    public void thresholdsAreDrawnAndALaidOutChartIsExportedToPdf() throws Exception {
        BMLineChart chart = new BMLineChart(context);
        // Before measure and layout the chart has no size, and export then leaves no file at the
        // path.
        File notLaidOut = chart.export(new File(folder.getRoot(), "none.pdf").getPath());
        assertFalse(notLaidOut.exists());

        chart.init("", 5);
        chart.setLabels(new String[]{"X"}, new int[]{Color.BLACK});
        chart.addEntry("X", new com.github.mikephil.charting.data.Entry(0, 0));
        chart.addEntry("X", new com.github.mikephil.charting.data.Entry(1, 100));
        chart.addThresholdLine(80, "alarm", Color.BLUE);
        chart.addThresholdZone(50, ">", "high", Color.RED);
        // The zone adds its own limit line after the alarm line, so it is at index 1, in the
        // zone's colour.
        LimitLine zoneLine = chart.getAxisLeft().getLimitLines().get(1);
        assertEquals(50f, zoneLine.getLimit(), 0);
        assertEquals(Color.RED, zoneLine.getLineColor());

        // The entries span y 0 to 100, so on the 200-pixel height a value v lands at row 200 − 2v:
        // 50 at row 100, which bounds the shaded zone.
        chart.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 200, 200);
        Bitmap image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(image));
        // Values above 50 lie in the upper half: shaded there, not below; 80 is drawn at y 40.
        assertEquals(Color.RED, image.getPixel(20, 60));
        assertEquals(0, image.getPixel(180, 150));
        assertEquals(Color.BLUE, image.getPixel(20, 40));

        File pdf = chart.export(new File(folder.getRoot(), "chart.pdf").getPath());
        // ISO-8859-1 maps every byte to one char, so the binary PDF can be searched as text.
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF"));
        // The PDF holds the chart as an image object.
        assertTrue(content.contains("/Subtype/Image"));
    }
}
