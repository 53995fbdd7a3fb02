/*
 * Decodes a movement-logging beacon's advertising and scan response bytes into interval,
 * movement-rate, button and sensitivity values, shows them in a device row, and plots
 * accelerometer burst samples. updateViewGroup reads only the fields that updateWithData last
 * stored, so the row shows fresh values only after a decode. Chart work is split in two:
 * setupChart prepares a three-series line chart for the "*bur" command, and updateChart parses
 * each text line of the form x…y…z… into one point per axis.
 */
package com.allebex.pacifi.devices;

import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allebex.pacifi.R;
import com.allebex.pacifi.views.graphs.BMLineChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each override calls the BMDevice version first, so this class only adds the movement-logger
 * fields and views on top of the shared device handling.
 */
public class BMMovelogger extends BMDevice {

    /**
     * Each field below keeps the last value decoded by updateWithData and stays 0 until a packet
     * long enough to pass the length check arrives.
     */
    private int timeIntervalLogging;
    private int timeIntervalElapsed;
    private int timeIntervalThresholdOne;
    private int timeIntervalThresholdTwo;
    private int moveRateThresholdOne;
    private int moveRateThresholdTwo;
    private int battery;
    private int sensitivityThresholdOne;
    private int sensitivityThresholdTwo;
    private int buttonPressCount;
    private int movementInterval;
    public BMMovelogger(BluetoothDevice device, byte id) {
        super(device, id);
    }

    public int getBatteryLevel() {
        return battery;
    }

    public int getTimeIntervalLogging() {
        return timeIntervalLogging;
    }

    public int getTimeIntervalElapsed() {
        return timeIntervalElapsed;
    }

    public int getTimeIntervalThresholdOne() {
        return timeIntervalThresholdOne;
    }

    public int getMoveRateThresholdOne() {
        return moveRateThresholdOne;
    }

    public int getTimeIntervalThresholdTwo() {
        return timeIntervalThresholdTwo;
    }

    public int getMoveRateThresholdTwo() {
        return moveRateThresholdTwo;
    }

    public int getButtonPressCount() {
        return buttonPressCount;
    }

    public int getMovementInterval() {
        return movementInterval;
    }

    public int getSensitivityThresholdOne() {
        return sensitivityThresholdOne;
    }

    public int getSensitivityThresholdTwo() {
        return sensitivityThresholdTwo;
    }

    @Override
    public void updateWithData(int rssi, byte[] mData, byte[] sData) {
        super.updateWithData(rssi, mData, sData);
        // The minimum lengths 13 and 12 are one past the highest indices read below (mData[12] and
        // sData[11]), so shorter packets leave the previous values unchanged.
        if (mData == null || mData.length < 13 || sData == null || sData.length < 12) {
            return;
        }
        // The raw byte is stored as a signed value, so it can be negative; updateViewGroup only
        // shows it when it lies in 0..100.
        this.battery = mData[4];
        // Manufacturer data fields start at index 5 and run as big-endian byte pairs through index
        // 12.
        this.timeIntervalLogging = convertToUInt16(mData[5], mData[6]);
        this.timeIntervalElapsed = convertToUInt16(mData[7], mData[8]);
        this.timeIntervalThresholdOne = convertToUInt16(mData[9], mData[10]);
        this.moveRateThresholdOne = convertToUInt16(mData[11], mData[12]);
        // Scan response fields start at index 3; the order here must match the layout the device
        // sends.
        this.timeIntervalThresholdTwo = convertToUInt16(sData[3], sData[4]);
        this.moveRateThresholdTwo = convertToUInt16(sData[5], sData[6]);
        // Button count and both sensitivity thresholds take one byte each, so the scan response
        // offsets step by one for them instead of two.
        this.buttonPressCount = convertToUInt8(sData[7]);
        this.movementInterval = convertToUInt16(sData[8], sData[9]);
        this.sensitivityThresholdOne = convertToUInt8(sData[10]);
        this.sensitivityThresholdTwo = convertToUInt8(sData[11]);
    }

    @Override
    public void updateViewGroup(ViewGroup vg) {
        super.updateViewGroup(vg);
        // Every view is looked up by id inside vg, so the layout passed in must contain all of
        // these ids; a missing one returns null and the later setVisibility call throws a
        // NullPointerException.
        TextView tvbatt = (TextView) vg.findViewById(R.id.battery);
        TextView tvTiLo = (TextView) vg.findViewById(R.id.timeIntervalLogging);
        TextView tvTiEl = (TextView) vg.findViewById(R.id.timeIntervalElapsed);
        TextView tvTiLa = (TextView) vg.findViewById(R.id.timeIntervalLastDetectedLabel);
        TextView tvMrLa = (TextView) vg.findViewById(R.id.moveRateLastDetectedLabel);
        TextView tvTiT1 = (TextView) vg.findViewById(R.id.timeIntervalThresholdOne);
        TextView tvMrT1 = (TextView) vg.findViewById(R.id.moveRateThresholdOne);
        TextView tvTiT2 = (TextView) vg.findViewById(R.id.timeIntervalThresholdTwo);
        TextView tvMrT2 = (TextView) vg.findViewById(R.id.moveRateThresholdTwo);
        TextView tvBpCo = (TextView) vg.findViewById(R.id.buttonPressCount);
        TextView tvMvIn = (TextView) vg.findViewById(R.id.movementInterval);
        TextView tvStLa = (TextView) vg.findViewById(R.id.sensitivityLevelLabel);
        TextView tvStT1 = (TextView) vg.findViewById(R.id.sensitivityThresholdOne);
        TextView tvStT2 = (TextView) vg.findViewById(R.id.sensitivityThresholdTwo);

        // The five container views are switched on explicitly, so they show for this device
        // whatever visibility the layout or an earlier use of the row left on them.
        vg.findViewById(R.id.logging_and_elapsed).setVisibility(View.VISIBLE);
        vg.findViewById(R.id.last_detected_labels).setVisibility(View.VISIBLE);
        vg.findViewById(R.id.threshold_one).setVisibility(View.VISIBLE);
        vg.findViewById(R.id.threshold_two).setVisibility(View.VISIBLE);
        vg.findViewById(R.id.sensitivity_level).setVisibility(View.VISIBLE);

        // Battery Level
        int battery = getBatteryLevel();
        // Values outside 0..100 leave the battery view with whatever visibility and text it
        // already had.
        if (battery >= 0 && battery <= 100) {
            tvbatt.setVisibility(View.VISIBLE);
            tvbatt.setText("Battery: " + battery + "%");
        }

        // Only the logging and movement intervals get a unit suffix (seconds); the other values
        // are shown as plain numbers.
        tvTiLo.setVisibility(View.VISIBLE);
        tvTiLo.setText("Logging Interval: " + getTimeIntervalLogging() + " s");
        tvTiEl.setVisibility(View.VISIBLE);
        tvTiEl.setText("Interval Count: " + getTimeIntervalElapsed());
        tvTiLa.setVisibility(View.VISIBLE);
        tvTiLa.setText("Last Detect Interval:");
        tvMrLa.setVisibility(View.VISIBLE);
        tvMrLa.setText("Movement Rate:");
        tvTiT1.setVisibility(View.VISIBLE);
        tvTiT1.setText("Threshold One: " + getTimeIntervalThresholdOne());
        tvMrT1.setVisibility(View.VISIBLE);
        tvMrT1.setText("Rate Count: " + getMoveRateThresholdOne());
        tvTiT2.setVisibility(View.VISIBLE);
        tvTiT2.setText("Threshold Two: " + getTimeIntervalThresholdTwo());
        tvMrT2.setVisibility(View.VISIBLE);
        tvMrT2.setText("Rate Count: " + getMoveRateThresholdTwo());
        tvBpCo.setVisibility(View.VISIBLE);
        tvBpCo.setText("Button Press Count: " + getButtonPressCount());
        tvMvIn.setVisibility(View.VISIBLE);
        tvMvIn.setText("Movement Interval: " + getMovementInterval() + " s");
        tvStLa.setVisibility(View.VISIBLE);
        tvStLa.setText("Sensitivity Level:");
        tvStT1.setVisibility(View.VISIBLE);
        tvStT1.setText("Threshold One: " + getSensitivityThresholdOne());
        tvStT2.setVisibility(View.VISIBLE);
        tvStT2.setText("Threshold Two: " + getSensitivityThresholdTwo());
    }

    /**
     * The whole text must match, e.g. "x12y-3z40" gives groups 12, -3 and 40; extra spaces or
     * trailing characters make matches() fail and the line is ignored.
     */
    private static final Pattern burst_pattern = Pattern.compile("x(-?[0-9]+)y(-?[0-9]+)z(-?[0-9]+)");

    @Override
    public void setupChart(Chart chart, String command) {
        // Only the "*bur" command on a BMLineChart sets up the chart; anything else leaves it
        // untouched. The series names X, Y and Z set here must be the same strings updateChart
        // passes to addEntry.
        if (chart instanceof BMLineChart && command.equals("*bur")) {
            BMLineChart lineChart = (BMLineChart) chart;
            lineChart.init("", 5);
            lineChart.setLabels(new String[]{"X", "Y", "Z"}, new int[]{Color.RED, Color.BLUE, Color.BLACK});
        }
    }

    @Override
    public void updateChart(Chart chart, String text) {
        // Text that does not match burst_pattern is dropped without error, so other lines in the
        // same stream add no points.
        if (chart instanceof BMLineChart) {
            BMLineChart lineChart = (BMLineChart) chart;
            Matcher matcher = burst_pattern.matcher(text);
            if (matcher.matches()) {
                int[] value = new int[3];
                for (int i = 0; i < value.length; i++) {
                    // Each group holds only an optional minus sign and digits, so parsing can fail
                    // only on a number outside the int range, which throws NumberFormatException.
                    value[i] = new Integer(matcher.group(i + 1).trim());
                }
                // Each matched line adds one entry to each of the three series, so dividing the
                // chart's entry count by 3 gives the sample number used as x; e.g. 12 entries
                // after 4 samples put the next point at x = 4.
                int index = lineChart.getEntryCount() / 3;
                lineChart.addEntry("X", new Entry(index, value[0]));
                lineChart.addEntry("Y", new Entry(index, value[1]));
                lineChart.addEntry("Z", new Entry(index, value[2]));
            }
        }
    }
}
