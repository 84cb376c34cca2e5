/*
 * Shows one onboarding topic as a selectable card and flips its selection on tap. bind fills in
 * the name and icon, then toggleState paints the card from item.isChecked. The click handler
 * inverts isChecked on the TopicModel, reports the new value and the bound position to the
 * adapter's listener, and then repaints. Because the selection lives in the model, a reused holder
 * shows the correct state when it is bound again.
 */
package com.fenrilor.docbao24h.ui.chooseNews

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.LayoutItemCategoryOnboardingBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.ui.onboarding.TopicModel
import com.fenrilor.docbao24h.util.ImageLoader
import com.fenrilor.docbao24h.util.ThemeManager

class CategoryOnBoardingViewHolder(
    var b: LayoutItemCategoryOnboardingBinding,
    var mCallback: ChooseCateAdapter.OnItemClickListener
) : RecyclerView.ViewHolder(b.root) {
    fun bind(item: TopicModel, position: Int) {
        b.apply {
            tvCategoryName.text = item.name
            ImageLoader.loadImage(item.icon_url, ivCategoryIcon)
            toggleState(item)
            root.setOnSinglePushAnimationListener {
                // The model is flipped before the callback, so the listener receives the new
                // state, and the repaint afterwards matches it.
                item.isChecked = !item.isChecked
                mCallback.onItemClick(item, item.isChecked, position)
                toggleState(item)
            }
        }
    }

    /**
     * Each branch sets the same five things (check icon, its tint, text color, card background,
     * topic icon tint), so toggling back fully undoes the other state.
     */
    fun toggleState(item: TopicModel) {
        if (item.isChecked) {
            b.ivChecked.setImageResource(R.drawable.ic_checkbox)
            b.root.setCardBackgroundColor(
                ContextCompat.getColor(
                    b.root.context, R.color.colorPrimary
                )
            )
            b.tvCategoryName.setTextColor(ContextCompat.getColor(b.root.context, R.color.color_white))
            ImageViewCompat.setImageTintList(
                b.ivChecked,
                ColorStateList.valueOf(
                    ContextCompat.getColor(b.root.context, R.color.color_white)
                )
            )
            ImageViewCompat.setImageTintList(
                b.ivCategoryIcon,
                ColorStateList.valueOf(
                    ContextCompat.getColor(b.root.context, R.color.color_white)
                )
            )
        } else {
            b.ivChecked.setImageResource(R.drawable.ic_add)
            // Clearing the white tint lets the add icon show its own colors.
            ImageViewCompat.setImageTintList(b.ivChecked, null)
            if (ThemeManager.IsDark) {
                b.tvCategoryName.setTextColor(
                    ContextCompat.getColor(
                        b.root.context,
                        R.color.color_white
                    )
                )
            } else {
                b.tvCategoryName.setTextColor(
                    ContextCompat.getColor(
                        b.root.context,
                        R.color.color_474A57
                    )
                )
            }
            // The unchecked background comes from ThemeManager rather than a fixed color, so it
            // follows the current theme.
            ThemeManager.updateBackgroundCardView(b.root)

            // On the plain card the icon is tinted primary, the reverse of the white-on-primary
            // checked look.
            ImageViewCompat.setImageTintList(
                b.ivCategoryIcon,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        b.root.context,
                        R.color.colorPrimary
                    )
                )
            )
        }
    }
}
