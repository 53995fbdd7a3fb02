package com.allebex.pacifi.devices;

import android.bluetooth.BluetoothDevice;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.Chart;

/**
 * Base of the BLE devices that advertise their values in manufacturer data (mData) and a scan
 * response (sData), show them in a device view and plot command output in a chart. Subclasses
 * override the update, view and chart methods and call the first two through super.
 */
public abstract class BMDevice {

    /**
     * The arguments are not kept here, so subclasses must store what they need.
     */
    public BMDevice(BluetoothDevice device, byte id) {
    }

    public void updateWithData(int rssi, byte[] mData, byte[] sData) {
    }

    public void updateViewGroup(ViewGroup vg) {
    }

    public void setupChart(Chart chart, String command) {
    }

    public void updateChart(Chart chart, String text) {
    }

    /**
     * Unsigned value of two bytes, the first one high: 0x01,0x2C gives 300.
     */
    protected static int convertToUInt16(byte high, byte low) {
        // Masking with 0xFF stops sign extension. Without it, a low byte of 0x80 would read as
        // -128 and set every high bit.
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    /**
     * The byte 0xFF gives 255, not -1.
     */
    protected static int convertToUInt8(byte value) {
        return value & 0xFF;
    }
}
