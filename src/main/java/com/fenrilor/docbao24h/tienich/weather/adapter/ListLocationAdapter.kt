/*
 * Lists the saved locations' weather as cards with an icon, status text, name, temperature and a
 * weather-based card background. Rows come from listWe, which setDataList replaces and addItem
 * appends to. A bind with a payload only shows or hides the delete and drag controls, while a bind
 * without one redraws the whole card. Tapping delete reports the row's index to
 * DeleteLocationCallback and then removes that row.
 */
package com.fenrilor.docbao24h.tienich.weather.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.model.CityModel
import com.fenrilor.docbao24h.model.WeatherDetail
import com.fenrilor.docbao24h.tienich.weather.UnitConvertor
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.ViewUtils
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale

class ListLocationAdapter(val callback: DeleteLocationCallback) :
    RecyclerView.Adapter<ListLocationAdapter.ViewHolder>() {
    /**
     * Backs every row; getItemCount and all binds index into it.
     */
    var listWe: MutableList<WeatherDetail> = ArrayList()
    val listLocation: MutableList<CityModel> = ArrayList()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ic: ImageView = itemView.findViewById(R.id.imageView10)
        var delete: ImageView = itemView.findViewById(R.id.imageView12)
        var drag: ImageView = itemView.findViewById(R.id.imageView14)
        var status: TextView = itemView.findViewById(R.id.textView12)
        var location: TextView = itemView.findViewById(R.id.textView15)
        var temp: TextView = itemView.findViewById(R.id.textView19)
        var backGr: ConstraintLayout = itemView.findViewById(R.id.bacground_card)
    }

    /**
     * Only the first payload is checked: "change" shows the edit controls and any other payload
     * hides them. No payload falls through to the full bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            if (payloads[0].equals("change")) {
                holder.delete.visibility = View.VISIBLE
                holder.drag.visibility = View.VISIBLE
            } else {
                holder.delete.visibility = View.GONE
                holder.drag.visibility = View.GONE
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_loaction_weather, parent, false)
        return ViewHolder(view)
    }

    /**
     * Expects each entry to have at least one weather item and a non-null main.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.ic.background = Util.getDrawable(listWe.get(position).weather.get(0).icon, holder.itemView.context)
        // isSort decides whether a freshly bound card starts with its edit controls showing.
        if (listWe.get(position).isSort) {
            holder.delete.visibility = View.VISIBLE
            holder.drag.visibility = View.VISIBLE
        } else {
            holder.delete.visibility = View.GONE
            holder.drag.visibility = View.GONE
        }
        // Capitalises the first letter and lowercases the rest, so "LIGHT rain" becomes "Light
        // rain"; the description must not be empty.
        holder.status.text =
            listWe.get(position).weather.get(0).description.substring(0, 1).uppercase(Locale.ROOT) + listWe.get(
                position
            ).weather.get(0).description.substring(1).lowercase(Locale.ROOT)
        holder.location.text = listWe.get(position).name
        try {
            // If the id cannot be converted or looked up, the error is logged and the card keeps
            // whatever background the recycled view already had.
            holder.backGr.background= ViewUtils.getDrawableCardWeather(listWe.get(position).weather.first().id.toInt(),holder.itemView.context,true)
        }catch (e:Exception){
            e.printStackTrace()
        }
        // toInt drops any fraction before formatting, so "0.#" never prints a decimal: 25.7 shows
        // as 25.
        holder.temp.text = DecimalFormat("0.#").format(
            UnitConvertor.convertTemperature(
                listWe.get(
                    position
                )?.main!!.temp
            )!!.toInt()
        )
        holder.delete.setOnClickListener {
            try {
                // The bound position goes stale once earlier items are removed
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // The callback runs before the row is removed, so it receives the index the
                    // item had while it was still in the list.
                    callback.delete(currentPosition)
                    listWe.removeAt(currentPosition)
                    notifyItemRemoved(currentPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return listWe.size
    }

    /**
     * Replaces all rows at once and redraws the whole list.
     */
    public fun setDataList(list: List<WeatherDetail>) {
        listWe.clear()
        listWe.addAll(list)
        notifyDataSetChanged()
    }

    fun addItem(weatherDetail: WeatherDetail) {
        listWe.add(weatherDetail)
        // Points at the new last index: adding to a list of 3 makes it 4 and reports an insert at
        // index 3.
        notifyItemRangeInserted(listWe.size - 1, 1)
    }

    /**
     * Tells the owner which row index the user deleted.
     */
    interface DeleteLocationCallback {
        fun delete(position: Int)
    }
}
