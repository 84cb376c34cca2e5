/*
 * Caches news data on the device: per-category article lists, per-article details, per-category
 * video lists, the video category config, the website list, favourite topics and an install flag.
 * Article lists go through SerializableManager under a "siteId_cateId" key, and everything else
 * goes through Paper. Video lists and article details are also held in static maps that start
 * empty. loadCacheArticles must run before those maps return stored data. Most writes are queued
 * on one background thread, so they run in submission order off the caller's thread, while reads
 * run on the caller's thread.
 */
package com.fenrilor.docbao24h.data;

import android.text.TextUtils;

import com.fenrilor.docbao24h.MyApplication;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.ArticleCache;
import com.fenrilor.docbao24h.model.Category;
import com.fenrilor.docbao24h.model.VideoArticle;
import com.fenrilor.docbao24h.model.VideoConfig;
import com.fenrilor.docbao24h.model.Websites;
import com.fenrilor.docbao24h.ui.onboarding.TopicModel;
import com.fenrilor.docbao24h.util.SerializableManager;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CacheManager {

    /**
     * Cap shared by the detail map and each per-category video list.
     */
    private static final int MAX_ARTICLES_IN_CACHE = 1000;

    private static final String KEY_CACHE_ALL_ARTICLES = "key_cache_all_articles";
    private static final String KEY_CACHE_ARTICLE_DETAIL = "key_cache_article_detail";
    private static final String KEY_CACHE_ALL_VIDEOS = "key_cache_all_videos";
    private static final String KEY_CACHE_VIDEO_CATEGORY = "key_cache_video_category";
    private static final String KEY_CACHE_INSTALL = "KEY_CACHE_INSTALL";

    private static final String KEY_CACHE_ALL_WEBSITES = "key_cache_all_websites";

    /**
     * A single worker, so queued cache writes never overlap and finish in the order they were
     * submitted.
     */
    private static ExecutorService executorService = Executors.newFixedThreadPool(1);

    /**
     * Replaced by loadCacheArticles and saved by writeCacheAllArticles; the article-list methods
     * here use SerializableManager instead of this map.
     */
    private static Map<String, List<Article>> cacheArticlesMap = new HashMap<>();

    /**
     * Keyed by getKey; each list is deduplicated and sorted newest first by addVideosToCache.
     */
    private static Map<String, List<VideoArticle>> cacheVideoMap = new HashMap<>();

    /**
     * Keyed by article id; the whole map is rewritten to Paper after each add.
     */
    private static  HashMap<String, Article> cacheArticleDetailMap  = new HashMap<>();

    /**
     * A pubime of zero or less returns the full stored list, and a positive value keeps only
     * articles with strictly older posttime. For example, cached posttimes 300, 200, 100 with
     * pubime 200 give just 100. A new empty list is returned when nothing is stored.
     */
    public static List<Article> getArticlesFromCache(int sid, int cid, long pubime) {
        ArticleCache articleCache = (ArticleCache) SerializableManager.readSerializable(MyApplication.getAppContext(), getKey(sid, cid));
        if (articleCache != null) {
            if (pubime <= 0) return articleCache.getList();
            // A later page: only the cached articles older than its cursor.
            List<Article> older = new ArrayList<>();
            for (Article article : articleCache.getList()) {
                if (article.getPosttime() < pubime) older.add(article);
            }
            return older;
        }
        return new ArrayList<>();
    }

    /**
     * Only -1 returns the whole list. Any other cursor finds the first entry older than it and
     * returns the rest, which relies on the newest-first order. For example, 300, 200, 100 with
     * cursor 250 gives 200, 100. The result is a subList view of the cached list, not a copy.
     */
    public static List<VideoArticle> getVideosFromCache(int sid, int cid, long posttime) {
        List<VideoArticle> list = cacheVideoMap.get(getKey(sid, cid));
        if (list == null) {
            list = new ArrayList<>();
        }
        if (posttime == -1) return list;
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPosttime() < posttime) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            return list.subList(index, list.size());
        } else {
            return new ArrayList<>();
        }
    }
    /**
     * Null is ignored. When the map already holds the cap, one entry is dropped first: whichever
     * entry HashMap iteration yields last. An existing id is simply overwritten.
     */
    public static void addArticleDetailToCache(Article article) {
        if (article == null) return;
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                if (cacheArticleDetailMap.size() >= MAX_ARTICLES_IN_CACHE) {
                    List<Map.Entry<String,Article>> listOld =  new ArrayList<>(cacheArticleDetailMap.entrySet());
                    Map.Entry<String, Article> lastEntry = listOld.get(listOld.size() - 1);
                    cacheArticleDetailMap.remove(lastEntry.getKey());
                }
                cacheArticleDetailMap.put(article.getArticleId(), article);
                writeCacheArticleDetail();
            }
        });

    }

    /**
     * Reads only the in-memory map, so it returns null for an empty or null id, an unknown id, or
     * a detail whose queued add has not run yet.
     */
    public static Article getArticleDetailFromCache(String id) {
        if(!TextUtils.isEmpty(id)){
            return cacheArticleDetailMap.get(id);
        }
        return null;
    }

    /**
     * Null is ignored, and the write happens later on the cache thread.
     */
    public static void addCacheVideoConfig(VideoConfig videoConfig) {
        if (videoConfig == null) return;
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                Paper.book().write(KEY_CACHE_VIDEO_CATEGORY, videoConfig);
            }
        });
    }

    /**
     * Synchronous Paper read that returns null when nothing has been stored.
     */
    public static VideoConfig loadCacheVideoCategories() {
        return Paper.book().read(KEY_CACHE_VIDEO_CATEGORY);
    }

    /**
     * Never returns null. If no category matches the id, or loading throws, it returns a new
     * Category with id 666666 and the name "Cho bạn".
     */
    public static Category getCategoryVideoFromCateId(int cateID){
        try {
            VideoConfig videoConfig = loadCacheVideoCategories();
            if(videoConfig!=null && videoConfig.getVideos()!=null){
                for(Category cate: videoConfig.getVideos()){
                    if(cateID == cate.getId())
                        return cate;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        Category cate = new Category();
        cate.setId(666666);
        cate.setName("Cho bạn");
        return cate;
    }



    /**
     * Removes duplicates using VideoArticle equality, sorts newest first and trims to the cap. It
     * then replaces any list already stored under this key rather than merging with it, and saves
     * the whole video map.
     */
    public static void addVideosToCache(int sid, int cid, List<VideoArticle> list) {
        if (list == null) return;
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                List<VideoArticle> videoArticles = new ArrayList<>();
                for (VideoArticle article : list) {
                    if (!videoArticles.contains(article)) {
                        videoArticles.add(article);
                    }
                }
                sortListVideo(videoArticles);
                List<VideoArticle> displayArticle = videoArticles;
                if (videoArticles.size() > MAX_ARTICLES_IN_CACHE) {
                    displayArticle = videoArticles.subList(0, MAX_ARTICLES_IN_CACHE - 1);
                }
                cacheVideoMap.put(getKey(sid, cid), displayArticle);
                Paper.book().write(KEY_CACHE_ALL_VIDEOS, cacheVideoMap);
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread and replaces the stored list for this site and
     * category, which getArticlesFromCache later reads back.
     */
    public static void addArticlesToCache(int sid, int cid, List<Article> list) {
        SerializableManager.saveSerializable(MyApplication.getAppContext(), new ArticleCache(list), getKey(sid,cid));

    }

    /**
     * For example, site 3 and category 12 give "3_12".
     */
    private static String getKey(int siteId, int cateId) {
        return siteId + "_" + cateId;
    }

    /**
     * Replaces all three static maps with their stored versions, and uses empty maps where nothing
     * was stored.
     */
    public static void loadCacheArticles() {
        cacheArticlesMap = Paper.book().read(KEY_CACHE_ALL_ARTICLES);
        if (cacheArticlesMap == null) {
            cacheArticlesMap = new HashMap<>();
        }
        cacheArticleDetailMap  = Paper.book().read(KEY_CACHE_ARTICLE_DETAIL);
        if( cacheArticleDetailMap == null) cacheArticleDetailMap = new HashMap<>();
        cacheVideoMap = Paper.book().read(KEY_CACHE_ALL_VIDEOS);
        if (cacheVideoMap == null) {
            cacheVideoMap = new HashMap<>();
        }
    }

    /**
     * Sorts in place; Collections.sort is stable, so videos with equal posttime keep their
     * relative order.
     */
    public static void sortListVideo(List<VideoArticle> listRss) {
        Collections.sort(listRss, new VideoPosttimeComparator());
    }

    // Newest first by posttime
    static class VideoPosttimeComparator implements Comparator<VideoArticle>{
        @Override
        public int compare(VideoArticle lhs, VideoArticle rhs) {
            // Only the sign of the difference is used: an older left-hand item returns 1, so it
            // sorts after the newer one.
            long comp = lhs.getPosttime() - rhs.getPosttime();
            if (comp < 0) return 1;
            if (comp == 0) return 0;
            return -1;
        }
    }

    /**
     * Sorts in place and stably, newest first.
     */
    public static void sortList(List<Article> articles) {
        Collections.sort(articles, new ArticlePosttimeComparator());
    }

    // Newest first by posttime
    static class ArticlePosttimeComparator implements Comparator<Article>{
        @Override
        public int compare(Article lhs,  Article rhs) {
            long comp = lhs.getPosttime() - rhs.getPosttime();
            if (comp < 0) return 1;
            if (comp == 0) return 0;
            return -1;
        }
    }


    /**
     * Synchronous, and it saves whatever the in-memory map holds at the time of the call.
     */
    public static void writeCacheAllArticles() {
        Paper.book().write(KEY_CACHE_ALL_ARTICLES, cacheArticlesMap);
    }

    /**
     * Called from the cache thread by addArticleDetailToCache after each insert.
     */
    public static void writeCacheArticleDetail() {
        Paper.book().write(KEY_CACHE_ARTICLE_DETAIL, cacheArticleDetailMap);
    }

    public static void writeFavList(List<TopicModel> topicModels) {
        Paper.book().write("fav_cate", topicModels);
    }

    /**
     * Returns a new empty list when no favourites have been saved.
     */
    public static List<TopicModel> readFavList() {
        return Paper.book().read("fav_cate", new ArrayList<>());
    }

    /**
     * Null until a queued cacheAllWebsites write has completed.
     */
    public static Websites getAllWebsites() {
        return Paper.book().read(KEY_CACHE_ALL_WEBSITES);
    }

    /**
     * An absent flag counts as not installed.
     */
    public static boolean isInstalled(){
        Boolean i = Paper.book().read(KEY_CACHE_INSTALL);
        return (i!=null && i);
    }

    public static void setInstall(){
        Paper.book().write(KEY_CACHE_INSTALL, true);

    }

    /**
     * Queued on the cache thread, so an immediate getAllWebsites may still see the earlier value.
     */
    public static void cacheAllWebsites(final Websites websites) {
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                Paper.book().write(KEY_CACHE_ALL_WEBSITES, websites);
            }
        });
    }
}
