/*
 * Returns the weather for a city only when DataLoader calls back before loadWeather returns;
 * otherwise, or when the callback delivers null, it returns a placeholder with an empty name and
 * cod 0.
 */
package com.fenrilor.docbao24h.tienich.weather

import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.model.WeatherDetail
import com.fenrilor.docbao24h.ui.base.BaseViewModel

class WeatherViewModle : BaseViewModel() {
    fun getListWeather(city: String): WeatherDetail {
        var weatherDt: WeatherDetail? = null
        DataLoader.loadWeather(city, object : DataLoader.OnLoadWeather {
            override fun onLoaded(weatherDetail: WeatherDetail?) {
                weatherDt = weatherDetail
            }
        })
        // Read right after loadWeather returns, so a later callback never reaches the result.
        val loaded = weatherDt
        return if (loaded != null) loaded
        else WeatherDetail(name = "", cod = 0, isSort = false)

    }
}
