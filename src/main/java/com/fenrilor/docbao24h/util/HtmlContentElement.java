/*
 * A mutable holder for one body element: plain getters and setters with no checks, so whatever
 * sets viewType, tag or content decides how the row is drawn. Defaults are viewType 0, tag "tn",
 * videoType 0 and scale 0, and the object fields start null.
 */
package com.fenrilor.docbao24h.util;

import android.graphics.Bitmap;

import com.fenrilor.docbao24h.model.TinTaiTro;
import com.fenrilor.docbao24h.model.config.SystemAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * One row of a parsed article body: the tag it came from ("tn" for a text node), its content
 * (text, image url, html) and the view type the adapter shows it with (0 when it follows the tag).
 */
public class HtmlContentElement {
    private int viewType = 0;
    private String tag = "tn";
    private String content;
    private String backupContent;
    private int videoType = 0;
    private int scale = 0;
    /**
     * Null until setTinTaiTro is called.
     */
    private TinTaiTro tinTaiTro;
    private Bitmap thumbnailBitmap;
    /**
     * Stays null until setAdmobAd is called, so readers need a null check for rows without an ad.
     */
    private UnifiedNativeAd admobAd;
    /**
     * Likewise null until setSystemAd is called.
     */
    private SystemAd systemAd;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBackupContent(String backupContent) {
        this.backupContent = backupContent;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public TinTaiTro getTinTaiTro() {
        return tinTaiTro;
    }

    public void setTinTaiTro(TinTaiTro tinTaiTro) {
        this.tinTaiTro = tinTaiTro;
    }

    public Bitmap getThumbnailBitmap() {
        return thumbnailBitmap;
    }

    public UnifiedNativeAd getAdmobAd() {
        return admobAd;
    }

    public void setAdmobAd(UnifiedNativeAd admobAd) {
        this.admobAd = admobAd;
    }

    public SystemAd getSystemAd() {
        return systemAd;
    }

    public void setSystemAd(SystemAd systemAd) {
        this.systemAd = systemAd;
    }
}
