/*
 * Holds the state of one Pacifi beacon, keyed by its address, and links it to the app's database
 * and scan parser. Construction makes sure a database row exists for the address and then loads
 * saved data into this object. Later scan bytes are passed, together with this object, to
 * ScanRecordParser.processData. Temperatures are kept in tenths of a degree with the calibration
 * offset added, and each temperature setter also refreshes a float copy in the units selected at
 * that moment. Saved readings are loaded into recordData, reversed, and averaged from
 * accumulated_values.
 */
package com.allebex.pacifi.devices;

import com.allebex.pacifi.Log;
import com.allebex.pacifi.MyApplication;
import com.allebex.pacifi.ble.ScanRecordParser;
import com.allebex.pacifi.sql.BMDatabase;

import java.util.ArrayList;
import java.util.Collections;

/**
 * BMPacifi class is the object that stores data from Pacifi beacons
 */
public class BMPacifi {
    
    /**
     * Shared parser instance fetched once in the constructor; updateWithCurrentData delegates all
     * scan decoding to it.
     */
    ScanRecordParser parser;
    /**
     * The list is created at the end of the constructor, after updateWithSavedData has run, so
     * nothing called during construction may touch it.
     */
    public ArrayList<recordData> recordData;
    public static final String TAG = "BMPacifiObject";

    /**
     * Count from the last getSavedRecords call; deleteRecord does not change it.
     */
    public int sizeOfArray;

    // Store desired mode
    private int desiredMode;
    // Store accumulated and average temperatures
    private float average_values;
    /**
     * Running sum of record temperatures, added to through addAccumulatedValues and reset to 0 at
     * the start of each getSavedRecords.
     */
    private float accumulated_values;
    // Store address, baby name, RSSI, mode, battery level, current temperature, unitsOfMeasure, MP, SI, Passcode
    private String babyName;
    private String address;
    private int RSSI;
    private int mode;
    private int battery;
    private int unitsOfMeasure;
    /**
     * Offset added to every raw temperature passed to the three temperature setters; set it before
     * calling them, because values already stored are not adjusted when it changes.
     */
    private int calibration;
    /**
     * The ForDisplay fields are computed only inside the setters, so changing unitsOfMeasure later
     * does not convert them until each temperature is set again.
     */
    private float highestTemperatureForDisplay;
    private float currTemperatureForDisplay;
    private float lastHighestTemperatureForDisplay;
    private double currTemperature;
    private double highestTemperature;
    private double lastHighTemperature;
    private double measurementPeriod;
    private double sleepInterval;
    private double passcodeInDevice;
    private int savedPasscode;
    // Store ID number
    private byte id;

    /**
     * The row is created before updateWithSavedData runs, so the load that follows has an entry
     * for this address to read.
     */
    public BMPacifi(String UUIDaddress) {
        parser  = ScanRecordParser.getInstance(MyApplication.getContext());
        this.address = UUIDaddress;
        BMDatabase db = BMDatabase.getInstance(MyApplication.getContext());
        boolean exists = db.doesPacifiExist(address);
        if (!exists) {
            // If the Pacifi doesn't exist in the database, create an entry
            db.createNewPacifiInDatabase(address);
        }
        updateWithSavedData();
        Log.d(TAG,"New Pacifier Created");
        recordData =new ArrayList<>();
    }

    public void setRSSI(int rssi) {
        this.RSSI = rssi;
    }

    /**
     * Mode 1 keeps a running maximum: a current reading above the stored highest replaces it. Any
     * other mode clears the highest to 0, so re-entering mode 1 restarts the maximum from the
     * current reading at that time. The display copy is refreshed in both cases.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (mode == 1) {
            // If the temperature value is higher than the last, replace current max
            if (currTemperature > highestTemperature) {
                highestTemperature = currTemperature;
            }
        }
        if (mode != 1) {
            highestTemperature = 0;
        }
        setHighestTemperatureForDisplay(highestTemperature);
    }

    public void setDesiredMode(int mode) {
        this.desiredMode = mode;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setCurrentTemperature(int temperature) {
        // Raw reading plus calibration, both in tenths; e.g. raw 365 with calibration 5 stores
        // 370, displayed in Celsius as 37.0.
        this.currTemperature = this.calibration + temperature;
        setCurrTemperatureForDisplay(currTemperature);
    }

    public void setHighestTemperature(int temperature) {
        this.highestTemperature = this.calibration + temperature;
        setHighestTemperatureForDisplay(highestTemperature);
    }

    public void setLastHighTemperature(int temperature) {
        this.lastHighTemperature = this.calibration + temperature;
        setLastHighestTemperatureForDisplay(lastHighTemperature);
    }

    public void setBabyName(String name) {
        this.babyName = name;
    }

    public void setMeasurementPeriod(int measurement) {
        this.measurementPeriod = measurement;
    }

    public void setSleepInterval(int measurement) {
        this.sleepInterval = measurement;
    }

    public void setCalibration(int value) {
        this.calibration = value;
    }

    public void setSavedPasscode(int value) {
        this.savedPasscode = value;
    }

    public void setPasscodeInDevice(int value) {
        this.passcodeInDevice = value;
    }

    public void setUnitsOfMeasure(int value) {
        // 0: Celsius     1: Fahrenheit
        this.unitsOfMeasure = value;
    }

    /**
     * Works in tenths of a degree: Fahrenheit is value*1.8 + 320 divided by 10, so 370 becomes
     * (666 + 320) / 10 = 98.6; Celsius only divides by 10, so 370 becomes 37.0.
     */
    private void setHighestTemperatureForDisplay(double value) {
        if (getUnitsOfMeasure() == 1) {
            // Convert the temperature to Fahrenheit
            this.highestTemperatureForDisplay = (float) (value * 1.8 + 320) / 10;
        }
        else {
            // Convert the temperature to Celsius
            this.highestTemperatureForDisplay = (float) value / 10;
        }
    }

    /**
     * Uses the same conversion as setHighestTemperatureForDisplay, here for the current reading.
     */
    private void setCurrTemperatureForDisplay(double value) {
        if (getUnitsOfMeasure() == 1) {
            // Convert the temperature to Fahrenheit
            this.currTemperatureForDisplay = (float) (value * 1.8 + 320) / 10;
        }
        else {
            // Convert the temperature to Celsius
            this.currTemperatureForDisplay = (float) value / 10;
        }
    }

    /**
     * Uses the same conversion again, here for the last high reading.
     */
    private void setLastHighestTemperatureForDisplay(double value) {
        if (getUnitsOfMeasure() == 1) {
            // Convert the temperature to Fahrenheit
            this.lastHighestTemperatureForDisplay = (float) (value * 1.8 + 320) / 10;
        }
        else {
            // Convert the temperature to Celsius
            this.lastHighestTemperatureForDisplay = (float) value / 10;
        }
    }

    /**
     * Averages in tenths before converting, e.g. a sum of 1110 over 3 records gives 370, shown as
     * 37.0 in Celsius or 98.6 in Fahrenheit; the count must be non-zero.
     */
    private void setAverageValues(float accumulated_values, float numberOfRecords) {
        float valueBeforeConversion = accumulated_values/numberOfRecords;
        if (getUnitsOfMeasure() == 1) {
            // Convert the temperature to Fahrenheit
            this.average_values = (float) (valueBeforeConversion * 1.8 + 320) / 10;
        }
        else {
            // Convert the temperature to Celsius
            this.average_values = valueBeforeConversion / 10;
        }
    }

    /**
     *  Public helper functions to get values from object
     */

    public String getBabyName() {return babyName;}

    public String getAddress() {
        return address;
    }

    public int getRSSI() {
        return RSSI;
    }

    public int getBattery() {
        return battery;
    }

    public double getCurrentTemperature() {
        return currTemperature;
    }

    public double getHighestTemperature() {
        return highestTemperature;
    }

    public double getLastHighTemperature() {return lastHighTemperature;}

    public double getMeasurementPeriod() {return measurementPeriod;}

    public double getSleepInterval() {return sleepInterval;}

    public double getPasscodeInDevice() {return passcodeInDevice;}

    public int getPasscodeInDB() {return savedPasscode;}

    public int getUnitsOfMeasure() {return unitsOfMeasure;}

    public int getCalibration() {return calibration;}

    public int getMode(){return mode;}

    public int getDesiredMode(){return desiredMode;}

    public float getCurrentTemperatureForDisplay(){return currTemperatureForDisplay;}

    public float getHighestTemperatureForDisplay(){return highestTemperatureForDisplay;}

    public float getLastHighTemperatureForDisplay(){return lastHighestTemperatureForDisplay;}

    public float getAccumulated_values() {
        return accumulated_values;
    }

    public float getAverage_values() {
        return average_values;
    }

    /**
     * Passes this object to the database's getTableInfo; the constructor calls it right after
     * making sure a row exists.
     */
    public void updateWithSavedData() {
        BMDatabase db = BMDatabase.getInstance(MyApplication.getContext());
        db.getTableInfo(this);
    }

    /**
     * The parser receives this object itself, so it can update fields here directly.
     */
    public void updateWithCurrentData(int rssi, byte[] sData) {
        parser.processData(rssi,this,sData);
    }

    public void saveTemperature() {
        BMDatabase db = BMDatabase.getInstance(MyApplication.getContext());
        db.saveTemperature(this);
    }

    public void addAccumulatedValues(float value) {
        accumulated_values += value;
    }

    /**
     * Clearing the list and both sums first keeps repeated calls from counting the same records
     * twice.
     */
    public void getSavedRecords() {
        recordData.clear();
        accumulated_values =0;
        average_values =0;
        BMDatabase db = BMDatabase.getInstance(MyApplication.getContext());
        db.getSavedRecords(this);

        sizeOfArray = recordData.size();
        //reverse the order
        Collections.reverse(recordData);
        // With no records the average stays 0, not 0/0.
        if (sizeOfArray > 0) {
            setAverageValues(accumulated_values,sizeOfArray);
        }
        Log.d(TAG, " Number of records being retrieved are " + sizeOfArray);
        Log.d(TAG, " Accumulated values are " + accumulated_values);
        Log.d(TAG, " Average values are " + average_values);
    }

    /**
     * Nothing here touches recordData or sizeOfArray; calling getSavedRecords again reloads them.
     */
    public void deleteRecord(int RecordNumber) {
        BMDatabase db = BMDatabase.getInstance(MyApplication.getContext());
        db.deleteRecord(this,RecordNumber);
    }

    // Helper function to change two bytes to a signed int
    protected static final int convertToInt16(byte byte1, byte byte2) {
        // byte1 is the high byte, and & 0xFF stops Java from sign-extending each byte. Totals of
        // 32768 and above wrap to negative values, e.g. 0xFF, 0xFE gives 65534 − 65536 = −2.
        int i = (byte1 & 0xFF) * 256 + (byte2 & 0xFF);
        i -= (i >= 32768 ? 65536 : 0);
        return i;
    }



    /**
     * Holder for one saved reading. Its setters are private and only the constructor calls them,
     * so values are fixed at construction except for direct field access from within the package.
     */
    public static class recordData{
        int recordNumber;
        String recordAddress;
        String recordDate;
        /**
         * Stored exactly as passed in, without the calibration or unit conversion that BMPacifi
         * applies to live readings.
         */
        int recordTemperature;
        int recordIndicator;

        public recordData(int record,String address,String date, int temperature, int indicator) {
            this.setRecordNumber(record);
            this.setRecordAddress(address);
            this.setRecordDate(date);
            this.setRecordTemperature(temperature);
            this.setRecordIndicator(indicator);
        }
        private void setRecordNumber(int record) {
            this.recordNumber = record;
        }
        private void setRecordAddress(String address) {
            this.recordAddress = address;
        }
        private void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }
        private void setRecordTemperature(int value) {
            this.recordTemperature = value;
        }
        private void setRecordIndicator(int indicator) { this.recordIndicator= indicator;}

        public int getRecordTemperature() {
            return recordTemperature;
        }
        public String getRecordDate() {
            return recordDate;
        }
        public int getRecordNumber() {return recordNumber;}
        public int getRecordIndicator() {return recordIndicator;}
    }

}
