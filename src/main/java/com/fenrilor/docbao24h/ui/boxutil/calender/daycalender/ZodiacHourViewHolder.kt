/*
 * Fills one hour row from the item's chi, showing its name and hour range and loading an icon
 * image from assets.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.databinding.LayoutItemZodiacHourBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.tienich.calendar.TechlabGioHoangDao
import java.util.Locale

class ZodiacHourViewHolder(var b: LayoutItemZodiacHourBinding): RecyclerView.ViewHolder(b.root) {
    @SuppressLint("SetTextI18n")
    fun bind(hour: TechlabGioHoangDao) {
        b.root.recursiveUpdateTheme()
        b.tvCan.text = hour.chi.name()
        b.tvTime.text = hour.chi.hourRange()
        val image = if(hour.chi.image().endsWith('_')) hour.chi.image().dropLast(1) else hour.chi.image()
        val imageSuffix = "calender/chilo/${hour.chi.image()}.imageset/${
            if(image.isNotEmpty()) {
                "${image[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }}${image.substring(1)}"
            } else {
                image
            }
        }@3x.png"

        b.ivHourIcon.setImageFromAsset(imageSuffix)
    }
}
