/*
 * Opens a GATT connection to a device by address, starts service discovery once connected, and
 * writes byte commands to the RX characteristic of the UART service named by the two UUIDs.
 * connect must run first. writeRXCharacteristic depends on discovery having finished, since
 * getService only finds services that discovery has reported.
 */
package com.allebex.pacifi;

import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

/**
 * Connects to a device's GATT server by address and writes commands to the RX characteristic of
 * its BLE UART service.
 */
public class UartService extends Service {

    public static final String TAG = "UartService";

    public static final UUID UART_SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID RX_CHAR_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");

    private BluetoothGatt bluetoothGatt;

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // The UART service is only known once the services have been discovered.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.d(TAG, "Connected, discovering services");
                gatt.discoverServices();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound.
        return null;
    }

    public void connect(String address) {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // autoConnect is false, so this asks for a direct connection; state changes come back
        // through gattCallback.
        bluetoothGatt = manager.getAdapter().getRemoteDevice(address).connectGatt(this, false, gattCallback);
    }

    public void writeRXCharacteristic(byte[] value) {
        BluetoothGattCharacteristic rx = bluetoothGatt.getService(UART_SERVICE_UUID).getCharacteristic(RX_CHAR_UUID);
        rx.setValue(value);
        // The value is set on the characteristic first, because writeCharacteristic sends whatever
        // value the characteristic holds.
        bluetoothGatt.writeCharacteristic(rx);
    }
}
