/*
 * Drives MainActivity through a whole pass with Bluetooth permissions granted and the adapter
 * enabled. It presses start and feeds the captured scan callback two advertisements. It then
 * checks the shown values, the stored reading and the intent for the history screen.
 */
package com.allebex.pacifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.widget.TextView;

import com.allebex.pacifi.sql.BMDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Pacifiers.reset();
    }

    @Test
    public void startFindsThePacifierStoresAReadingAndOpensItsHistory() {
        Application application = (Application) MyApplication.getContext();
        // With both permissions already granted, startScan skips the request and registers the
        // callback at once.
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = application.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.start_button).performClick();
        BluetoothAdapter.LeScanCallback scan = shadowOf(adapter).getSingleLeScanCallback();
        byte[] otherMaker = Pacifiers.advertisement(0x5a, 2, 365, 0, 0);
        // This one byte change is expected to make the record count as another maker's. It is sent
        // first from another address, so had it been accepted, that address and -40 dBm would be
        // showing instead.
        otherMaker[5] = 0x34;
        scan.onLeScan(adapter.getRemoteDevice("66:77:88:99:AA:BB"), -40, otherMaker);
        scan.onLeScan(adapter.getRemoteDevice(Pacifiers.ADDRESS), -55, Pacifiers.advertisement(0x5a, 2, 365, 0, 0));

        assertEquals("Baby Name", ((TextView) activity.findViewById(R.id.babyName)).getText().toString());
        assertEquals(Pacifiers.ADDRESS, ((TextView) activity.findViewById(R.id.UUID_value)).getText().toString());
        assertEquals("-55 dBm", ((TextView) activity.findViewById(R.id.Signal)).getText().toString());
        // 365 tenths is displayed as 36.5º.
        assertEquals("36.5º", ((TextView) activity.findViewById(R.id.small_current_temperature_value)).getText().toString());

        activity.findViewById(R.id.store_button).performClick();
        // The store button writes one row for the followed pacifier.
        assertEquals(1, BMDatabase.getInstance(application).getDataCount());

        shadowOf(activity).clickMenuItem(R.id.history);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), next.getComponent().getClassName());
        // The history screen is started with the pacifier's address under "device".
        assertEquals(Pacifiers.ADDRESS, next.getStringExtra("device"));
    }
}
