// Stand-in for StatusBarUtil (com.jaeger.library), which no registry serves here: switches the
// status bar icons between dark (light mode) and light (dark mode).
package com.jaeger.library;

import android.app.Activity;

import androidx.core.view.WindowCompat;

public class StatusBarUtil {
    private StatusBarUtil() {
    }

    /** Dark icons, for a light status bar. */
    public static void setLightMode(Activity activity) {
        setLightIcons(activity, false);
    }

    /** Light icons, for a dark status bar. */
    public static void setDarkMode(Activity activity) {
        setLightIcons(activity, true);
    }

    private static void setLightIcons(Activity activity, boolean light) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(!light);
    }
}
