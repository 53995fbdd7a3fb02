/*
 * Recognises advertising records of this app's devices and copies their fields into a BMPacifi. A
 * single lazily created instance is shared. checkManufacturer stores the version byte's position
 * and value in instance fields, which getVersionNumber and processData then read, so each result
 * depends on the record checked last. Static helpers convert byte pairs, dump bytes as hex, format
 * temperatures and keys, and send UTF-8 commands over a UartService.
 */
package com.allebex.pacifi.ble;

import android.content.Context;

import com.allebex.pacifi.Log;
import com.allebex.pacifi.UartService;
import com.allebex.pacifi.devices.BMPacifi;

import java.io.UnsupportedEncodingException;

public final class ScanRecordParser
{

        /**
         * Created on the first getInstance call; the synchronized method keeps two threads from
         * each creating one.
         */
        private static ScanRecordParser sInstance = null;
        /**
         * These fields change only when a record matches; otherwise they keep the values from the
         * last matching record.
         */
        private int versionOffset;
        private int versionNumber;

        public static synchronized ScanRecordParser getInstance(final Context context) {
            if (sInstance == null) {
                sInstance = new ScanRecordParser(context.getApplicationContext());
            }
            return sInstance;
        }

        private ScanRecordParser (Context context) {
            Log.d("ScanRecordParser", "ScanRecordParser instantiated - should only see this message once");
        }



        /**
         * Looks for a 0xFF byte at index 0 to 10 and gives up at index 11. It then needs 0x33 and
         * 0x01 next plus one version byte. For example, 0xFF at 5 sets versionOffset to 8.
         */
        public boolean checkManufacturer(byte[] scanRecord) {
            int i = 0;
            boolean isBMDevice = false;

            while (i < scanRecord.length && scanRecord[i] !=(byte)0xFF) {
                i++;
                if (i>10) {
                    return(isBMDevice);
                }
            }
            // The marker, the two ID bytes and the version byte must all lie inside the array.
            // This also covers a scan that ran off a short record.
            if (i + 3 >= scanRecord.length) {
                return(isBMDevice);
            }
            if ((scanRecord[i+1] == (byte)(0x33)) && (scanRecord[i+2] == (byte)(0x01))) {
                Log.d("ScanRecordParser","BM device found");
                // Masking gives 0 to 255 rather than a signed byte.
                versionNumber = (scanRecord[i+3])&0xFF;
                versionOffset = i+3;
                isBMDevice = true;
            }
            return (isBMDevice);
        }

        /**
         * Returns 0 for a record that does not match, which cannot be told apart from a device
         * that reports version 0.
         */
        public int getVersionNumber (byte[] scanRecord) {
            int notBMDevice = 0;
            boolean isBM = checkManufacturer (scanRecord);
            if (isBM) {
                return versionNumber;
            } else return notBMDevice;
        }

        public void processData (int RSSI, BMPacifi pacifi, byte[] scanRecord) {
            // getVersionNumber must run first because it sets versionOffset. Only version 0x5a is
            // parsed, and the 14 bytes after the version must all be present.
            if (getVersionNumber(scanRecord) == 0x5a && versionOffset + 14 < scanRecord.length) {
                pacifi.setRSSI(RSSI);
                // The battery byte is passed signed, so raw values above 127 arrive negative.
                pacifi.setBattery(scanRecord[versionOffset + 1]);
                pacifi.setMode(scanRecord[versionOffset + 2]);
                // signed high byte: temperatures may be negative
                pacifi.setCurrentTemperature ((scanRecord [versionOffset +3] << 8) | (scanRecord [versionOffset +4] & 0xFF));
                    // With a signed high byte, 0xFF,0x38 gives -200.
                    pacifi.setHighestTemperature((scanRecord [versionOffset +5] << 8) | (scanRecord [versionOffset +6] & 0xFF));
                    pacifi.setLastHighTemperature ((scanRecord [versionOffset +7] << 8) | (scanRecord [versionOffset +8] & 0xFF));
                // Unlike the fields around it, this one is unsigned: 0xFF,0xFF gives 65535, where
                // the temperature fields would give -1.
                pacifi.setMeasurementPeriod(convertToUInt16(scanRecord[versionOffset + 9], scanRecord[versionOffset + 10]));
                pacifi.setSleepInterval((scanRecord[versionOffset + 11] << 8) | (scanRecord[versionOffset + 12] & 0xFF));
                pacifi.setPasscodeInDevice((scanRecord[versionOffset + 13] << 8) | (scanRecord[versionOffset + 14] & 0xFF));
            }
        }


        public final void getManufacturerData()
        {
        }

        private void setManufacturerData(final byte[] scanRecord)
        {
        }

        public final void getScanResponseData()
        {
        }

        private void setScanResponseData(final byte[] scanRecord)
        {
        }

        /**
         * Checks for 0xFF, 0x33, 0x01 starting at index. Unlike checkManufacturer it does not need
         * a version byte after them, and it returns false when fewer than three bytes remain.
         */
        private static final boolean isManufacturerID(int index, final byte[] scanRecord)
        {
            if (index >= (scanRecord.length - 2))
            {
                return false;
            }

            int v = (scanRecord[index++] & 0xFF);
            if ( v != 0xFF )
            {
                return false;
            }

            v = (scanRecord[index++] & 0xFF);
            if ( v != 0x33 )
            {
                return false;
            }

            v = (scanRecord[index++] & 0xFF);
            if ( v != 0x01 )
            {
                return false;
            }

            return true;
        }

        /**
         * The first byte becomes the high byte: 0x01,0x2C gives 300.
         */
        protected static final int convertToUInt16(final byte i_MS, final byte i_LS)
        {
            return ((i_MS & 0xFF) << 8) | (i_LS & 0xFF);
        }

        /**
         * Each byte becomes two uppercase hex digits and a space, including a trailing one: {0x0A,
         * (byte)0xFF} gives "0A FF ". Negative bytes print unsigned.
         */
        public static final String bytesAsHexString(final byte[] bytes)
        {
            StringBuilder ret = new StringBuilder(bytes.length);
            for( byte b : bytes)
            {
                ret.append(String.format("%02X", b)).append(" ");
            }
            return ret.toString();
        }

        /**
         * Converts only when the unit string ends in 'F', using ×9/5+32: "37" with "°F" gives
         * "98.6". Any other unit just reformats to one decimal in the default locale. A null value
         * gives null.
         */
        public static final String convertValueTo(final String i_Value, final String i_ConvValue)
        {
            String ret;
            if ( i_Value != null)
            {
                Float f = new Float(i_Value);
                switch(i_ConvValue.charAt(i_ConvValue.length() -1))
                {
                    case 'F':
                        f = f * (9.0f/5.0f) + 32.0f;
                        break;

                }

                ret = String.format( "%.1f", f );
            }
            else
            {
                ret = null;
            }
            return ret;
        }

        /**
         * Trims, turns underscores into spaces and lowercases, then capitalises the first
         * character and each one after a space: " BATTERY_LEVEL " gives "Battery Level".
         */
        public static final String formatKey(final String i_In)
        {
            char[] ca = i_In.trim().replace("_", " ").toLowerCase().toCharArray();
            for(int i = 0; i < (ca.length - 1); i++)
            {
                if (ca[i] == ' ')
                    ca[i + 1] = Character.toUpperCase(ca[i + 1]);
            }
            ca[0] = Character.toUpperCase(ca[0]);

            return new String(ca);
        }

        /**
         * The command is encoded as UTF-8 bytes before it is written to the characteristic.
         */
        public final static void sendCommand(UartService i_UartService, final String i_Cmd) throws UnsupportedEncodingException
        {
            i_UartService.writeRXCharacteristic(i_Cmd.getBytes("UTF-8"));
        }
    }
