/*
 * Shared DiffUtil callback for Article lists. Fields outside the compared ones, such as desc or
 * posttime, can change without the row being rebound.
 */
package com.fenrilor.docbao24h.adapter.articlev2

import androidx.recyclerview.widget.DiffUtil
import com.fenrilor.docbao24h.model.Article

/**
 * Rows are the same article when their ids match; their content is unchanged while title, cover
 * and comment count match.
 */
val articleComparator = object : DiffUtil.ItemCallback<Article>() {
    override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean =
        oldItem.articleId == newItem.articleId

    override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean =
        oldItem.articleId == newItem.articleId && oldItem.title == newItem.title &&
                oldItem.coverUrl == newItem.coverUrl && oldItem.numberComment == newItem.numberComment
}
