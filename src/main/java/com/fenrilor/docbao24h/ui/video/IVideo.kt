/*
 * Marks a parcelable item that may carry a playable video URL.
 */
package com.fenrilor.docbao24h.ui.video

import android.os.Parcelable

interface IVideo : Parcelable {
    val videoUrl: String?
}
