/*
 * Loads a currency flag into an ImageView by turning the code into a drawable resource name. It
 * falls back to a placeholder image when no drawable is found.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency.exchange

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.fenrilor.docbao24h.R

fun ImageView.loadImageCountry(code: String) {
    try {
        Glide.with(this)
            .load(
                ContextCompat.getDrawable(
                    context,
                    resources.getIdentifier(
                        "ic_${code.lowercase().split(' ')[0]}",
                        "drawable",
                        context.packageName
                    )
                )
            )
            .error(R.drawable.image_placeholder_200)
            .into(this)
    } catch (e: Exception) {
        e.printStackTrace()
        Glide.with(this)
            .load(R.drawable.image_placeholder_200)
            .into(this)
    }
}
