/*
 * Lists top-level comments from a mutable list that callers replace or append to. Each row shows
 * the author, avatar, text, like count, relative time and reply count. Taps on reply, show-more
 * and like go to the showMore and like lambdas; the adapter never changes counts or the liked list
 * itself. Whether a comment is liked comes from listLiked, which is parsed once from
 * SharePref.liked when the adapter is built. Callers signal a later like or unlike with a "liked"
 * or other payload, so the row restyles and adjusts its shown count without a full rebind.
 */
package com.fenrilor.docbao24h.ui.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.ItemParentCommentBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.model.CommentModel
import com.fenrilor.docbao24h.pref.SharePref
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.show
import com.google.gson.Gson

/**
 * showMore receives the whole comment for both the reply tap and the show-more tap; like receives
 * the id as a string together with the position the row was bound with.
 */
class ParentCommentAdapter(
    val showMore: (CommentModel) -> Unit,
    val like: (id: String, position: Int) -> Unit
) : RecyclerView.Adapter<ParentCommentAdapter.CommentViewHolder>() {

    var listParentComment = mutableListOf<CommentModel>()
    var listLiked: ArrayList<Double> = Gson().fromJson(SharePref.liked, ArrayList<Double>().javaClass)

    /**
     * Appends the comment at the end and then redraws every row, not only the new one.
     */
    fun setComment(commentModel: CommentModel) {
        listParentComment.add(commentModel)
        notifyDataSetChanged()
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter.
     */
    fun setDataComment(listParentComment: List<CommentModel>) {
        this.listParentComment.clear()
        this.listParentComment.addAll(listParentComment)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding =
            ItemParentCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CommentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A "liked" payload applies liked styling and shows the count with the user's like. Any
        // other payload applies unliked styling. With no payload, super falls back to the full bind.
        if (payloads.isNotEmpty()) {
            if (payloads[0] == "liked") {
                holder.like(position)
            } else {
                holder.unLike(position)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.bind(listParentComment[position])
    }

    override fun getItemCount() = listParentComment.size

    inner class CommentViewHolder(var b: ItemParentCommentBinding) : RecyclerView.ViewHolder(b.root) {
        fun bind(item: CommentModel) {
            // A recycled row starts from the unliked look; the theme pass below sets its mode colour.
            showUnliked()

            b.root.recursiveUpdateTheme()
            ThemeManager.updateImageViewTint(b.imageView19)
            b.name.text = item.userName
            b.numberLike.text = item.numberLike.toString()
            b.content.text = item.content

            // A missing or zero reply count hides both the show-more text and its icon. The text
            // below is still formatted, and it reads "null" when the count is missing.
            if (item.numberComment == null || item.numberComment == 0) {
                b.showMore.hide()
                b.imageView19.hide()
            } else {
                b.showMore.show()
                b.imageView19.show()
            }

            b.showMore.text = String.format(
                b.root.context.resources.getString(R.string.showmore_comment_f),
                item.numberComment.toString()
            )

            // The relative time is measured against the clock at bind time and changes only when
            // the row is bound again.
            val now = System.currentTimeMillis()
            item.createdDate?.let {
                b.time.text = Util.findDifference(it, now)
            }

            b.reply.setOnClickListener {
                showMore(item)
            }

            b.showMore.setOnClickListener {
                showMore(item)
            }

            // The position passed here is the one this row was bound with.
            b.like.setOnClickListener {
                like(item.id.toString(), position)
            }

            // When a user object is present, its name replaces userName and its avatar is loaded
            // cropped to a circle. Without one, the placeholder image is loaded and userName
            // stays.
            item.user?.let {
                Glide.with(itemView.context).load(it.avatarUrl).circleCrop().into(b.avata)
                b.name.text = it.name
            }  ?: kotlin.run {
                Glide.with(itemView.context).load(R.drawable.image_placeholder_200).circleCrop().into(b.avata)

            }

            // Scans every saved id and applies liked styling when one matches; for example, a
            // saved 12.0 matches item id 12. With no match, the row keeps the unliked look set at
            // the top of bind.
            for (i in listLiked.indices) {
                if (listLiked[i] == item.id?.toDouble()) {
                    b.like.setTextColor(
                        ContextCompat.getColor(
                            b.root.context,
                            R.color.colorPrimary
                        )
                    )
                    b.numberLike.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(b.root.context, R.drawable.ic_liked),
                            null
                    )
                }
            }

        }

        /**
         * Applies the same liked styling as bind, then sets the shown count from the model at
         * position.
         */
        fun like(position: Int) {
            b.like.setTextColor(
                ContextCompat.getColor(
                    b.root.context,
                    R.color.colorPrimary
                )
            )
            b.numberLike.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_liked), null
            )

            // Shows the model count plus one without changing the model, e.g. numberLike 4 shows
            // "5", unless the count already holds a like saved when the list opened.
            val likedAtOpen = listLiked.contains(listParentComment[position].id?.toDouble())
            b.numberLike.text =
                (listParentComment[position].numberLike?.plus(if (likedAtOpen) 0 else 1)).toString()


        }

        /**
         * Resets the like label to gray and the count icon to the gray like drawable.
         */
        private fun showUnliked() {
            b.like.setTextColor(
                ContextCompat.getColor(
                    b.root.context,
                    R.color.gray_333333 // like unliked
                )
            )
            b.numberLike.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_like_gray), null
            )
        }

        /**
         * Only the styling and the displayed text change; the model's numberLike stays as it is.
         */
        fun unLike(position: Int) {
            showUnliked()

            // Shows the model count minus a like saved when the list opened, never below zero: 3
            // shows "2" and 0 shows "0". A null count leaves the text as it was.
            val likedAtOpen = listLiked.contains(listParentComment[position].id?.toDouble())
            listParentComment[position].numberLike?.let {
                val minus = it.minus(if (likedAtOpen) 1 else 0)
                if (minus < 0) {
                    b.numberLike.text = "0"
                } else {
                    b.numberLike.text = minus.toString()
                }


            }
        }

    }

}
