/*
 * Fetches the video configuration and video lists from the backend as RxJava observables. Each
 * call resolves its path through ServiceEndpoint, sends a GET with query parameters and parses the
 * body as a BaseResponse of the target type. That response then passes through
 * SchedulerUtils.convertDataFlatMap(), whose output is the item emitted. The private constructor
 * means the one instance comes from the companion SingletonHolder.
 */
package com.fenrilor.docbao24h.data.network.source

import com.fenrilor.docbao24h.data.ServiceEndpoint
import com.fenrilor.docbao24h.data.network.base.BaseResponse
import com.fenrilor.docbao24h.data.network.base.SchedulerUtils
import com.fenrilor.docbao24h.model.SingletonHolder
import com.fenrilor.docbao24h.model.VideoConfig
import com.fenrilor.docbao24h.model.VideoData
import com.fenrilor.docbao24h.util.Util
import com.google.gson.reflect.TypeToken
import com.rx2androidnetworking.Rx2AndroidNetworking

import io.reactivex.Observable

class VideoDataSource private constructor() {

    companion object : SingletonHolder<VideoDataSource>(::VideoDataSource)

    // Each request carries a one-time code in the "db24h" parameter
    fun getConfigVideo(): Observable<VideoConfig> {
        /**
         * The one-time code is computed when this method runs, not on subscription, so it reflects
         * the moment the observable was built.
         */
        return Rx2AndroidNetworking.get(ServiceEndpoint.getEndPoint("/v1.0/config/video"))
                .addQueryParameter("db24h", Util.generateOtpCode("YOUR_OTP_SECRET"))
                .build()
                .getParseObservable(object : TypeToken<BaseResponse<VideoConfig>>() {})
                .flatMap(SchedulerUtils.convertDataFlatMap())
    }

    /**
     * Topic video list. The numbers are sent as decimal strings: topic 3, last 0 and length 20
     * send topic=3&last=0&length=20.
     */
    fun getVideoByTopic(topic: Int, last: Long, length: Int): Observable<VideoData> {
        return Rx2AndroidNetworking.get(ServiceEndpoint.getEndPoint("/v2.0/video"))
                .addQueryParameter("db24h", Util.generateOtpCode("YOUR_OTP_SECRET"))
                .addQueryParameter("topic", "$topic")
                .addQueryParameter("last", "$last")
                .addQueryParameter("length", "$length")
                .build()
                .getParseObservable(object : TypeToken<BaseResponse<VideoData>>() {})
                .flatMap(SchedulerUtils.convertDataFlatMap())
    }

    /**
     * Same shape as getVideoByTopic, but keyed by an article id string instead of a topic number.
     */
    fun getVideoRelate(articleId: String, last: Long, length: Int): Observable<VideoData> {
        return Rx2AndroidNetworking.get(ServiceEndpoint.getEndPoint("/v2.0/video/relative"))
                .addQueryParameter("db24h", Util.generateOtpCode("YOUR_OTP_SECRET"))
                .addQueryParameter("articleId", articleId)
                .addQueryParameter("last", "$last")
                .addQueryParameter("length", "$length")
                .build()
                .getParseObservable(object : TypeToken<BaseResponse<VideoData>>() {})
                .flatMap(SchedulerUtils.convertDataFlatMap())
    }
}
