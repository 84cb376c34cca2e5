/*
 * Immutable display data for one ad: name, des text, icon and banner drawables, and the target
 * packageName, each set once in the constructor.
 */
package com.fenrilor.docbao24h.ad;

import androidx.annotation.DrawableRes;

/**
 * A house ad for one of the maker's other apps, shown in a feed row.
 */
public class NewSystemAd {
    private final int id;
    private final String name;
    @DrawableRes
    private final int icon;
    private final String des;
    @DrawableRes
    private final int banner;
    private final String packageName;

    public NewSystemAd(int id, String name, @DrawableRes int icon, String des, @DrawableRes int banner, String packageName) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.des = des;
        this.banner = banner;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getDes() {
        return des;
    }

    public int getBanner() {
        return banner;
    }

    public String getPackageName() {
        return packageName;
    }
}
