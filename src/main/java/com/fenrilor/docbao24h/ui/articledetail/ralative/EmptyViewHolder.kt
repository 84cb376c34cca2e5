package com.fenrilor.docbao24h.ui.articledetail.ralative

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *  ViewHolder rỗng, không thực hiện nhiệm vụ gì cả.
 *
 */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
