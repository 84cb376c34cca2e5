/*
 * Queues ReadingTracking records under one Paper key and uploads them later. addToCache appends a
 * record to the stored list. sendLogReadingToAPI reads the list, sends one PUT per record in
 * order, and deletes the key only after every request has finished. Both run as fire-and-forget Rx
 * chains that print stack traces on error.
 */
package com.fenrilor.docbao24h.tracking

import android.util.Log

import com.fenrilor.docbao24h.data.ServiceEndpoint
import com.fenrilor.docbao24h.data.network.base.BaseResponse
import com.fenrilor.docbao24h.data.network.base.SchedulerUtils
import com.fenrilor.docbao24h.util.Util
import com.google.gson.reflect.TypeToken
import com.rx2androidnetworking.Rx2AndroidNetworking

import io.paperdb.Paper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import org.json.JSONObject

class ReadingTrackingManage {

    companion object {
        /**
         * Paper key holding the pending list; read and written by every method below.
         */
        private val KET_READING_LOG = "Reading_Tracking_LOG"
        /**
         * Read errors become an empty list, which the upload filter then drops, so nothing is
         * sent.
         */
        private fun getListTrackingReading(): Observable<ArrayList<ReadingTracking>> {

            return Observable
                .defer {
                    Observable.just(
                        Paper.book().read(KET_READING_LOG, ArrayList<ReadingTracking>()) ?: ArrayList()
                    )
                }
                .onErrorReturn { ArrayList<ReadingTracking>() }
        }

        fun addToCache(tracking: ReadingTracking) {
            // Records without an article id are never stored.
            if (tracking.articleId == null) {
                Log.d("ReadingTrackingManage", "skip addToCache")
                return
            }
            // With no subscribeOn, the read and write in defer run on the calling thread;
            // observeOn(Schedulers.io()) moves only the callbacks.
            Observable
                .defer {
                    val list = Paper.book().read(KET_READING_LOG, ArrayList<ReadingTracking>()) ?: ArrayList()

                    list.add(tracking)
                    Observable.just(Paper.book().write(KET_READING_LOG, list))
                }
                .observeOn(Schedulers.io())
                .subscribe({
                    Log.d("ReadingTrackingManage", "addToCache Success-${it.path}")
                }, {
                    it.printStackTrace()
                })
        }


        fun sendLogReadingToAPI() {
            getListTrackingReading()
                .filter {
                    !it.isNullOrEmpty()
                }
                .switchMap { listTRacking ->
                    // One request per cached reading, so none is overwritten by the next.
                    Observable.fromIterable(listTRacking.filter { it.articleId != null }).concatMap { item ->
                        val dataJsonPut = JSONObject()
                        item.articleId?.let { dataJsonPut.put("articleId", it) }
                        // The body carries articleId, time in whole seconds and percent.
                        dataJsonPut.put("time", item.time)
                        dataJsonPut.put("percent", item.percent)
                        // defaultIfEmpty makes a request that completes silently still yield an
                        // item. concatMap waits for each request before starting the next, and
                        // toList makes the subscriber run once. If any request fails, the chain
                        // ends in the error path and the stored list is kept.
                        postTrackingReading(dataJsonPut).subscribeOn(Schedulers.computation())
                            .defaultIfEmpty("success")
                    }.toList().toObservable()
                }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Reached only after every request has completed, and it removes the whole
                    // stored list.
                    Paper.book().delete(KET_READING_LOG)
                    Log.d("ReadingTrackingManage-", "send log reading success")
                }, {
                    it.printStackTrace()
                })

        }

        /**
         * Sends the JSON as a PUT to the /user/read endpoint, with a query code from
         * Util.generateOtpCode. The response is parsed as BaseResponse and passed through
         * SchedulerUtils.convertDataFlatMap.
         */
        private fun postTrackingReading(data: JSONObject): Observable<Any> {
            return Rx2AndroidNetworking
                .put(ServiceEndpoint.getEndpointV2("/user/read"))
                .addQueryParameter("db24h", Util.generateOtpCode("YOUR_OTP_SECRET"))
                .addJSONObjectBody(data)
                .build()
                .getParseObservable(object : TypeToken<BaseResponse<Any>>() {})
                .flatMap(SchedulerUtils.convertDataFlatMap())
        }

    }
}
