/*
 * Converts date strings between SimpleDateFormat patterns and formats the current time. The two
 * timestamp methods parse the input as UTC and print it in the device's default zone, with the
 * AM/PM markers fixed. The parse and toDate methods use the default zone on both sides, so they
 * shift no hours. A parse failure prints the stack trace and gives null. Each call builds its own
 * formatter, so calls share no formatter state.
 */
package com.elrotix.utils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeHelper {

    /**
     * These patterns are public and not final. FORMAT_STANDARD_ISO_UTC quotes T and Z as literals,
     * so the Z is matched as text rather than read as a zone offset.
     */
    public static String FORMAT_STANDARD = "yyyy-MM-dd HH:mm:ss";
    public static String FORMAT_STANDARD_ISO_UTC = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static String FORMAT_TIME = "hh:mm a";
    public static String FORMAT_DATE = "EEE, MMM d yyyy";

    /**
     * Reads date with dateFormat in UTC and writes it with outputFormat in the default zone. For
     * example, an input of 10:00 UTC prints as 03:30 PM with FORMAT_TIME where the default zone is
     * UTC+5:30.
     */
    public static String timestamp(String date, String dateFormat, String outputFormat) {
        SimpleDateFormat sdf_fromCustom = new SimpleDateFormat(dateFormat);

        // The AM/PM markers are set to "AM" and "PM" in a clone of the formatter's symbols, so the
        // a field reads and prints those strings whatever the default locale.
        DateFormatSymbols symbols = (DateFormatSymbols) sdf_fromCustom.getDateFormatSymbols().clone();
        symbols.setAmPmStrings(new String[]{"AM", "PM"});
        sdf_fromCustom.setDateFormatSymbols(symbols);

        sdf_fromCustom.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date d = null;
        try {
            d = sdf_fromCustom.parse(date);
        } catch (ParseException e) {
            // A date that does not match gives null, as parse does.
            e.printStackTrace();
            return null;
        }
        // The same formatter is reused: its pattern and zone are switched only after parsing.
        // Moving the zone change before the parse would read the input as local time.
        sdf_fromCustom.applyPattern(outputFormat);
        sdf_fromCustom.setTimeZone(TimeZone.getDefault());
        return sdf_fromCustom.format(d);
    }

    /**
     * Same conversion as the three-argument timestamp, with the input pattern fixed to
     * FORMAT_STANDARD.
     */
    public static String timestamp(String date, String outputFormat) {
        SimpleDateFormat sdf_fromCustom = new SimpleDateFormat(FORMAT_STANDARD);
        DateFormatSymbols symbols = (DateFormatSymbols) sdf_fromCustom.getDateFormatSymbols().clone();
        symbols.setAmPmStrings(new String[]{"AM", "PM"});
        sdf_fromCustom.setDateFormatSymbols(symbols);

        sdf_fromCustom.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date d = null;
        try {
            d = sdf_fromCustom.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        sdf_fromCustom.applyPattern(outputFormat);
        sdf_fromCustom.setTimeZone(TimeZone.getDefault());
        return sdf_fromCustom.format(d);
    }


    /**
     * Reformats date from pattern current to pattern required, with the default locale and zone on
     * both sides. It returns null when parsing fails.
     */
    public static String parse(String date, String current, String required) {
        SimpleDateFormat sdf_fromCustom = null;
        try {
            Date dt = new SimpleDateFormat(current, Locale.getDefault()).parse(date);
            sdf_fromCustom = new SimpleDateFormat(required, Locale.getDefault());
            return sdf_fromCustom.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * A parse failure leaves d null, so null is returned. Parsing uses the default zone.
     */
    public static Date toDate(String date, String current) {
        SimpleDateFormat sdf_fromCustom = new SimpleDateFormat(current);
        Date d = null;
        try {
            d = sdf_fromCustom.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * The current moment is printed in the local zone, not in the UTC that the timestamp methods
     * assume for their input.
     */
    public static String getCurrent() {
        SimpleDateFormat sdf_fromCustom = new SimpleDateFormat(FORMAT_STANDARD, Locale.getDefault());
        Date d = new Date();
        return sdf_fromCustom.format(d);
    }

    public static String getCurrentDate() {
        SimpleDateFormat sdf_fromCustom = new SimpleDateFormat(FORMAT_DATE, Locale.getDefault());
        Date d = new Date();
        return sdf_fromCustom.format(d);
    }

    public static String getCurrentTime() {
        SimpleDateFormat sdf_fromCustom = new SimpleDateFormat(FORMAT_TIME, Locale.getDefault());
        Date d = new Date();
        return sdf_fromCustom.format(d);
    }

    /**
     * add counts minutes and may be negative. For example, add 90 at 11:00 PM gives 12:30 AM,
     * because Calendar rolls over into the next day.
     */
    public static String getCurrentTime(int add) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, add);
        Date date = cal.getTime();
        SimpleDateFormat sdf_fromCustom = new SimpleDateFormat(FORMAT_TIME, Locale.getDefault());
        return sdf_fromCustom.format(date);
    }
}
