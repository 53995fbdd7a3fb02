/*
 * Checks the path of a command from ScanRecordParser.sendCommand through a connected UartService
 * to the Bluetooth stack, with Robolectric's Bluetooth shadows in place of a real pacifier: the
 * test connects, offers a UART service with a writable RX characteristic, reports the link as up,
 * then sends a command.
 */
package com.allebex.pacifi;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;

import com.allebex.pacifi.ble.ScanRecordParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class UartServiceTest {

    @Test
    public void commandIsWrittenToTheUartRxCharacteristic() throws Exception {
        Application application = (Application) MyApplication.getContext();
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        UartService service = Robolectric.setupService(UartService.class);

        service.connect(Pacifiers.ADDRESS);
        BluetoothDevice device = application.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(Pacifiers.ADDRESS);
        // connect opened a GATT client on this device, which the shadow records; the command must
        // go through it.
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService uart = new BluetoothGattService(UartService.UART_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        uart.addCharacteristic(new BluetoothGattCharacteristic(UartService.RX_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // The service is added before the connection change, so it is present if discovery runs
        // once the link is up.
        shadowOf(gatt).addDiscoverableService(uart);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        ScanRecordParser.sendCommand(service, "*bur");

        // The command reaches the RX characteristic as its plain UTF-8 bytes, with nothing added.
        assertArrayEquals("*bur".getBytes(StandardCharsets.UTF_8), shadowOf(gatt).getLatestWrittenBytes());
    }
}
