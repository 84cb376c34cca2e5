/*
 * Holds one reading record: an article id, the seconds spent and the highest percent reported,
 * built through a mutable Builder. The caller calls startReading, later calls endReading to
 * compute the elapsed seconds, and may call addPercentReading any number of times. build copies
 * the three values into the record.
 */
package com.fenrilor.docbao24h.tracking

import java.util.Calendar
import java.util.concurrent.TimeUnit

class ReadingTracking(
    val articleId: String?,
    val time: Long,
    val percent: Float
) {

    private constructor(builder: Builder) : this(builder.articleId, builder.time, builder.percent)

    class Builder {
        var timeStartReading: Long = 0
        var articleId: String? = null
        var time: Long = 0
        var percent: Float = 0.toFloat()

        fun startReading() {
            timeStartReading = Calendar.getInstance().timeInMillis
        }

        fun addPostId(postId: String): Builder {
            articleId = postId
            return this
        }

        fun endReading(): Builder {
            // Whole seconds, truncated: 2,900 ms of reading gives 2.
            this.time =
                TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis - timeStartReading)
            return this
        }

        fun addPercentReading(percentReading: Float): Builder {
            // Keeps the maximum, so reporting 40 and then 25 leaves 40.
            this.percent = Math.max(percent, percentReading)
            return this
        }

        fun build(): ReadingTracking {
            return ReadingTracking(this)
        }
    }

}
