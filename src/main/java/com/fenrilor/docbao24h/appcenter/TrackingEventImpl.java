/*
 * Turns user actions in the news and video screens into named analytics events, each built as an
 * Android Bundle of key/value parameters and handed to FirebaseTracking through either
 * sendEventsDB24 or sendEvents, depending on the method. Callers use the single shared instance
 * from getInstance. Several events come in start/end pairs that share timestamp fields on that
 * instance: a start method stores the current time, and the matching end method sends the elapsed
 * time and resets the field to zero, where zero means no interval is open. Category names are
 * resolved through the website and category lookups in DataLoader. Many methods catch any
 * Exception and print its stack trace, while others let it reach the caller.
 */
package com.fenrilor.docbao24h.appcenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.Category;
import com.fenrilor.docbao24h.model.TinTaiTro;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.pref.SharePref;
import com.fenrilor.docbao24h.ui.onboarding.TopicModel;
import com.fenrilor.docbao24h.util.ThemeManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds no per-event data except the pending start timestamps below, so every sending method
 * depends only on its arguments, the shared start fields and the DataLoader lookups.
 */
public class TrackingEventImpl {
    
    /**
     * Created lazily on the first getInstance call and kept for the life of the process, so the
     * timing fields below persist across screens.
     */
    private static TrackingEventImpl instance;
    /**
     * Wall-clock milliseconds of the last sendEventStartRead, sendEventStartReadDay or
     * sendImpressionNews call, read by sendEventEndRead; zero means no read is open, which is both
     * the initial value and the value after an end event.
     */
    long start_time = 0;

    private static final String TAG = "TrackingEventImpl: ";

    
    /**
     * Private so instances can only be obtained through getInstance.
     */
    private TrackingEventImpl()
    {
        
    }
    
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TrackingEventImpl getInstance(){
        if(instance == null){
            instance = new TrackingEventImpl();
        }
        return instance;
    }
    
    /**
     * Sends the same event name with the same empty Bundle as sendEventOpenAppDB24; the difference
     * is that this one swallows any exception from the send.
     */
    public void sendEventOpenApp(){
        try {
            Bundle bundle = new Bundle();
            FirebaseTracking.getInstance().sendEventsDB24("open_app", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void sendEventSelectTab(int type, String title){
        try {
            // The tab type is saved to preferences before the event is built, so if that write
            // throws, the exception is caught and no event is sent.
            SharePref.INSTANCE.setPageNew(type);
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            FirebaseTracking.getInstance().sendEventsDB24("select_tab", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * No try block here, so any exception from the send reaches the caller.
     */
    public void sendEventTextSizeTrackingEvent(int newfont)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("fontSize", newfont);
        FirebaseTracking.getInstance().sendEventsDB24("change_font_size", bundle);
    }

    /**
     * A null newsItem throws a NullPointerException from getArticleId, which is not caught here;
     * percent and time are passed through without conversion.
     */
    public void sendEventReadingNews(float percent, int time, Article newsItem)
    {
        Bundle bundle = new Bundle();
        bundle.putString("articleId", String.valueOf(newsItem.getArticleId()));
        bundle.putFloat("percent", percent);
        bundle.putInt("time", time);
        FirebaseTracking.getInstance().sendEventsDB24("reading_news", bundle);
    }

    /**
     * site is stored under the adsLocation key and type under adsType; a null article throws to
     * the caller.
     */
    public void sendEventAdsClick(int type, Article article, int site) {
        Bundle bundle = new Bundle();
        bundle.putString("articleId", String.valueOf(article.getArticleId()));
        bundle.putInt("adsType", type);
        bundle.putInt("adsLocation", site);
        FirebaseTracking.getInstance().sendEventsDB24("click_ads", bundle);
    }
    
    /**
     * String.valueOf turns a null list into the text null instead of throwing, so the event is
     * still sent.
     */
    public void sendEventAddFavorite(String list){
        Bundle bundle = new Bundle();
        bundle.putString("categories", String.valueOf(list));
        FirebaseTracking.getInstance().sendEventsDB24("add_favorite_category", bundle);
    }
    
    /**
     * An empty list sends nothing; a null list throws a NullPointerException, which is not caught
     * here.
     */
    public void sendEventStopReadNews(List<String> newsList) {

        if(newsList.size() == 0 ){
            return;
        }
        Bundle bundle = new Bundle();
        // The list is copied into a String array of exactly its size, so the Bundle keeps the ids
        // in list order.
        bundle.putStringArray("articleIds", newsList.toArray(new String[newsList.size()]));
        FirebaseTracking.getInstance().sendEventsDB24("stop_to_read_news_title_v2", bundle);
    }
    
    /**
     * Same guard as sendEventStopReadNews: an empty list returns early and a null list throws to
     * the caller.
     */
    public void sendEventScrollBack(List<String> newsList) {
        if(newsList.size() == 0 ){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("articleIds", newsList.toArray(new String[newsList.size()]));
        FirebaseTracking.getInstance().sendEventsDB24("scroll_back_to_read_title", bundle);
    }
    
    /**
     * size_list_news is sent as the news_number parameter alongside the feed type.
     */
    public void sendEventCountNewPerScroll(int size_list_news, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("news_number", size_list_news);
        bundle.putInt("type", type);
        FirebaseTracking.getInstance().sendEventsDB24("count_news_per_scroll", bundle);
    }
    
    public void sendClickSubcateEvent(int cateType, int subcateType) {
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", cateType);
        bundle.putInt("subTypeId", subcateType);
        FirebaseTracking.getInstance().sendEventsDB24("click_sub_cate", bundle);
    }
    
    /**
     * The argument is in milliseconds and is sent in whole seconds; integer division truncates, so
     * 2999 becomes 2 and anything under 1000 becomes 0.
     */
    public void sendTimeOnNewFeedEvent(long time) {
        Bundle bundle = new Bundle();
        bundle.putLong("time", time/1000);
        FirebaseTracking.getInstance().sendEventsDB24("time_on_newfeed", bundle);
    }
    
    /**
     * mean is sent as given; any unit conversion is left to the caller.
     */
    public void sendEventMeanTimeBetweenScroll(int mean, int type) {

        Bundle bundle = new Bundle();
        bundle.putInt("mean_time_between_scroll", mean);
        bundle.putInt("type", type);
        FirebaseTracking.getInstance().sendEventsDB24("mean_time_between_scroll", bundle);
    }
    
    public void sendEventThemeTrackingEvent() {
        // Reads the ThemeManager.IsDark flag at call time, so the value sent is 1 or 0 according
        // to the theme active at the moment of the call.
        int value = ThemeManager.IsDark ? 1 : 0;
        Bundle bundle = new Bundle();
        bundle.putInt("theme", value);
        FirebaseTracking.getInstance().sendEventsDB24("change_themes", bundle);
    }

    /**
     * Uses the same event name and key as sendEventAddFavorite, but stores the whole Category
     * object as a Serializable value instead of a string.
     */
    public void sendEventBookMarkCategory(Category categoryItem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("categories", categoryItem);
        FirebaseTracking.getInstance().sendEventsDB24("add_favorite_category", bundle);
    }
    
    public void sendEventBookMark(Article newsItem)
    {
        Bundle bundle = new Bundle();
        bundle.putString("articleId", String.valueOf(newsItem.getArticleId()));
        FirebaseTracking.getInstance().sendEventsDB24("bookmark", bundle);
        
    }
    
    /**
     * Both ids are sent as given, with no null check, under articleId and from_articleId.
     */
    public void sendEventClickInterestNews(String item, String postID) {
        Bundle bundle = new Bundle();
        bundle.putString("articleId", item);
        bundle.putString("from_articleId", postID);
        FirebaseTracking.getInstance().sendEventsDB24("click_interested_news", bundle);
    }

    /**
     * Unlike sendEventClickInterestNews, the clicked article is passed as an Article and its id is
     * read here, so a null item throws to the caller.
     */
    public void sendEventClickRelativeNews(Article item, String postID) {
        Bundle bundle = new Bundle();
        bundle.putString("articleId", String.valueOf(item.getArticleId()));
        bundle.putString("from_articleId", postID);
        FirebaseTracking.getInstance().sendEventsDB24("click_related_news", bundle);
    }
    
    public void sendEventClickRelativeTag(Article newsItem) {
        Bundle bundle = new Bundle();
        bundle.putString("articleId", String.valueOf(newsItem.getArticleId()));
        FirebaseTracking.getInstance().sendEventsDB24("click_related_tag", bundle);
    }
    
    /**
     * The int parameter named title is sent under the box key.
     */
    public void sendEventScrollTo(Article item, int title) {
        Bundle bundle = new Bundle();
        bundle.putInt("box", title);
        bundle.putString("articleId", String.valueOf(item.getArticleId()));
        FirebaseTracking.getInstance().sendEventsDB24("scroll_detail_news", bundle);
    }
    
    /**
     * Has no try block, so unlike sendEventOpenApp an exception from the send reaches the caller.
     */
    public void sendEventOpenAppDB24(){
        Bundle bundle = new Bundle();
        FirebaseTracking.getInstance().sendEventsDB24("open_app", bundle);
    }


    public void sendEventSearchKeywords(String keywords){
        try {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", keywords);
            FirebaseTracking.getInstance().sendEventsDB24("search_keyword", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    public void sendEventClickViewMoreRelatedNews(Article newsItem){
        try {
            Bundle bundle = new Bundle();
            bundle.putString("articleId", String.valueOf(newsItem.getArticleId()));
            FirebaseTracking.getInstance().sendEventsDB24("click_view_more_related_news", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }    
    
    public void sendEventDeleteItemBookmark(Article newsModel) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("articleId", String.valueOf(newsModel.getArticleId()));
            FirebaseTracking.getInstance().sendEventsDB24("delete_item_bookmark", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The whole body is inside the try, so a null list throws a NullPointerException that is
     * caught and printed, and no event is sent; an empty list also sends nothing.
     */
    public void sendEventSuggestNewsImpression(List<String> listIDChecked) {
        try {

            if(listIDChecked.size() == 0){
                return;
            }
            Bundle bundle = new Bundle();
            // toArray with a zero-length array allocates a correctly sized result, so the ids keep
            // list order.
            bundle.putStringArray("articleIds", listIDChecked.toArray(new String[0]));
            FirebaseTracking.getInstance().sendEventsDB24("suggest_news_impression", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same guards as sendEventSuggestNewsImpression, but the event is sent under a different name.
     */
    public void sendEventRelatedNewsImpression(List<String> listIDChecked) {
        try {
            if(listIDChecked.size() == 0){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putStringArray("articleIds", listIDChecked.toArray(new String[0]));
            FirebaseTracking.getInstance().sendEventsDB24("related_tag_impression", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void sendEventArrangeCategory(ArrayList<Integer> list) {
        try {
            Bundle bundle = new Bundle();
            // The list's toString output has its brackets removed, so [3, 1, 7] becomes "3, 1, 7",
            // with the comma-and-space separators kept, and an empty list becomes an empty string.
            // A null list throws, which is caught, and no event is sent.
            bundle.putString("arrange_category", list.toString().replace("[","").replace("]",""));
            FirebaseTracking.getInstance().sendEventsDB24("arrange_category", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void sendEventRemoveWebsite(ArrayList<Integer> list) {
        try {
            Bundle bundle = new Bundle();
            // Same bracket stripping as sendEventArrangeCategory; the ids are stored under
            // website_not_select and sent as the select_website event.
            bundle.putString("website_not_select", list.toString().replace("[","").replace("]",""));
            FirebaseTracking.getInstance().sendEventsDB24("select_website", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void sendEventVideoDetailScreen(Article newsItem, float percent, long time) {
         try {
            Bundle bundle = new Bundle();
            bundle.putString("articleId", String.valueOf(newsItem.getArticleId()));
            bundle.putFloat("percent", percent);
            // time is taken as milliseconds and sent in whole seconds, truncated, so 45500 is sent
            // as 45.
            bundle.putLong("time", (time/1000));
            FirebaseTracking.getInstance().sendEventsDB24("video_detail_screen", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void sendEventClickSearchResult(String item, String key) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("articleId", item);
            bundle.putString("keyword", key);
            FirebaseTracking.getInstance().sendEventsDB24("click_search_result", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No try block, so a null item throws to the caller.
     */
    public void sendEventClickSameCateNews(Article item, String postID) {
        Bundle bundle = new Bundle();
        bundle.putString("articleId", String.valueOf(item.getArticleId()));
        bundle.putString("from_articleId", postID);
        FirebaseTracking.getInstance().sendEventsDB24("click_same_category_news", bundle);
    }

    public void sendEventClickNotifi(String postID, int mode) {
        Bundle bundle = new Bundle();
        // String.valueOf on an already-String argument only changes null into the text null.
        bundle.putString("articleId", String.valueOf(postID));
        bundle.putInt("position", mode);
        FirebaseTracking.getInstance().sendEventsDB24("click_notification", bundle);

    }

    /**
     * A null article returns early without sending; the comment text is passed through as given.
     */
    public void sendEventCommentNews(Article newsItem, String commentBack) {
        if (newsItem == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("articleId", String.valueOf(newsItem.getArticleId()));
        bundle.putString("comment", commentBack);
        // The event name depends on whether the article has a video URL: an empty URL gives
        // comment_news, anything else gives comment_video. A null URL throws here, and that
        // exception is not caught in this method.
        if(newsItem.getVideo_url().isEmpty()){
            FirebaseTracking.getInstance().sendEventsDB24("comment_news", bundle);
        } else {
            FirebaseTracking.getInstance().sendEventsDB24("comment_video", bundle);
        }

    }

    /**
     * mode is sent under the page key; sendEventLoadPageVideo builds the same Bundle under a
     * different event name.
     */
    public void sendEventLoadPageHome(int mode, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("page", mode);
        bundle.putInt("type", type);
        FirebaseTracking.getInstance().sendEventsDB24("load_page_news", bundle);
    }

    public void sendEventLoadPageVideo(int mode, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("page", mode);
        bundle.putInt("type", type);
        FirebaseTracking.getInstance().sendEventsDB24("load_page_video", bundle);
    }

    /**
     * appName is the share target and is stored as share_to; sendEventShareVideo differs only in
     * the event name.
     */
    public void sendEventShareNews(Article item, String appName) {
        Bundle bundle = new Bundle();
        bundle.putString("articleId", String.valueOf(item.getArticleId()));
        bundle.putString("share_to", appName);
        FirebaseTracking.getInstance().sendEventsDB24("share_news", bundle);
    }

    public void sendEventShareVideo(Article item, String appName) {
        Bundle bundle = new Bundle();
        bundle.putString("articleId", String.valueOf(item.getArticleId()));
        bundle.putString("share_to", appName);
        FirebaseTracking.getInstance().sendEventsDB24("share_video", bundle);
    }
    
    /**
     * Sent through sendEvents rather than sendEventsDB24, with the same website_id, category_id
     * and news_id keys that the read events below use.
     */
    public void sendEventAdsInstallIndividual(int website_id ,String news_id ,int category_id){
        Bundle bundle = new Bundle();
        bundle.putInt("website_id", website_id);
        bundle.putInt("category_id", category_id);
        bundle.putString("news_id", news_id);
        FirebaseTracking.getInstance().sendEvents("ads_install_individual", bundle);
    }

    /**
     * Fills display fields on the given article in place and returns that same object. If the site
     * or category is not found, one of the two helper lookups throws, and that exception is not
     * caught here. tag_content is cleared, and news_name is copied from the description.
     */
    public Article setArticleInfor(Article item) {

        Category categoryItemMap = addCateInfor(item);
        Website webSiteItemMap = addWebSiteInfor(item);

        item.setTag_content("");
        item.setNews_name(item.getDesc());
        // Both ids are stored as strings, so getId must return an object here; the category one is
        // the boxed id copied by addCateInfor.
        item.setWebsite_id(webSiteItemMap.getId().toString());
        item.setCagtegory_id(categoryItemMap.getId().toString());
        item.setCategory_name(categoryItemMap.getName());
        item.setWebsite_name(webSiteItemMap.getName());

        return item;
    }

    /**
     * Builds a new Category that holds only the name and id of the article's category, found first
     * by site id and then by category id. A site or category with no entry throws to the caller.
     */
    public Category addCateInfor(Article item) {
        Category categoryItem = new Category();
        // The empty initial value is replaced on the next line before it is used.
        String category_name =  "";
        category_name =  DataLoader.getWebsiteMap().get(item.getSiteId()).getCategoryMap().get(item.getCatId()).getName();
        int category_ID =  DataLoader.getWebsiteMap().get(item.getSiteId()).getCategoryMap().get(item.getCatId()).getId();
        categoryItem.setName(category_name);
        categoryItem.setId(category_ID);
        return categoryItem;
    }

    /**
     * Returns the lookup result for the article's site id as is; the Website created on the first
     * line is replaced by that result before it is returned.
     */
    public Website addWebSiteInfor(Article item) {
        Website webSiteItem = new Website();
        webSiteItem = DataLoader.getWebsiteMap().get(item.getSiteId());
        return  webSiteItem;
    }
    
    /**
     * Records the read start in start_time before anything else, so the timestamp is set even if
     * building or sending the event fails later. sendEventEndRead then measures from here.
     */
    public void sendEventStartRead(int siteID ,String articleId, int cateID, String from, String extraFrom, String engine, int numSlot) {

        try {
            start_time = new Date().getTime();
            Bundle bundle = new Bundle();
            bundle.putInt("website_id", siteID);
            bundle.putInt("category_id", cateID);
            bundle.putString("news_id", articleId);
            bundle.putLong("start_time", start_time);
            String source = from;
            // A missing source is reported as Home, so the from key is always present.
            if (source == null) source = "Home";
            // The category-name lookup has its own try, so a site or category missing from
            // DataLoader only drops category_name, and the event is still sent.
            try {
                String cateName = DataLoader.getWebsiteMap().get(siteID).getCategoryMap().get(cateID).getName();
                if (cateName != null)
                    bundle.putString("category_name", cateName);
                // from_category is added inside the same try, after the lookup, so it is also
                // skipped whenever the lookup throws.
                if (extraFrom != null) {
                    bundle.putString("from_category", extraFrom);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            bundle.putString("from", source);
            // Both null and empty engine values become an empty string, so the engine key is
            // always present.
            if(TextUtils.isEmpty(engine)) engine = "";
            bundle.putString("engine", engine);
            // A negative numSlot such as -1 leaves out the no_slot key completely, while 0 and
            // above are sent.
            if(numSlot>=0)
            bundle.putInt("no_slot", numSlot);
        // Sent through sendEvents, the same path that sendEventEndRead and sendEventCompleteRead
        // use.
        FirebaseTracking.getInstance().sendEvents("start_read", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same Bundle and same start_time side effect as sendEventStartRead; the only difference is
     * that the caller chooses the event name.
     */
    public void sendEventStartReadDay(String event_name, int siteID ,String articleId, int cateID, String from, String extraFrom, String engine, int numSlot) {

        try {
            start_time = new Date().getTime();
            Bundle bundle = new Bundle();
            bundle.putInt("website_id", siteID);
            bundle.putInt("category_id", cateID);
            bundle.putString("news_id", articleId);
            bundle.putLong("start_time", start_time);
            String source = from;
            if (source == null) source = "Home";
            try {
                String cateName = DataLoader.getWebsiteMap().get(siteID).getCategoryMap().get(cateID).getName();
                if (cateName != null)
                    bundle.putString("category_name", cateName);
                if (extraFrom != null) {
                    bundle.putString("from_category", extraFrom);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            bundle.putString("from", source);
            if(TextUtils.isEmpty(engine)) engine = "";
            bundle.putString("engine", engine);
            if(numSlot>=0)
                bundle.putInt("no_slot", numSlot);
            FirebaseTracking.getInstance().sendEvents(event_name, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
     * Sends the time since the last start call, then clears start_time. Because of that reset, a
     * second call without a new start returns at the guard and sends nothing.
     */
    public void sendEventEndRead(Article article) {

        try {
            // Zero means no start has been recorded, or the last one was already ended; returning
            // here avoids sending a time measured from the epoch.
            if (start_time <= 0) {
                return;
            }
            long end_time = new Date().getTime();
            // The elapsed time is in whole seconds, truncated: a start at 10000 ms and an end at
            // 72500 ms gives 62.
            long thoi_gian = (end_time - start_time) / 1000;
            Bundle bundle = new Bundle();
            bundle.putInt("website_id", article.getSiteId());
            bundle.putInt("category_id", article.getCatId());
            // Unlike the start methods, the ids come from the Article, so they must match the ones
            // passed to the start call for the two events to pair up.
            bundle.putString("news_id", article.getArticleId());
            bundle.putLong("time_spent", thoi_gian);
            
            try {
                String cateName = DataLoader.getWebsiteMap().get(article.getSiteId()).getCategoryMap().get(article.getCatId()).getName(); 
                if (cateName != null) {
                    bundle.putString("category_name", cateName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            // The reset happens only after the Bundle is built, so if the code above throws,
            // start_time keeps its value for the next call.
            start_time = 0;
            FirebaseTracking.getInstance().sendEvents("end_read", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not read or change start_time; it only tags the article with ids and, when the lookup
     * succeeds, its category name.
     */
    public void sendEventCompleteRead(Article article) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("website_id", article.getSiteId());
            bundle.putInt("category_id", article.getCatId());
            bundle.putString("news_id", article.getArticleId());

            try {
                String cateName = DataLoader.getWebsiteMap().get(article.getSiteId()).getCategoryMap().get(article.getCatId()).getName();
                if (cateName != null) {
                    bundle.putString("category_name", cateName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            FirebaseTracking.getInstance().sendEvents("complete_read", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports both articles: keys with the from_ prefix describe the article being read, and the
     * plain keys describe the one that was clicked.
     */
    public void sendEventClickReleventNews(Article article, Article clickArticle) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("from_website_id", article.getSiteId());
            bundle.putInt("from_category_id", article.getCatId());
            bundle.putString("from_news_id", article.getArticleId());
            bundle.putInt("website_id", clickArticle.getSiteId());
            bundle.putInt("category_id", clickArticle.getCatId());
            bundle.putString("news_id", clickArticle.getArticleId());
            FirebaseTracking.getInstance().sendEvents("click_relevent_news", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the title and url of the clicked item are sent.
     */
    public void sendEventClickAdsNews(TinTaiTro article) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", article.getTitle());
            bundle.putString("url", article.getUrl());
            FirebaseTracking.getInstance().sendEvents("click_ads_news", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendSelectTabMenu(String title){
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            FirebaseTracking.getInstance().sendEvents("click_tab_menu", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendClickWeatherInUtilities(){
        try {
            Bundle bundle = new Bundle();
            FirebaseTracking.getInstance().sendEvents("click_weather_utilities", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendClickXosoInUtilities(){
        try {
            Bundle bundle = new Bundle();
            FirebaseTracking.getInstance().sendEvents("click_xoso_utilities", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * title is sent under the action key.
     */
    public void sendClickCalenderInUtilities(String title){
        try {
            Bundle bundle = new Bundle();
            bundle.putString("action", title);
            FirebaseTracking.getInstance().sendEvents("click_calendar_utilities", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendClickGoldPriceInUtilities(){
        try {
            Bundle bundle = new Bundle();
            FirebaseTracking.getInstance().sendEvents("click_gold_price_utilities", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendClickCurrencyInUtilities(){
        try {
            Bundle bundle = new Bundle();
            FirebaseTracking.getInstance().sendEvents("click_currency_price_utilities", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller's Bundle is passed straight to sendEvents without being copied or checked.
     */
    public void sendEventInstallFromAf(Bundle bundle) {
        try {
            FirebaseTracking.getInstance().sendEvents("install", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All string values are stored as given, nulls included, together with the numeric
     * content_type.
     */
    public void sendEventSharing(String id, String name, String url, String utm, String other_value, int content_type) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("name", name);
            bundle.putString("url", url);
            bundle.putString("utm", utm);
            bundle.putString("other_value", other_value);
            bundle.putInt("content_type", content_type);
            FirebaseTracking.getInstance().sendEvents("share", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The URL is stored under the id key rather than under a url key.
     */
    public void sendEventDeeplink(String url, int content_type) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("id", url);
            bundle.putInt("content_type", content_type);
            FirebaseTracking.getInstance().sendEvents("deeplink", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendVideoSelectCate(int cate_id, String cate_name) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("category_id", cate_id);
            bundle.putString("category_name", cate_name);
            FirebaseTracking.getInstance().sendEvents("video_select_cate", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pending start times, in milliseconds, for the video tab, the video detail screen and video
     * playback. Each is set by its start method and cleared to zero by its end method.
     */
    long start_time_tab_video;
    long start_time_detail_video;
    long start_time_watch_video;

    public void sendVideoTimeStartSelectTab() {
        try {
            // The stored value and the value sent come from two separate clock reads, so the
            // start_time in the event can be a millisecond or so later than start_time_tab_video.
            start_time_tab_video = Calendar.getInstance().getTimeInMillis();
            Bundle bundle = new Bundle();
            bundle.putLong("start_time", Calendar.getInstance().getTimeInMillis());
            FirebaseTracking.getInstance().sendEvents("start_video_tab", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Takes a start time in milliseconds supplied by the caller, not one of the fields here, and
     * sends the elapsed time in whole seconds; a start 65400 ms ago is sent as 65.
     */
    public void sendAmountTimeVideoSelectTabVideo(long time){

        // -1 is treated as no start recorded, and nothing is sent.
        if(time == -1L) return;
        try {

            long thoi_gian = Calendar.getInstance().getTimeInMillis() -  time;

            Bundle bundle = new Bundle();
            bundle.putLong("time", thoi_gian/1000);
            FirebaseTracking.getInstance().sendEventsDB24("time_in_video_tab", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Unlike sendEventEndRead, time_spent here is in milliseconds: a start at 1000 and an end at
     * 4500 is sent as 3500.
     */
    public void sendVideoTimeEndSelectTab() {
        try {
            if (start_time_tab_video <= 0) {
                return;
            }
            long end_time = Calendar.getInstance().getTimeInMillis();
            long thoi_gian = end_time -  start_time_tab_video;
            Bundle bundle = new Bundle();
            bundle.putLong("end_time", end_time);
            bundle.putLong("time_spent", thoi_gian);
            FirebaseTracking.getInstance().sendEvents("end_video_tab", bundle);
            // Cleared only after the send returns, so if the send throws, the start time stays set
            // and a later call measures from the same start.
            start_time_tab_video = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites any detail start that was not ended, so an end call always measures from the most
     * recent start.
     */
    public void sendVideoStartDetail(int cate_id, String cate_name) {
        try {
            start_time_detail_video = Calendar.getInstance().getTimeInMillis();
            Bundle bundle = new Bundle();
            bundle.putInt("category_id", cate_id);
            bundle.putString("category_name", cate_name);
            bundle.putLong("start_time", start_time_detail_video);
            FirebaseTracking.getInstance().sendEvents("start_video_detail_screen", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same pattern as sendVideoTimeEndSelectTab: time_spent is in milliseconds, and the field is
     * zeroed after a successful send.
     */
    public void sendVideoEndDetail(int cate_id, String cate_name) {
        try {
            if (start_time_detail_video <= 0) {
                return;
            }
            long end_time = Calendar.getInstance().getTimeInMillis();
            long thoi_gian = end_time -  start_time_detail_video;
            Bundle bundle = new Bundle();
            bundle.putInt("category_id", cate_id);
            bundle.putString("category_name", cate_name);
            bundle.putLong("end_time", end_time);
            bundle.putLong("time_spent", thoi_gian);
            FirebaseTracking.getInstance().sendEvents("end_video_detail_screen", bundle);
            start_time_detail_video = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records when playback starts; the id and category are sent now, and the caller must pass
     * them again to sendVideoWatchEndTime.
     */
    public void sendVideoWatchStartTime(String news_id, int cate_id, String cate_name) {
        try {
            start_time_watch_video = Calendar.getInstance().getTimeInMillis();
            Bundle bundle = new Bundle();
            bundle.putString("news_id", news_id);
            bundle.putInt("category_id", cate_id);
            bundle.putString("category_name", cate_name);
            bundle.putLong("start_time", start_time_watch_video);
            FirebaseTracking.getInstance().sendEvents("start_watch", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * duration is passed through as given under video_during, next to the measured time_spent in
     * milliseconds.
     */
    public void sendVideoWatchEndTime(String news_id, int cate_id, String cate_name, long duration) {
        try {
            if (start_time_watch_video <= 0) {
                return;
            }
            long end_time = Calendar.getInstance().getTimeInMillis();
            long time_spent = end_time -  start_time_watch_video;
            Bundle bundle = new Bundle();
            bundle.putString("news_id", news_id);
            bundle.putInt("category_id", cate_id);
            bundle.putString("category_name", cate_name);
            bundle.putLong("time_spent", time_spent);
            bundle.putLong("video_during", duration);
            FirebaseTracking.getInstance().sendEvents("end_watch", bundle);
            start_time_watch_video = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the selected topic ids as one comma-joined string: ids 4 and 9 build "4,9," and then
     * the last comma is removed, giving "4,9". Null or empty topics send an empty string.
     */
    public void  sendEventSelectFavorite(ArrayList<TopicModel> topics){
        StringBuilder builder = new StringBuilder();
        try{
            if(topics!=null){
                for(TopicModel topic: topics ){
                    builder.append(topic.getId()).append(",");
                }
            }
            if(builder.length()>0)
                builder.deleteCharAt(builder.lastIndexOf(","));
        } catch (Exception e){
            e.printStackTrace();
        }
        Bundle bundle = new Bundle();
        bundle.putString("ids", builder.toString());
        FirebaseTracking.getInstance().sendEvents("onboarding_select", bundle);
    }

    public void  sendEventCancelSelectFavorite(){

        Bundle bundle = new Bundle();
        FirebaseTracking.getInstance().sendEvents("onboarding_cancel", bundle);
    }

    public void sendEventOpenComment(String articleId){
        try {
            Bundle bundle = new Bundle();
            bundle.putString("news_id", articleId);
            FirebaseTracking.getInstance().sendEvents("open_comment", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendEventSearch(String key){
        try {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", key);
            FirebaseTracking.getInstance().sendEvents("search", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Null arguments leave out their keys rather than storing null; sendEventClickFacebookDeeplink
     * builds the same Bundle under another event name.
     */
    public void sendEventClickNoti(String articleId, String url){
        try {
            Bundle bundle = new Bundle();
            if(articleId!=null)
                bundle.putString("news_id", articleId);
            if(url!=null)
                bundle.putString("link", url);
            FirebaseTracking.getInstance().sendEvents("click_noti", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendEventClickFacebookDeeplink(String articleId, String url){
        try {
            Bundle bundle = new Bundle();
            if(articleId!=null)
                bundle.putString("news_id", articleId);
            if(url!=null)
                bundle.putString("link", url);
            FirebaseTracking.getInstance().sendEvents("click_facebook_deep_link", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The url argument is stored under the engine key, and only when it is not null; total is
     * always sent.
     */
    public void trackingNewsRequest(String url, int size){
        try {
            Bundle bundle = new Bundle();
            if(url!=null)
            bundle.putString("engine",url);
            bundle.putInt("total", size);
            FirebaseTracking.getInstance().sendEvents("news_request", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also sets start_time, like the start-read methods, so a later sendEventEndRead measures from
     * whichever of these three methods ran last. The rest of the Bundle is built exactly as in
     * sendEventStartRead.
     */
    public void sendImpressionNews(int siteID ,String articleId, int cateID, String from, String extraFrom, String engine, int numSlot) {
        try {
            start_time = new Date().getTime();
            Bundle bundle = new Bundle();
            bundle.putInt("website_id", siteID);
            bundle.putInt("category_id", cateID);
            bundle.putString("news_id", articleId);
            bundle.putLong("start_time", start_time);
            String source = from;
            if (source == null) source = "Home";
            try {
                String cateName = DataLoader.getWebsiteMap().get(siteID).getCategoryMap().get(cateID).getName();
                if (cateName != null)
                    bundle.putString("category_name", cateName);
                if (extraFrom != null) {
                    bundle.putString("from_category", extraFrom);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            bundle.putString("from", source);
            if(TextUtils.isEmpty(engine)) engine = "";
            bundle.putString("engine", engine);
            if(numSlot>=0)
                bundle.putInt("no_slot", numSlot);
            FirebaseTracking.getInstance().sendEvents("impression_news", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Both strings are sent as given, with no null check and no lookup.
     */
    public void sendImpressionTaiTroNews(String from, String category_name){
        try {
            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            bundle.putString("category_name", category_name);
            FirebaseTracking.getInstance().sendEvents("impression_ad", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
