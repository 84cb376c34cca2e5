/*
 * One process-wide instance comes from getInstance. addTracking queues entries; sendTracking sends
 * each through TrackingEventImpl and then empties the queue. All three methods are synchronized.
 */
package com.fenrilor.docbao24h.tracking;

import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.model.Article;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects article impressions while a list scrolls and sends them as impression_news events
 * when asked (the list came to rest).
 */
public class ImpressionNewsTracking {
    private static ImpressionNewsTracking instance;

    /**
     * Each entry is {article, from, categoryName, position} in that order, matching the casts in
     * sendTracking; position is stored boxed as an Integer.
     */
    private final List<Object[]> pending = new ArrayList<>();

    public static synchronized ImpressionNewsTracking getInstance() {
        if (instance == null) {
            instance = new ImpressionNewsTracking();
        }
        return instance;
    }

    public synchronized void addTracking(Article article, String from, String categoryName, int position) {
        pending.add(new Object[]{article, from, categoryName, position});
    }

    public synchronized void sendTracking() {
        for (Object[] item : pending) {
            Article article = (Article) item[0];
            // Site, article, category and engine are read from the Article when it is sent, not
            // when it was queued.
            TrackingEventImpl.getInstance().sendImpressionNews(article.getSiteId(), article.getArticleId(),
                    article.getCatId(), (String) item[1], (String) item[2], article.getEngine(), (Integer) item[3]);
        }
        pending.clear();
    }
}
