/*
 * Extends BMDevice with counters parsed from manufacturer data and scan-response data, shows them
 * in a view group and plots x/y/z burst readings on a line chart. updateWithData fills the fields
 * that updateViewGroup later reads. setupChart prepares three series for the "*bur" command, and
 * updateChart appends each matching text line to them as one point per series.
 */
package com.allebex.pacifi.devices;

import android.annotation.SuppressLint;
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

public class BMBaitsafe extends BMDevice {

	/**
	 * matches() is used with this pattern, so the whole line must look like "x12y-3z400": each
	 * axis is an optional minus then digits, with nothing else around them.
	 */
	private static final Pattern burst_pattern = Pattern.compile("x(-?[0-9]+)y(-?[0-9]+)z(-?[0-9]+)");
	
	/**
	 * These fields keep their last values, or zero, until a packet long enough for updateWithData
	 * arrives.
	 */
	private int timeIntervalLastPestDetected;
	private int moveRateLastPestDetected;
	private int timeIntervalLastHumanDetected;
	private int moveRateLastHumanDetected;
	private int buttonPressCount;
	private int battery;
	private int timeIntervalLogging;
	private int timeIntervalElapsed;
	
	public BMBaitsafe(BluetoothDevice device, byte version) {
		super(device, version);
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
	
	public int getTimeIntervalLastPestDetected() {
		return timeIntervalLastPestDetected;
	}
	
	public int getMoveRateLastPestDetected() {
		return moveRateLastPestDetected;
	}
	
	public int getTimeIntervalLastHumanDetected() {
		return timeIntervalLastHumanDetected;
	}
	
	public int getMoveRateLastHumanDetected() {
		return moveRateLastHumanDetected;
	}
	
	public int getButtonPressCount() {
		return buttonPressCount;
	}
	
	@Override
	public void updateWithData (int rssi, byte[] mData, byte[] sData) {
		// The base class is updated first, even when the length check below then leaves these
		// fields unchanged.
		super.updateWithData(rssi, mData, sData);
		// The lengths 13 and 8 cover the highest indices read, mData[12] and sData[7].
		if (mData == null || mData.length < 13 || sData == null || sData.length < 8) {
			return;
		}
		
		// Stored signed, so raw values above 127 become negative; updateViewGroup shows only 0 to
		// 100.
		battery = mData[4];
		// The first byte of each pair is the high byte: 0x00,0x3C gives 60.
		timeIntervalLogging = convertToUInt16(mData[5],mData[6]);
		timeIntervalElapsed = convertToUInt16(mData[7],mData[8]);
		timeIntervalLastPestDetected = convertToUInt16(mData[9],mData[10]);
		moveRateLastPestDetected = convertToUInt16(mData[11],mData[12]);
		
		timeIntervalLastHumanDetected = convertToUInt16(sData[3],sData[4]);
		moveRateLastHumanDetected = convertToUInt16(sData[5],sData[6]);
		// Signed, like the battery byte.
		buttonPressCount = sData[7];
		
	}
	
	@Override
	public void updateViewGroup (ViewGroup vg) {
		super.updateViewGroup(vg);
		
		TextView tvbatt = (TextView)vg.findViewById(R.id.battery);
		TextView tvTiLo = (TextView)vg.findViewById(R.id.timeIntervalLogging);
		TextView tvTiEl = (TextView)vg.findViewById(R.id.timeIntervalElapsed);
		TextView tvTiLa = (TextView)vg.findViewById(R.id.timeIntervalLastDetectedLabel);
		TextView tvMrLa = (TextView)vg.findViewById(R.id.moveRateLastDetectedLabel);
		TextView tvTiT1 = (TextView)vg.findViewById(R.id.timeIntervalThresholdOne);
		TextView tvMrT1 = (TextView)vg.findViewById(R.id.moveRateThresholdOne);
		TextView tvTiT2 = (TextView)vg.findViewById(R.id.timeIntervalThresholdTwo);
		TextView tvMrT2 = (TextView)vg.findViewById(R.id.moveRateThresholdTwo);
		TextView tvBpCo = (TextView)vg.findViewById(R.id.buttonPressCount);
		
		// Every call makes these sections visible before filling them.
		vg.findViewById(R.id.logging_and_elapsed).setVisibility(View.VISIBLE);
		vg.findViewById(R.id.last_detected_labels).setVisibility(View.VISIBLE);
		vg.findViewById(R.id.threshold_one).setVisibility(View.VISIBLE);
		vg.findViewById(R.id.threshold_two).setVisibility(View.VISIBLE);
	
		int battery = getBatteryLevel();
		// Outside 0 to 100 the battery view is left as it was, not hidden.
		if (battery >= 0 && battery <= 100) {
			tvbatt.setVisibility(View.VISIBLE);
			tvbatt.setText("Battery: " + battery + "%");
		}
		
		tvTiLo.setVisibility(View.VISIBLE);
		tvTiLo.setText("Logging Interval: " + getTimeIntervalLogging() + " s");
		tvTiEl.setVisibility(View.VISIBLE);
		tvTiEl.setText("Interval Count: " + getTimeIntervalElapsed());
		tvTiLa.setVisibility(View.VISIBLE);
		tvTiLa.setText("Last Detect Interval:");
		tvMrLa.setVisibility(View.VISIBLE);
		tvMrLa.setText("Movement Rate:");
		tvTiT1.setVisibility(View.VISIBLE);
		tvTiT1.setText("Pest: " + getTimeIntervalLastPestDetected());
		tvMrT1.setVisibility(View.VISIBLE);
		tvMrT1.setText("Rate Count: " + getMoveRateLastPestDetected());
		
		tvTiT2.setVisibility(View.VISIBLE);
		tvTiT2.setText("Human: " + getTimeIntervalLastHumanDetected());
		tvMrT2.setVisibility(View.VISIBLE);
		tvMrT2.setText("Rate Count: " + getMoveRateLastHumanDetected());
		tvBpCo.setVisibility(View.VISIBLE);
		tvBpCo.setText("Button Press Count: " + getButtonPressCount());
	}
	
	@SuppressLint({ "InlinedApi", "NewApi" })
	@Override 
	public void setupChart (Chart chart, String bts_command) {
		// Only a line chart with the "*bur" command is set up; anything else leaves the chart
		// untouched.
		if (chart instanceof BMLineChart && bts_command.equals("*bur")) {
				final BMLineChart lc = (BMLineChart)chart;
				lc.init("",5);
				lc.setLabels(new String[]{"X","Y","Z"}, new int[]{Color.RED,Color.BLUE,Color.BLACK});
		}
	}

	@Override 
	public void updateChart (Chart chart, String value) {
		if (chart instanceof BMLineChart) {
				final BMLineChart lc = (BMLineChart)chart;
				final Matcher matcher = burst_pattern.matcher(value);
				// Lines that do not match the pattern add nothing to the chart.
				if (matcher.matches()) {
					int[] vs = new int[3];
					for (int i=0; i<vs.length; ++i)
						vs[i] = new Integer(matcher.group(i+1).trim());
					// Each matched line adds one entry per series, three in all. If the count
					// covers all three series, dividing by three gives the next x: 6 entries give
					// x = 2.
					int x = lc.getEntryCount() / 3;
					lc.addEntry("X", new Entry(x, vs[0]));
					lc.addEntry("Y", new Entry(x, vs[1]));
					lc.addEntry("Z", new Entry(x, vs[2]));					
				}
			}
	}
}
