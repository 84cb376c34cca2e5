package com.fenrilor.docbao24h;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenrilor.docbao24h.ad.AdManager;
import com.fenrilor.docbao24h.ad.AppOpenManager;
import com.fenrilor.docbao24h.data.CacheManager;
import com.fenrilor.docbao24h.data.DataManager;
import com.fenrilor.docbao24h.data.ServiceEndpoint;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.Constants;
import com.fenrilor.docbao24h.model.ReadLog;
import com.fenrilor.docbao24h.model.TinTaiTro;
import com.fenrilor.docbao24h.model.config.AppConfig;
import com.fenrilor.docbao24h.ui.crash.ErrorActivity;
import com.fenrilor.docbao24h.ui.textsize.TextSizer;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;
import io.paperdb.Paper;

/**
 * The app: start-up of the libraries and ad managers, the app config, and the state shared by
 * the screens (excluded websites, reading counts, sponsored items, settings).
 */
public class MyApplication extends Application {
    private static MyApplication sInstance;

    /**
     * An article to open when the main screen shows (set by a campaign or push), then cleared.
     */
    public static Article articleStart;

    public AppConfig mAppConfig = new AppConfig();
    public AdManager mAdManager;
    public List<TinTaiTro> mTinTaiTroList;
    public Set<Integer> mExcludeWebsiteId = new HashSet<>();
    public Map<ReadLog, Integer> mMostVisitedWebsiteAndCategory = new HashMap<>();
    public Map<Integer, Integer> mMostVisitedCategory = new HashMap<>();
    public Set<String> mPushArticles = new HashSet<>();
    public int countingRead = 0;
    public boolean IsLayoutLarge = false;
    public boolean loadImageOn3G = true;
    public boolean mChangeCategoryOrder = false;
    public ExecutorService executorService = Executors.newSingleThreadExecutor();

    private boolean isSetup = false;

    public static Context getAppContext() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Paper.init(this);
        TextSizer.INSTANCE.setSystemFontScale(getResources().getConfiguration().fontScale);
        TextSizer.INSTANCE.init();
        AndroidNetworking.initialize(getApplicationContext());
        try {
            FirebaseApp.initializeApp(this);
            FacebookSdk.sdkInitialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        CaocConfig.Builder.create().errorActivity(ErrorActivity.class).apply();
        CustomActivityOnCrash.install(this);
        registerActivityLifecycleCallbacks(new MyLifecycleHandler());
        mAdManager = new AdManager(this);
        new AppOpenManager(this);
        setup();
    }

    /**
     * Loads the saved settings and shared state once; later calls do nothing.
     */
    public synchronized void setup() {
        if (isSetup) return;
        isSetup = true;
        ThemeManager.load();
        HashSet<Integer> exclude = Paper.book().read(DataManager.KEY_EXCLUDE_WEBSITES, new HashSet<>());
        mExcludeWebsiteId = exclude;
        mMostVisitedWebsiteAndCategory = Paper.book().read(Constants.KEY_MOST_VISITED_WEB_AND_CATEGORY, new HashMap<>());
        mMostVisitedCategory = Paper.book().read(Constants.KEY_MOST_VISITED_CATEGORY, new HashMap<>());
        loadImageOn3G = Paper.book().read("load_image_3g", true);
        IsLayoutLarge = Paper.book().read(Constants.KEY_LAYOUT_LARGE, false);
        CacheManager.loadCacheArticles();
    }

    public AdManager getAdManager() {
        return mAdManager;
    }

    /**
     * Saves the excluded websites.
     */
    public void saveData() {
        Paper.book().write(DataManager.KEY_EXCLUDE_WEBSITES, new HashSet<>(mExcludeWebsiteId));
    }

    /**
     * Subscribes to the push topics of the three most read categories.
     */
    public void initPushTopic() {
        List<Map.Entry<Integer, Integer>> entries = new ArrayList<>(mMostVisitedCategory.entrySet());
        entries.sort((a, b) -> Integer.compare(b.getValue(), a.getValue()));
        List<Integer> top = new ArrayList<>();
        for (int i = 0; i < entries.size() && i < 3; i++) {
            top.add(entries.get(i).getKey());
        }
        subscribeTopic(top);
    }

    public void subscribeTopic(List<Integer> categoryIds) {
        try {
            for (Integer id : categoryIds) {
                FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(id));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the app config; until it arrives (or when it fails) the defaults stay.
     */
    public void loadConfig() {
        AndroidNetworking.get(ServiceEndpoint.URL_GET_CONFIG)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            AppConfig config = new Gson().fromJson(response.toString(), AppConfig.class);
                            if (config != null && config.getData() != null) {
                                mAppConfig = config;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.d("MyApplication", "loadConfig failed");
                    }
                });
    }
}
