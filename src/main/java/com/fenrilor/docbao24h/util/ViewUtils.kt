/*
 * Maps a numeric weather condition id to a background drawable. One method serves weather cards,
 * with a full or small variant, and the other serves the info panel. Both test the same ranges in
 * the same order: below 300, 300 to 499, 500 to 599, 600 to 699, exactly 800, then 700 to 799, and
 * anything above 800 falls through to the clouds drawable.
 */
package com.fenrilor.docbao24h.util

import android.content.Context
import android.graphics.drawable.Drawable
import com.fenrilor.docbao24h.R

class ViewUtils {
    companion object {
        fun getDrawableCardWeather(id: Int, context: Context, small: Boolean): Drawable? {
            // Loaded before the try and returned only when a lookup below throws; no other path
            // returns it.
            val drawable = context.resources?.getDrawable(R.drawable.clounds_bg)
            try {
                // Order matters: 800 is tested before the below-800 check, so 721 reaches the
                // atmosphere branch, 800 gets clear and 804 gets clouds. Negative ids land in the
                // first branch.
                return if (id < 300) {
                    if (small) {
                        context.resources?.getDrawable(R.drawable.stomr_bg_s)
                    } else {
                        context.resources?.getDrawable(R.drawable.storm_bg)
                    }
                } else if (id < 500) {
                    if (small) {
                        context.resources?.getDrawable(R.drawable.drizee_bg_s)
                    } else {
                        context.resources?.getDrawable(R.drawable.drizzle_bg)
                    }
                } else if (id < 600) {
                    if (small) {
                        context.resources?.getDrawable(R.drawable.rain_bg_s)
                    } else {
                        context.resources?.getDrawable(R.drawable.rain_bg)
                    }
                } else if (id < 700) {
                    if (small) {
                        context.resources?.getDrawable(R.drawable.snow_ng_s)
                    } else {
                        context.resources?.getDrawable(R.drawable.snow_bg)
                    }
                } else if (id == 800) {
                    if (small) {
                        context.resources?.getDrawable(R.drawable.clear_bg_s)
                    } else {
                        context.resources?.getDrawable(R.drawable.clear_bg)
                    }
                } else if (id < 800) {
                    if (small) {
                        context.resources?.getDrawable(R.drawable.atmot_bg_s)
                    } else {
                        context.resources?.getDrawable(R.drawable.atmosphere_bg)
                    }
                } else {
                    if (small) {
                        context.resources?.getDrawable(R.drawable.clounds_bg_s)
                    } else {
                        context.resources?.getDrawable(R.drawable.clounds_bg)
                    }
                }
            } catch (t: Exception) {
                t.printStackTrace()
                return drawable
            }

        }

        fun getDrawableWeatherInfor(id: Int, context: Context, small: Boolean): Drawable? {
            // This is the same fallback as in the card method, so a failure here returns the large
            // card clouds background rather than an info drawable.
            val drawable = context.resources?.getDrawable(R.drawable.clounds_bg)
            try {
                // Uses the same ranges as getDrawableCardWeather with one drawable per range; for
                // example, 550 returns rain_bg_infor.
                return if (id < 300) {
                        context.resources?.getDrawable(R.drawable.storm_ng_infor)
                } else if (id < 500) {
                        context.resources?.getDrawable(R.drawable.drizze_bg_infor)
                } else if (id < 600) {
                        context.resources?.getDrawable(R.drawable.rain_bg_infor)
                } else if (id < 700) {
                        context.resources?.getDrawable(R.drawable.snow_bg_infor)
                } else if (id == 800) {
                        context.resources?.getDrawable(R.drawable.clear_bg_infor)
                } else if (id < 800) {
                        context.resources?.getDrawable(R.drawable.atmo_bg_infor)
                } else {
                        context.resources?.getDrawable(R.drawable.clounds_bg_infor)
                }
            } catch (t: Exception) {
                t.printStackTrace()
                return drawable
            }

        }

    }
}
