/*
 * Converts date-time strings from one pattern to another. The two timestamp overloads read the
 * input as UTC and write it in the device's default time zone, with AM/PM markers fixed to "AM"
 * and "PM" so they match whatever the locale. parse only changes the pattern, with no zone shift,
 * and getCurrent formats the present moment. A string that fails to parse gives null from
 * timestamp but an empty string from parse.
 */
package com.misaren.driver.utilis;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * DateTimeHelper class is use to get current date time in required format
*/

public class DateTimeHelper {

    /**
     * Not final, so it is shared and reassignable; it is the input pattern of the two-argument
     * timestamp and the output pattern of getCurrent.
     */
    public static String FORMAT_STANDARD = "yyyy-MM-dd HH:mm:ss";

    public static String timestamp(String time, String from, String to) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(from);
        // AM/PM markers are set to fixed strings so an "a" pattern letter parses and prints the
        // same text in any locale.
        DateFormatSymbols symbols = (DateFormatSymbols) dateFormat.getDateFormatSymbols().clone();
        String amPmStrings[] = {"AM", "PM"};
        symbols.setAmPmStrings(amPmStrings);
        dateFormat.setDateFormatSymbols(symbols);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date toDate = null;
        try {
            toDate = dateFormat.parse(time);
        } catch (ParseException e) {
            // A time that does not match gives null.
            e.printStackTrace();
            return null;
        }

        // The same formatter is reused: the pattern is swapped and the zone moved to the device's,
        // which shifts the clock time; with "HH:mm" as from, "hh:mm a" as to and input "10:00" on
        // a UTC+2 device, the result is "12:00 PM".
        dateFormat.applyPattern(to);
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(toDate);
    }

    /**
     * Same conversion as the three-argument overload, with FORMAT_STANDARD as the input pattern.
     */
    public static String timestamp(String time, String to) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_STANDARD);
        DateFormatSymbols symbols = (DateFormatSymbols) dateFormat.getDateFormatSymbols().clone();
        String amPmStrings[] = {"AM", "PM"};
        symbols.setAmPmStrings(amPmStrings);
        dateFormat.setDateFormatSymbols(symbols);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date toDate = null;
        try {
            toDate = dateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        dateFormat.applyPattern(to);
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(toDate);
    }

    /**
     * Uses the default zone and locale, with no UTC step.
     */
    public static String getCurrent() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_STANDARD, Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * Parsing and formatting both use the default zone, so the clock time is kept and only the
     * layout changes; a mismatch returns "".
     */
    public static String parse(String toConvert, String convert, String convertTo) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(convert, Locale.getDefault());
            Date date = sdf.parse(toConvert);
            sdf = new SimpleDateFormat(convertTo, Locale.getDefault());
            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
