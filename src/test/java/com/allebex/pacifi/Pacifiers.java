package com.allebex.pacifi;

import com.allebex.pacifi.ble.ScanRecordParser;
import com.allebex.pacifi.devices.BMPacifi;
import com.allebex.pacifi.sql.BMDatabase;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

/**
 * Test helpers: fresh singletons for each test's application, and pacifier advertisements.
 */
final class Pacifiers {

    /**
     * The address every helper and test shares, so the settings and readings they store all belong
     * to one device.
     */
    static final String ADDRESS = "00:11:22:33:44:55";

    private Pacifiers() { }

    /**
     * BMDatabase and ScanRecordParser are singletons that would outlive one test's application.
     */
    static void reset() throws Exception {
        for (Class<?> type : new Class<?>[]{BMDatabase.class, ScanRecordParser.class}) {
            Field instance = type.getDeclaredField("sInstance");
            instance.setAccessible(true);
            // Only the database is closed before its field is cleared; the parser's instance is
            // just dropped.
            if (instance.get(null) instanceof BMDatabase) {
                ((BMDatabase) instance.get(null)).close();
            }
            // Clearing the static field keeps one test's instance out of the next test.
            instance.set(null, null);
        }
    }

    /**
     * Flags, then the maker's data: 0xFF 0x33 0x01, the version, battery, mode and six
     * big-endian values.
     */
    static byte[] advertisement(int version, int mode, int current, int highest, int lastHigh) {
        // 10 fixed bytes plus six 2-byte values give 22.
        ByteBuffer record = ByteBuffer.allocate(22);
        // The length 2 covers the flags type and value; 18 covers the 0xFF type and the 17 bytes
        // after it (6 + 12 - 1); 87 is the battery.
        record.put(new byte[]{2, 1, 6, 18, (byte) 0xFF, 0x33, 0x01, (byte) version, 87, (byte) mode});
        // The short casts keep the low 16 bits, so values above 32767 wrap.
        record.putShort((short) current).putShort((short) highest).putShort((short) lastHigh);
        record.putShort((short) 300).putShort((short) 60).putShort((short) 1234);
        return record.array();
    }

    /**
     * Saves one reading of the current temperature, in tenths of °C, for the address.
     */
    static void saveReading(int temperature) {
        BMPacifi pacifi = new BMPacifi(ADDRESS);
        pacifi.updateWithCurrentData(-50, advertisement(0x5a, 2, temperature, 0, 0));
        pacifi.saveTemperature();
    }

    /**
     * Stores the units (1 for °F) and calibration, in tenths of °C, for the address.
     */
    static void storeSettings(int units, int calibration) {
        BMPacifi pacifi = new BMPacifi(ADDRESS);
        pacifi.setUnitsOfMeasure(units);
        pacifi.setCalibration(calibration);
        BMDatabase.getInstance(MyApplication.getContext()).updatePacifiInDatabase(pacifi);
    }
}
