/*
 * Keeps the app's persisted settings in one private SharedPreferences file. Each typed property is
 * bound to a fixed key through SharePrefDelegate. The functions below store page counters for each
 * category under prefixed keys. Writing a counter adds its category key to the in-memory listCate
 * set and rewrites the whole set as text into listCategory, which getListCateGory parses back into
 * a list.
 */
package com.fenrilor.docbao24h.pref

import android.content.Context
import android.content.SharedPreferences
import com.fenrilor.docbao24h.MyApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SharePref {
    private const val FILE_NAME = "news.24.pref"
    /**
     * Resolved once, when the object is first accessed, so every property and function below
     * shares this single file.
     */
    private val prefs: SharedPreferences = MyApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    var city by SharePrefDelegate(prefs, "city", "")
    var temperature by SharePrefDelegate(prefs, "temperature", 27.0f)
    var weatherStatus by SharePrefDelegate(prefs, "weatherStatus", "")
    var isFirstTimeChooseCateTooltip by SharePrefDelegate(prefs, "isFirstTimeChooseCateTooltip", true)
    var isFirstTimeRelativeArticleTooltip by SharePrefDelegate(prefs, "isFirstTimeRelativeArticleTooltip", true)
    var isRefreshSession by SharePrefDelegate(prefs, "isRefreshSession", false)
    var subCateTooltipStepValue by SharePrefDelegate(prefs, "subCateTooltipStepValue", 0)
    var nameComment by SharePrefDelegate(prefs, "name_comment", "")
    var emailComment by SharePrefDelegate(prefs, "emailComment", "")
    var liked by SharePrefDelegate(prefs, "liked", "[0]")
    var today by SharePrefDelegate(prefs, "isNewDay", "")
    var limitShowAdsOpen by SharePrefDelegate(prefs, "limit_show_ads_open", 0)
    var deviceToken by SharePrefDelegate(prefs, "device_token", "")
    var sessionId by SharePrefDelegate(prefs, "Session-Id", "")
    var lastDayReadingInWeek by SharePrefDelegate(prefs, "last_day_reading", 0L)
    var shouldRefreshPersonalize by SharePrefDelegate(prefs, "shouldRefreshPersonalize", false)
    var showTooltipNextVideo by SharePrefDelegate(prefs, "showTooltipNextVideo", 3)
    var countDailyReadingInWeek by SharePrefDelegate(prefs, "countDailyReading", 0)
    var countReadingNewsInWeek by SharePrefDelegate(prefs, "countReadingNews", 0)
    var firstDayOfWeekLast by SharePrefDelegate(prefs, "firstDayOfWeekLast", "")
    var pageNew by SharePrefDelegate(prefs, "pageNew", 1)
    var pageVideo by SharePrefDelegate(prefs, "pageVideo", 1)
    var deviceID by SharePrefDelegate(prefs, "deviceID", "")
    var tabHomeId by SharePrefDelegate(prefs, "tabHomeId", 666666)
    var listCategory by SharePrefDelegate(prefs, "listCategory", "")
    var versionCode by SharePrefDelegate(prefs, "versionCode", 1)
    var listLocationWeather by SharePrefDelegate(prefs, "listLocationWeather", "")
    var userId by SharePrefDelegate(prefs, "userId", 0L)
    var getDeviceId by SharePrefDelegate(prefs, "deviceName", false)

    // Category keys whose paging state has been stored
    var listCate: MutableSet<String> = mutableSetOf()

    /**
     * Records the key, refreshes listCategory, then stores the page under "Video" plus the key, so
     * key "5" is stored as "Video5". Writes use apply, so they reach disk asynchronously.
     */
    fun setPageVideo(pageVideo: Int, key: String) {
        listCate.add(key)
        addListCateIdToShaf()
        prefs.edit().putInt("Video$key", pageVideo).apply()
    }

    fun setSubcate(key: String, value: Int) {
        // The key is used exactly as given, with no prefix.
        prefs.edit().putInt(key, value).apply()
    }

    /**
     * A key that was never set reads as 0.
     */
    fun getSubcate(key: String): Int = prefs.getInt(key, 0)

    /**
     * A category with no stored page starts at page 1.
     */
    fun getPageVideo(key: String): Int = prefs.getInt("Video$key", 1)

    fun setPageNews(pageVideo: Int, key: String) {
        listCate.add(key)
        addListCateIdToShaf()
        prefs.edit().putInt("New$key", pageVideo).apply()
    }

    fun getPageNews(key: String): Int = prefs.getInt("New$key", 1)

    /**
     * Nothing is deleted here: both counters are reset to 1, and the key is added to listCate
     * again.
     */
    fun removeKey(key: String) {
        setPageVideo(1, key)
        setPageNews(1, key)
    }

    fun addListCateIdToShaf() {
        // Overwrites listCategory with the set's toString form, so the stored text holds only the
        // keys added to listCate since it was created in this process.
        listCategory = listCate.toString()
    }

    fun getListCateGory(): List<String> {
        return try {
            Gson().fromJson<List<String>>(listCategory, object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }

    fun clear() {
        // Wipes every key in the file, delegated properties included, but leaves the in-memory
        // listCate set unchanged.
        prefs.edit().clear().apply()
    }
}
