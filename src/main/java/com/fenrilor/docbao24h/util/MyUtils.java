/*
 * Two stateful checks: isNewDay keeps its state in SharePref, and isDoubleClick keeps it in a
 * static field shared by every caller.
 */
package com.fenrilor.docbao24h.util;

import android.os.SystemClock;

import com.fenrilor.docbao24h.pref.SharePref;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyUtils {
    private static long lastClickTime = 0;

    /**
     * True the first time it is asked on a new calendar day (the day is stored in SharePref).
     */
    public static boolean isNewDay() {
        // Formatted in the device's default time zone; Locale.US keeps the digits ASCII, so the
        // stored string compares reliably.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (today.equals(SharePref.INSTANCE.getToday())) {
            return false;
        }
        SharePref.INSTANCE.setToday(today);
        return true;
    }

    /**
     * True when called again within ms of the last accepted call.
     */
    public static boolean isDoubleClick(long ms) {
        long now = SystemClock.elapsedRealtime();
        // Example with ms 500: calls at 1000, 1300 and 1600 give false, true and false, since a
        // rejected call does not move lastClickTime.
        if (now - lastClickTime < ms) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
