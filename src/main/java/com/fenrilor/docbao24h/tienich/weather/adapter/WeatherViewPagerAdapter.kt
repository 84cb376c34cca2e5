/*
 * Supplies one WeatherInofrFragment per city to the weather ViewPager. Only the page on screen is
 * resumed, and the fragment state of pages that are not kept alive is saved.
 */
package com.fenrilor.docbao24h.tienich.weather.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.fenrilor.docbao24h.model.CityModel
import com.fenrilor.docbao24h.tienich.weather.WeatherInofrFragment

class WeatherViewPagerAdapter(var listCityModel:List<CityModel>, fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
       return listCityModel.size
    }

    /**
     * A new fragment is built for the city whenever the pager asks for this position.
     */
    override fun getItem(position: Int): Fragment {
        return WeatherInofrFragment.instance(listCityModel.get(position))
    }
}
