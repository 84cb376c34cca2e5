/*
 * Runs keyword searches against the news API and loads the locally stored recent-search list,
 * exposing both as LiveData for the search screen. search builds a GET request, parses it into
 * BaseResponse<Data>, unwraps it through SchedulerUtils and posts the result on the main thread,
 * while isLoading drives the spinner. getRecentHistory reads the Paper book under
 * RECENT_SEARCH_KEY and publishes it to history.
 */
package com.fenrilor.docbao24h.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.data.network.base.BaseResponse
import com.fenrilor.docbao24h.data.network.base.SchedulerUtils
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.model.Data
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.util.Util
import com.google.gson.reflect.TypeToken
import com.rx2androidnetworking.Rx2AndroidNetworking

import io.paperdb.Paper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel : BaseViewModel() {
  private val _result = MutableLiveData<Data>()
  var searchResult: LiveData<Data> = _result
  internal val _history = MutableLiveData<List<Article>>()
  var history: LiveData<List<Article>> = _history

  fun search(query: String, lastArticleId: String = "") {
    // An empty lastArticleId marks the first page. Later page loads pass the last shown article id
    // and do not turn on the loading indicator.
    if (lastArticleId.isEmpty()) isLoading.value = true
    TrackingEventImpl.getInstance().sendEventSearchKeywords(query)
    addDisposable(Rx2AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/search")
        .addQueryParameter("keywords", query)
        .addQueryParameter("db24h", Util.generateOtpCode("OTP_SECRET_PLACEHOLDER"))
        .addQueryParameter("articleId", lastArticleId)
        .build()
        .getParseObservable(object : TypeToken<BaseResponse<Data>>() {})
        .flatMap(SchedulerUtils.convertDataFlatMap())
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { isLoading.value = false }
        .subscribe({
          // The articles are replaced by SearchActivity.filterArticle's output before the Data is
          // posted. A null result is posted as null.
          _result.value = it?.apply {
            articles = SearchActivity.filterArticle(articles)
          }
          isLoading.value = false
        }, onErrorHandler))
  }

  fun getRecentHistory() {
    viewModelScope.launch {
      // If the key is absent, the empty default list is returned.
      val recentSearches = Paper.book().read(RECENT_SEARCH_KEY, listOf<Article>())
      withContext(Dispatchers.Main) {
        _history.value = recentSearches
      }
    }
  }
}
