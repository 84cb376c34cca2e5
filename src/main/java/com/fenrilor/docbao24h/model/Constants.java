/*
 * Gathers shared string keys and fixed values as compile-time constants. Code that writes a value
 * under one of these keys and code that reads it back must use the same constant.
 */
package com.fenrilor.docbao24h.model;

public class Constants {
    public static final String KEY_PERSONAL_CATEGORY = "key_personal_category";
    public static final String KEY_LIKE_ARTICLES = "key_liked_articles";
    public static final String KEY_MOST_VISITED_CATEGORY = "most_visited_category";
    /**
     * 2*1024*1024 evaluates to 2097152.
     */
    public static final int MAX_SIZE_AVATAR = 2*1024*1024;
    public static final String KEY_MOST_VISITED_WEB_AND_CATEGORY = "key_most_visited_web_and_category";
    public static final String KEY_SHOW_TUTORIAL_ON_VIEW = "show_tutorial_on_view";
    public static final String KEY_LAYOUT_LARGE = "key_layout_large";
    public static final String KEY_NUMBER_OPEN_APP = "number_open_app";
    public static final String KEY_RATED_APP = "rated_app";
    public static final String KEY_NUM_VIEW_VIDEO = "key_num_view_video";
    public static final String DEFAULT_CITY = "Ha noi";
}
