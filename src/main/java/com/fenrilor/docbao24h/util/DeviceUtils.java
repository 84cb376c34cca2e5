/*
 * Supplies one identifier for the device, preferring the system value and falling back to one kept
 * in SharePref.
 */
package com.fenrilor.docbao24h.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.fenrilor.docbao24h.pref.SharePref;

import java.util.UUID;

public class DeviceUtils {

    /**
     * The device's ANDROID_ID, or an id made once and kept in SharePref when there is none.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            id = SharePref.INSTANCE.getDeviceID();
            // Made only when SharePref holds none and stored right away, so later calls return the
            // same id while ANDROID_ID stays empty.
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString();
                SharePref.INSTANCE.setDeviceID(id);
            }
        }
        return id;
    }
}
