/*
 * Tracks how long MainActivity stays stopped, and on its next resume sets
 * SharePref.isRefreshSession when that gap was over 600 seconds; other activities are ignored.
 */
package com.fenrilor.docbao24h

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.fenrilor.docbao24h.pref.SharePref

class MyLifecycleHandler : Application.ActivityLifecycleCallbacks {

    /**
     * Wall-clock millis of MainActivity's last stop; stays 0 until the first stop, so the first
     * resume skips the check.
     */
    private var startTime = 0L
    private var backgroundTime = 0L

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) {
            Log.d("MyLifecycleHandler", "onActivityResumed")
            if (startTime > 0) {
                val deltaTime = System.currentTimeMillis() - startTime
                // Whole seconds, truncated: a 660000 ms gap gives 660, which turns the flag on;
                // 599999 ms gives 599, which turns it off.
                backgroundTime = deltaTime / 1000
                // Refresh the session after more than 10 minutes in the background
                SharePref.isRefreshSession = backgroundTime > 600L
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is MainActivity) {
            Log.d("MyLifecycleHandler", "onActivityStopped")
            startTime = System.currentTimeMillis()
            SplashActivity.isOpenApp = false
        }
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityDestroyed(p0: Activity) {
    }
}
