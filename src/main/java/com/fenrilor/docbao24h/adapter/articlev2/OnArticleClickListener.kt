/*
 * Receives the article when the user taps its row in the list.
 */
package com.fenrilor.docbao24h.adapter.articlev2

import com.fenrilor.docbao24h.model.Article

interface OnArticleClickListener {
    fun onClick(article: Article)
}
