/*
 * Stores per-device settings and timestamped temperature readings in a local SQLite database
 * through one shared helper obtained from getInstance. Rows in both tables are keyed by the
 * address string that BMPacifi.getAddress returns. createNewPacifiInDatabase inserts default
 * settings, getTableInfo copies a stored row into a BMPacifi, and updatePacifiInDatabase writes
 * the object's fields back. saveTemperature appends a reading chosen by the device mode together
 * with a classification code, and getSavedRecords rebuilds the object's record list from those
 * rows. Readers fetch columns by position, so they depend on the column order of the two CREATE
 * TABLE strings.
 */
package com.allebex.pacifi.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.ListView;

import com.allebex.pacifi.Log;
import com.allebex.pacifi.devices.BMPacifi;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public class BMDatabase extends SQLiteOpenHelper implements Iterable<Cursor> {

    private static final String TAG = "PacifiDatabase";
    protected static final String DATABASE_NAME = "pacifidb";
    protected static final int DATABASE_VERSION = 1;
    protected static final String TABLE_INFO = "info";
    protected static final String TABLE_DATA = "data";

    // KEYS FOR THE INFORMATION TABLE
    protected static final String KEY_DEVICE_ID = "device_address";
    protected static final String KEY_BABY_NAME = "baby_name";
    protected static final String KEY_UNITS = "units_measure";
    protected static final String KEY_PIN = "pin";
    protected static final String KEY_CALIBRATION = "calibration";
    protected static final String KEY_DESIRED_MODE = "desired_mode";

    // KEYS FOR THE DATA TABLE
    protected static final String KEY_RECORD_NUMBER = "record_number";
    protected static final String KEY_TIME = "time";
    protected static final String KEY_TEMPERATURE = "temperature";
    protected static final String KEY_INDICATOR = "indicator";

    /**
     * Single helper shared by all callers, set lazily by getInstance and never reset.
     */
    private static BMDatabase sInstance;

    /**
     * Synchronized so that concurrent first calls still produce only one helper.
     */
    public static synchronized BMDatabase getInstance(Context context) {
        if (sInstance == null) {
            // Use the application context, which will ensure that you
            // don't accidentally leak an Activity's context.
            sInstance = new BMDatabase(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * The column order here fixes the positions 1 to 5 that getTableInfo reads with getString and
     * getInt.
     */
    private final String CREATE_TABLE_INFO = "CREATE TABLE " + TABLE_INFO +  //information per device id
            "(" + KEY_DEVICE_ID + " BLOB PRIMARY KEY, " +
            KEY_BABY_NAME + " TEXT, " +              //column 1
            KEY_UNITS + " INTEGER, " + //column 2
            KEY_PIN + " INTEGER, " +         //column 3
            KEY_CALIBRATION + " INTEGER, " +                //column 4
            KEY_DESIRED_MODE + " INTEGER)";        //column 5


    /**
     * getSavedRecords reads positions 0 to 4 in this order. Because record_number is an INTEGER
     * PRIMARY KEY, SQLite assigns it when saveTemperature leaves it out.
     */
    protected String CREATE_TABLE_DATA = "CREATE TABLE " + TABLE_DATA +  //one row per saved temperature record
            "("+ KEY_RECORD_NUMBER + " INTEGER PRIMARY KEY, " +
            KEY_DEVICE_ID + " BLOB, "+              //column 1
            KEY_TIME + " BLOB, " + //column 2
            KEY_TEMPERATURE + " INTEGER, " +         //column 3
            KEY_INDICATOR + " INTEGER)"       ;        //column 4



    private BMDatabase(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        Log.d(TAG, "Accessing instance of database helper - should only see this message once");
    };

    /**
     * Runs only when the database file has no schema yet, and creates both tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "onCreate creating database");
        db.execSQL(CREATE_TABLE_INFO);
        db.execSQL(CREATE_TABLE_DATA);
    }


    /**
     * Inserts a settings row with a placeholder name and zero for every numeric field. A second
     * call with the same address breaks the primary key, and insert reports that by returning -1
     * rather than throwing.
     */
    public void createNewPacifiInDatabase(String address){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_DEVICE_ID, address );
        values.put(KEY_BABY_NAME, "Baby Name");
        values.put(KEY_UNITS, 0);
        values.put(KEY_PIN, 0);
        values.put(KEY_CALIBRATION, 0);
        values.put(KEY_DESIRED_MODE, 0);
        db.insert(TABLE_INFO, null, values);
    }

    /**
     * Copies the stored settings into pacifi. If no row matches the address, the object is left
     * unchanged.
     */
    public void getTableInfo(BMPacifi pacifi){
        SQLiteDatabase db = this.getReadableDatabase();
        String pacifiAddress = pacifi.getAddress();
        Cursor cursor = db.rawQuery("Select * from info where device_address = ?", new String[]{pacifiAddress});
        // On an empty cursor moveToFirst just returns false, and the count check then sends
        // control to the else branch.
        cursor.moveToFirst();
        if(cursor.getCount() != 0) {
            pacifi.setBabyName(cursor.getString(1));
            Log.d(TAG, "The baby name is : " + cursor.getString(1));
            pacifi.setUnitsOfMeasure(cursor.getInt(2));
            pacifi.setSavedPasscode(cursor.getInt(3));
            pacifi.setCalibration(cursor.getInt(4));
            pacifi.setDesiredMode(cursor.getInt(5));
        }else{
            Log.d(TAG, "Cursor is returning 0 for particular device address");
        }
        cursor.close();

    }

    /**
     * Rewrites every settings column of the row whose address matches. No row is inserted when
     * none exists, so createNewPacifiInDatabase must have run first for the changes to persist.
     */
    public void updatePacifiInDatabase(BMPacifi pacifi) {
        Log.d(TAG, "Trying to update entries for pacifi and the address for the pacifi is : " + pacifi.getAddress());
        SQLiteDatabase db = this.getWritableDatabase();
        String pacifiAddress = pacifi.getAddress();
        ContentValues values = new ContentValues();
        values.put(KEY_BABY_NAME, pacifi.getBabyName() );
        values.put(KEY_UNITS, pacifi.getUnitsOfMeasure());
        values.put(KEY_PIN, pacifi.getPasscodeInDB());
        values.put(KEY_CALIBRATION, pacifi.getCalibration());
        values.put(KEY_DESIRED_MODE, pacifi.getDesiredMode());
        db.update(TABLE_INFO, values, "device_address = ?", new String[]{pacifiAddress});
    }

    /**
     * Appends one reading whose value depends on the device mode: mode 2 stores the current
     * temperature, mode 1 the highest, and any other mode the last high. The indicator is derived
     * from that same value.
     */
    public void saveTemperature(BMPacifi bmPacifi){
        String time = getDateTime();
        int indicator = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        String pacifiAddress = bmPacifi.getAddress();
        ContentValues values = new ContentValues();
        if(bmPacifi.getMode() == 2) {
            values.put(KEY_TEMPERATURE, bmPacifi.getCurrentTemperature());
            indicator = getIndicator(bmPacifi.getCurrentTemperature());
        }else if(bmPacifi.getMode() == 1){
            values.put(KEY_TEMPERATURE, bmPacifi.getHighestTemperature());
            indicator = getIndicator(bmPacifi.getHighestTemperature());
        }else {
            values.put(KEY_TEMPERATURE, bmPacifi.getLastHighTemperature());
            indicator = getIndicator(bmPacifi.getLastHighTemperature());
        }
        values.put(KEY_INDICATOR, indicator);
        values.put(KEY_TIME, time);
        values.put(KEY_DEVICE_ID, pacifiAddress);
        db.insert(TABLE_DATA, null, values);
       }
    /**
     * Classifies a reading by fixed thresholds: at most 340 gives 1, above 340 and below 350 gives
     * 2, above 370 and below 380 gives 3, and 380 or more gives 4. Anything from 350 to 370
     * inclusive keeps 0, so 345 gives 2 and 360 gives 0.
     */
    private int getIndicator(double temperature){
        int indicator = 0;
        if(temperature<=340){ // too low
            indicator = 1;
        }
        if(temperature<350 && temperature>340){
            indicator = 2;
        }
        if (temperature>=380){  // too high
            indicator = 4;
        }
        if(temperature>370 && temperature<380) {
            indicator = 3;
        }
        return indicator;
    }
    /**
     * Formats the current moment as a two-digit year, an abbreviated month name, the day and a
     * 24-hour time. The month name follows the device locale, so the stored text differs between
     * locales.
     */
    public String getDateTime() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MMM-dd HH:mm", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * Returns true when at least one settings row has this address. The cursor is closed on both
     * paths.
     */
    public boolean doesPacifiExist(String macAddress){
        boolean returnValue = false;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * from info where device_address = ?", new String[]{macAddress});
        if(cursor.getCount() <=0){
            cursor.close();
        }else{
            cursor.close();
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Appends every stored reading for the device to bmPacifi.recordData and passes each
     * temperature to addAccumulatedValues. Entries already in the list are kept.
     */
    public void getSavedRecords(BMPacifi bmPacifi){
        SQLiteDatabase db = this.getReadableDatabase();
        String pacifiID = bmPacifi.getAddress();
        Cursor cursor = db.rawQuery("Select * from data where device_address = ?", new String[] {pacifiID});
        int querycount = cursor.getCount();
        Log.d(TAG, "Fetching results from database and the querycount is " + querycount);
        // For an empty result the cursor already counts as after the last row, so the loop body
        // never runs.
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            int recordNumber = cursor.getInt(0);
            String address = cursor.getString(1);
            String time = cursor.getString(2);
            int temp = cursor.getInt(3);
            bmPacifi.addAccumulatedValues(temp);
            int indicator = cursor.getInt(4);
            BMPacifi.recordData object = new BMPacifi.recordData(recordNumber, address, time, temp, indicator);
            bmPacifi.recordData.add(object);
            cursor.moveToNext();
        }
        cursor.close();
    }

    /**
     * Deletes by record number alone, which is the value getSavedRecords put into each recordData.
     * A log line is written only when a row was actually removed.
     */
    public void deleteRecord(BMPacifi bmPacifi, int recordNumber){
        SQLiteDatabase db = this.getWritableDatabase();
        Boolean successOrFail = db.delete(TABLE_DATA, "record_number=" + recordNumber, null) > 0;
        if(successOrFail){
            Log.d(TAG, "Successfully deleted record");
        }
}
    /**
     * On a version change both tables are dropped and rebuilt, so all stored settings and readings
     * are discarded.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(TAG, "onUpgrade - " + getClass().getSimpleName() + " from v" + oldVersion + " to v" + newVersion );

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_INFO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DATA);
        onCreate(db);
    }




    /**
     * Counts readings across all devices, then narrows the long result to int.
     */
    public final int getDataCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        long count = DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM " + TABLE_DATA, null);
        return (int)count;
    }

    public final void clear() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
    }

    protected void export(String[] headerKeys, String[] columnKeys, String title) throws IOException { }

    protected void displayAsTable(Context context, ListView list, String[] headerKeys, String[] columnKeys, String[] displayKeys) { }

    @Override
    public Iterator<Cursor> iterator() { return null; }


}
