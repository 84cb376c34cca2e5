/*
 * Sends analytics events from one shared object to several services. The main sendEvents path
 * shortens item_name and stamps the bundle with the device id. It then logs the same event to
 * Firebase Analytics, to AppsFlyer as a map and to the Facebook app events logger, each inside try
 * blocks that print and swallow errors. sendEventsDB24 instead wraps the event in a new bundle,
 * serializes it to JSON through Gson and hands it to DataLoader.
 */
package com.fenrilor.docbao24h.appcenter;

import android.os.Bundle;
import android.provider.Settings;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.fenrilor.docbao24h.MyApplication;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.util.BundleTypeAdapterFactory;
import com.fenrilor.docbao24h.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class FirebaseTracking implements ITrackingEvent {

    /**
     * Longest item_name value sendEvents keeps. For example, a 150-character name is cut to its
     * first 100 characters, while a 40-character name is kept whole.
     */
    public static final int MAX_LENGTH_VALUE_FIREBASE = 100;

    private static final boolean IS_LOG_EVENT = false;

    private FirebaseAnalytics mFirebaseAnalytics;

    private static FirebaseTracking instance;
    AppEventsLogger logger;

    /**
     * If the Facebook logger cannot be created, the error is printed and logger stays null. The
     * Facebook call in sendEvents then throws into its catch, after AppsFlyer has already been
     * sent.
     */
    private FirebaseTracking() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.getAppContext());
        try {
            logger = AppEventsLogger.newLogger(MyApplication.getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the first call and returned unchanged afterward.
     */
    public static FirebaseTracking getInstance() {
        if (instance == null) {
            instance = new FirebaseTracking();
        }
        return instance;
    }

    /**
     * Does nothing.
     *
     * @param event The KEY of the event.
     */
    @Override
    @Deprecated
    public void sendEvents(String event) {
    }

    /**
     * Sends the event, with a one-time code, to the DB24h event log.
     *
     * @param event  The KEY of the event.
     * @param params More details about this event.
     */
    @Override
    public void sendEventsDB24(String event, Bundle params) {
        try {
            Bundle bundle = new Bundle();
            // The outgoing JSON has three top-level keys: db24h (the code from
            // Util.generateOtpCode), eventKey and the nested eventValue bundle. Any failure along
            // the way is printed and the event is dropped.
            bundle.putString("db24h", Util.generateOtpCode("YOUR_OTP_SECRET"));
            bundle.putString("eventKey", event);
            bundle.putBundle("eventValue", params);
            BundleTypeAdapterFactory bundleTypeAdapterFactory = new BundleTypeAdapterFactory();
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(bundleTypeAdapterFactory)
                    .create();
            // BundleTypeAdapterFactory lets Gson turn the Bundle into a JSON tree, which is then
            // re-parsed as an org.json JSONObject for DataLoader.
            JsonElement bundleTree = gson.toJsonTree(bundle);
            JsonObject bundleJson = bundleTree.getAsJsonObject();
            DataLoader.logEventToDB24h(new JSONObject(bundleJson.toString()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Logs event to Firebase, AppsFlyer and Facebook.
     *
     * @param event  The KEY of the event.
     * @param params More details about this event.
     */
    @Override
    public void sendEvents(String event, Bundle params) {

        try {
            if (params.containsKey("item_name")) {
                String  itemName= String.valueOf(params.get("item_name"));
                params.putString("item_name", itemName.substring(0, Math.min(MAX_LENGTH_VALUE_FIREBASE, itemName.length())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // params is changed in place and must not be null. This put sits outside any try, so a
        // null bundle throws to the caller.
        params.putString("device_id",getAndroidID());
        try {
            mFirebaseAnalytics.logEvent(event, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Map<String, Object> eventValue = bundleToMap(params);
            try {
                AppsFlyerLib.getInstance().logEvent(MyApplication.getAppContext() , event, eventValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            logger.logEvent(event,params);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    @Deprecated
    public void sendEvents(String event, String itemId) {
        // Only Firebase receives this event, and it gets neither device_id nor item_name trimming.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Returns the Settings.Secure ANDROID_ID, or an empty string when the system returns null.
     */
    public static String getAndroidID(){
        String android_id = Settings.Secure.getString(MyApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (android_id != null) {
            return android_id;
        }
        else return "";
    }

    public static Map<String, Object> bundleToMap(Bundle extras){
        StringBuilder myLogEvent = new StringBuilder();
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> iter = extras.keySet().iterator();
        // A key whose value lookup throws is skipped and the rest are still copied. Values go into
        // the map unconverted.
        while(iter.hasNext()){
            try {
                String key = iter.next();
                map.put(key, extras.get(key));
                myLogEvent.append(key+" - "+extras.get(key) + ";");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return map;
    }

}
