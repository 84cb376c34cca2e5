/*
 * Shows the user's saved weather locations in a list, fetches current weather for each one, and
 * lets the user add, delete and drag-reorder entries. The saved cities live in
 * SharePref.listLocationWeather as a JSON array of CityModel. listLocation holds the cities and
 * listWeather holds the matching WeatherDetail items, and both lists are kept in the same order so
 * that a position in one refers to the same city in the other. Every add, delete or move writes
 * the city list back to preferences and sets isSortList, which onBackPressed reports to the caller
 * as result code 11.
 */
package com.fenrilor.docbao24h.tienich.weather

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.databinding.ListlocationweatheractivityBinding
import com.fenrilor.docbao24h.model.AllCity
import com.fenrilor.docbao24h.model.CityModel
import com.fenrilor.docbao24h.model.WeatherDetail
import com.fenrilor.docbao24h.pref.SharePref
import com.fenrilor.docbao24h.tienich.weather.adapter.ListLocationAdapter
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.AssetData
import com.fenrilor.docbao24h.ui.boxutil.currency.ItemTouchListener
import com.fenrilor.docbao24h.ui.boxutil.currency.SimpleItemTouchHelperCallback
import com.fenrilor.docbao24h.ui.profile.loccation.LocationWeatherFragment
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class ListLocationActivity : BaseViewBindingActivity<ListlocationweatheractivityBinding, WeatherViewModle>() {
    companion object{
        @JvmStatic
        fun start(context: Activity,code:Int){
            // The caller receives the result in onActivityResult under the request code passed
            // here.
            context.startActivityForResult(Intent(context,ListLocationActivity::class.java),code)
        }
    }
    var adapter: ListLocationAdapter?=null
    var isDraggable=false
    /**
     * Becomes true after any add, delete or move, and is never reset within this activity.
     */
    var isSortList=false
    private lateinit var itemTouchHelper: ItemTouchHelper
    var preferences: SharedPreferences?=null
    var listLocation= mutableListOf<CityModel>()
    var listWeather= mutableListOf<WeatherDetail>()

    override fun getViewBinding(): ListlocationweatheractivityBinding = ListlocationweatheractivityBinding.inflate(layoutInflater)
    /**
     * Replaces listLocation with the cities decoded from preferences, then loads weather for them
     * asynchronously. Each returned WeatherDetail is labelled with the province of the city at the
     * same index.
     */
    fun getListLocation() {
        listLocation.clear()
        val listLocation= SharePref.listLocationWeather
        val ListType = object : TypeToken<List<CityModel>>() {}.type
        listLocation.let {
            this.listLocation=Gson().fromJson(it, ListType)
            getWeatherLocation {list->
                list.forEachIndexed { index, weatherResponse ->
                    list[index].name=this.listLocation[index].province
                }
                listWeather.clear()
                listWeather.addAll(list)
                // When isSortList is true, only the last result is appended to the adapter, which
                // matches the case where one city was just added at the end. The callback runs on
                // the main thread after a later pass, so the add handler has already set
                // isSortList by then. Otherwise, the adapter receives the whole list.
                if (isSortList) adapter?.addItem(list.last()) else adapter?.setDataList(list)
            }
        }
    }
    /**
     * Starts one weather request per city, keyed by searchKey, and combines them with zip. The
     * callback fires once, and only after every request has produced a value. With no cities, zip
     * completes without emitting, so the callback does not run.
     */
    fun getWeatherLocation(list:(MutableList<WeatherDetail>)->Unit) {
        try {
            val listObservable = listLocation.map {
                DataLoader.loadWeatherObservable(it.searchKey)
            }
            // Zip emits its results in the same order as listLocation, which the name-labelling
            // step in getListLocation relies on.
            val disposable = Observable.zip(listObservable) { results ->
                results // results là Array<Any>
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ results ->
                    // Ép kiểu an toàn cho từng phần tử
                    val weatherList = results.filterNotNull().mapNotNull { it as? WeatherDetail }
                    list(weatherList.toMutableList())
                }, { e ->
                    e.printStackTrace()
                })
            // Registering the subscription lets onDestroy stop any weather request that is still
            // in flight.
            compositeDisposable.add(disposable)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private val compositeDisposable by lazy { CompositeDisposable() }
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }
    override fun setUpViews() {
        super.setUpViews()
        updateThemeColor()
        preferences= PreferenceManager.getDefaultSharedPreferences(this)
        // The adapter is assigned further down, before the asynchronous weather callback can reach
        // it.
        getListLocation()
        binding.rcvLocation.layoutManager= LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        adapter= ListLocationAdapter(object : ListLocationAdapter.DeleteLocationCallback {
            // Removes the row from both lists at the same index and saves the shortened city list.
            // Edit mode stays on unless only one city is left, in which case it is switched off.
            override fun delete(position: Int) {
                isSortList=true
                try {
                    listLocation.removeAt(position)
                    listWeather.removeAt(position)
                    SharePref.listLocationWeather=Gson().toJson(listLocation)
                    if (listLocation.size==1) toggleChange(false)
                    else toggleChange(true)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        binding.rcvLocation.adapter=adapter

        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(object :
            ItemTouchListener {
            // Swaps the same two positions in both lists so that the weather rows and the saved
            // cities keep the same order, then saves the new order.
            override fun onMove(oldPosition: Int, newPosition: Int) {
                try {
                    Collections.swap(listWeather, oldPosition, newPosition)
                    adapter?.notifyItemMoved(oldPosition, newPosition)
                    Collections.swap(listLocation, oldPosition, newPosition)
                    SharePref.listLocationWeather=Gson().toJson(listLocation)
                    isSortList=true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }))
        binding.tvChange.setOnSingleClickListener {
            // With a single row there is nothing to reorder, so the toggle does nothing.
            if (adapter?.itemCount==1) return@setOnSingleClickListener
            isDraggable=!isDraggable
            toggleChange(isDraggable)
        }
        adapter?.setDataList(listWeather)
        checkShowChange()
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnAdd.setOnClickListener {
            // The dialog's city list is built from the bundled asset data, using each entry's
            // district as its display name.
            var isExits=false
            val listCity= AllCity()
            val listAssetCity= AssetData.getLocationWeather(baseContext)
            val listCitySearch= mutableListOf<CityModel>()
            listAssetCity.forEach {
                 val city=CityModel()
                city.name=it.district
                city.district=it.district
                city.province=it.province
                city.searchKey=it.searchKey
                city.primaryKey=it.primaryKey
                listCitySearch.add(city)
            }
            listCity.allCity=listCitySearch
            LocationWeatherFragment.showDialog({cityModel, bottomsheet ->
                isExits=listLocation.any { it.searchKey==cityModel.searchKey }
                if (isExits) Toast.makeText(
                    baseContext,
                    "Thành phố đã được chọn",
                    Toast.LENGTH_LONG
                ).show()
                else{
                    // The new city is saved before getListLocation runs, because that method reads
                    // the list back from preferences.
                    listLocation.add(cityModel)
                    SharePref.listLocationWeather=Gson().toJson(listLocation)
                    getListLocation()
                    isSortList=true
                    bottomsheet.dismiss()
                    checkShowChange()
                }
            },supportFragmentManager,listCity)
        }
    }

    fun checkShowChange(){
        // The reorder toggle is hidden only when exactly one city is left. It stays visible when
        // the list is empty.
        if (listLocation.size==1) binding.tvChange.visibility= View.GONE
        else binding.tvChange.visibility=View.VISIBLE
    }

    override fun getViewModelClass(): Class<WeatherViewModle> {
        return WeatherViewModle::class.java
    }

    /**
     * Edit mode hides the add button, marks every row as sortable and attaches the drag helper.
     * Leaving edit mode reverses each of these steps, and passing null detaches the helper from
     * the RecyclerView.
     */
    private fun toggleChange(isDraggable: Boolean) {
        if (isDraggable){
            binding.btnAdd.visibility=View.GONE
            notifyAllViewHolder(isDraggable)
            binding.tvChange.text="Xong"
            itemTouchHelper.attachToRecyclerView(binding.rcvLocation)
        }else{
            binding.btnAdd.visibility=View.VISIBLE
            notifyAllViewHolder(isDraggable)
            binding.tvChange.text="Thay đổi"
            itemTouchHelper.attachToRecyclerView(null)
        }
    }
    /**
     * Sets the isSort flag on every WeatherDetail and then rebinds the whole list so each row
     * redraws in the new mode.
     */
    private fun notifyAllViewHolder(isSort:Boolean) {
        listWeather.forEach {
            it.isSort=isSort
        }
        adapter?.setDataList(listWeather)
    }

    override fun updateThemeColor() {
        super.updateThemeColor()
        // In dark mode the black backgrounds are set first, and the ThemeManager updates below are
        // then applied on top of them.
        if (ThemeManager.IsDark){
            binding.root.setBackgroundColor(resources.getColor(R.color.black))
            binding.rcvLocation.setBackgroundColor(resources.getColor(R.color.black))
        }
        ThemeManager.updateNavigateBar(binding.navBg)
        ThemeManager.updateBackground(binding.rcvLocation)
        ThemeManager.updateBackground(binding.btnAdd)
        ThemeManager.updateBackground(binding.root)
    }
    override fun onBackPressed() {
        // Code 11 tells the caller that the saved location list has changed, so it can reload.
        if (isSortList) setResult(11)
        super.onBackPressed()
    }
}
