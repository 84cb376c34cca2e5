/*
 * Collects the app's REST endpoint addresses as string constants, built by joining a base address
 * with a version segment and a path. The three static helpers prefix a caller's path in the same
 * way, with the v1.0 host, the v2.0 host or the unversioned base. Several constants hold brace
 * placeholders that must be replaced before the string is a usable address. SUCCESS_CODE is the
 * value the RxJava helpers in SchedulerUtils compare each response code against.
 */
package com.fenrilor.docbao24h.data;

public class ServiceEndpoint {

    /**
     * The only response code the SchedulerUtils flat-map functions accept; any other code, for
     * example 500, is turned into a server error.
     */
    public static final int SUCCESS_CODE = 200;
    public static final String BASE_URL = "https://api2.newsreader.example/";
    /**
     * BASE_URL already ends with a slash, so this path is appended without one; HOST_BASE itself
     * has no trailing slash, so every suffix added to it below must start with "/".
     */
    public static final String HOST_BASE = BASE_URL + "newsreader/api";
    public static final String HOST = HOST_BASE + "/v1.0";
    public static final String HOST_V2 = HOST_BASE + "/v2.0";
    /**
     * An absolute address of its own, not derived from BASE_URL, so changing BASE_URL does not
     * move URL_LOG_EVENT.
     */
    public static final String HOST_EVENT = "https://api3.newsreader.example/v1.0";
    public static final String URL_GET_CONFIG = BASE_URL + "config/newsreader_android_fb.json";

    /**
     * Unlike the other constants this is a bare path with no host; it needs a prefix, such as one
     * of the helpers below, to form a full address.
     */
    public static final String URL_REGISTER_DEVICE = "/device/register";
    public static final String URL_SEARCH = HOST + "/search";

    public static final String URL_LOG_EVENT = HOST_EVENT + "/events/log";
    public static final String URL_GET_EVENT_INFO = HOST + "/admin/eventinfo";

    public static final String URL_LOGIN = HOST + "/signin";
    public static final String URL_LOGIN_SOCIAL = HOST + "/signin/social";

    public static final String URL_HOME_TAB_V2 = HOST_V2 + "/home";

    public static final String URL_HOT_NEWS = HOST + "/articles/hots";
    public static final String URL_PERSONALIZE_BOX = HOST + "/articles/personalize";
    public static final String URL_GET_MOST_READ_ARTICLES = HOST + "/articles/mostread";
    public static final String URL_GET_MOST_LIKE_ARTICLES = HOST + "/articles/mostlike";
    public static final String URL_GET_ALL_PUSH_ARTICLES = HOST + "/articles/getAllPush";

    /**
     * Written as HOST_BASE plus "/v1.0", which gives the same text as HOST today, but these
     * constants keep v1.0 even if HOST is changed to another version.
     */
    public static final String URL_GET_ARTICLES = HOST_BASE + "/v1.0/articlev2";
    /**
     * Same pattern for v2.0: it matches HOST_V2 now but does not follow later edits to HOST_V2.
     */
    public static final String URL_GET_TIN_TAI_TRO = HOST_BASE + "/v2.0/articles/ttt";
    public static final String URL_GET_KET_QUA_XO_SO = HOST + "/kqxs";
    public static final String URL_GET_KET_QUA_XO_SO_LIVE = HOST + "/kqxs/live";

    public static final String URL_GOLD_INFO = HOST + "/gold";
    public static final String URL_CURRENCY_INFO = HOST + "/currency";
    public static final String URL_CHART_GOlD = HOST + "/gold/chart";
    public static final String URL_CURRENCY_GOlD = HOST + "/currency/chart";
    public static final String URL_BANK_CONFIG = HOST + "/currency/bank";

    public static final String URL_GET_WEBSITE = HOST + "/website";
    public static final String URL_GET_VIDEO_CATEGORY = HOST + "/website/videocat";

    public static final String URL_GET_DETAIL_ARTICLE = HOST_BASE + "/v1.0/articles/info";
    public static final String URL_GET_SAME_CATEGORY = HOST_BASE + "/v1.0/articles/relative";
    public static final String URL_GET_SAME_TAG = HOST_BASE + "/v1.0/articles/related/tag";
    public static final String URL_GET_RELATIVE = HOST_BASE + "/v1.0/articles/relativev2";
    public static final String URL_GET_RELATIVE_VIDEO = HOST_BASE + "/v1.0/articles/relative_video";

    public static final String URL_LIKE_ARTICLE = HOST + "/articles/like";
    /**
     * "{articleId}" is literal text in the string and has to be replaced with a real id before the
     * address is requested.
     */
    public static final String URL_GET_LINK_SHARE = HOST_BASE + "/v1.0/article/{articleId}/share";

    public static final String URL_GET_PROFILE = HOST_BASE + "/v1.0/user/profile";
    public static final String URL_UPDATE_USERNAME = HOST_BASE + "/v1.0/user/name";
    public static final String URL_UPLOAD_AVATAR = HOST_BASE + "/v1.0/user/avatar";

    public static final String URL_GET_PERSONAL_ARTICLES_CUSTOM = HOST_BASE + "/v1.0/articlev2/personal";
    public static final String URL_GET_ON_BOARDING = HOST_BASE + "/v1.0/onboarding";

    /**
     * Posting and listing comments use the same path under different versions: posting goes to
     * v2.0 and listing to v1.0. The "{comment-id}" placeholder sits where an article id goes here.
     */
    public static final String URL_POST_COMMENT = HOST_BASE + "/v2.0/article/{comment-id}/comment";
    public static final String URL_GET_ALL_COMMENT = HOST_BASE + "/v1.0/article/{comment-id}/comment";
    public static final String URL_REPLY_COMMENT = HOST_BASE + "/v2.0/comment/{comment-id}/reply";
    public static final String URL_GETALL_SUB_COMMENT = HOST_BASE
            + "/v1.0/comment/{comment-id}/reply";

    /**
     * Liking a comment stays on v1.0, while replying goes to v2.0; both use the "{comment-id}"
     * placeholder.
     */
    public static final String URL_LIKE_COMMENT = HOST_BASE + "/v1.0/comment/{comment-id}/like";

    public static final String URL_WEATHER = HOST_BASE + "/v1.0/weather24h/weather";
    public static final String URL_WEATHER_FORECAST = HOST_BASE + "/v1.0/weather24h/forecast";
    public static final String URL_WEATHER_FORECAST_HOUR = HOST_BASE + "/v1.0/weather24h/forecast/hourly";
    public static final String URL_GET_ALL_EVENT = HOST_BASE + "/v1.0/admin/events";

    /**
     * Concatenates with no separator, so url must begin with "/"; getEndpointV1("/search") returns
     * the same string as URL_SEARCH.
     */
    public static String getEndpointV1(String url) {
        return HOST + url;
    }

    /**
     * For example, getEndpointV2("/home") returns the same string as URL_HOME_TAB_V2.
     */
    public static String getEndpointV2(String url) {
        return HOST_V2 + url;
    }

    /**
     * No version is added, so url must carry its own; getEndPoint("/v1.0/onboarding") equals
     * URL_GET_ON_BOARDING.
     */
    public static String getEndPoint(String url) {
        return HOST_BASE + url;
    }
}
