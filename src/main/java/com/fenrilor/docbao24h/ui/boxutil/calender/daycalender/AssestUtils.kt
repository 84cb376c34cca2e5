package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.fenrilor.docbao24h.R
import java.io.IOException
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Returns the whole asset as text. If opening or reading throws an IOException, it prints the
 * stack trace and returns null. The reader is closed by use in both cases.
 */
fun getJsonDataFromAsset(context: Context, fileName: String): String? {
    try {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}

fun ImageView.setImageFromAsset(path: String, pathDef: String = "") {
    try {
        Glide.with(this)
            .asBitmap()
            .load("file:///android_asset/$path")
            .placeholder(R.drawable.currency_bg_gradient)
            .dontAnimate()
            .error(if (pathDef.isEmpty()) R.drawable.currency_bg_gradient else "file:///android_asset/$pathDef")
            .into(this)
    } catch (e: Exception) {
        e.printStackTrace()

    }
}

/**
 * Uses the same error fallback as setImageFromAsset, but also blurs the image and keeps the
 * transformed resource in the disk cache. The gradient placeholder is shown only when
 * withPlaceHolder is true.
 */
fun ImageView.loadAssetBlur(path: String, pathDef: String = "", withPlaceHolder: Boolean = false) {
    try {
        Glide.with(this.context)
            .load("file:///android_asset/$path")
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(if (withPlaceHolder) R.drawable.currency_bg_gradient else -1)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(22, 5)))
            .dontAnimate()
            .error(if (pathDef.isEmpty()) R.drawable.currency_bg_gradient else "file:///android_asset/$pathDef")
            .into(this)
    } catch (e: Exception) {
        e.printStackTrace()

    }
}
