/*
 * Shows a row per forecast entry with its time, temperature and weather icon, all taken from
 * listWeather. setData swaps in a new list and redraws every row. Each bind formats the entry's
 * time in UTC, rounds the temperature down to whole degrees and loads the icon drawable through
 * Glide.
 */
package com.fenrilor.docbao24h.tienich.weather.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.model.WeatherDetail
import com.fenrilor.docbao24h.tienich.weather.UnitConvertor
import com.fenrilor.docbao24h.util.Util
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

class WeatherInforAdapter : RecyclerView.Adapter<WeatherInforAdapter.ViewHolder>() {

    var listWeather: MutableList<WeatherDetail> = ArrayList()


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var time: TextView = itemView.findViewById(R.id.time)
        var icon: ImageView = itemView.findViewById(R.id.ic_weather)
        var temp: TextView = itemView.findViewById(R.id.temp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_weather_now, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new formatter is made on every bind and set to UTC, so times are shown in UTC rather
        // than device time.
        val format = SimpleDateFormat("HH:mm")
        var timeU = ""
        try {
            format.timeZone = TimeZone.getTimeZone("UTC")
            // dt is in seconds and Date wants milliseconds: dt 3600 becomes 3,600,000 ms, shown as
            // "01:00".
            timeU = format.format(Date(listWeather[position].dt?.toLong()!! * 1000))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        holder.time.text = timeU
        // toInt drops the fraction before formatting, so 18.9 shows as "18 °C".
        holder.temp.text =
                DecimalFormat("0.#").format(listWeather[position].main?.let { UnitConvertor.convertTemperature(it.temp) }?.toInt()) + " °C"
        // Util turns the icon code into a drawable, and Glide puts it into the ImageView.
        val drawable = Util.getDrawable(listWeather[position].weather[0].icon, holder.itemView.context)
        Glide.with(holder.itemView.context)
                .load(drawable)
                .into(holder.icon)

    }

    override fun getItemCount(): Int {
        return listWeather.size
    }

    /**
     * Replaces the contents of the adapter's own list rather than keeping the caller's list.
     */
    fun setData(list: List<WeatherDetail>) {
        listWeather.clear()
        listWeather.addAll(list)
        notifyDataSetChanged()
    }

}
