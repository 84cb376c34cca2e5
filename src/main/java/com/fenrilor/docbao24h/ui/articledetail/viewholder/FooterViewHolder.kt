/*
 * bind is called for each bind of the footer row. It applies the current theme colour and attaches
 * the click listener.
 */
package com.fenrilor.docbao24h.ui.articledetail.viewholder

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.MainActivity
import com.fenrilor.docbao24h.databinding.LayoutFooterViewArticleBinding
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.setOnSingleClickListener

/** The article's last row: "về trang chủ" goes back to the main screen. */
class FooterViewHolder(private val binding: LayoutFooterViewArticleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // Recolours the text for the current theme every time the row is bound.
        ThemeManager.updateTextColor(binding.textVeTrangChu)
        binding.textVeTrangChu.setOnSingleClickListener {
            val context = binding.root.context
            // Starts MainActivity from the row's own context.
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
