/*
 * Tracks which article ids count as read. On first access the set is filled from the articles
 * stored in Paper under "history_articles", and is empty if there are none. addHistoryIds adds to
 * the set and isRead checks it.
 */
package com.fenrilor.docbao24h.data

import com.fenrilor.docbao24h.model.Article

import io.paperdb.Paper

object HistoryManager {

    var allHistoryIds: MutableSet<String>

    init {
        val readIds = Paper.book().read<ArrayList<Article>>("history_articles", arrayListOf()) ?: arrayListOf()
        allHistoryIds = readIds.map { it.articleId }.toMutableSet()
    }

    fun addHistoryIds(readId: String) {
        try {
            allHistoryIds.add(readId)
        } catch (e: Exception) {
        }
    }

    fun isRead(articleId: String): Boolean {
        try {
            return allHistoryIds.firstOrNull { it == articleId } != null
        } catch (e: Exception) {
        }
        return false
    }
}
