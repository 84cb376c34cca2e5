/*
 * Shows the weather detail screen for the city passed in its arguments: current conditions,
 * forecast slots for the next day in a horizontal list, and a per-day summary in a vertical list.
 * setUpViews wires both lists, reads the CityModel's searchKey and sends two independent
 * DataLoader requests. The forecast callback filters the coming entries straight into the hourly
 * adapter, then on an IO coroutine groups entries by date and reduces each day to a min/max row
 * that is posted to the week adapter on the main thread. The current-weather callback fills the
 * text views and picks backgrounds by condition id. Fragments should be built through instance so
 * the "data" argument exists.
 */
package com.fenrilor.docbao24h.tienich.weather

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.databinding.WeatherDetailActivityBinding
import com.fenrilor.docbao24h.model.CityModel
import com.fenrilor.docbao24h.model.WeatherDetail
import com.fenrilor.docbao24h.model.WeatherWeekModle
import com.fenrilor.docbao24h.response.WeatherReponse
import com.fenrilor.docbao24h.tienich.weather.adapter.WeatherInforAdapter
import com.fenrilor.docbao24h.tienich.weather.adapter.WeatherWeekAdapter
import com.fenrilor.docbao24h.ui.base.BaseVBFragment
import com.fenrilor.docbao24h.util.Util

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTime

class WeatherInofrFragment : BaseVBFragment<WeatherDetailActivityBinding,WeatherViewModle>() {
    /**
     * Both adapters are created in setUpViews, and every later use goes through ?. so an update
     * before that point does nothing.
     */
    var weatherInforAdapter: WeatherInforAdapter? = null
    var weatherInforWeekAdapter: WeatherWeekAdapter? = null
    override fun getViewBinding(): WeatherDetailActivityBinding {
        return WeatherDetailActivityBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerView.hasFixedSize()
        weatherInforAdapter = WeatherInforAdapter()
        binding.recyclerView.adapter = weatherInforAdapter

        binding.recyclerViewDay.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        binding.recyclerViewDay.hasFixedSize()
        weatherInforWeekAdapter = WeatherWeekAdapter()
        binding.recyclerViewDay.adapter = weatherInforWeekAdapter
        // Without a "data" argument or with a null searchKey no request is sent and both lists
        // stay empty; the cast throws if something other than a CityModel is stored under that
        // key.
        arguments?.getSerializable("data")?.let {
            (it as CityModel).searchKey?.let {s ->
                DataLoader.loadWeatherForecast(s,object :  DataLoader.OnLoadWeatherForeCast{
                    override fun onLoaded(weatherDetail: WeatherReponse?) {
                        // A null forecast response is ignored, leaving the lists as they were.
                        weatherDetail?.let {wd ->
                            val list = getListWeatherToday(wd)
                            Log.d("weatherdt",list.size.toString())
                            weatherInforAdapter?.setData(list)
                            // Grouping and reduction run off the main thread; only the final
                            // adapter update switches back to Main inside convertMaptoWeatherData.
                            CoroutineScope(Dispatchers.IO).launch {
                                val mapWeather = mapWeatherRp(wd)
                                convertMaptoWeatherData(mapWeather)
                            }
                        }

                    }
                })
                // The two requests fill different views, so neither depends on which one finishes
                // first.
                DataLoader.loadWeather(s,object : DataLoader.OnLoadWeather{
                    override fun onLoaded(weatherDetail: WeatherDetail?) {
                        weatherDetail?.let { loadWeatherToday(it) }
                    }

                })

            }



        }
    }
    /**
     * Each day's min starts from its first entry and drops to any lower temp_min, and max rises to
     * any higher temp_max. For example, temp_min values 20, 18, 22 and temp_max values 25, 30, 27
     * give min 18 and max 30. A missing main counts as 0f. The groups come from mapWeatherRp,
     * which never makes an empty list, so first() and get(0) find an entry; the icon lookup still
     * needs at least one weather condition.
     */
    suspend fun convertMaptoWeatherData(mapWe: Map<String,List<WeatherDetail>>){
        val arr = ArrayList<WeatherWeekModle>()
        mapWe.forEach {
            println("${it.key}/${it.value}")
            var min: Float =it.value.first().main?.temp_min?:0f
            var max: Float =it.value.first().main?.temp_max?:0f

            it.value.forEach { weatherDetail ->
                if(max<=weatherDetail.main?.temp_max?:0f){
                    max = weatherDetail.main?.temp_max?:0f
                }
                if(min>=weatherDetail.main?.temp_min?:0f){
                    min = weatherDetail.main?.temp_min?:0f
                }
            }

            // Date text, timestamp, icon and humidity for the day come from its earliest listed
            // entry.
            arr.add(WeatherWeekModle(
                it.value.get(0).dt_txt,
                it.value.get(0).dt?: 0,
                min,
                max,
                it.value.get(0).weather.get(0).icon,
                it.value.get(0).main?.humidity?: 0
            ))
        }
        arr.sortedBy { it.timeL }

        // mutableMapOf keeps insertion order, so rows reach the adapter in the order the response
        // listed their days.
        withContext(Dispatchers.Main){
            weatherInforWeekAdapter?.setDataWeather(arr)
        }


    }
    /**
     * Now is formatted and parsed back at second precision, so the window is the next 24 hours
     * rather than the calendar day: at 14:30, entries at 15:00 today and 12:00 tomorrow are kept,
     * while 14:00 today is dropped. Both ends are exclusive. dt_txt is parsed in the device time
     * zone. If any entry fails to parse, the loop stops and the entries collected so far are
     * returned.
     */
    fun getListWeatherToday(weatherReponse: WeatherReponse): MutableList<WeatherDetail>{
        val list = mutableListOf<WeatherDetail>()
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val todayStr = sdf.format(Date())
            val todayDate = DateTime(sdf.parse(todayStr))
            val tomorrowDate = todayDate.plusDays(1)

            weatherReponse.list?.forEach {
                val itDate = DateTime(sdf.parse(it.dt_txt))
                if(itDate.toDate().after(todayDate.toDate()) && itDate.toDate().before(tomorrowDate.toDate())){
                    list.add(it)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return list
    }

    fun getDrawable(): Drawable {
        val drawable: Drawable? = null
        return drawable!!
    }

    /**
     * Unit choices are read from the default shared preferences.
     */
    fun loadWeatherToday(weatherDetail: WeatherDetail) {

        val sp = PreferenceManager.getDefaultSharedPreferences(mActivity)
        val temp = weatherDetail.main?.let { UnitConvertor.convertTemperature(it.temp) }
        val df = DecimalFormat("0.#")
        // Formatting an Int with "0.#" prints no decimals, so the temperature shows as a whole
        // number.
        binding.todayTemperature.text = df.format(temp!!.toInt())

        // Capitalises the first letter and lowercases the rest, so the description needs at least
        // one character.
        binding.todayDescription.text = (weatherDetail.weather[0].description.substring(0, 1).uppercase() +
                weatherDetail.weather[0].description.substring(1).lowercase())

        val wind = UnitConvertor.convertWind(weatherDetail.wind?.speed?.toDouble() ?: 0.0, sp)
        val pressure = weatherDetail.main?.let { UnitConvertor.convertPressure(it.pressure, sp) }
        // With "bft" selected, the Beaufort name for the integer part of the converted speed is
        // shown. Otherwise the speed is shown with one decimal and the localized unit, defaulting
        // to m/s.
        if (sp.getString("speedUnit","m/s") == "bft")
            binding.todayWind.text = UnitConvertor.getBeaufortName(wind.toInt())
        else {
            val df = DecimalFormat("0.0")
            binding.todayWind.text =
                df.format(wind) + " " + localize(sp, "speedUnit", "m/s")
        }
        binding.todayPressure.text =
            DecimalFormat("0.0").format(pressure) + " " + localize(sp, "pressureUnit", "hPa")

        binding.todayHumidity.text = weatherDetail.main?.humidity.toString()+" %"


        val sdfSunrise = SimpleDateFormat("HH:mm")
        // sunrise and sunset are in seconds; multiplying by 1000 gives the milliseconds Date
        // expects, and the HH:mm output uses the device time zone.
        val sunriseDate = weatherDetail.sys?.let{ Date(it.sunrise *1000) }

        binding.todaySunrise.text = sdfSunrise.format(sunriseDate)
        val sunsetDate = weatherDetail.sys?.let {Date(it.sunset *1000)}
        binding.todaySunset.text = sdfSunrise.format(sunsetDate)
        // Rain text is set only when rain data exists; otherwise the view keeps its previous text.
        if(weatherDetail.rain != null){
            binding.todayrain.text = weatherDetail.rain?._3h.toString()
        }
        val drawable =  Util.getDrawable(weatherDetail.weather.get(0).icon,context)
        binding.icWeather.background = drawable

        try {
            // Background and colours are chosen by the weather condition id range
            val id = weatherDetail.weather[0].id.toInt()
            var drawable: Drawable? = null
            if (id < 300) {
                drawable = context?.resources?.getDrawable(R.drawable.clear_bg_infor)
                context?.resources?.let { binding.contentWeather.setBackgroundColor(it.getColor(R.color.color_content_clear)) }
                context?.resources?.let { binding.weatherBgr.setBackgroundColor(it.getColor(R.color.color_header_clear)) }
            } else if (id < 500) {
                drawable = context?.resources?.getDrawable(R.drawable.drizze_bg_infor)
                context?.resources?.let { binding.contentWeather.setBackgroundColor(it.getColor(R.color.color_content_drizee)) }
                context?.resources?.let { binding.weatherBgr.setBackgroundColor(it.getColor(R.color.color_header_drizee)) }
            } else if (id < 600) {
                drawable = context?.resources?.getDrawable(R.drawable.rain_bg_infor)
                context?.resources?.let { binding.contentWeather.setBackgroundColor(it.getColor(R.color.color_content_rain)) }
                context?.resources?.let { binding.weatherBgr.setBackgroundColor(it.getColor(R.color.color_header_rain)) }
            } else if (id < 700) {
                drawable = context?.resources?.getDrawable(R.drawable.snow_bg_infor)
                context?.resources?.let { binding.contentWeather.setBackgroundColor(it.getColor(R.color.color_content_snow)) }
                context?.resources?.let { binding.weatherBgr.setBackgroundColor(it.getColor(R.color.color_header_snow)) }
            } else if (id == 800) {
                drawable = context?.resources?.getDrawable(R.drawable.clear_bg_infor)
                context?.resources?.let { binding.contentWeather.setBackgroundColor(it.getColor(R.color.color_content_clear)) }
                context?.resources?.let { binding.weatherBgr.setBackgroundColor(it.getColor(R.color.color_header_clear)) }
            } else if (id < 800) {
                drawable = context?.resources?.getDrawable(R.drawable.atmo_bg_infor)
                context?.resources?.let { binding.contentWeather.setBackgroundColor(it.getColor(R.color.color_content_atmos)) }
                context?.resources?.let { binding.weatherBgr.setBackgroundColor(it.getColor(R.color.color_header_atmos)) }
            } else {
                drawable = context?.resources?.getDrawable(R.drawable.clounds_bg_infor)
                context?.resources?.let { binding.contentWeather.setBackgroundColor(it.getColor(R.color.color_content_clound)) }
                context?.resources?.let { binding.weatherBgr.setBackgroundColor(it.getColor(R.color.color_header_clound)) }
            }
            binding.lnTempera.background = drawable
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * Delegates to FragmentCardWeather.localize, passing this fragment's activity.
     */
    private fun localize(sp: SharedPreferences, preferenceKey: String, defaultValueKey: String): String {
        return FragmentCardWeather.localize(sp,mActivity, preferenceKey, defaultValueKey)
    }
    override fun getViewModelClass(): Class<WeatherViewModle> {
        return WeatherViewModle::class.java
    }
    // Groups forecast entries by their date part (yyyy-MM-dd)
    suspend fun mapWeatherRp(response: WeatherReponse): MutableMap<String,MutableList<WeatherDetail>>{
        // The key is the first ten characters of dt_txt, so a shorter dt_txt throws. Each list
        // keeps entries in response order and is created only when its first entry arrives.
        val map = mutableMapOf<String,MutableList<WeatherDetail>>()
        response.list?.forEach {
            if(map[it.dt_txt.substring(0,10)] == null){
                map[it.dt_txt.substring(0,10)] = mutableListOf()
            }
            map[it.dt_txt.substring(0,10)]?.add(it)
        }
        return map
    }


    companion object {
        /**
         * Stores the city under "data", the key setUpViews reads back.
         */
        fun instance(cityModel: CityModel): WeatherInofrFragment{
            val bundle = Bundle()
            bundle.putSerializable("data",cityModel)
            val fragment = WeatherInofrFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
