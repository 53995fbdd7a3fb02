/*
 * Builds a BMPacifi from the "device" string in the launching intent and fills a settings form
 * with its baby name, units, mode and calibration offset. Calibration is kept as an int in tenths
 * of °C. getCalibrationForDisplay turns it into the unit on screen and calculateNewValue turns it
 * back, and both read the device's current units. Confirm copies the form into the same BMPacifi,
 * saves it through BMDatabase and finishes. Cancel finishes without writing anything.
 */
package com.allebex.pacifi;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.allebex.pacifi.devices.BMPacifi;
import com.allebex.pacifi.sql.BMDatabase;

public class SettingsActivity extends Activity {

    public static final String TAG = "Settings Activity";

    EditText calibrationEntry;
    EditText passcodeSetting;
    EditText babyNameEdit;
    Button confirm;
    Button cancel;
    ToggleButton unitsOfMeasure;
    ToggleButton mode;
    String newBabyName;
    /**
     * Holds the offset exactly as typed, in the unit on screen; it is set only by the confirm
     * handler.
     */
    Float enteredCalibrationValue;
    int newCalibrationValue;
    int passcodeEntry;
    int calibrationValue;
    TextView calibrationLabel;
    BMPacifi pacifi;


    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Intent settingsIntent = getIntent();
        String device = settingsIntent.getStringExtra("device");
        // The confirm handler saves this whole object, so fields not on the form keep the values
        // it was built with.
        pacifi = new BMPacifi(device);
        Log.d(TAG, "Pacif-i sent through to settings " + pacifi.getAddress());

        // Taking the root passes StyleOverride the whole view tree of the window, not only the
        // label.
        View root = findViewById(R.id.babyNameLabel).getRootView();
        StyleOverride.setDefaultFont(root, this, "Montserrat-Regular.ttf");

        // Declared final so the anonymous confirm listener can read it.
        final EditText babyName = (EditText) findViewById (R.id.babyNameEnter);
        babyName.setText (pacifi.getBabyName());

        unitsOfMeasure = (ToggleButton) findViewById(R.id.unitsToggleButton);
        // Units 0 is shown as °C by the label below and as the unchecked toggle; any other value
        // counts as °F.
        if (pacifi.getUnitsOfMeasure() == 0) {
            unitsOfMeasure.setChecked(false);
        } else unitsOfMeasure.setChecked(true);

        mode = (ToggleButton) findViewById (R.id.modeToggleButton);
        // The mapping is inverted here: desired mode 0 is the checked state, and the confirm
        // handler maps it back the same way.
        if (pacifi.getDesiredMode() == 0) {
            mode.setChecked(true);
        } else
            mode.setChecked(false);




        calibrationValue = pacifi.getCalibration();
        // For example, a stored 15 shows as 1.5 in °C or 2.7 in °F.
        float calibrationValueForDisplay = getCalibrationForDisplay(calibrationValue);
        calibrationEntry = (EditText) findViewById (R.id.calibrationOffsetEnter);
        // String.format uses the default locale, so the text may carry a decimal comma, which the
        // confirm handler turns back into a point.
        calibrationEntry.setText(String.format("%.1f", calibrationValueForDisplay));
        calibrationLabel = (TextView) findViewById(R.id.calibrationLabel);
        if (pacifi.getUnitsOfMeasure() == 0) {
            calibrationLabel.setText ("Enter calibration offset (\u00baC)");
        } else {
            calibrationLabel.setText ("Enter calibration offset (\u00baF)");
        }

        confirm = (Button) findViewById (R.id.confirmButton);
        cancel = (Button) findViewById(R.id.cancelButton);

        getActionBar().setDisplayHomeAsUpEnabled(true);

            ActionBar actionBar = getActionBar();
            actionBar.setDisplayShowCustomEnabled(true);
            // The white title is set through an HTML font tag, and a transparent drawable takes
            // the place of the icon.
            actionBar.setTitle(Html.fromHtml("<font color='#ffffff'>Settings</font>"));
            actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

            ColorDrawable colourDrawable = new ColorDrawable();
            colourDrawable.setColor(Color.parseColor("#1d7cac"));
            actionBar.setBackgroundDrawable(colourDrawable);


        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                if (mode.isChecked()) {
                    // Mirrors onCreate: checked means desired mode 0.
                    pacifi.setDesiredMode(0);
                } else {
                    pacifi.setDesiredMode(1);
                }
                newBabyName = babyName.getText().toString();
                String buffer = calibrationEntry.getText().toString();
                // An empty field or a lone minus sign would make Float.valueOf throw, so both
                // count as zero. A decimal comma, as the locale may show or type it, reads as a
                // point.
                if (buffer.length()==0 || buffer.matches("-")) {
                    buffer = "0";
                }
                enteredCalibrationValue = Float.valueOf(buffer.replace(',', '.'));
                newCalibrationValue = calculateNewValue(enteredCalibrationValue);
                pacifi.setCalibration(newCalibrationValue);
                // Units are saved after calculateNewValue, which reads them, so the typed offset
                // is read in the unit shown on the label.
                if (unitsOfMeasure.isChecked()) {
                    pacifi.setUnitsOfMeasure(1);
                } else pacifi.setUnitsOfMeasure(0);
                pacifi.setBabyName(newBabyName);

                // Saving goes through the shared database instance, with the application context
                // rather than this activity.
                BMDatabase db = BMDatabase.getInstance(MyApplication.getContext());
                db.updatePacifiInDatabase(pacifi);

                finish();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing has been written to pacifi or the database yet, so finishing discards
                // every edit.
                finish();
            }
        });
    }

    /**
     * Turns a typed offset into stored tenths of °C. A Fahrenheit offset is only scaled by 1.8,
     * with no +32, because it is a difference, not a temperature: 2.7 °F gives 2.7/1.8*10 = 15.
     * A Celsius offset is truncated toward zero, so 1.59 °C gives 15; a Fahrenheit one is rounded,
     * so the one-decimal display reads back as the stored value: 0.5 °F gives 3.
     */
    int calculateNewValue (float value) {
        int newValue;
        if (pacifi.getUnitsOfMeasure() == 0) {
            newValue = (int)(value*10);
        } else {
            newValue = (int) Math.round((value/1.8)*10);
        }
        return newValue;
    }

    /**
     * Reverses calculateNewValue. Tenths of °C are divided by 10 for Celsius, or scaled by 1.8
     * with no +32 for Fahrenheit, since an offset is a difference: 15 gives 1.5 °C or 2.7 °F.
     */
    float getCalibrationForDisplay (int value) {
        float convertedValue;
        if (pacifi.getUnitsOfMeasure() == 0) {
            convertedValue = value/10.0f;
        } else {
            convertedValue = (float)(value*1.8/10);
        }
        return convertedValue;

    }

}
