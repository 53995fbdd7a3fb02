/*
 * Robolectric tests of SettingsActivity for one pacifier address: each test stores starting
 * settings through Pacifiers, opens the activity for that address, edits its views and presses
 * confirm or cancel, then reads the result back through a new BMPacifi. The calibration is kept in
 * tenths of °C but shown in degrees of the chosen unit, so the tests pin the conversion both ways
 * and the handling of empty and locale-formatted input.
 */
package com.allebex.pacifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.allebex.pacifi.devices.BMPacifi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() throws Exception {
        // Drops the database and parser singletons so each test's application starts with its own.
        Pacifiers.reset();
    }

    private SettingsActivity open() {
        Intent intent = new Intent(MyApplication.getContext(), SettingsActivity.class).putExtra("device", Pacifiers.ADDRESS);
        // setup() takes the activity through create, start and resume, so its views already hold
        // the stored settings.
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /**
     * Types the offset and confirms, then reads the calibration from a fresh BMPacifi, so the
     * result is what confirm saved.
     */
    private static int savedCalibration(SettingsActivity activity, String entered) {
        ((EditText) activity.findViewById(R.id.calibrationOffsetEnter)).setText(entered);
        activity.findViewById(R.id.confirmButton).performClick();
        return new BMPacifi(Pacifiers.ADDRESS).getCalibration();
    }

    @Test
    public void confirmSavesNameUnitsModeAndCalibration() {
        Pacifiers.storeSettings(0, 15);
        SettingsActivity activity = open();
        EditText name = activity.findViewById(R.id.babyNameEnter);
        ToggleButton mode = activity.findViewById(R.id.modeToggleButton);

        assertEquals("Baby Name", name.getText().toString());
        assertFalse(((ToggleButton) activity.findViewById(R.id.unitsToggleButton)).isChecked());
        // With no mode stored, the mode toggle starts checked; unchecking it below saves desired
        // mode 1.
        assertTrue(mode.isChecked());
        // The stored 15 tenths of °C appear as 1.5, and the label names °C because units 0 is
        // stored.
        assertEquals("1.5", ((EditText) activity.findViewById(R.id.calibrationOffsetEnter)).getText().toString());
        assertEquals("Enter calibration offset (ºC)", ((TextView) activity.findViewById(R.id.calibrationLabel)).getText().toString());

        name.setText("Ada");
        mode.setChecked(false);
        // -0.5 °C entered is saved as -5 tenths.
        assertEquals(-5, savedCalibration(activity, "-0.5"));

        assertTrue(activity.isFinishing());
        BMPacifi saved = new BMPacifi(Pacifiers.ADDRESS);
        assertEquals("Ada", saved.getBabyName());
        assertEquals(0, saved.getUnitsOfMeasure());
        assertEquals(1, saved.getDesiredMode());
    }

    @Test
    public void cancelChangesNothing() {
        SettingsActivity activity = open();
        ((EditText) activity.findViewById(R.id.babyNameEnter)).setText("Ada");

        activity.findViewById(R.id.cancelButton).performClick();

        assertTrue(activity.isFinishing());
        // Nothing was stored before, so the default name remains and the typed Ada was dropped.
        assertEquals("Baby Name", new BMPacifi(Pacifiers.ADDRESS).getBabyName());
    }

    @Test
    public void emptyOrLoneMinusCalibrationCountsAsZero() {
        for (String entered : new String[]{"", "-"}) {
            // Stored again each round so a 0 saved by the previous round cannot make the check
            // pass.
            Pacifiers.storeSettings(0, 15);
            assertEquals(0, savedCalibration(open(), entered));
        }
    }

    @Test
    public void fahrenheitOffsetIsShownAndSavedInTenthsOfCelsius() {
        Pacifiers.storeSettings(1, 15);
        SettingsActivity activity = open();

        assertTrue(((ToggleButton) activity.findViewById(R.id.unitsToggleButton)).isChecked());
        // With °F chosen, 1.5 °C is shown as 1.5 × 9/5 = 2.7; entering 5.4 °F goes back as 5.4 ×
        // 5/9 = 3.0 °C, saved as 30.
        assertEquals("2.7", ((EditText) activity.findViewById(R.id.calibrationOffsetEnter)).getText().toString());
        assertEquals(30, savedCalibration(activity, "5.4"));
        assertEquals(1, new BMPacifi(Pacifiers.ADDRESS).getUnitsOfMeasure());
    }

    @Test
    public void confirmingTheShownOffsetKeepsIt() {
        // 0.3 °C is 0.54 °F; confirming without an edit must still save exactly 3.
        Pacifiers.storeSettings(1, 3);
        SettingsActivity activity = open();
        activity.findViewById(R.id.confirmButton).performClick();
        assertEquals(3, new BMPacifi(Pacifiers.ADDRESS).getCalibration());

        Pacifiers.storeSettings(1, 15);
        activity = open();
        ((ToggleButton) activity.findViewById(R.id.unitsToggleButton)).setChecked(false);
        activity.findViewById(R.id.confirmButton).performClick();
        assertEquals(15, new BMPacifi(Pacifiers.ADDRESS).getCalibration());
        assertEquals(0, new BMPacifi(Pacifiers.ADDRESS).getUnitsOfMeasure());

        Locale locale = Locale.getDefault();
        // German uses a comma as decimal separator, so the offset shows as 1,5 and confirm must
        // parse it back to 15; units are °C from the step above.
        Locale.setDefault(Locale.GERMANY);
        try {
            activity = open();
            assertEquals("1,5", ((EditText) activity.findViewById(R.id.calibrationOffsetEnter)).getText().toString());
            activity.findViewById(R.id.confirmButton).performClick();
            assertEquals(15, new BMPacifi(Pacifiers.ADDRESS).getCalibration());
        } finally {
            // Restored so the changed default locale does not reach later tests.
            Locale.setDefault(locale);
        }
    }
}
