/*
 * Shows a week-long forecast in a RecyclerView. Each row gets a weather icon loaded through Glide,
 * converted maximum and minimum temperatures, humidity and a Vietnamese weekday name. The row
 * whose weekday matches today's weekday shows "Hôm nay" instead of the name. Callers replace the
 * whole list through setDataWeather, which redraws every row.
 */
package com.fenrilor.docbao24h.tienich.weather.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.model.WeatherWeekModle
import com.fenrilor.docbao24h.tienich.weather.UnitConvertor
import com.fenrilor.docbao24h.util.Util

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WeatherWeekAdapter : RecyclerView.Adapter<WeatherWeekAdapter.ViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; setDataWeather replaces its contents
     * in place.
     */
    var listData = mutableListOf<WeatherWeekModle>()
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var time: TextView = itemView.findViewById(R.id.textView8)
        var humidity: TextView = itemView.findViewById(R.id.textView9)
        var maxTemp: TextView = itemView.findViewById(R.id.textView11)
        var minTemp: TextView = itemView.findViewById(R.id.textView10)
        var ic: ImageView = itemView.findViewById(R.id.imageView4)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item =
            LayoutInflater.from(parent.context).inflate(R.layout.item_weather_week, parent, false)
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Util.getDrawable resolves the model's icon value with the row's context, and the result
        // is the source Glide loads into the icon view.
        val urlImg = Util.getDrawable(listData[position].ic, holder.itemView.context)
        Glide.with(holder.itemView.context).load(urlImg).into(holder.ic)

        // Both temperatures pass through UnitConvertor before display; a null value skips the
        // conversion.
        val maxTemp = listData[position].maxTemp?.let { UnitConvertor.convertTemperature(it) }
        val minTemp =
            listData[position].minTemp?.let { UnitConvertor.convertTemperature(it) }

        // The value is truncated to Int before formatting, so a converted 31.8 shows as "31 °C".
        holder.maxTemp.text =
            maxTemp?.let { DecimalFormat("0.#").format(it.toInt()) }.toString() + " °C"

        holder.minTemp.text =
            minTemp?.let { DecimalFormat("0.#").format(it.toInt()) }.toString() + " °C"

        holder.humidity.text = "${listData[position].humidity}" + "%"

        val loc = Locale("vi", "VN")
        // The "EEEE" pattern with the Vietnamese locale yields the full weekday name.
        val format = SimpleDateFormat("EEEE", loc)
        // timeL is in seconds
        val newDate = listData[position].timeL?.let { Date(it * 1000L) }
        // Today and the row date are compared only as weekday names.
        val today = format.format(Date().time)
        val date = format.format(newDate)

        if (today == date) {
            holder.time.text = "Hôm nay"

        } else {
            holder.humidity.setTextColor(Color.parseColor("#70F4F5F7"))
            holder.time.text = date
        }

    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Copies the given list into listData instead of keeping the caller's reference, then rebinds
     * every row.
     */
    fun setDataWeather(list: List<WeatherWeekModle>) {
        this.listData.clear()
        this.listData.addAll(list)
        notifyDataSetChanged()
    }
}
