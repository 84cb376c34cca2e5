/*
 * Carries one feed item parsed from JSON by Gson, along with an ad type, native ad objects and
 * flags and counters that the app sets itself. Fields with @SerializedName take their values from
 * the named JSON keys. The two ad objects are transient, so Java serialization skips them and so
 * does Gson under its default rules. Identity rests on the article id alone, because equals and
 * hashCode both read getArticleId, which turns null into an empty string. clone makes a shallow
 * copy that shares lists and referenced objects with the original.
 */
package com.fenrilor.docbao24h.model;

import com.fenrilor.docbao24h.model.config.SystemAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Article implements Serializable, Cloneable {

    public int getSub_type_id() {
        return sub_type_id;
    }
    public void setSub_type_id(int sub_type_id) {
        this.sub_type_id = sub_type_id;
    }
    public String getTag_content() {
        return tag_content;
    }
    public void setTag_content(String tag_content) {
        this.tag_content = tag_content;
    }
    public String getNews_id() {
        return news_id;
    }
    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }
    public String getNews_name() {
        return news_name;
    }
    public void setNews_name(String news_name) {
        this.news_name = news_name;
    }
    public String getWebsite_id() {
        return website_id;
    }
    public void setWebsite_id(String website_id) {
        this.website_id = website_id;
    }
    public String getCagtegory_id() {
        return cagtegory_id;
    }
    public void setCagtegory_id(String cagtegory_id) {
        this.cagtegory_id = cagtegory_id;
    }
    public String getCategory_name() {
        return category_name;
    }
    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
    public String getWebsite_name() {
        return website_name;
    }
    public void setWebsite_name(String website_name) {
        this.website_name = website_name;
    }
    @SerializedName("sub_type_id")@Expose private int sub_type_id;
    private String tag_content;
    private String news_id;
    private String news_name;
    private String website_id;
    private String cagtegory_id;
    private String category_name;
    private String website_name;


    public Article() {
    }

    /**
     * Sets only coverUrl. Every other field keeps its default, so pos and adType stay -1 and
     * getArticleId returns an empty string.
     */
    public Article(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @SerializedName("sub_video")@Expose private int subVideo;
    @SerializedName("video_url")@Expose private String video_url;
    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
    public long getPushNotificationTime() {
        return pushNotificationTime;
    }
    /**
     * There is no setter, so only deserialization fills this field. It reads 0 when the key is
     * absent.
     */
    @SerializedName("pushNotificationTime")@Expose private long pushNotificationTime;
    public String getVideo_url() {
        return video_url;
    }

    /**
     * Because Article has a no-argument constructor, Gson runs the field initializers and keeps -1
     * when the JSON has no pos key.
     */
    @SerializedName("pos")
    @Expose
    private int pos = -1;
    /**
     * Neither field is annotated, so both start at 0 and null. getListimage can return null.
     */
    private int numberComment = 0;
    private List<ImageInArticle> listimage = null;

    public List<ImageInArticle> getListimage() {
        return listimage;
    }

    public void setListimage(List<ImageInArticle> listimage) {
        this.listimage = listimage;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * Stays -1 until setAdType is called, since it is not one of the annotated JSON fields.
     */
    private int adType = -1;

    public SystemAd getSystemAd() {
        return systemAd;
    }

    public void setSystemAd(SystemAd systemAd) {
        this.systemAd = systemAd;
    }

    /**
     * Because the field is transient, an Article restored by Java serialization or by default Gson
     * holds null here, and the ad has to be set again.
     */
    private transient SystemAd systemAd;

    public UnifiedNativeAd getAdmobAd() {
        return admobAd;
    }

    public void setAdmobAd(UnifiedNativeAd admobAd) {
        this.admobAd = admobAd;
    }

    /**
     * Transient as well, so it is lost in the same way as systemAd.
     */
    private transient UnifiedNativeAd admobAd;

    //<editor-fold desc="HỖ TRỢ ĐÁNH DẤU cho TINHOT, CÁ NHÂN HÓA">
    private boolean isHotNews = false;
    private boolean isPersonalizeNews = false;
    //</editor-fold>




    @SerializedName("articleId")
    @Expose
    private String articleId;

    /**
     * Several JSON keys differ from the field names: topic fills catId, thumb fills coverUrl,
     * pubdate fills posttime, source fills siteId, docbao24h fills docbaourl and icoVid fills
     * videoContent. If a key changes, its field stays at the default.
     */
    @SerializedName("topic")
    @Expose
    private int catId;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("thumb")
    @Expose
    private String coverUrl;

    @SerializedName("engine")
    @Expose
    private String engine;

    @SerializedName("desc")
    @Expose
    private String desc;

    @SerializedName("pubdate")
    @Expose
    private long posttime;

    @SerializedName("source")
    @Expose
    private int siteId;

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("docbao24h")
    @Expose
    private String docbaourl;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("icoVid")
    @Expose
    private boolean videoContent;

    /**
     * Kept as raw text rather than a boolean. getIsLive returns an empty string in place of null.
     */
    @SerializedName("isLive")
    @Expose
    private String isLive;


    /**
     * Not transient, unlike the ad fields, so it is part of the Java serialized form.
     */
    private TinTaiTro tinTaiTro;

    //<editor-fold desc="SETTER AND GETTER">
    public String getArticleId() {
        // Never returns null. A missing id becomes an empty string, which lets equals and hashCode
        // run without a null check.
        return articleId == null ? "" : articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getPosttime() {
        return posttime;
    }

    public void setPosttime(long posttime) {
        this.posttime = posttime;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getDocbaourl() {
        return docbaourl;
    }

    public void setDocbaourl(String docbaourl) {
        this.docbaourl = docbaourl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isVideoContent() {
        return videoContent;
    }

    public void setVideoContent(boolean videoContent) {
        this.videoContent = videoContent;
    }

    public int getSubVideo() {
        return subVideo;
    }

    public void setSubVideo(int subVideo) {
        this.subVideo = subVideo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TinTaiTro getTinTaiTro() {
        return tinTaiTro;
    }

    public void setTinTaiTro(TinTaiTro tinTaiTro) {
        this.tinTaiTro = tinTaiTro;
    }

    public String getIsLive() {
        return isLive == null ? "" : isLive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }
    //</editor-fold>

    @Override
    public boolean equals(Object obj) {
        // Two articles are equal when their ids match, and also when both ids are null, since each
        // then reads as an empty string. For example, two items built with new Article(url) are
        // equal and take a single slot in a HashSet.
        return obj instanceof Article  && ((Article) obj).getArticleId().equals(getArticleId());
    }

    @Override
    public int hashCode() {
        // Hashes the same normalized id that equals compares, so equal articles share a hash code.
        return getArticleId().hashCode();
    }

    public void setIsHotNews(boolean isHotNews) {
        this.isHotNews = isHotNews;
    }

    public boolean isHotNews() {
        return isHotNews;
    }

    public boolean isPersonalizeNews() {
        return isPersonalizeNews;
    }

    public void setPersonalizeNews(boolean personalizeNews) {
        isPersonalizeNews = personalizeNews;
    }

    public int getNumberComment() {
        return numberComment;
    }

    public void setNumberComment(int numberComment) {
        this.numberComment = numberComment;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    public Article clone() {
        try {
            // super.clone copies every field shallowly. The copy therefore shares listimage,
            // tinTaiTro and the ad objects with the original, and a change made through one is
            // seen by the other.
            Article copy = (Article) super.clone();
            copy.setTitle(getTitle());
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because Article implements Cloneable; the AssertionError marks this
            // state as impossible.
            throw new AssertionError();
        }
    }
}
