/*
 * Keeps the reading history and bookmark lists in Paper and matches articles by article id. Each
 * change reads the stored list, edits it and writes it back as one task on a single background
 * thread, so two changes never interleave. Bookmark toggles also send tracking events, and a
 * website lookup goes through DataLoader's website list.
 */
package com.fenrilor.docbao24h.data;

import android.text.TextUtils;

import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.Category;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.model.Websites;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DataManager {
    public static final String KEY_BOOKMARK_ARTICLES = "bookmark_articles";
    public static final String KEY_HISTORY_ARTICLES = "history_articles";
    public static final String KEY_EXCLUDE_WEBSITES = "exclude_website";

    /**
     * One worker keeps each read-modify-write of history or bookmarks from interleaving with
     * another.
     */
    private static ExecutorService executorService = Executors.newFixedThreadPool(1);

    /**
     * The article must be non-null, because its title is checked on the caller's thread. It moves
     * to the front of the history, or is inserted there if new, and the list is cut to 100. For
     * example, an article at index 5 is removed and put back at index 0.
     */
    public static void readArticle(final Article article) {
        if (TextUtils.isEmpty(article.getTitle())) return;
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                List<Article> listArticles = Paper.book().read(KEY_HISTORY_ARTICLES);
                if (listArticles == null) {
                    listArticles = new ArrayList<>();
                }
                int index = findIndexOfArticleInList(listArticles, article);
                if (index == -1) {
                    listArticles.add(0, article);
                } else {
                    listArticles.remove(index);
                    listArticles.add(0, article);
                }
                List<Article> articles = listArticles;
                if (articles.size() > 100) {
                    articles = listArticles.subList(0, 100);
                }
                Paper.book().write(KEY_HISTORY_ARTICLES, articles);
            }
        });

    }

    /**
     * Reads storage synchronously, so it can miss a toggle that is still queued.
     */
    public static boolean isArticleBookmarked(final Article article) {
        List<Article> listArticles = Paper.book().read(KEY_BOOKMARK_ARTICLES);
        if (listArticles == null) {
            listArticles = new ArrayList<>();
        }
        int index = findIndexOfArticleInList(listArticles, article);
        return index != -1;
    }


    /**
     * Toggles the bookmark: a new article goes to the front and sends a bookmark event, and an
     * existing one is removed and sends a delete event.
     */
    public static void bookmarkArticle(final Article article) {

        executorService.submit(new Runnable() {
            @Override
            public void run() {
                Website website = DataLoader.getWebsiteMap().get(article.getSiteId());
                HashMap<Integer, Category> categoryHashMap = website == null ? new HashMap<>() : website.getCategoryMap();
                Category cate = categoryHashMap.get(article.getCatId());

                List<Article> listArticles = Paper.book().read(KEY_BOOKMARK_ARTICLES);
                if (listArticles == null) {
                    listArticles = new ArrayList<>();
                }
                int index = findIndexOfArticleInList(listArticles, article);
                if (index == -1) {
                    listArticles.add(0, article);
                    TrackingEventImpl.getInstance().sendEventBookMark(article);
                } else {
                    listArticles.remove(index);
                    TrackingEventImpl.getInstance().sendEventDeleteItemBookmark(article);
                }
                Paper.book().write(KEY_BOOKMARK_ARTICLES, listArticles);
            }
        });


    }

    /**
     * Returns the first index whose article id equals the given one, or -1. Stored entries must
     * have non-null ids, since equals is called on them.
     */
    public static int findIndexOfArticleInList(List<Article> listArticles, Article article) {
        for (int i = 0; i < listArticles.size(); i++) {
            if (listArticles.get(i).getArticleId().equals(article.getArticleId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first website with id 666666, or null when no websites are loaded or none
     * matches.
     */
    public static Website findWebsiteTongHop() {
        Websites websites = DataLoader.getAllWebsites();
        if (websites != null && websites.getWebsites() != null) {
            for (Website web : websites.getWebsites()) {
                if (web.getId() == 666666) {
                    return web;
                }
            }
        }
        return null;
    }

}
