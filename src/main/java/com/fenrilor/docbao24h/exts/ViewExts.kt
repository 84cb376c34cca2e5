/*
 * Extension helpers for the app's UI layer. They load images through Glide, convert dp to pixels,
 * apply theme colours and text sizes, and insert ad rows into article lists. The theme and
 * text-size helpers walk a view tree recursively, and RecyclerViews get an adapter refresh instead
 * of a deeper walk. The text-size helpers keep each TextView's base size in sp in its hint, so
 * repeated calls all start from the same base rather than compounding. The ad helpers insert ad
 * placeholders into the list in place, spaced by SPACE_BETWEEN_ADS, and only while the device is
 * connected.
 */
package com.fenrilor.docbao24h.exts

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.ui.boxutil.lottery.LotteryOnChangeListener
import com.fenrilor.docbao24h.ui.boxutil.lottery.LotteryTextNumberManager
import com.fenrilor.docbao24h.ui.textsize.TextSizer
import com.fenrilor.docbao24h.util.OnSingleV2ClickListener
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.fenrilor.docbao24h.util.pushdownanim.PushDownAnim
import com.google.android.material.tabs.TabLayout
import jp.wasabeef.glide.transformations.BlurTransformation
import java.text.NumberFormat
import kotlin.math.roundToInt

/**
 * Step between inserted ad slots, counted as list indices after earlier inserts have shifted the
 * list.
 */
const val SPACE_BETWEEN_ADS = 10

/**
 * Created on first use with the default locale and no fraction digits, so both toCurrencyFormat
 * overloads print whole numbers, for example 1234.6f becomes "1,235" in a US locale.
 */
val numberFormat by lazy {
	NumberFormat.getInstance().apply {
		maximumFractionDigits = 0
	}
}

fun ImageView.loadImage(url: String?, cropImage: Boolean = false) {
	// A null or empty URL still clears the view by showing the placeholder, so a recycled row
	// never keeps an earlier image.
	if (url.isNullOrEmpty()) {
		Glide.with(this).load(R.drawable.news_image_place_holder).into(this)
		return
	}
	var options = RequestOptions()
		.placeholder(R.drawable.news_image_place_holder)
		.error(R.drawable.news_image_place_holder)

	if (cropImage) {
		options = options.centerCrop()
	}
	try {
		// Any URL containing ".gif", including in its query, is decoded as an animated GIF; all
		// other URLs load as static images.
		if (url.contains(".gif")) {
			Glide.with(context)
				.asGif()
				.load(url).apply(options)
				.placeholder(R.drawable.news_image_place_holder)
				.into(this)
		} else {
			Glide.with(context)
				.load(url).apply(options)
				.placeholder(R.drawable.news_image_place_holder)
				.into(this)
		}
	} catch (e: Exception) {
		e.printStackTrace()
	}
}

fun ImageView.loadBlur(url: String?, cornerInDp: Float = 0F) {
	val placeholder = if (ThemeManager.IsDark) {
		R.drawable.image_placeholder_500_300_dark
	} else {
		R.drawable.image_placeholder_500_300
	}
	// The placeholder is chosen before this check, but an empty URL returns without touching the
	// view, so whatever it showed before stays.
	if (url.isNullOrEmpty()) {
		return
	}
	try {
		if (url.contains(".gif")) {
			Glide.with(context)
				.asGif()
				.load(url).placeholder(placeholder)
				.apply(
					bitmapTransform(BlurTransformation(22, 3))
				)
				.dontAnimate()
				.into(this)
		} else {
			Glide.with(context)
				.load(url).placeholder(placeholder)
				.apply(
					bitmapTransform(BlurTransformation(22, 3))
				)
				.dontAnimate()
				.into(this)
		}
	} catch (e: Exception) {
		e.printStackTrace()
	}
}

fun ImageView.loadImageCorners(url: String, cropImage: Boolean = false, corners: Int = 0) {
	if (TextUtils.isEmpty(url)) return
	var options = RequestOptions()
		.placeholder(R.drawable.news_image_place_holder)
		.error(R.drawable.news_image_place_holder)
	if (cropImage) {
		options = options.centerCrop()
	}
	// A positive corner radius replaces the options' transformation with CenterCrop plus
	// RoundedCorners, so the image is cropped even when cropImage is false.
	if (corners > 0) {
		options = options.transform(
			MultiTransformation(
				CenterCrop(),
				RoundedCorners(corners)
			)
		)
	}
	try {
		if (url.contains(".gif")) {
			Glide.with(context)
				.asGif()
				.load(url).apply(options)
				.placeholder(R.drawable.news_image_place_holder)
				.into(this)
		} else {
			Glide.with(context)
				.load(url).apply(options)
				.placeholder(R.drawable.news_image_place_holder)
				.into(this)
		}
	} catch (e: Exception) {
		e.printStackTrace()
	}
}

fun ImageView.loadImageCornerDp(url: String, cropImage: Boolean = false, cornerInDp: Float = 0F) {
	// The dp radius is converted to whole pixels, for example 8 dp on a density-2.0 screen gives
	// 16 px.
	this.loadImageCorners(
		url,
		cropImage,
		context.dpToPx(cornerInDp).roundToInt()
	)
}

fun Context.dpToPx(dp: Float): Float {
	return TypedValue.applyDimension(
		TypedValue.COMPLEX_UNIT_DIP,
		dp,
		resources.displayMetrics
	)
}

fun TextView.setFontStyle(font: Int) {
	this.typeface = ResourcesCompat.getFont(this.context, font)
}

fun TextView.updateColorFollowTheme() {
	ThemeManager.updateTextColorBlackWhite(this)
}

fun View.updateBackgroundFollowTheme() {
	ThemeManager.updateBackground(this)
}

fun View.updateBackgroundDivLineTheme() {
	ThemeManager.updateBackgroundDivLine(this)
}

fun Activity.vibrate(milliSeconds: Long = 50) {
	val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
	// API 26 and above take a VibrationEffect; older releases fall back to the plain duration
	// overload.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
		v.vibrate(VibrationEffect.createOneShot(milliSeconds, VibrationEffect.DEFAULT_AMPLITUDE))
	} else {
		v.vibrate(milliSeconds)
	}
}

fun View.setOnSinglePushAnimationListener(onClick: (View) -> Unit) {
	PushDownAnim.setPushDownAnimTo(this)
		.setOnClickListener(object : OnSingleV2ClickListener() {
			override fun onSingleClick(v: View?) {
				// If the callback gets no view, the view the listener was attached to is passed
				// instead.
				onClick(v ?: this@setOnSinglePushAnimationListener)
			}
		})
}

fun MutableList<Article>.addAds(context: Activity) {
	if (Util.isConnect(context)) {
		// Number of ad slots, counted on the size before any insert, for example 25 articles give
		// 2.
		val position = this.size / SPACE_BETWEEN_ADS
		if (position > 0) {
			var i = 0
			do {
				i++
				val mDsPostItems = Article()
				mDsPostItems.adType = Util.getTypeAd(context, false)
				val pos = i * SPACE_BETWEEN_ADS
				// Each insert grows the list, so the bound uses the current size. With 25 items,
				// an ad goes in at 10 (size 26) and another at 20.
				if (pos < size) {
					this.add(pos, mDsPostItems)
					Log.d("oauth", "addAds: $pos in $size")
				}
			} while (i < position)
		}
	}
}

fun MutableList<Article>.addAdsLoadMore(context: Activity) {
	if (Util.isConnect(context)) {
		// index of the last ad already in the list, -1 if none
		val start = indexOfLast { it.adType != -1 }
		// The slot count comes from the whole list, not just the newly loaded items, so later
		// slots often fail the bound check below.
		val position = size / SPACE_BETWEEN_ADS
		if (position > 0) {
			var i = 0
			do {
				i++
				val mDsPostItems = Article()
				mDsPostItems.adType = Util.getTypeAd(context, false)
				// Offsets count from the last ad. For example, with start 20 and size 35, the
				// slots are 30, 40 and 50, and only 30 is below the size and gets inserted.
				val pos = start + i * SPACE_BETWEEN_ADS
				if (pos < size) {
					this.add(pos, mDsPostItems)
					Log.d("oauth", "addAdsLoadMore: $pos in $size")
				}
			} while (i < position)
		}
	}
}

fun ViewGroup.recursiveUpdateTheme(
	isUpdateImage: Boolean = false, vararg viewNotUpdate: View
) {
	// Excluded views are matched by identity, whether the view is the root or a child group met on
	// recursion.
	if (viewNotUpdate.contains(this)) return
	// A view group that handles theme changes itself is notified with the current mode, and its
	// children are left to it.
	if (this is OnThemeChangeListener) {
		this.onThemeChange(AppTheme.isDarkMode)
		return
	}
	if (this is CardView) {
		ThemeManager.updateBackgroundCardView(this)
	} else {
		ThemeManager.updateBackground(this)
	}
	var i = 0
	val childCount = this.childCount
	if (childCount > 0) {
		do {
			val view = this.getChildAt(i++)
			if (view != null) {
				if (view is ViewGroup) {
					when(view) {
						is RecyclerView -> {
							try {
								view.adapter?.notifyDataSetChanged()
							} catch (e : Exception) {
								e.printStackTrace()
							}
						}

						else -> {
							view.recursiveUpdateTheme(isUpdateImage, *viewNotUpdate)
						}
					}
				} else {
					if (!viewNotUpdate.contains(view)) {
						when (view) {
							is TextView -> {
								ThemeManager.updateTextColor(view)
							}

							is ImageView -> {
								// ImageViews are tinted only on request, so photos keep their
								// colours by default.
								if (isUpdateImage) ThemeManager.updateImageViewTint(view)
							}

							else -> {
								ThemeManager.updateBackground(view)
							}
						}
					}
				}
			}
		} while (i < childCount)
	}
}

fun ViewGroup.recursiveRemoveNotifyUpdateTheme() {
	// Deregistration stops at the first listener group on each branch, so listeners nested inside
	// it are not removed by this walk.
	if (this is OnThemeChangeListener) {
		AppTheme.removeListener(this)
		return
	}
	for (i in 0 until this.childCount) {
		val v = this.getChildAt(i)
		if (v is ViewGroup) {
			v.recursiveRemoveNotifyUpdateTheme()
		} else if (v is OnThemeChangeListener) {
			AppTheme.removeListener(v)
		}
	}
}

fun ViewGroup.recursiveRemoveNotifyUpdateLotteryNumberCharacter() {
	// Same walk as the theme version, but it deregisters listeners from LotteryTextNumberManager.
	if (this is LotteryOnChangeListener) {
		LotteryTextNumberManager.removeListener(this)
		return
	}
	for (i in 0 until this.childCount) {
		val v = this.getChildAt(i)
		if (v is ViewGroup) {
			v.recursiveRemoveNotifyUpdateLotteryNumberCharacter()
		} else if (v is LotteryOnChangeListener) {
			LotteryTextNumberManager.removeListener(v)
		}
	}
}

fun Int.toCurrencyFormat(): String {
	return numberFormat.format(this)
}

fun Float.toCurrencyFormat(): String {
	return numberFormat.format(this)
}

fun Context.getColorById(id: Int): Int {
	return ContextCompat.getColor(this, id)
}

fun TabLayout.updateTextColorIosLikeStyle(isDark: Boolean) {
	try {
		// Reflection sets TabLayout's private tab background resource. If the field is missing or
		// inaccessible, the error is only printed and the text colours below are still applied.
		val field = TabLayout::class.java.getDeclaredField("tabBackgroundResId")
		field.isAccessible = true
		field.set(
			this,
			if (isDark) {
				R.drawable.selector_tab_like_ios_dark
			} else {
				R.drawable.selector_tab_like_ios
			}
		)
	} catch (e: NoSuchFieldException) {
		e.printStackTrace()
	} catch (e: IllegalAccessException) {
		e.printStackTrace()
	}

	if (isDark) {
		// The unselected colour is the same in both modes; only the selected tab's colour changes
		// with the theme.
		this.setTabTextColors(

			this.context.getColorById(R.color.color_7D8498),
			this.context.getColorById(R.color.white)

		)
	} else {
		this.setTabTextColors(

			this.context.getColorById(R.color.color_7D8498),
			this.context.getColorById(R.color.color_18191F)

		)
	}
	this.requestLayout()
}

fun TabLayout.updateTextColorLottery(isDark: Boolean) {
	try {
		// Same reflective background swap as the iOS-like style, using the lottery tab drawables.
		val field = TabLayout::class.java.getDeclaredField("tabBackgroundResId")
		field.isAccessible = true
		field.set(
			this,
			if (isDark) {
				R.drawable.lottery_tab_dark
			} else {
				R.drawable.lottery_tab
			}
		)
	} catch (e: NoSuchFieldException) {
		e.printStackTrace()
	} catch (e: IllegalAccessException) {
		e.printStackTrace()
	}

	if (isDark) {
		this.setTabTextColors(

			this.context.getColorById(R.color.color_7D8498),
			this.context.getColorById(R.color.white)

		)
	} else {
		this.setTabTextColors(

			this.context.getColorById(R.color.color_7D8498),
			this.context.getColorById(R.color.color_18191F)

		)
	}
	this.requestLayout()
}

fun ViewPager2.autoResize() {

	// Each time a page is selected, the pager's height is set to that page's natural height, so
	// pages of different lengths do not leave empty space or clip.
	this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

		/**
		 * Called when a new page is selected.
		 * @param position The current position index.
		 */
		override fun onPageSelected(position: Int) {
			super.onPageSelected(position)

			// here you will get the current item view
			this@autoResize.getViewAtPosition(position)?.let { v ->
				v.post {

					// The measure is posted so the page has been laid out and has a width. The
					// width is fixed exactly and the height is unspecified, giving the content's
					// full height.
					v.measure(
						View.MeasureSpec.makeMeasureSpec(
							v.width,
							View.MeasureSpec.EXACTLY
						),
						View.MeasureSpec.makeMeasureSpec(
							0,
							View.MeasureSpec.UNSPECIFIED
						)
					)

					// Layout params are reassigned only when the height changes, which avoids a
					// relayout on every page change.
					if (this@autoResize.layoutParams.height != v.measuredHeight) {
						this@autoResize.layoutParams = (this@autoResize.layoutParams).also {
							it.height = v.measuredHeight
						}
					}

				}
			}
		}
	})
}

/**
 * ViewPager2 keeps its pages in an internal RecyclerView as child 0. The result is null if that
 * child is missing or of another type, or if the page is not laid out yet.
 */
fun ViewPager2.getViewAtPosition(position: Int): View? = try {
	((getChildAt(0) ?: throw java.lang.NullPointerException("null cannot be cast to non-null type androidx.recyclerview.widget.RecyclerView")) as RecyclerView).layoutManager?.findViewByPosition(
		position
	)
} catch (e: Exception) {
	e.printStackTrace()
	null
}

/**
 * Walks the tree like recursiveUpdateTheme, but only TextViews are resized, and RecyclerViews are
 * refreshed through their adapter.
 */
fun ViewGroup.recursiveUpdateTextSize(value: Int = TextSizer.currentTextSize) {
	var i = 0
	val childCount = this.childCount
	if (childCount > 0 ) {
		do {
			val view = this.getChildAt(i++)
			if (view != null) {
				if (view is ViewGroup) {
					if (view is RecyclerView) {
						try {
							view.adapter?.notifyDataSetChanged()
						} catch (e: Exception) {
							e.printStackTrace()
						}
					} else {
						view.recursiveUpdateTextSize(value)
					}
				} else {
					when (view) {
						// An input field's hint is its own text, not a stored size
						is EditText -> {}
						is TextView -> {
							view.updateTextSize(value)
						}

						else -> {

						}
					}
				}
			}
		} while (i < childCount)
	}
}

// The hint stores the original text size in sp so repeated updates start from it
@SuppressLint("SetTextI18n")
fun TextView.updateTextSize(value: Int = TextSizer.currentTextSize) {
	if (this.hint.isNullOrEmpty()) {
		// The current size in pixels is converted back to sp and truncated, for example 48 px at a
		// scaled density of 3.0 gives 16.
		val systemSize =
			(this.textSize / this.resources.displayMetrics.scaledDensity).toInt()
		this.hint = systemSize.toString()
		// Each step of value away from 2 changes the size by 2 sp. For example, with a base of 16,
		// value 3 gives 18, value 2 gives 16 and value 0 gives 12.
		this.setTextSize(
			Dimension.SP,
			(systemSize + (value - 2) * 2).toFloat()
		)
	} else {
		// Later calls read the base from the hint, so switching from value 4 back to 2 restores
		// the original 16 sp.
		this.setTextSize(
			Dimension.SP,
			(this.hint.toString()
				.toInt() + (value - 2) * 2).toFloat()
		)

	}
}

/**
 * Same base-in-hint scheme, but the result is also multiplied by the system font scale. For
 * example, a base of 16 with value 3 and scale 1.2 gives 21.6 sp.
 */
@SuppressLint("SetTextI18n")
fun TextView.updateTextSizeAffectBySystem(value: Int = TextSizer.currentTextSize, systemScale: Float = TextSizer.systemFontScale) {
	if (this.hint.isNullOrEmpty()) {
		val systemSize =
			(this.textSize / this.resources.displayMetrics.scaledDensity).toInt()
		this.hint = systemSize.toString()
		this.setTextSize(
			Dimension.SP,
			(systemSize + (value - 2) * 2) * systemScale
		)
	} else {
		this.setTextSize(
			Dimension.SP,
			(this.hint.toString()
				.toInt() + (value - 2) * 2) * systemScale
		)

	}
}
