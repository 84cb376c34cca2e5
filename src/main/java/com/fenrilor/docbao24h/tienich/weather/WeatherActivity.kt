/*
 * Shows the weather for each saved city as a swipeable page, with the current city's province in
 * the header. The city list is read as JSON from SharePref, parsed into listLocationWeather and
 * handed to a new WeatherViewPagerAdapter, and the page listener reads the same field to update
 * the header, so both follow the latest reload. The menu button opens the location list for a
 * result, and a returned result code of 11 rebuilds the pager from the stored JSON. Slidr lets a
 * drag from the left edge close the screen.
 */
package com.fenrilor.docbao24h.tienich.weather

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.ActivityWeatherBinding
import com.fenrilor.docbao24h.model.CityModel
import com.fenrilor.docbao24h.pref.SharePref
import com.fenrilor.docbao24h.tienich.weather.adapter.WeatherViewPagerAdapter
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrPosition
import java.util.ArrayList

class WeatherActivity : BaseViewBindingActivity<ActivityWeatherBinding, WeatherViewModle>() {


    /**
     * Replaced by a new adapter each time initViewpager runs.
     */
    private var weatherViewPager: WeatherViewPagerAdapter? = null
    /**
     * Reassigned to the list Gson returns on each reload rather than filled in place, so the new
     * adapter and the page listener both read this field's current value.
     */
    private var listLocationWeather: MutableList<CityModel> = ArrayList()

    override fun setUpViews() {
        super.setUpViews()
        initView()
    }

    /**
     * Runs from setUpViews, after super.setUpViews().
     */
    fun initView() {
        // Slidr closes the screen when a left-edge drag passes a quarter of the screen
        // (distanceThreshold .25) or flings faster than the velocity threshold, fading the black
        // scrim from 0.8 alpha to clear as it goes.
        val config = SlidrConfig.Builder()
                .primaryColor(resources.getColor(R.color.colorPrimary))
                .position(SlidrPosition.LEFT)
                .sensitivity(1f)
                .scrimColor(Color.BLACK)
                .scrimStartAlpha(0.8f)
                .scrimEndAlpha(0f)
                .velocityThreshold(2400f)
                .distanceThreshold(.25f)
                .edgeSize(0.18f) // The % of the screen that counts as the edge
                .build()
        Slidr.attach(this, config)
        binding.menu.setOnClickListener {
            // Request code 1000 is the value onActivityResult checks to know the location list has
            // returned.
            ListLocationActivity.start(this, 1000)
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        initViewpager()


    }

    fun initViewpager() {
        try {
            // Cleared first, so if reading or parsing throws, the pager shows no pages instead of
            // the previous list.
            listLocationWeather.clear()
            val json = SharePref.listLocationWeather
            val type = object : TypeToken<List<CityModel>>() {}.type
            listLocationWeather = Gson().fromJson(json, type)
        } catch (e: Exception) {
        }
        // With no cities the header gets null, which a TextView shows as empty.
        binding.textCity.text = listLocationWeather.firstOrNull()?.province
        weatherViewPager = WeatherViewPagerAdapter(listLocationWeather, supportFragmentManager)
        binding.vpg.adapter = weatherViewPager
        // Keeps every city's page alive off screen, so swiping back to a city does not rebuild its
        // fragment.
        binding.vpg.offscreenPageLimit = listLocationWeather.size
        binding.springDotsIndicator.setViewPager(binding.vpg)
        binding.vpg.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Keep the parent from intercepting touch events so the ViewPager receives them
                binding.vpg.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the event unconsumed, so the ViewPager's own handling
                // still turns pages.
                return false

            }
        })
        binding.vpg.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Reissued on every scroll callback so the parent keeps its hands off the gesture
                // while pages are moving.
                binding.vpg.parent.requestDisallowInterceptTouchEvent(true)
            }

            // The catch covers a position outside the current list, in which case the header keeps
            // its old text.
            override fun onPageSelected(position: Int) {
                try {
                    binding.textCity.text =  listLocationWeather.get(position).province
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }


    override fun getViewBinding(): ActivityWeatherBinding {
        return ActivityWeatherBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<WeatherViewModle> {
        return WeatherViewModle::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match; any other result, including a cancel, leaves the pages as they
        // are.
        if (resultCode == 11 && requestCode == 1000) {
            initViewpager()
        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WeatherActivity::class.java))
        }
    }
}
