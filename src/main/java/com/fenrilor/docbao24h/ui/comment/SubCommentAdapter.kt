/*
 * Shows reply comments in a RecyclerView and colours each row's like button from the ids saved as
 * liked in preferences. Those ids are read once, when the adapter is built. A full bind therefore
 * shows the like state from that moment, and later toggles reach a row only through a payload
 * bind. The adapter never edits the saved ids or the stored counts; the like callback owns the
 * toggle.
 */
package com.fenrilor.docbao24h.ui.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.exts.loadImage
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.model.CommentModel
import com.fenrilor.docbao24h.pref.SharePref
import com.fenrilor.docbao24h.util.Util
import com.google.gson.Gson

import java.util.ArrayList

class SubCommentAdapter(
    val like: (id: String, position: Int) -> Unit
) : RecyclerView.Adapter<SubCommentAdapter.ViewHolder>() {

    var listLiked = Gson().fromJson(SharePref.liked, ArrayList<Double>().javaClass)

    var data = mutableListOf<CommentModel>()

    /**
     * Finds each row view once per inflated row, so every bind reuses the references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.sub_name)
        var time: TextView = itemView.findViewById(R.id.sub_time)
        var content: TextView = itemView.findViewById(R.id.sub_content)
        var like: TextView = itemView.findViewById(R.id.sub_like)
        var number_like: TextView = itemView.findViewById(R.id.sub_number_like)
        var sub_avatar: ImageView = itemView.findViewById(R.id.sub_avatar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sub_comment, parent, false)
        return ViewHolder(view)
    }

    /**
     * Partial rebind for a like toggle. The stored count is never changed, and it already holds
     * the like of a reply liked when the list opened, so the shown number is that count with or
     * without the user's like.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            val wasLiked = listLiked?.any { it == data[position].id?.toDouble() } == true
            val count = data[position].numberLike ?: 0
            // Only the first payload is read: "liked" gives the liked look and anything else the
            // unliked one. With a stored count of 5, a reply liked at open shows 5 when liked and
            // 4 when not. A reply not liked at open shows 6 and 5.
            if (payloads[0] == "liked") {
                holder.like.setTextColor(holder.itemView.context?.resources?.getColor(R.color.colorPrimary)!!)
                holder.number_like.setCompoundDrawablesWithIntrinsicBounds(null, null, holder.itemView.context?.getDrawable(R.drawable.ic_liked), null)
                holder.number_like.text = (if (wasLiked) count else count + 1).toString()
            } else {
                holder.like.setTextColor(holder.itemView.context?.resources?.getColor(R.color.gray_333333)!!)
                holder.number_like.setCompoundDrawablesWithIntrinsicBounds(null, null, holder.itemView.context?.getDrawable(R.drawable.ic_like_gray), null)
                holder.number_like.text = (if (wasLiked) count - 1 else count).toString()
            }
        } else {
            // An empty payload list means a full rebind, which the base class sends to the
            // two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = data[position]
        val itemView = holder.itemView
        // A recycled row starts from the unliked look; the theme pass below sets its mode colour.
        holder.like.setTextColor(holder.itemView.context?.resources?.getColor(R.color.gray_333333)!!)
        holder.number_like.setCompoundDrawablesWithIntrinsicBounds(null, null, holder.itemView.context?.getDrawable(R.drawable.ic_like_gray), null)
        if (itemView is ViewGroup) {
            itemView.recursiveUpdateTheme()
        }
        // Without a user object the row falls back to userName, or empty text, and passes null to
        // loadImage for the avatar.
        val user = currentItem.user
        if (user == null) {
            holder.name.text = currentItem.userName ?: ""
            holder.sub_avatar.loadImage(null)
        } else {
            holder.name.text = user.name
            holder.sub_avatar.loadImage(user.avatarUrl)
        }
        holder.number_like.text = data[position].numberLike.toString()
        holder.content.text = data[position].content

        val now = System.currentTimeMillis()
        data[position].createdDate?.let { h ->
            val d = Util.findDifference(h, now)
            holder.time.text = d
        }

        // The callback gets the id's string form and the position captured here. That position
        // stays current because both mutators call notifyDataSetChanged, which rebinds every row.
        holder.like.setOnClickListener {
            like(data[position].id.toString(), position)
        }

        listLiked.toSet()
        // Highlight the like button when this comment's id is among the saved liked ids
        for (i in listLiked.indices) {
            // Each saved id is compared as a Double with this reply's id, and any match switches
            // the row to the liked colour and icon.
            if (listLiked[i] == data[position].id?.toDouble()) {
                holder.like.setTextColor(holder.itemView.context?.resources?.getColor(R.color.colorPrimary)!!)
                holder.number_like.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    holder.itemView.context?.getDrawable(R.drawable.ic_liked),
                    null
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Appends at the end and refreshes every row rather than notifying a single insert.
     */
    fun addComment(commentModel: CommentModel) {
        data.add(commentModel)
        notifyDataSetChanged()
    }

    /**
     * Clears and copies, so later changes to the given list do not reach the adapter.
     */
    fun setDataCm(data: List<CommentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
}
