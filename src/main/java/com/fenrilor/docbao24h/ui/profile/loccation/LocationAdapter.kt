/*
 * Lists cities by their province text and marks the chosen one with a visible check image and the
 * primary colour. setDataCity replaces the whole backing list and redraws every row. A tap sends a
 * Boolean payload to that row so only its chosen look is redrawn, then passes the row's CityModel
 * to onclick. The full bind reads isChoose, while the payload bind sets the look from the payload
 * alone and leaves isChoose unchanged.
 */
package com.fenrilor.docbao24h.ui.profile.loccation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.model.CityModel

class LocationAdapter(val onclick: (CityModel) -> Unit) :
    RecyclerView.Adapter<LocationAdapter.ViewHolder>() {
    /**
     * Backing list; setDataCity is the method that both fills it and notifies the view.
     */
    var listData = mutableListOf<CityModel>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_location, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = listData[position].province

        // Both branches set visibility and colour, because a recycled holder still shows the last
        // row it was bound to.
        if (listData[position].isChoose) {
            holder.imVchoose.visibility = View.VISIBLE
            holder.name.setTextColor(ContextCompat.getColor(holder.name.context,
                R.color.colorPrimary))
        } else {
            holder.imVchoose.visibility = View.GONE
            holder.name.setTextColor(ContextCompat.getColor(holder.name.context,
                R.color.color_18191F))
        }

        holder.itemView.setOnClickListener {
            // A non-null payload makes RecyclerView call the three-argument onBindViewHolder with
            // it instead of a plain full rebind.
            notifyItemChanged(position,true)
            onclick(listData[position])
        }

    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base method falls back to the two-argument full bind, so with no payloads that bind
        // alone decides the look; with a payload the branch below then overrides it.
        super.onBindViewHolder(holder, position, payloads)
        // a Boolean payload marks the item as chosen
        if (payloads.isNotEmpty()){
            when(payloads[0]){
                is Boolean ->{
                    holder.imVchoose.visibility = View.VISIBLE
                    holder.name.setTextColor(ContextCompat.getColor(holder.name.context,
                        R.color.colorPrimary))
                }
                else ->{
                    holder.imVchoose.visibility = View.GONE
                    holder.name.setTextColor(ContextCompat.getColor(holder.name.context,
                        R.color.color_18191F))
                }
            }
        }
    }
    fun setDataCity(list: List<CityModel>) {
        listData.clear()
        listData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Caches the row's name text and check image so each bind avoids repeated view lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.textView6)
        var imVchoose: ImageView = itemView.findViewById(R.id.imageView11)
    }
}
