/*
 * Parses two bundled JSON assets with Gson: the year event table and the list of weather
 * locations. Each call reads and parses the file again. A null result from getJsonDataFromAsset is
 * replaced by an empty string before Gson sees it.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

import android.content.Context
import com.fenrilor.docbao24h.model.WeatherLocation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object AssetData {
    fun getYearEvent(context: Context): YearEvent {
        val listType = object : TypeToken<YearEvent>() {}.type
        val gson = Gson()
        val yearEvent: YearEvent = gson.fromJson(getJsonDataFromAsset(context, "sukiennam.json") ?: "", listType)
        return yearEvent
    }

    fun getLocationWeather(context: Context): List<WeatherLocation> {
        val listType = object : TypeToken<List<WeatherLocation>>() {}.type
        val gson = Gson()
        val yearEvent: List<WeatherLocation> = gson.fromJson(getJsonDataFromAsset(context, "vietnam_province_dist.json") ?: "", listType)
        return yearEvent
    }
}
