/*
 * Holds localize, which WeatherRecyclerAdapter calls to label converted wind and pressure values.
 */
package com.fenrilor.docbao24h.tienich.weather

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment

/**
 * The full weather card; its helper gives the label of a weather unit setting.
 */
class FragmentCardWeather : Fragment() {
    /**
     * Returns the stored string itself, for example "km/h", which matches the keys that
     * convertWind and convertPressure switch on. A stored null also yields defaultValueKey.
     */
    companion object {
        /** The unit chosen under preferenceKey (e.g. "speedUnit"), or defaultValueKey. */
        @JvmStatic
        fun localize(
            sp: SharedPreferences,
            context: Context,
            preferenceKey: String,
            defaultValueKey: String
        ): String = sp.getString(preferenceKey, defaultValueKey) ?: defaultValueKey
    }
}
