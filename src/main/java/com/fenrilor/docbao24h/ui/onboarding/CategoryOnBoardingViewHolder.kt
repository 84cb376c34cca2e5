/*
 * Shows one onboarding topic as a card in the category grid and flips its selection when tapped.
 * bind sets the name and icon, paints the card from the item's isChecked flag, and installs a tap
 * listener. Because the flag is kept on the TopicModel itself, a holder that is bound again shows
 * the state the user left.
 */
package com.fenrilor.docbao24h.ui.onboarding

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.LayoutItemCategoryOnboardingBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.util.ImageLoader

class CategoryOnBoardingViewHolder(
    var b: LayoutItemCategoryOnboardingBinding,
    var mCallback: OnboardingAdapter.OnItemClickListener
) :
    RecyclerView.ViewHolder(b.root) {
    fun bind(item: TopicModel, position: Int) {
        b.tvCategoryName.text = item.name
        ImageLoader.loadImage(item.icon_url, b.ivCategoryIcon)
        toggleState(item)
        // Each tap negates isChecked on the model first, so the callback and the repaint both see
        // the new value; a checked topic tapped once is reported as false.
        b.root.setOnSinglePushAnimationListener {
            item.isChecked = !item.isChecked
            mCallback.onItemClick(item, item.isChecked)
            toggleState(item)
        }
    }

    /**
     * Picks one of two fixed schemes. Checked gives a primary-colored card with white text, check
     * mark and icon; unchecked gives a white card with dark text, a pale check mark and a
     * primary-colored icon.
     */
    private fun toggleState(item: TopicModel) {
        if (item.isChecked) {
            b.root.setCardBackgroundColor(ContextCompat.getColor(b.root.context, R.color.colorPrimary))
            b.tvCategoryName.setTextColor(ContextCompat.getColor(b.root.context, R.color.color_white))
            ImageViewCompat.setImageTintList(b.ivChecked, ColorStateList.valueOf(ContextCompat.getColor(b.root.context, R.color.color_white)))
            ImageViewCompat.setImageTintList(b.ivCategoryIcon, ColorStateList.valueOf(ContextCompat.getColor(b.root.context, R.color.color_white)))
        } else {
            b.root.setCardBackgroundColor(ContextCompat.getColor(b.root.context, R.color.color_white))
            b.tvCategoryName.setTextColor(ContextCompat.getColor(b.root.context, R.color.color_474A57))
            ImageViewCompat.setImageTintList(b.ivChecked, ColorStateList.valueOf(ContextCompat.getColor(b.root.context, R.color.color_FBE8CA)))
            ImageViewCompat.setImageTintList(b.ivCategoryIcon, ColorStateList.valueOf(ContextCompat.getColor(b.root.context, R.color.colorPrimary)))
        }
    }


}
