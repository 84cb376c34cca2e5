/*
 * Binds a fixed list and reads the unit preferences on every bind, so a changed setting shows on
 * the next rebind. Values are parsed from Weather's strings, converted by UnitConvertor and
 * labelled with FragmentCardWeather.localize.
 */
package com.fenrilor.docbao24h.tienich.weather.adapter

import android.content.Context
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.databinding.ListRowBinding
import com.fenrilor.docbao24h.tienich.weather.FragmentCardWeather
import com.fenrilor.docbao24h.tienich.weather.UnitConvertor
import com.fenrilor.docbao24h.tienich.weather.models.Weather
import java.text.DecimalFormat

/**
 * One list_row per weather entry: temperature, description, wind, pressure and humidity.
 */
class WeatherRecyclerAdapter(
    private val context: Context,
    private val itemList: List<Weather>
) : RecyclerView.Adapter<WeatherRecyclerAdapter.ViewHolder>() {

    /**
     * Keeps the row binding so binding a row needs no view lookups.
     */
    class ViewHolder(val b: ListRowBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val weather = itemList[position]
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        /**
         * Shows at most one decimal and drops a trailing zero, so 18.0 shows as "18".
         */
        val df = DecimalFormat("0.#")
        with(holder.b) {
            // A string that does not parse leaves the field empty. For example, "300" K becomes
            // 26.85 and shows "26.9 °C".
            itemTemperature.text = weather.temperature.toFloatOrNull()
                ?.let { df.format(UnitConvertor.convertTemperature(it)) + " °C" } ?: ""
            itemDescription.text = weather.description
            // The unit label comes from the same preference that convertWind switched on, so the
            // number and the label agree.
            itemWind.text = weather.wind.toDoubleOrNull()?.let {
                df.format(UnitConvertor.convertWind(it, sp)) + " " +
                        FragmentCardWeather.localize(sp, context, "speedUnit", "m/s")
            } ?: ""
            itemPressure.text = weather.pressure.toFloatOrNull()?.let {
                df.format(UnitConvertor.convertPressure(it, sp)) + " " +
                        FragmentCardWeather.localize(sp, context, "pressureUnit", "hPa")
            } ?: ""
            // Humidity is shown as given, so an empty value still prints " %".
            itemHumidity.text = weather.humidity + " %"
        }
    }

    override fun getItemCount(): Int = itemList.size
}
