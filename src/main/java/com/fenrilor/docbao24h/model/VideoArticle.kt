/*
 * Holds one video item as Gson reads it from JSON. Several properties carry names unlike their
 * keys: thumb becomes coverUrl, topic catId, source siteId and pubdate posttime.
 */
package com.fenrilor.docbao24h.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Numeric fields default to 0 and strings to null when a key is missing, and Serializable allows
 * Java serialization of instances.
 */
data class VideoArticle(
    @Expose @SerializedName("video_url") var videoUrl: String? = null,
    @Expose @SerializedName("articleId") var articleId: String? = null,
    @Expose @SerializedName("thumb") var coverUrl: String? = null,
    @Expose @SerializedName("topic") var catId: Int = 0,
    @Expose @SerializedName("source") var siteId: Int = 0,
    @Expose @SerializedName("title") var title: String? = null,
    @Expose @SerializedName("docbao24h") var docbao24h: String? = null,
    @Expose @SerializedName("webUrl") var webUrl: String? = null,
    @Expose @SerializedName("type") var type: Int = 0,
    @Expose @SerializedName("pubdate") var posttime: Long = 0
    ) : Serializable{

}
