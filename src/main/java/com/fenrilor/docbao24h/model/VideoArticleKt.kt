/*
 * Converts between Article and VideoArticle field for field; JvmName exposes these extensions to
 * Java as static methods of VideoArticleKt.
 */
@file:JvmName("VideoArticleKt")

package com.fenrilor.docbao24h.model

fun Article.toVideoArticle(): VideoArticle {
    // Arguments are positional, so their order must match the VideoArticle constructor.
    return VideoArticle(video_url, articleId, coverUrl, catId, siteId, title,
            docbaourl, url, type, posttime)
}

fun VideoArticle.toArticle() : Article {
    val article = Article()
    article.video_url = videoUrl
    article.articleId = articleId
    article.coverUrl = coverUrl
    article.catId = catId
    article.siteId = siteId
    article.title = title
    // docbaourl and url map to docbao24h and webUrl.
    article.docbaourl = docbao24h
    article.url = webUrl
    article.type = type
    article.posttime = posttime
    return article
}
