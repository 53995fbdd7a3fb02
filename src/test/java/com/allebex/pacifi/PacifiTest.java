/*
 * Unit tests of BMPacifi under Robolectric. They cover parsing of advertisements built by the
 * Pacifiers helper, rejection of foreign or malformed ones, saving, listing and deleting readings,
 * and the Fahrenheit average. Each test clears stored state first.
 */
package com.allebex.pacifi;

import static com.allebex.pacifi.Pacifiers.ADDRESS;
import static com.allebex.pacifi.Pacifiers.advertisement;
import static org.junit.Assert.assertEquals;

import com.allebex.pacifi.devices.BMPacifi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PacifiTest {

    @Before
    public void setUp() throws Exception {
        Pacifiers.reset();
    }

    @Test
    public void advertisementIsParsedWithStoredCalibration() {
        // Celsius with a calibration of 5 tenths, which the assertions below add to each raw
        // temperature: 365 becomes 370, 372 becomes 377 and -100 becomes -95.
        Pacifiers.storeSettings(0, 5);
        BMPacifi pacifi = new BMPacifi(ADDRESS);

        pacifi.updateWithCurrentData(-60, advertisement(0x5a, 2, 365, 372, -100));

        assertEquals(-60, pacifi.getRSSI());
        assertEquals(87, pacifi.getBattery());
        assertEquals(2, pacifi.getMode());
        assertEquals(370.0, pacifi.getCurrentTemperature(), 0);
        // The display value is the calibrated reading divided by ten, 370 to 37.0.
        assertEquals(37.0f, pacifi.getCurrentTemperatureForDisplay(), 0.001f);
        assertEquals(377.0, pacifi.getHighestTemperature(), 0);
        assertEquals(-95.0, pacifi.getLastHighTemperature(), 0);
        assertEquals(300.0, pacifi.getMeasurementPeriod(), 0);
        assertEquals(60.0, pacifi.getSleepInterval(), 0);
        assertEquals(1234.0, pacifi.getPasscodeInDevice(), 0);
    }

    @Test
    public void otherMakerOtherVersionAndShortRecordsChangeNothing() {
        BMPacifi pacifi = new BMPacifi(ADDRESS);
        byte[] otherMaker = advertisement(0x5a, 2, 365, 0, 0);
        otherMaker[5] = 0x34;
        // Cut to 21 bytes so the record is too short to parse.
        byte[] tooShort = Arrays.copyOf(advertisement(0x5a, 2, 365, 0, 0), 21);

        for (byte[] record : new byte[][]{otherMaker, advertisement(0x5b, 2, 365, 0, 0), tooShort}) {
            pacifi.updateWithCurrentData(-60, record);
            // A rejected record leaves the fresh object's defaults, 0 RSSI and 0.0 temperature, so
            // nothing was taken from it.
            assertEquals(0, pacifi.getRSSI());
            assertEquals(0.0, pacifi.getCurrentTemperature(), 0);
        }
    }

    @Test
    public void readingsAreSavedReadNewestFirstAndDeleted() {
        Pacifiers.saveReading(350);
        Pacifiers.saveReading(372);
        BMPacifi pacifi = new BMPacifi(ADDRESS);

        // recordData and sizeOfArray are only refreshed by getSavedRecords, so it is called again
        // after the delete.
        pacifi.getSavedRecords();
        assertEquals(2, pacifi.sizeOfArray);
        assertEquals(372, pacifi.recordData.get(0).getRecordTemperature());
        // (350 + 372) / 2 = 361 tenths, an average of 36.1.
        assertEquals(36.1f, pacifi.getAverage_values(), 0.001f);

        // Records are deleted by their record number, not by their list position.
        pacifi.deleteRecord(pacifi.recordData.get(0).getRecordNumber());
        pacifi.getSavedRecords();
        assertEquals(1, pacifi.sizeOfArray);
        assertEquals(350, pacifi.recordData.get(0).getRecordTemperature());
    }

    @Test
    public void modeChoosesTheSavedValueAndItsIndicatorBand() {
        BMPacifi pacifi = new BMPacifi(ADDRESS);
        // Mode 2 saves the current value, mode 1 the highest and mode 0 the last high one.
        int[][] readings = {{2, 340, 0, 0}, {1, 0, 345, 0}, {0, 0, 0, 355}, {2, 375, 0, 0}, {2, 380, 0, 0}};
        for (int[] reading : readings) {
            pacifi.updateWithCurrentData(-50, advertisement(0x5a, reading[0], reading[1], reading[2], reading[3]));
            pacifi.saveTemperature();
        }

        pacifi.getSavedRecords();
        // Expected pairs of temperature and indicator, newest first, which is the reverse of the
        // order saved above.
        int[][] expected = {{380, 4}, {375, 3}, {355, 0}, {345, 2}, {340, 1}};
        for (int index = 0; index < expected.length; index++) {
            assertEquals(expected[index][0], pacifi.recordData.get(index).getRecordTemperature());
            assertEquals(expected[index][1], pacifi.recordData.get(index).getRecordIndicator());
        }
    }

    @Test
    public void averageFollowsFahrenheitUnits() {
        Pacifiers.saveReading(370);
        Pacifiers.storeSettings(1, 0);
        BMPacifi pacifi = new BMPacifi(ADDRESS);

        pacifi.getSavedRecords();

        // A single 370 reading is 37.0 Celsius, which is 37.0 × 9 / 5 + 32 = 98.6 Fahrenheit.
        assertEquals(98.6f, pacifi.getAverage_values(), 0.001f);
    }
}
