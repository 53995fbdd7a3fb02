/*
 * Scans for BLE advertisements and follows the first one whose version byte matches
 * PACIFI_VERSION. The screen's text views are refreshed from that pacifier on each of its
 * advertisements and on resume. Scan callbacks are moved to the UI thread before onAdvertisement
 * runs, so the pacifi field and the views are only changed there. The store button and the History
 * and Settings items do nothing until pacifi is set, and both screens get its address under the
 * "device" extra.
 */
package com.allebex.pacifi;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.allebex.pacifi.ble.ScanRecordParser;
import com.allebex.pacifi.devices.BMPacifi;

/**
 * The launcher: scans for pacifiers, shows the first one found and stores its readings, and opens
 * its History and Settings screens.
 */
public class MainActivity extends Activity {

    // Version byte of a pacifier's advertisement; ScanRecordParser only parses this version.
    private static final int PACIFI_VERSION = 0x5a;

    /**
     * Both are runtime permissions; startScan asks for the pair whenever either one is missing.
     */
    private static final String[] BLUETOOTH_PERMISSIONS = {
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};

    /**
     * Null until the first advertisement with the right version arrives; after that it never
     * changes for the life of the activity.
     */
    BMPacifi pacifi;

    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
            // runOnUiThread runs onAdvertisement on the UI thread, where pacifi is also read by
            // the click handlers and the text views are set.
            runOnUiThread(new Runnable() {
                public void run() {
                    onAdvertisement(device.getAddress(), rssi, scanRecord);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        findViewById(R.id.start_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startScan();
            }
        });
        findViewById(R.id.store_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (pacifi != null) {
                    pacifi.saveTemperature();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings may have changed the name or the units.
        if (pacifi != null) {
            pacifi.updateWithSavedData();
            showPacifi();
        }
    }

    private void startScan() {
        for (String permission : BLUETOOTH_PERMISSIONS) {
            // One missing permission is enough to request both and stop; the scan is started again
            // from onRequestPermissionsResult once they are granted.
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(BLUETOOTH_PERMISSIONS, 1);
                return;
            }
        }
        BluetoothManager manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        manager.getAdapter().startLeScan(scanCallback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Scans once every permission that was asked for is granted.
        boolean granted = grantResults.length > 0;
        // An empty result array, as when the request is interrupted, leaves granted false, so no
        // scan starts; a single denial also keeps it false.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            startScan();
        }
    }

    void onAdvertisement(String address, int rssi, byte[] scanRecord) {
        // Advertisements without this version byte are dropped before any state changes.
        if (ScanRecordParser.getInstance(this).getVersionNumber(scanRecord) != PACIFI_VERSION) {
            return;
        }
        // The first pacifier found is the one this screen follows.
        if (pacifi == null) {
            pacifi = new BMPacifi(address);
        }
        // Later devices with the same version but another address pass the check above and are
        // ignored here.
        if (pacifi.getAddress().equals(address)) {
            pacifi.updateWithCurrentData(rssi, scanRecord);
            showPacifi();
        }
    }

    /**
     * The temperature is shown with one decimal, so 36.5 becomes "36.5º"; the signal is the raw
     * RSSI with a dBm suffix, such as "-55 dBm".
     */
    private void showPacifi() {
        ((TextView) findViewById(R.id.babyName)).setText(pacifi.getBabyName());
        ((TextView) findViewById(R.id.UUID_value)).setText(pacifi.getAddress());
        ((TextView) findViewById(R.id.Signal)).setText(pacifi.getRSSI() + " dBm");
        ((TextView) findViewById(R.id.small_current_temperature_value)).setText(
                String.format("%.1fº", pacifi.getCurrentTemperatureForDisplay()));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Returns true for both items even when no pacifier is known, so the item is consumed and no
     * screen opens.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        Class<?> screen;
        switch (item.getItemId()) {
            case R.id.history:
                screen = HistoryActivity.class;
                break;
            case R.id.settings:
                screen = SettingsActivity.class;
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Both screens need a pacifier's address.
        if (pacifi != null) {
            startActivity(new Intent(this, screen).putExtra("device", pacifi.getAddress()));
        }
        return true;
    }
}
