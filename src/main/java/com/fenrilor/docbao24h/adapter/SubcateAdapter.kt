/*
 * Shows subcategory names with one row, the one at lastPos, drawn as selected in the primary color
 * and bold font, and the rest in regular font with a theme-dependent color. setData replaces the
 * list. A tap marks the row as selected, reports it through SubcateCallback, then redraws every
 * row so the old highlight clears. resetSubcate moves the highlight without a tap.
 */
package com.fenrilor.docbao24h.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.model.SubTypeModel
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.callback.SubcateCallback
import com.fenrilor.docbao24h.util.setOnSingleClickListener

class SubcateAdapter(var subcateCallback: SubcateCallback) : RecyclerView.Adapter<SubcateAdapter.ViewHolder>() {

    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val nameCate = itemView.findViewById<TextView>(R.id.tv_subcate)!!
    }

    var listSubType = mutableListOf<SubTypeModel>()
    /**
     * Adapter position of the selected row; -1 matches no row, so all rows render unselected.
     */
    var lastPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.item_subcate,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        holder.nameCate.text = listSubType[position].name
        // The background depends on both the selection and ThemeManager.IsDark, so one of four
        // drawables is chosen.
        val bg = if(position == lastPos){
            if (ThemeManager.IsDark) R.drawable.bg_subcate_choose_dark
            else R.drawable.bg_subcate_choose
        } else{
            if (ThemeManager.IsDark) R.drawable.bg_subcate_no_choose_dark
            else R.drawable.bg_subcate_no_choose
        }
        holder.nameCate.background = ContextCompat.getDrawable(context, bg)
        if(position == lastPos){
            holder.nameCate.setTextColor(holder.itemView.context.resources.getColor(R.color.colorPrimary))
            val font: Typeface? = ResourcesCompat.getFont(holder.itemView.context, R.font.sf_bold)
            holder.nameCate.typeface = font
        } else{
            val font: Typeface? =
                ResourcesCompat.getFont(holder.itemView.context, R.font.sf_regular)
            holder.nameCate.typeface = font
            if (ThemeManager.IsDark) {
                holder.nameCate.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
            } else {
                holder.nameCate.setTextColor(holder.itemView.context.resources.getColor(R.color.color_7D8498))
            }
        }
        // The listener captures the position from this bind; each tap rebinds all rows through
        // notifyItemRangeChanged, so the captured positions are refreshed after every selection.
        holder.itemView.setOnSingleClickListener {
            try {
                if (position > listSubType.size) return@setOnSingleClickListener
                lastPos = position
                subcateCallback.subCateClick(listSubType[position], position)
                // Redraws the whole range because the previous lastPos is not kept, so the old row
                // cannot be targeted alone.
                notifyItemRangeChanged(0, listSubType.size)
            } catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    fun resetSubcate(position: Int){
        lastPos = position
        notifyItemRangeChanged(0, listSubType.size)
    }

    override fun getItemCount(): Int {
        return listSubType.size
    }

    fun setData(list : List<SubTypeModel>){
        // Refills the same list instance and rebinds everything; lastPos is left as is, so the
        // same index stays highlighted in the new data.
        listSubType.clear()
        listSubType.addAll(list)
        notifyDataSetChanged()
    }
}
