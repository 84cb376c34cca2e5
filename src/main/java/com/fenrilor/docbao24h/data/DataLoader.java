/*
 * Sends the app's HTTP requests to the news backend with AndroidNetworking and its Rx2 variant,
 * parses each JSON reply with Gson into model objects and hands them to a listener the caller
 * supplies. Most failure paths also reach that listener, with null, an empty list or a failure
 * call. Most requests carry a db24h value computed by Util.generateOtpCode from KEY_SECRET at the
 * moment the request is built. Authenticated calls read the bearer token from UserAccountCache,
 * and several of them call refreshToken on a 401, which writes new tokens back into that cache for
 * later calls. Article list loaders store results in CacheManager and, on a network error, replay
 * cached articles through preloadFromCached. The website list lives in static state:
 * loadAllWebsites fills sWebsites from the cache or the network, and the network path also indexes
 * the sites by id into sWebsiteMap.
 */
package com.fenrilor.docbao24h.data;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANResponse;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenrilor.docbao24h.MyApplication;
import com.fenrilor.docbao24h.data.network.base.BaseResponse;
import com.fenrilor.docbao24h.data.network.base.SchedulerUtils;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.ArticleData;
import com.fenrilor.docbao24h.model.BaseModle;
import com.fenrilor.docbao24h.model.Category;
import com.fenrilor.docbao24h.model.Data;
import com.fenrilor.docbao24h.model.EventData;
import com.fenrilor.docbao24h.model.EventInfoData;
import com.fenrilor.docbao24h.model.HomeSegments;
import com.fenrilor.docbao24h.model.KQXS;
import com.fenrilor.docbao24h.model.OnNewDataEvent;
import com.fenrilor.docbao24h.model.ReadLog;
import com.fenrilor.docbao24h.model.TinTaiTro;
import com.fenrilor.docbao24h.model.TrackingData;
import com.fenrilor.docbao24h.model.UserDetail;
import com.fenrilor.docbao24h.model.VideoArticle;
import com.fenrilor.docbao24h.model.WeatherDetail;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.model.Websites;
import com.fenrilor.docbao24h.pref.SharePref;
import com.fenrilor.docbao24h.response.CommentResponse;
import com.fenrilor.docbao24h.response.PostCommentResponse;
import com.fenrilor.docbao24h.response.ProfileResponse;
import com.fenrilor.docbao24h.response.RegisterDeviceRespone;
import com.fenrilor.docbao24h.response.WeatherReponse;
import com.fenrilor.docbao24h.ui.onboarding.TopicModel;
import com.fenrilor.docbao24h.util.Util;
import com.fenrilor.docbao24h.util.loginmanager.AppLoginManager;
import com.fenrilor.docbao24h.util.loginmanager.LoginData;
import com.fenrilor.docbao24h.util.loginmanager.RefreshLoginData;
import com.fenrilor.docbao24h.util.loginmanager.UserAccountCache;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every public helper here is static, so callers use the class without creating an instance. The
 * static Gson instance and the website state are shared by the whole process.
 */
@SuppressWarnings("unchecked")
public class DataLoader {
    /**
     * Shared parser for most responses, created once in the static block below. Several list
     * parsers build their own Gson with a TypeToken instead.
     */
    public static Gson sGson;
    /**
     * Input to Util.generateOtpCode. Each request calls that method while it is being built, so
     * every call gets a db24h value computed at send time, not one cached from an earlier request.
     */
    public static final String KEY_SECRET = "YOUR_OTP_SECRET";

    /**
     * Per-instance container for disposables. The static methods below create their own local
     * CompositeDisposable objects instead of using this one.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Index from website id to Website, filled by buildWebsiteMap. A SparseArray keyed by the int
     * id; a second site with the same id replaces the first.
     */
    private static SparseArray<Website> sWebsiteMap = new SparseArray<>();

    /**
     * Most recent website list, from the network or from CacheManager. It stays null until a load
     * succeeds, and loadAllWebsites checks it to decide whether a network request is needed.
     */
    private static Websites sWebsites;

    static {
        // Runs once when the class loads, so sGson is ready before any static method that uses it.
        sGson = new Gson();
    }

    /**
     * Receives hot articles from loadHotNews: a filled list on success, an empty list when parsing
     * fails, or null when the network request itself fails.
     */
    public interface OnLoadHotNew {
        void onLoaded(List<Article> article);
    }

    /**
     * Used by loadWeather and loadWeatherLatlong; a null argument means the request or the parsing
     * failed.
     */
    public interface OnLoadWeather
    {
        void onLoaded(WeatherDetail weatherDetail);
    }

    /**
     * Fetches the ttt list and delivers it as List<TinTaiTro>, or null on a network error or a
     * missing data array. It builds a WebView, which Android requires to happen on the UI thread,
     * so call this from the main thread.
     */
    public static void loadTinTaiTro(OnTinTaiTroLoadedListener callback)
    {
        // The WebView is local and serves here only to read its settings, which hold the device's
        // default browser user agent.
        WebView webView = new WebView(MyApplication.getAppContext());
        // The overridden callback just delegates to the superclass, so title updates change
        // nothing.
        webView.setWebChromeClient(new WebChromeClient()
        {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        WebSettings ws = webView.getSettings();
        // This value becomes the request's User-Agent header below, so the call carries the same
        // agent string the device's WebView reports.
        String USER_AGENT_STRING =  ws.getUserAgentString();
        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v2.0/articles/ttt")
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .setUserAgent(USER_AGENT_STRING)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The TypeToken keeps the generic element type, which Java erases, so Gson
                        // can build TinTaiTro objects instead of raw maps.
                        Type listType = new TypeToken<List<TinTaiTro>>() {}.getType();
                        try {
                            // getJSONArray throws JSONException when "data" is missing or is not
                            // an array; the catch below turns that into a null result.
                            List<TinTaiTro> tinTaiTro = new Gson().fromJson(response.getJSONArray("data").toString(), listType);
                            callback.onTinTaiTroLoaded(tinTaiTro);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Null is the single failure signal for this listener, whether parsing
                            // failed or the request errored.
                            callback.onTinTaiTroLoaded(null);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onTinTaiTroLoaded(null);
                    }
                });
    }

    /**
     * Sends the edited profile as a PUT with a JSON body of name, phoneNumber, email and address,
     * authorized with the cached access token. Success parses the reply into ProfileResponse;
     * failure passes the raw error body to loadFalse. No token refresh is attempted here.
     */
    public static void updateProfile(UserDetail userDetail, Listener<ProfileResponse> profileListener)
    {
        JSONObject params = new JSONObject();
        // A JSONException while filling the body is only logged, so the request still goes out
        // with whatever fields were set before it.
        try {
            params.put("name",userDetail.getName());
            params.put("phoneNumber",userDetail.getPhone());
            params.put("email",userDetail.getEmail());
            params.put("address",userDetail.getAddress());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.put("https://api2.newsreader.example/newsreader/api/v1.0/user/profile")
                .addHeaders("Authorization",  "Bearer "+UserAccountCache.INSTANCE.getAccessToken())
                .addJSONObjectBody(params)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The whole reply object is parsed, so the response's own code and message
                        // fields come through to the listener unchanged.
                        ProfileResponse profile = sGson.fromJson(response.toString(),ProfileResponse.class);
                        profileListener.loadSuccess(profile);
                    }

                    @Override
                    public void onError(ANError anError) {
                        profileListener.loadFalse(anError.getErrorBody());
                    }
                });
    }

    /**
     * Reads the signed-in user's profile with the cached bearer token. An expired token can arrive
     * in two ways: as code 401 inside a successful JSON reply, or as an HTTP 401 error. Both start
     * refreshToken and report failure with false. The method does not retry, so the caller has to
     * call it again once the refresh has stored a new token.
     */
    public static void getProfile(Listener<ProfileResponse> profileListener)
    {
        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/user/profile")
                .addHeaders("Authorization",  "Bearer "+UserAccountCache.INSTANCE.getAccessToken())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ProfileResponse profile = sGson.fromJson(response.toString(),ProfileResponse.class);
                        // Body-level check: the server can answer HTTP success yet put 401 in the
                        // code field.
                        if(profile.getCode() == 401)
                        {
                            refreshToken(UserAccountCache.INSTANCE.getRefreshToken());
                            // refreshToken runs asynchronously, so the listener hears about the
                            // failure before the new token is stored.
                            profileListener.loadFalse(false);
                        }else {

                            profileListener.loadSuccess(profile);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Failure is reported first for every error; the refresh below runs only
                        // when the HTTP status is 401.
                        profileListener.loadFalse(false);
                        if (anError.getErrorCode() == 401){
                            refreshToken(UserAccountCache.INSTANCE.getRefreshToken());
                        }
                    }
                });
    }

    /**
     * Fire-and-forget token refresh used by the 401 paths in this class. On success it stores the
     * new access token, refresh token and user in UserAccountCache; on failure it only logs.
     * Callers get no signal, so they learn of the result only by trying their request again.
     */
    public static void refreshToken(String token)
    {
        refreshToken(token, new OnResponseListener<LoginData>() {
            @Override
            public void onSuccess(LoginData data) {
                // Data is null when the reply lacks a data object; the cached tokens are then left
                // as they were.
                if(data != null)
                {
                    UserAccountCache.INSTANCE.setAccessToken(data.getToken());
                    UserAccountCache.INSTANCE.setRefreshToken(data.getRefresh_token());
                    UserAccountCache.INSTANCE.saveCurrentUser(data.getUser());
                }

            }

            @Override
            public void onFailed(Throwable error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Exchanges a refresh token for new login data by POSTing to the signin path with the token
     * appended. The parsed LoginData, possibly null, goes to the listener. When it is present, the
     * user id is also written to SharePref.
     */
    public static void refreshToken(String token, OnResponseListener<LoginData> listener)
    {
        AndroidNetworking.post("https://api2.newsreader.example/newsreader/api/v1.0/signin/" + token)
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        RefreshLoginData refreshLoginData = sGson.fromJson(response.toString(),RefreshLoginData.class);
                        // The listener runs before SharePref is updated, so any code in onSuccess
                        // that reads SharePref.getUserId still sees the previous id.
                        listener.onSuccess(refreshLoginData.getData());
                        if (refreshLoginData.getData() != null) {
                            // Chained call through getData, getUser and getId: the reply's data
                            // must contain a user object whenever data is present.
                            SharePref.INSTANCE.setUserId(refreshLoginData.getData().getUser().getId());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // onFailed receives the underlying cause taken from the ANError.
                        listener.onFailed(anError.getCause());
                    }
                });
    }

    /**
     * Loads the information for one event by eventId and delivers only its contentArticle list. It
     * delivers null when the reply has no data object or when the request fails.
     */
    public static void loadEventInfo(int eventId, OnRelativeArticlesLoadedListener callback) {
        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/admin/eventinfo")
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .addQueryParameter("eventId", String.valueOf(eventId))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        EventInfoData eventInfoData = sGson.fromJson(response.toString(), EventInfoData.class);
                        if(eventInfoData.getData()!=null){
                            callback.onRelativeArticlesLoaded(eventInfoData.getData().getContentArticle());
                        }
                        else{
                            callback.onRelativeArticlesLoaded(null);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onRelativeArticlesLoaded(null);
                    }
                });
    }

    /**
     * Delivers the whole parsed EventData on success, leaving the caller to check its contents;
     * null comes only from a network error.
     */
    public static void loadAllEvents(OnEventLoadedListener callback) {
        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/admin/events")
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        EventData eventData = sGson.fromJson(response.toString(), EventData.class);
                        callback.onEventDataLoaded(eventData);
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onEventDataLoaded(null);
                    }
                });
    }

    /**
     * Reads the same articles/info endpoint as loadDetailArticleAsync but parses the data object
     * as a VideoArticle. Failures give null, with no cache fallback.
     */
    public static void loadDetailVideoArticleAsync(String articleId, OnDetailVideoArticleLoadedListener callback) {
        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/articles/info")
                .addQueryParameter("articleId", articleId)
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getJSONObject throws when "data" is missing. Catching Exception
                            // covers that and any Gson parse error, and both end in a null result.
                            Log.e("appDebug",response.getJSONObject("data").toString());
                            VideoArticle article = sGson.fromJson(response.getJSONObject("data").toString(), VideoArticle.class);
                            callback.onArticleDetailLoaded(article);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onArticleDetailLoaded(null);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onArticleDetailLoaded(null);
                    }
                });
    }

    /**
     * Loads one article's detail. On a JSON error or a network error it falls back to
     * CacheManager.getArticleDetailFromCache(articleId), so the listener gets whatever the cache
     * holds for that id in place of a plain null.
     */
    public static void loadDetailArticleAsync(String articleId, OnDetailArticleLoadedListener callback) {
        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/articles/info")
                .addQueryParameter("articleId", articleId)
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.e("appDebug",response.getJSONObject("data").toString());
                            Article article = sGson.fromJson(response.getJSONObject("data").toString(), Article.class);
                            callback.onArticleDetailLoaded(article);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onArticleDetailLoaded(CacheManager.getArticleDetailFromCache(articleId));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onArticleDetailLoaded(CacheManager.getArticleDetailFromCache(articleId));
                    }
                });
    }

    /**
     * Blocking version of the detail load: executeForJSONObject runs the request on the calling
     * thread. Android rejects network work on the main thread, so call this from a background
     * thread. It returns the parsed Article, or null when the request failed or the reply had no
     * usable data object.
     */
    public static Article loadDetailArticle(String articleId) {
        Article article = null;
        ANResponse<JSONObject> response = AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/articles/info")
                .addQueryParameter("articleId", articleId)
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .build()
                .executeForJSONObject();

        // getResult is null when the request failed, which skips parsing and returns null.
        JSONObject data = response.getResult();
        if (data != null) {
            try {
                // On a missing key, org.json's getJSONObject throws rather than returning null, so
                // a reply without data lands in the catch and the method returns null.
                if(data.getJSONObject("data") != null){
                    article = sGson.fromJson(data.getJSONObject("data").toString(), Article.class);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return article;
    }

    /**
     * Records a like for an article, sending its id and its posttime as pubdate. The call is
     * fire-and-forget: success is only logged and errors are ignored, so the caller cannot tell
     * whether the like was stored.
     */
    public static void likeArticle(Article article) {
        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/articles/like")
                .addQueryParameter("articleId", article.getArticleId())
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .addQueryParameter("pubdate", String.valueOf(article.getPosttime() ))
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getInt throws when "code" is absent; the catch below only logs it.
                            if (response.getInt("code") == ServiceEndpoint.SUCCESS_CODE) {
                                Log.e("ffff", "like article " + article.getTitle() + " success");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    /**
     * Requests the 12 hottest articles from the data.articles array. The listener can tell three
     * outcomes apart: a filled list, an empty list when parsing fails or yields null, and null
     * when the request itself fails.
     */
    public static void loadHotNews(OnLoadHotNew callback) {
        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/articles/hots")
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .addQueryParameter("length", "12")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Type listType = new TypeToken<List<Article>>() {
                        }.getType();
                        try {
                            // Parsing walks data, then articles. A break at either level throws
                            // into the catch below and yields an empty list.
                            List<Article> articleDetail = new Gson().fromJson(response.getJSONObject("data").getJSONArray("articles").toString(), listType);
                            if (articleDetail != null) {
                                callback.onLoaded(articleDetail);
                            } else {
                                callback.onLoaded(new ArrayList<>());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onLoaded(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onLoaded(null);
                    }
                });
    }

    /**
     * Asks the server for share data for one article. onStartShare is called synchronously before
     * the request is queued, and exactly one of onGetDataShareSuccess or onShareFail follows. The
     * articleId fills the {articleId} path segment, and articleTagHome is sent as the type query
     * value.
     */
    public static void shareLinkArticle(String articleId, String articleTagHome, OnShareArticleListener callback) {
        callback.onStartShare();
        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/article/{articleId}/share")
                .addPathParameter("articleId", articleId)
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .addQueryParameter("type", articleTagHome)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null response, a reply without data and a network error all end in
                        // onShareFail.
                        if (response == null) {
                            callback.onShareFail();
                        } else {
                            ShareData shareData = sGson.fromJson(response.toString(), ShareData.class);
                            if (shareData.getData() == null) {
                                callback.onShareFail();
                            } else {
                                callback.onGetDataShareSuccess(shareData);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onShareFail();
                    }
                });
    }

    /**
     * Loads one page of a list whose full URL is given as tagHome, 20 items at a time. The
     * listener receives the articles and the server's next cursor, which the caller passes back as
     * last for the following page. A cursor of -1 with a null list marks every failure case,
     * including a reply with no data object.
     */
    public static void loadTrendingArticles(String tagHome, long last, OnTrendingArticlesLoadedListener callback) {
        AndroidNetworking.get(tagHome)
                .addQueryParameter("last", String.valueOf(last))
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .addQueryParameter("length", "20")
                .setPriority(Priority.IMMEDIATE)

                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        if (response == null) {
                            callback.onTrendingArticlesLoaded(null, -1);
                        } else {
                            ArticleData articleData = sGson.fromJson(response.toString(), ArticleData.class);
                            if (articleData.getData() == null) {
                                callback.onTrendingArticlesLoaded(null, -1);
                            } else {
                                callback.onTrendingArticlesLoaded(articleData.getData().getArticles(),
                                        articleData.getData().getLast());
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onTrendingArticlesLoaded(null, -1);
                    }
                });
    }

    /**
     * Pages through push articles 20 at a time from the cursor last. Success passes the whole Data
     * object, which carries the articles and the next cursor, or null when the reply has no data.
     * A network error goes to loadFalse wrapped in a new Exception.
     */
    public static void loadAllPushArticles(long last, Listener<Data> callback) {
        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/articles/getAllPush")
                .addQueryParameter("last", String.valueOf(last))
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .addQueryParameter("length", "20")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            callback.loadSuccess(null);
                        } else {
                            ArticleData articleData = sGson.fromJson(response.toString(), ArticleData.class);
                            if (articleData.getData() == null) {
                                callback.loadSuccess(null);
                            } else {
                                callback.loadSuccess(articleData.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The listener call is wrapped because loadFalse may throw; anything
                        // thrown there is only logged.
                        try {
                            callback.loadFalse(new Exception(anError.getCause()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts a tracking event to the events log service, skipping the send when the stored user id
     * converts to an empty string. From the reply it keeps the session id in SharePref when one is
     * present. Any parse problem is swallowed, so a malformed reply leaves the stored session id
     * unchanged.
     */
    public static void logEventToDB24h(JSONObject json)
    {
        // Logs the full event payload before the user-id check, so events that are skipped are
        // still logged.
        Log.d("logEvent","json to db 24h" + json.toString());
        final String userId = String.valueOf(SharePref.INSTANCE.getUserId());
        if(userId.isEmpty())
        {
            return;
        }
        AndroidNetworking.post("https://api3.newsreader.example/v1.0/events/log")
                .addJSONObjectBody(json)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("logEvent","response" + response.toString());
                        try {
                            TrackingData modle = sGson.fromJson(response.toString(),TrackingData.class);
                            // getTrackingModle and getSessionId must return non-null values here;
                            // a null anywhere throws into the empty catch, and the stored session
                            // id is not touched.
                            if(!modle.getTrackingModle().getSessionId().isEmpty())
                            {
                                String sessionId = modle.getTrackingModle().getSessionId();
                                SharePref.INSTANCE.setSessionId(modle.getTrackingModle().getSessionId());
                                Log.d("logEvent","setSessionId" + modle.getTrackingModle().getSessionId());
                            }
                        }catch (Exception e)
                        {

                        }


                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.d("logEvent","response" + anError.toString());
                    }
                });
    }

    /**
     * Guard against overlapping postComment calls. It is set just before the request goes out and
     * cleared in both callbacks. While it is true, new calls return without calling their
     * listener.
     */
    static boolean isPostingComment = false;

    /**
     * Posts a comment on an article, or a reply when isReply is true; the id fills {comment-id} in
     * either URL. isReply is a Boolean that gets unboxed, so it must not be null. The body carries
     * the logged-in user object or, for a guest, the name and email saved in SharePref.
     */
    public static void postComment(String id, String commentContent, PostCommentCallBack listener, Boolean isReply) {

        if (isPostingComment) return;
        String url = "https://api2.newsreader.example/newsreader/api/v2.0/article/{comment-id}/comment";
        if(isReply)
        {
            url = "https://api2.newsreader.example/newsreader/api/v2.0/comment/{comment-id}/reply";
        }

        JSONObject params = new JSONObject();
        AppLoginManager loginManager = AppLoginManager.INSTANCE;
        // The login state decides the body shape. The user object is added only when a cached
        // UserDetail exists, so a logged-in user without a cached profile sends neither user nor
        // userName and email.
        boolean isLogged = loginManager.isLogged();
        try {
            params.put("db24h", Util.generateOtpCode(KEY_SECRET));
            params.put("content", commentContent);
            if(isLogged)
            {
                // With Android's org.json, put with a null value removes the key, so these two
                // lines leave userName and email out of the body, not set to JSON null.
                params.put("userName",null);
                params.put("email",null);
                JSONObject user = new JSONObject();
                UserDetail detail = UserAccountCache.INSTANCE.getCurrentUser();
                if(detail != null)
                {
                    user.put("id",detail.getId());
                    user.put("username",detail.getUsername());
                    user.put("name",detail.getName());
                    user.put("avatar",detail.getAvatarUrl());
                    params.put("user",user);
                }
            }else {
                params.put("userName", SharePref.INSTANCE.getNameComment());
                params.put("email", SharePref.INSTANCE.getEmailComment());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set only after the body is built and right before sending, so exceptions while building
        // the body cannot leave the guard stuck.
        isPostingComment = true;

        AndroidNetworking.post(url)
                .addHeaders("Authorization",  "Bearer "+ UserAccountCache.INSTANCE.getAccessToken())
                .addJSONObjectBody(params)
                .addPathParameter("comment-id", id)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Cleared before the listener runs, so a listener that posts another
                        // comment right away is not blocked.
                        isPostingComment = false;
                        PostCommentResponse commentReponse = sGson.fromJson(response.toString(), PostCommentResponse.class);
                        if (commentReponse != null) {
                            listener.postSuccess(commentReponse);
                        } else {
                            // The same fixed message goes to postFail here and in onError, so the
                            // listener cannot tell a parse failure from a network failure by the
                            // text.
                            listener.postFail("có lỗi sảy ra vui lòng thử lại");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        isPostingComment = false;
                        listener.postFail("có lỗi sảy ra vui lòng thử lại");
                        // On 401 the comment is not resent; refreshToken only stores new tokens
                        // for the next attempt.
                        if (anError.getErrorCode() == 401){
                            refreshToken(UserAccountCache.INSTANCE.getRefreshToken());
                        }
                    }
                });
    }

    /**
     * Registers this device for push delivery. The body carries the appsFlyerId argument as
     * deviceId, the model, brand and OS release from Build, the push token, a platform tag and a
     * version literal. When the reply contains a user id it becomes the stored SharePref user id.
     * A 401 starts a token refresh.
     */
    public static void registerDevice(String deviceToken, String appsFlyerId) {
        String url = ServiceEndpoint.getEndpointV1("/device/register");
        JSONObject params = new JSONObject();
        try {
            params.put("deviceId", appsFlyerId);
            params.put("deviceName", Build.MODEL);
            params.put("deviceBrand", Build.BRAND);
            params.put("deviceToken", deviceToken);
            // The version is a literal in this method, not read from the package info, so it has
            // to be edited here when the app version changes.
            params.put("currentAppVersion", "2.27.3");
            params.put("platform", "android");
            params.put("platformVersion", Build.VERSION.RELEASE);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(url)
                .setPriority(Priority.IMMEDIATE)
                .addJSONObjectBody(params)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            RegisterDeviceRespone commentReponse = sGson.fromJson(response.toString(), RegisterDeviceRespone.class);
                            RegisterDeviceData deviceData = commentReponse.getData();
                            // The stored user id is overwritten only when the server returns one;
                            // otherwise the previous value stays.
                            if(deviceData!=null && deviceData.getUserId()!=null){
                                SharePref.INSTANCE.setUserId(deviceData.getUserId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        try {
                            if (anError.getErrorCode() == 401){
                                refreshToken(UserAccountCache.INSTANCE.getRefreshToken());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Likes a comment by id with a POST that sends neither a body nor db24h. The parsed BaseModle
     * goes to loadSuccess. On error, loadFail gets the error detail first, and only then does a
     * 401 start a token refresh.
     */
    public static void likeComment(String idComment, LikeCommentCallBack listener) {
        AndroidNetworking.post("https://api2.newsreader.example/newsreader/api/v1.0/comment/{comment-id}/like")
                .addPathParameter("comment-id", idComment)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        BaseModle commentReponse = sGson.fromJson(response.toString(), BaseModle.class);
                        if (commentReponse != null) {
                            listener.loadSuccess(commentReponse);
                        } else {
                            listener.loadFail("không có bình luận");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        listener.loadFail(anError.getErrorDetail());
                        if (anError.getErrorCode() == 401){
                            refreshToken(UserAccountCache.INSTANCE.getRefreshToken());
                        }
                    }
                });
    }

    /**
     * Loads the comments of an article, or the replies to a comment when isReply is true; isReply
     * must be non-null because it is unboxed. These read paths use the v1.0 API, while postComment
     * writes through v2.0. A network error passes the error detail to loadFail.
     */
    public static void loadComment(String id, CommentDataCallBack listener, Boolean isReply) {
        String url = "https://api2.newsreader.example/newsreader/api/v1.0/article/{comment-id}/comment";
        if(isReply)
        {
            url = "https://api2.newsreader.example/newsreader/api/v1.0/comment/{comment-id}/reply";
        }
        AndroidNetworking.get(url)
                .addPathParameter("comment-id", id)
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CommentResponse commentReponse = sGson.fromJson(response.toString(), CommentResponse.class);
                        if (commentReponse != null) {
                            listener.loadSuccess(commentReponse);
                        } else {
                            listener.loadFail("không có bình luận");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        listener.loadFail(anError.getErrorDetail());
                    }
                });
    }

    /**
     * Loads articles related to one article, using pageType as the topicId and last as the page
     * cursor. Videos use a fixed endpoint. Other articles use a path read from Firebase Remote
     * Config under url_api_recommend and expanded by ServiceEndpoint.getEndpointV1. Every failure,
     * including a reply without data, delivers null.
     */
    public static void loadRelativeArticles(String articleId,
                                            boolean isVideo, int pageType, long last, OnRelativeArticlesLoadedListener callback) {

        // Read on every call, so a changed Remote Config value takes effect on the next request.
        // It is read even when isVideo makes it unused.
        String endpointApiRecommend = ServiceEndpoint.getEndpointV1(FirebaseRemoteConfig.getInstance().getString("url_api_recommend"));
        final String endPoint = isVideo ? "https://api2.newsreader.example/newsreader/api/v1.0/articles/relative_video" : endpointApiRecommend;
        AndroidNetworking.get(endPoint)

                .addQueryParameter("articleId", articleId)
                .addQueryParameter("topicId", String.valueOf(pageType))
                .addQueryParameter("last", String.valueOf(last))
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            callback.onRelativeArticlesLoaded(null);
                            return;
                        }

                        ArticleData articleData = sGson.fromJson(response.toString(), ArticleData.class);
                        if (articleData.getData() != null) {
                            callback.onRelativeArticlesLoaded(articleData.getData().getArticles());
                        } else {
                            callback.onRelativeArticlesLoaded(null);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onRelativeArticlesLoaded(null);
                    }
                });
    }

    /**
     * currentLast echoes the cursor the request was made with. nextLast is the server's next
     * cursor, or -1 when the request failed or returned nothing.
     */
    public interface OnSameCategoryArticlesLoadedListener {
        void onSameCategoryArticlesLoaded(List<Article> articles, long currentLast, long nextLast);
    }

    /**
     * Loads one page of articles from the same category as articleId, 10 at a time, from a URL
     * under the Remote Config key url_api_relative. The reply is parsed as BaseResponse<Data> and
     * passed through SchedulerUtils.convertDataFlatMap. The work runs on the computation scheduler
     * and the callback runs on the main thread. The returned Disposable lets the caller cancel,
     * after which the callback is not invoked. For example, a call with lastArticlePostTime 1000
     * answers (articles, 1000, data.getLast()), or (empty list, 1000, -1) on error.
     */
    public static Disposable loadSameCategoryArticles(String articleId, long lastArticlePostTime, OnSameCategoryArticlesLoadedListener callback) {

        String url = ServiceEndpoint.getEndpointV1(FirebaseRemoteConfig.getInstance()
                .getString("url_api_relative"));

        return Rx2AndroidNetworking.get(url)
                .addQueryParameter("length", "10")
                .addQueryParameter("articleId", articleId)
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .addQueryParameter("last", String.valueOf(lastArticlePostTime))
                .build()
                .getParseObservable(new TypeToken<BaseResponse<Data>>() {
                })
                .flatMap(SchedulerUtils.convertDataFlatMap())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Null data and errors are reported the same way, with an empty list and -1,
                    // so the caller never receives a null list from this method.
                    if (data == null) {
                        callback.onSameCategoryArticlesLoaded(new ArrayList<>(), lastArticlePostTime, -1);
                    } else {
                        callback.onSameCategoryArticlesLoaded(data.getArticles(), lastArticlePostTime, data.getLast());
                    }
                }, e -> {
                    callback.onSameCategoryArticlesLoaded(new ArrayList<>(), lastArticlePostTime, -1);
                });
    }

    /**
     * Receives articles that share a tag with an article; loadSameTagArticles passes an empty
     * list, not null, when nothing could be loaded.
     */
    public interface OnSameTagLoadedListener {
        void onLoaded(List<Article> data);
    }

    /**
     * Loads articles that share a tag with the given article, through the same Rx pipeline and
     * threading as loadSameCategoryArticles. Success delivers the Data's articles; null data and
     * errors both deliver an empty list. Dispose the returned Disposable to cancel.
     */
    public static Disposable loadSameTagArticles(String id, OnSameTagLoadedListener callback) {
        return Rx2AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/articles/related/tag")
                .addQueryParameter("articleId", id)
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .build()
                .getParseObservable(new TypeToken<BaseResponse<Data>>() {
                })
                .flatMap(SchedulerUtils.convertDataFlatMap())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data != null) {
                        callback.onLoaded(data.getArticles());
                    } else {
                        callback.onLoaded(new ArrayList<>());
                    }
                }, e -> {
                    callback.onLoaded(new ArrayList<>());
                });
    }

    /**
     * Loads video categories from the data.topic array. A network error or a JSON error delivers
     * null. When Gson yields a null list the callback is not invoked at all, so callers cannot
     * count on hearing back.
     */
    public static void loadVideoCategories(OnVideoCategoriesLoadedListener callback) {
        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/website/videocat")
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Type listType = new TypeToken<List<Category>>() {
                        }.getType();
                        try {
                            // Parsing walks data, then topic; a break at either level throws
                            // JSONException into the catch below.
                            List<Category> categories = new Gson().fromJson(response.getJSONObject("data").getJSONArray("topic").toString(), listType);
                            if (categories != null) {
                                callback.onVideoCategoriesLoaded(categories);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onVideoCategoriesLoaded(null);

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onVideoCategoriesLoaded(null);

                    }
                });
    }

    /**
     * Loads the live KQXS list from the data.kqxsLists array, at HIGH priority. A missing array or
     * a network error delivers null.
     */
    public static void loadKetQuaXoSoLive(OnKQXSLoaded callback) {
        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/kqxs/live")
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray data = response.getJSONObject("data").getJSONArray("kqxsLists");
                            Type listType = new TypeToken<ArrayList<KQXS>>() {
                            }.getType();
                            List<KQXS> listData = new Gson().fromJson(data.toString(), listType);
                            callback.onKQXSLoaded(listData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onKQXSLoaded(null);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onKQXSLoaded(null);
                    }
                });
    }

    /**
     * Same parsing as loadKetQuaXoSoLive for a chosen day. The ngay argument is sent unchanged as
     * the day query value, in whatever format the server accepts.
     */
    public static void loadKetQuaXoSo(String ngay, OnKQXSLoaded callback) {
        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/kqxs")
                .addQueryParameter("day", ngay)
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray data = response.getJSONObject("data").getJSONArray("kqxsLists");
                            Type listType = new TypeToken<ArrayList<KQXS>>() {
                            }.getType();
                            List<KQXS> listData = new Gson().fromJson(data.toString(), listType);
                            callback.onKQXSLoaded(listData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onKQXSLoaded(null);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onKQXSLoaded(null);
                    }
                });
    }

    /**
     * Rx form of the city weather request, parsing the whole reply straight into WeatherDetail
     * with no db24h value. The caller subscribes and picks the threads, since no schedulers are
     * set here.
     */
    public static Observable<WeatherDetail> loadWeatherObservable(String cityName ) {
        return Rx2AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/weather24h/weather")
                .addQueryParameter("q", cityName)
                .setPriority(Priority.HIGH)
                .build()
                .getObjectObservable(WeatherDetail.class)
                .onErrorResumeNext(throwable -> {
                    // The failure's stack trace is printed inside the onErrorResumeNext function.
                    throwable.printStackTrace();
                    return null;
                });
    }

    /**
     * Fetches current weather for a city name. Parse errors and network errors both deliver null.
     */
    public static void loadWeather(String cityName, OnLoadWeather callback) {

        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/weather24h/weather")
                .addQueryParameter("q", cityName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            WeatherDetail weatherDetail = sGson.fromJson(response.toString(), WeatherDetail.class);
                            callback.onLoaded(weatherDetail);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onLoaded(null);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onLoaded(null);
                    }
                });


    }

    /**
     * Fetches weather by coordinates: q is sent empty and lat and lon are sent as text. toString
     * is called on lon directly, so lon must not be null. Failures deliver null.
     */
    public static void loadWeatherLatlong(Double lat, Double lon, OnLoadWeather callback) {

        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/weather24h/weather")
                .addQueryParameter("q", "")
                .addQueryParameter("lat", String.valueOf(lat))
                .addQueryParameter("lon", lon.toString())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            WeatherDetail weatherDetail = sGson.fromJson(response.toString(), WeatherDetail.class);
                            callback.onLoaded(weatherDetail);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onLoaded(null);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onLoaded(null);
                    }
                });


    }

    /**
     * Receives the parsed forecast from loadWeatherForecast, or null on failure.
     */
    public interface OnLoadWeatherForeCast
    {
        void onLoaded(WeatherReponse weatherDetail);
    }

    /**
     * Fetches a city forecast and parses the whole reply into WeatherReponse with a fresh Gson.
     * Any parse exception or network error delivers null.
     */
    public static void loadWeatherForecast(String cityName, OnLoadWeatherForeCast callback) {

        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/weather24h/forecast")
                .addQueryParameter("q", cityName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            WeatherReponse weatherReponse = new Gson().fromJson(response.toString(),WeatherReponse.class);
                            callback.onLoaded(weatherReponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onLoaded(null);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onLoaded(null);
                    }
                });


    }

    /**
     * Loads personal articles from the sites and categories in a read log. Each log entry adds its
     * site id and category id at the same position, keeping duplicates. For example, entries (3,7)
     * and (3,9) send sources "3,3" and topics "7,9". An empty log returns at once without calling
     * back, as does a reply without data; a network error delivers null.
     */
    public static void loadPersonalArticlesCustom(List<ReadLog> readlog,
                                            int length, long last, boolean isResetData, OnArticleDataLoadedListener callback) {

        // With no read history there is nothing to personalize on, so no request is made and the
        // callback is not invoked.
        if (readlog.size() == 0) return;
        List<Integer> siteIds = new ArrayList<>();
        List<Integer> categoryIds = new ArrayList<>();

        for (ReadLog log : readlog) {
            siteIds.add(log.getSiteId());
            categoryIds.add(log.getCategoryId());
        }

        AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/articlev2/personal")
                .addQueryParameter("sources", TextUtils.join(",", siteIds))
                .addQueryParameter("topics", TextUtils.join(",", categoryIds))
                .addQueryParameter("length", String.valueOf(length))
                .addQueryParameter("last", String.valueOf(last))
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ArticleData articleData = sGson.fromJson(response.toString(), ArticleData.class);
                        if (articleData.getData() == null) {
                            return;
                        }

                        // The second argument is false on this path; the cache fallback paths in
                        // the other loaders pass true.
                        callback.onArticleDataLoaded(articleData, false);
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onArticleDataLoaded(null, false);
                    }
                });
    }

    /**
     * Builds a comma-separated list of favourite topic ids from the list Paper stores under
     * fav_cate, defaulting to an empty list. The read happens on the calling thread. For example,
     * topics with ids 2, 5 and 8 give "2,5,8", and no favourites give "".
     */
    public static String getFavourite(){
        StringBuilder builder = new StringBuilder();
        List<TopicModel> fav =  Paper.book().read("fav_cate", new ArrayList<TopicModel>());
        for(TopicModel topModel : fav)
        {
            builder.append(topModel.getId());
            builder.append(",");
        }
        // Removes the trailing comma that the loop leaves after the last id; the length check
        // keeps an empty builder from being trimmed.
        if(builder.length() > 0)
        {
            builder.deleteCharAt(builder.length()-1);
        }
        return  builder.toString();
    }

    /**
     * Loads one page of the home list from a URL under Remote Config key url_api_home, sending the
     * favourite topics as favories. webSiteId and categoryId are not sent and serve only as the
     * cache key. Success delivers the data with false and caches the articles. On error, cached
     * articles are read on the io scheduler and delivered with true on the main thread.
     */
    public static void loadArticlesByWebsiteAndCategoryTabUser(int webSiteId, int categoryId,
                                                     int length, long last, OnArticleDataLoadedListener callback) {
        String endpoint = ServiceEndpoint.getEndpointV1(FirebaseRemoteConfig.getInstance().getString("url_api_home"));

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Rx2AndroidNetworking.get(endpoint)
                .addQueryParameter("length", String.valueOf(length))
                .addQueryParameter("last", String.valueOf(last))
                .addQueryParameter("favories", getFavourite())
                .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ArticleData articleData = sGson.fromJson(response.toString(), ArticleData.class);
                        // A reply without data returns silently, so neither the listener nor the
                        // cache hears about it.
                        if (articleData.getData() == null) {
                            return;
                        }

                        // The listener is called before the cache write, so it gets the data
                        // without waiting on storage.
                        callback.onArticleDataLoaded(articleData, false);
                        CacheManager.addArticlesToCache(webSiteId, categoryId, articleData.getData().getArticles());
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The cache read is only scheduled here and arrives later through the main
                        // thread, so onError, called a few lines below, reaches the listener
                        // before the cached articles do.
                        Disposable d = preloadFromCached(webSiteId, categoryId, last)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(articleData -> callback.onArticleDataLoaded(articleData, true));
                        compositeDisposable.add(d);

                        callback.onError();
                    }
                });
    }

    /**
     * Loads a home page by POSTing a JSON body of length and last as strings, page as a number,
     * favories, db24h and the current homeSegments as a JSON array. New segments from the reply go
     * to onHomeSegmentReceive before the articles. refreshTopic is passed through as the second
     * argument of onArticleDataLoaded. Articles are cached under webSiteId and showDropDownMenuId,
     * and the same keys drive the cache fallback on error.
     */
    public static void loadArticlesByWebsiteAndCategoryHomeTabV2(int webSiteId,
                                                                 int showDropDownMenuId,
                                                                 int length, long last, int page,
                                                                 List<HomeSegments> homeSegments,
                                                                 boolean refreshTopic,
                                                                 OnArticleDataLoadedListener callback) {

        Gson gson = new Gson();
        // Gson turns a null list into the text null. The JSONArray constructor then throws, and
        // the inner catch leaves homeSegments out while keeping the other fields.
        String json = gson.toJson(homeSegments);

        JSONObject params = new JSONObject();
        try {
            params.put("length", String.valueOf(length));
            params.put("last", String.valueOf(last));
            params.put("page", page);
            params.put("favories", getFavourite());
            params.put("db24h", Util.generateOtpCode(KEY_SECRET));

            // The separate try keeps a bad segments value from discarding fields that were already
            // put.
            try {
                params.put("homeSegments", new JSONArray(json));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Rx2AndroidNetworking.post("https://api2.newsreader.example/newsreader/api/v2.0/home")
                .addJSONObjectBody(params)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ArticleData articleData = sGson.fromJson(response.toString(), ArticleData.class);
                        if (articleData.getData() == null) {
                            return;
                        }
                        // Segments are forwarded only when the reply carries them, and before the
                        // articles, so the listener can update its tabs first.
                        if (articleData.getData().getHomeSegments() != null) {
                            callback.onHomeSegmentReceive(articleData.getData().getHomeSegments());
                        }

                        callback.onArticleDataLoaded(articleData, refreshTopic);
                        CacheManager.addArticlesToCache(webSiteId, showDropDownMenuId, articleData.getData().getArticles());
                    }

                    @Override
                    public void onError(ANError anError) {
                        // onError is called before the cache read is subscribed, so the failure
                        // always reaches the listener ahead of any cached articles.
                        callback.onError();
                        CompositeDisposable compositeDisposable = new CompositeDisposable();
                        Disposable d = preloadFromCached(webSiteId, showDropDownMenuId, last)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(articleData -> callback.onArticleDataLoaded(articleData, true));
                        compositeDisposable.add(d);


                    }
                });
    }

    /**
     * Loads one page of articles for an explicit source, topic and sub type, using last as the
     * page cursor. Success delivers the data with false and stores the articles in the cache under
     * webSiteId and categoryId. A reply without data returns silently. On error the listener gets
     * onError and then, on the main thread, cached articles with true.
     */
    public static void loadArticlesByWebsiteAndCategory(int webSiteId, int categoryId,
                                                        int length, long last, boolean isResetData,
                                                        OnArticleDataLoadedListener callback, int subTypeId) {

        // The request is built in two steps with the same parameters as a single chain would give;
        // db24h is added last, just before build.
        Rx2ANRequest.GetRequestBuilder reqBuilder = (Rx2ANRequest.GetRequestBuilder) Rx2AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/articlev2")
                .addQueryParameter("source", String.valueOf(webSiteId))
                .addQueryParameter("topic", String.valueOf(categoryId))
                .addQueryParameter("length", String.valueOf(length))
                .addQueryParameter("last", String.valueOf(last))
                .addQueryParameter("sub_type_id", String.valueOf(subTypeId));

        Rx2ANRequest request = reqBuilder.addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                .setPriority(Priority.IMMEDIATE)
                .build();

        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                ArticleData articleData = sGson.fromJson(response.toString(), ArticleData.class);
                if (articleData.getData() == null) {
                    return;
                }

                callback.onArticleDataLoaded(articleData, false);
                CacheManager.addArticlesToCache(webSiteId, categoryId, articleData.getData().getArticles());
            }

            @Override
            public void onError(ANError anError) {
                // The failure is reported first; the cached page follows asynchronously through
                // preloadFromCached.
                callback.onError();
                CompositeDisposable compositeDisposable = new CompositeDisposable();
                Disposable d = preloadFromCached(webSiteId, categoryId, last)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(articleData -> callback.onArticleDataLoaded(articleData, true));
                compositeDisposable.add(d);


            }
        });
    }

    /**
     * Wraps a cache read in an Observable that emits one ArticleData holding the cached articles
     * for site sid and category cid after cursor last. The next cursor is the posttime of the last
     * cached article, or last unchanged when nothing is cached. For example, cached posttimes 900,
     * 850 and 800 give a cursor of 800. Any exception becomes onError with a new Exception in
     * place of a value.
     */
    private static Observable<ArticleData> preloadFromCached(int sid, int cid, long last) {
        return Observable.create(emitter -> {
            try {
                Log.e("lag", "CateTinTucFragment preloadFromCached");
                List<Article> articles = CacheManager.getArticlesFromCache(sid, cid, last);
                long lastPageTime;
                // Taking the posttime of the final article assumes the cache returns articles in
                // page order, so paging continues from the oldest one shown.
                if (articles.size() > 0) {
                    lastPageTime = articles.get(articles.size() - 1).getPosttime();
                } else {
                    lastPageTime = last;
                }

                ArticleData articleData = new ArticleData();
                Data data = new Data();
                data.setArticles(articles);
                data.setLast(lastPageTime);
                articleData.setData(data);

                // Exactly one item is emitted and then the stream completes, so subscribers get a
                // single callback per cache read.
                emitter.onNext(articleData);
                emitter.onComplete();
                Log.e("lag", "CateTinTucFragment articleData" + new Gson().toJson(articleData));
            } catch (Exception e) {
                emitter.onError(new Exception("Could not get weather."));
                e.printStackTrace();
            }
        });
    }

    /**
     * Fills sWebsites. When it is already set, the in-memory value is replaced by the copy in
     * CacheManager, with no network call. Otherwise the list is fetched, cached, indexed into
     * sWebsiteMap and announced with an OnNewDataEvent on the default EventBus. A failed fetch is
     * only logged and leaves sWebsites null, so the next call tries the network again.
     */
    public static void loadAllWebsites(Context context) {
        if (getAllWebsites() != null) {
            loadAllWebsitesFromCache();
        } else {
            AndroidNetworking.get("https://api2.newsreader.example/newsreader/api/v1.0/website")
                    .setPriority(Priority.HIGH)
                    .addQueryParameter("db24h", Util.generateOtpCode(KEY_SECRET))
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The data object is parsed into Websites; a missing data key
                                // throws JSONException and leaves sWebsites as it was.
                                sWebsites = sGson.fromJson(response.getJSONObject("data").toString(), Websites.class);
                                // Written to the cache before the map is built, so a later cache
                                // path finds the same list that the network returned.
                                CacheManager.cacheAllWebsites(sWebsites);
                                buildWebsiteMap();
                                // The event is posted only after sWebsites and sWebsiteMap are
                                // both updated, so subscribers that react to it read complete
                                // state.
                                EventBus.getDefault().post(new OnNewDataEvent(Websites.class));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            if (anError.getCause() != null) {
                                anError.getCause().printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Adds each website to sWebsiteMap by id and has each one build its own category map. Old
     * entries are not removed, so ids missing from a new list stay in the map. A null list or list
     * holder leaves the map as it was.
     */
    private static void buildWebsiteMap() {
        if (sWebsites == null || sWebsites.getWebsites() == null) return;
        for (Website web : sWebsites.getWebsites()) {
            sWebsiteMap.put(web.getId(), web);
            web.buildCategoryMap();
        }
    }

    /**
     * Replaces sWebsites with the cached list but does not rebuild sWebsiteMap, which keeps
     * whatever an earlier network load put in it.
     */
    private static void loadAllWebsitesFromCache() {
        sWebsites = CacheManager.getAllWebsites();
    }

    /**
     * Delegates to loadAllWebsites, so it goes to the network only while sWebsites is still null.
     */
    public static void reloadAllData(Context context) {
        loadAllWebsites(context);
    }

    /**
     * Returns the shared list object, which is null until a network or cache load has set it.
     */
    public static Websites getAllWebsites() {

        return sWebsites;
    }

    /**
     * Returns the live static map itself, so callers see later additions from buildWebsiteMap and
     * any change they make affects all other readers.
     */
    public static SparseArray<Website> getWebsiteMap() {
        return sWebsiteMap;
    }
}
