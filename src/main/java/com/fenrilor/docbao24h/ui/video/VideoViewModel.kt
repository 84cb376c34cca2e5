/*
 * Holds the video screen's state as LiveData and loads video categories, topic video lists and
 * related videos with RxJava. Every result or error is delivered on the main thread. Category
 * config is shown from CacheManager first, then refreshed from the network and written back to the
 * cache. On a first plain topic load, a cache read is concatenated with the network request, so
 * observers of videosTopic can get two values. Each subscription is passed to addDisposable.
 */
package com.fenrilor.docbao24h.ui.video

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fenrilor.docbao24h.MyApplication
import com.fenrilor.docbao24h.data.CacheManager
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.data.network.source.VideoDataSource
import com.fenrilor.docbao24h.model.Category
import com.fenrilor.docbao24h.model.VideoData
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VideoViewModel : BaseViewModel() {

    private val videoDataSource by lazy { VideoDataSource.getInstance() }
    /**
     * pageChange starts at 0, while nextVideo has no value until one is set.
     */
    val pageChange by lazy { MutableLiveData(0) }

    val nextVideo by lazy { MutableLiveData<Int>() }

    val videoConfig by lazy { MutableLiveData<List<Category>>() }
    val videoConfigError by lazy { MutableLiveData<Throwable>() }

    val videosTopicCheckData by lazy { MutableLiveData<VideoData>() }
    val videosTopic by lazy { MutableLiveData<VideoData>() }
    val videosTopicError by lazy { MutableLiveData<Throwable>() }

    val videosRelate by lazy { MutableLiveData<VideoData>() }
    private val videosRelateError by lazy { MutableLiveData<Throwable>() }

    fun getVideoConfig() {


        // Cached categories are set synchronously before the network call, so the UI can show tabs
        // at once. If the cache or its videos list is null, nothing is set here.
        CacheManager.loadCacheVideoCategories()?.let {
            it.videos?.let { categories -> videoConfig.value = categories }
        }
        val disposable = videoDataSource.getConfigVideo()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    it.videos?.let { categories -> videoConfig.value = categories }
                    // The whole response is cached, even when its videos list is null.
                    CacheManager.addCacheVideoConfig(it)

                }, {
                    videoConfigError.value = it
                    it.printStackTrace()
                })
        addDisposable(disposable)

    }

    // Loads the categories again from the video category list when no tab exists yet (retry,
    // resume); a failed load posts videoConfigError.
    fun getVideoConfig_2() {
        // postValue is used because it is valid from any thread.
        DataLoader.loadVideoCategories { categories ->
            if (categories != null) videoConfig.postValue(categories)
            else videoConfigError.postValue(Exception("Video categories not loaded"))
        }
    }

    private fun getVideoByTopicRemote(topic: Int, last: Long, length: Int) = videoDataSource.getVideoByTopic(topic, last, length)
            .doOnNext {
                // Only a first page (last < 0) is written to the cache, so loading later pages
                // does not replace the cached first page.
                if (last < 0) {
                    CacheManager.addVideosToCache(44444, topic, it.articles)
                    Log.d("ListVideoCache", "Cached")
                }

            }

    /**
     * defer postpones the cache read until subscription, so it runs on the computation scheduler
     * chosen downstream.
     */
    private fun getVideoByTopicLocal(topic: Int, last: Long) = Observable.defer {
        val videoArticles = CacheManager.getVideosFromCache(44444, topic, last)
        val videoData = VideoData()
        if (videoArticles.size > 0) {
            videoData.articles = videoArticles
        }
        // last is always -1 here. With an empty cache, articles keeps the VideoData default.
        videoData.last = -1L

        Observable.just(videoData)
    }

    fun getVideoByTopic(application: MyApplication, topic: Int, last: Long, length: Int, refresh: Boolean = false, checkNewData: Boolean = false) {

        // On a first plain load, emit cached videos before the network result
        val observable = if (last < 0 && !refresh && !checkNewData) {
            // concat subscribes to the remote source only after the local one completes, so the
            // cached list is always emitted first.
            Observable.concat(getVideoByTopicLocal(topic, last), getVideoByTopicRemote(topic, last, length))
        } else {
            getVideoByTopicRemote(topic, last, length)
        }

        val disposable = observable
                .subscribeOn(Schedulers.computation())
                .map {
                    // Cached and network values both pass through filterVideos on the computation
                    // thread.
                    it.articles = Util.filterVideos(application, it.articles)
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // With checkNewData set, results go to a separate LiveData, so a check for new
                    // items does not replace the list observers already show.
                    if (!checkNewData) {
                        videosTopic.value = it
                    } else {
                        videosTopicCheckData.value = it
                    }
                }, {

                    // For a failed first plain load, the cache is read again and posted if
                    // non-empty. These articles do not pass through filterVideos.
                    if (last < 0 && !refresh && !checkNewData) {
                        val videoArticles = CacheManager.getVideosFromCache(44444, topic, last)
                        if (videoArticles.size > 0) {
                            val videoData = VideoData()
                            videoData.articles = videoArticles
                            videoData.last = -1L
                            videosTopic.value = videoData
                        }

                    }

                    // The error is posted even when cached videos were just delivered.
                    videosTopicError.value = it
                    it.printStackTrace()
                })
        addDisposable(disposable)
    }

    fun getVideoRelate(articleId: String, last: Long, length: Int) {

        val disposable = videoDataSource.getVideoRelate(articleId, last, length)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    videosRelate.value = it
                }, {
                    videosRelateError.value = it
                    it.printStackTrace()
                })
        addDisposable(disposable)
    }
}
