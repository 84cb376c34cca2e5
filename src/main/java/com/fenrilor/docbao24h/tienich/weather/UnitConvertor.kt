/*
 * Each converter switches on the stored unit string, so a missing or unknown string leaves the
 * value unchanged. A Beaufort result is a force number, which getBeaufortName turns into a label.
 */
package com.fenrilor.docbao24h.tienich.weather

import android.content.SharedPreferences
import java.util.Locale

/**
 * Unit conversions for weather replies, which come in Kelvin, m/s and hPa. The wanted speed and
 * pressure units are read from the preferences "speedUnit" (m/s, km/h, mph, kn, bft) and
 * "pressureUnit" (hPa, kPa, mm Hg, in Hg).
 */
object UnitConvertor {

    /** Kelvin to degrees Celsius. */
    @JvmStatic
    fun convertTemperature(temperature: Float): Float = temperature - 273.15f

    /**
     * Wind input is in m/s. For example, 5 m/s gives 18 km/h, or Beaufort force 3.
     */
    @JvmStatic
    fun convertWind(wind: Double, sp: SharedPreferences): Double {
        return when (sp.getString("speedUnit", "m/s")) {
            "km/h" -> wind * 3.6
            "mph" -> wind * 2.23693629
            "kn" -> wind * 1.943844
            "bft" -> convertToBeaufort(wind).toDouble()
            else -> wind
        }
    }

    /**
     * Pressure input is in hPa. For example, 1013 hPa gives 101.3 kPa.
     */
    @JvmStatic
    fun convertPressure(pressure: Float, sp: SharedPreferences): Float {
        return when (sp.getString("pressureUnit", "hPa")) {
            "kPa" -> pressure / 10
            "mm Hg" -> pressure * 0.750061561f
            "in Hg" -> pressure * 0.0295299830714f
            else -> pressure
        }
    }

    /** Beaufort force 0..12 of a wind speed in m/s. */
    private fun convertToBeaufort(speed: Double): Int {
        val limits = doubleArrayOf(0.3, 1.6, 3.4, 5.5, 8.0, 10.8, 13.9, 17.2, 20.8, 24.5, 28.5, 32.7)
        // Picks the first limit above the speed, so 5.0 falls under 5.5 at index 3, and exactly
        // 0.3 gives 1. A speed of 32.7 or more matches no limit (-1) and becomes 12.
        return limits.indexOfFirst { speed < it }.let { if (it < 0) 12 else it }
    }

    /** "" for no rain, else the amount in mm with one decimal. */
    @JvmStatic
    fun getRainString(rain: Double): String {
        return when {
            // Zero or negative amounts give "". For example, 0.05 gives "<0.1 mm" and 2.36 gives
            // "2.4 mm", with a dot because Locale.US is used.
            rain <= 0 -> ""
            rain < 0.1 -> "<0.1 mm"
            else -> String.format(Locale.US, "%.1f mm", rain)
        }
    }

    @JvmStatic
    fun getBeaufortName(wind: Int): String {
        // Any force above 11, or below 0, gets the strongest label.
        return when (wind) {
            0 -> "Lặng gió"
            1 -> "Gió rất nhẹ"
            2 -> "Gió nhẹ"
            3 -> "Gió yếu"
            4 -> "Gió vừa"
            5 -> "Gió khá mạnh"
            6 -> "Gió mạnh"
            7 -> "Gió khá to"
            8 -> "Gió to"
            9 -> "Gió rất to"
            10 -> "Bão"
            11 -> "Bão mạnh"
            else -> "Bão rất mạnh"
        }
    }
}
