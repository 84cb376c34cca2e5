// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry
// serves here. There is no Remote Config backend to fetch from: the values are the in-app
// defaults set with setDefaultsAsync (an XML resource of <entry><key/><value/></entry>), and a
// fetch completes successfully without new values. The resources are read through the default
// FirebaseApp's context, as the real library does.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> values = new ConcurrentHashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The value for key, or "" when no default names it. */
    public String getString(String key) {
        String value = values.get(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        String value = getString(key).toLowerCase();
        // Only 1, true, yes and on count as true, while the library also reads t and y as true.
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }

    /** Nothing is fetched, so the settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Entries merge into the values from earlier calls, while the library replaces all defaults
     * with the new set.
     */
    public Task<Void> setDefaultsAsync(int xmlResId) {
        try (XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext()
                .getResources().getXml(xmlResId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if (tag.equals("entry")) key = value = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) key = parser.getText().trim();
                    else if (tag.equals("value")) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("entry") && key != null) values.put(key, value != null ? value : "");
                    tag = null;
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            Log.w("FirebaseRemoteConfig", "In-app defaults not loaded", e);
            return Tasks.forException(e);
        }
    }

    /** Completes with false: there are no fetched values to activate. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
