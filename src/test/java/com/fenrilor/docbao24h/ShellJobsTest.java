/*
 * Robolectric tests that drive the app through AppDriver against the HTTP API, then check how the
 * app reacts to real API records. The api() helper reads those records over AndroidNetworking's
 * OkHttp client, which is the client the app uses. Each test builds a fresh AppDriver before it
 * touches SharePref, CacheManager or DataLoader. The API work is asynchronous, so the tests poll
 * with waitFor or runUntil under explicit time limits rather than asserting at once. texts() reads
 * a dialog's text, because visibleTexts takes an activity.
 */
package com.fenrilor.docbao24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.data.CacheManager;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.pref.SharePref;
import com.fenrilor.docbao24h.tracking.ReadingTracking;
import com.fenrilor.docbao24h.tracking.ReadingTrackingManage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Request;
import okhttp3.Response;

/** Shell jobs against the API stand-in: a deep link, device registration, the in-app push dialog, event and reading logs. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * Walks the view tree depth first and collects the trimmed text of each TextView with
     * non-empty text, in tree order.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** A GET to the API stand-in, as test plumbing (the answer's "data"). */
    static JsonElement api(String url) throws Exception {
        // Runs a synchronous call on the test thread. Try-with-resources closes the Response and
        // its body even when parsing throws.
        try (Response r = AndroidNetworking.client().newCall(new Request.Builder().url(url).build()).execute()) {
            // Throws if the body is not a JSON object. Returns null when the object has no "data"
            // member.
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
        }
    }

    // ---- jobs

    @Test
    public void deepLinkToAStoredArticleOpensIt() throws Exception {
        AppDriver app = new AppDriver();
        // With length=1 the answer holds a single article, which the deep link and title checks
        // below both use.
        JsonObject stored = api("https://api2.newsreader.example/newsreader/api/v1.0/articlev2?length=1")
                .getAsJsonObject().getAsJsonArray("articles").get(0).getAsJsonObject();
        String title = stored.get("title").getAsString();
        CacheManager.setInstall();
        app.start(AppDriver.launcherIntent().setAction(Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(stored.get("docbao24h").getAsString())));
        assertTrue(app.runUntil(a -> a instanceof ViewArticleActivity && AppDriver.visibleTexts(a).contains(title), Duration.ofSeconds(40)));
        // The screen must also carry the linked article's id, not just show a matching title.
        assertEquals(stored.get("articleId").getAsString(),
                ((Article) app.current().getIntent().getSerializableExtra("article")).getArticleId());
    }

    /** Back on the splash while it waits for the websites: the app opens nothing after it. */
    @Test
    public void splashLeftWhileLoadingOpensNothing() {
        AppDriver app = new AppDriver();
        DataLoader.reloadAllData(RuntimeEnvironment.getApplication());
        // Waits up to 20 seconds for the website list to load before the splash starts.
        assertTrue(AppDriver.waitFor(() -> DataLoader.getAllWebsites() != null, Duration.ofSeconds(20)));
        CacheManager.setInstall();
        // Back is pressed straight after start, before the splash can hand over to another screen.
        app.start(AppDriver.launcherIntent()).onBackPressed();
        // A condition that is never true turns waitFor into a fixed 3-second wait, which gives any
        // delayed navigation time to fire.
        AppDriver.waitFor(() -> false, Duration.ofSeconds(3));
        // Passes only if no startActivity intent was recorded on the application during that wait.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void registeringTheDeviceStoresTheUserIdTheApiAssigns() {
        new AppDriver();
        // Zeroing the stored id means the wait below can only pass once the registration answer
        // writes a new id.
        SharePref.INSTANCE.setUserId(0L);
        // A random UUID gives each run a token and device name not used before.
        String id = UUID.randomUUID().toString();
        DataLoader.registerDevice("token-" + id, "device-" + id);
        assertTrue(AppDriver.waitFor(() -> SharePref.INSTANCE.getUserId() >= 100000L, Duration.ofSeconds(20)));
    }

    /** Push data messages reach the open screen's in-app dialog, whose button opens the article or the link. */
    @Test
    public void pushedArticleAndLinkShowTheInAppDialogOnce() throws Exception {
        AppDriver app = new AppDriver();
        // Puts an ordinary screen in front so that the pushed data has an open activity to show
        // its dialog on.
        app.start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://news-app.example/privacy"));
        JsonObject stored = api("https://api2.newsreader.example/newsreader/api/v1.0/articlev2?length=1")
                .getAsJsonObject().getAsJsonArray("articles").get(0).getAsJsonObject();
        String title = stored.get("title").getAsString();
        // Map.of rejects null values, so each of the four fields must be present in the stored
        // article.
        Map<String, String> article = Map.of("articleId", stored.get("articleId").getAsString(), "title", title,
                "desc", stored.get("desc").getAsString(), "thumb", stored.get("thumb").getAsString());
        AppDriver.push(article);
        // step() lets the main looper handle the pushed message and show the dialog.
        app.step();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(title));
        // Advances the main looper clock by one second, running any delayed posts, before the
        // button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.btnToArticle).performClick();
        assertTrue(app.runUntil(a -> a instanceof ViewArticleActivity && AppDriver.visibleTexts(a).contains(title), Duration.ofSeconds(40)));
        AppDriver.push(article);
        app.step();
        // getLatestDialog returns the previous dialog when no new one was created, so this passes
        // whether or not a second dialog was built, as long as none is left showing.
        assertFalse("the same article was offered twice", ShadowDialog.getLatestDialog().isShowing());

        // A fresh UUID makes the link unique, so the check at the end cannot match an earlier
        // push.
        String url = "https://news-app.example/push/" + UUID.randomUUID();
        AppDriver.push(Map.of("title", "Liên kết đẩy", "link", url));
        app.step();
        Dialog link = ShadowDialog.getLatestDialog();
        assertTrue(texts(link.getWindow().getDecorView()).contains("Liên kết đẩy"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        link.findViewById(R.id.btnToArticle).performClick();
        // The link button must start an activity whose "url" extra is exactly the pushed link.
        assertEquals(url, shadowOf(app.current()).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void eventAndReadingLogsReachTheApi() throws Exception {
        AppDriver app = new AppDriver();
        // Clearing the session id means the wait can only pass once the open-app event's answer
        // stores one.
        SharePref.INSTANCE.setSessionId("");
        // The open-app event the main screen sends is answered with the session the app keeps.
        TrackingEventImpl.getInstance().sendEventOpenAppDB24();
        assertTrue(AppDriver.waitFor(() -> !SharePref.INSTANCE.getSessionId().isEmpty(), Duration.ofSeconds(20)));

        // Reading logs count as reads: the least read article climbs the most-read ranking.
        String mostRead = "https://api2.newsreader.example/newsreader/api/v1.0/articles/mostread?length=200";
        // The last entry in this 200-item ranking is the least read of those returned.
        JsonArray ranked = api(mostRead).getAsJsonObject().getAsJsonArray("articles");
        String last = ranked.get(ranked.size() - 1).getAsJsonObject().get("articleId").getAsString();
        // rank begins at the last index, and both loops run only while it stays there.
        int rank = ranked.size() - 1;
        // Up to 100 rounds, each sending one reading log and polling for up to 3 seconds, so the
        // worst case is about 300 seconds.
        for (int i = 0; i < 100 && rank == ranked.size() - 1; i++) {
            ReadingTrackingManage.Companion.addToCache(new ReadingTracking(last, 30, 80f));
            ReadingTrackingManage.Companion.sendLogReadingToAPI();
            long end = System.nanoTime() + 3_000_000_000L;
            while (rank == ranked.size() - 1 && System.nanoTime() < end) {
                JsonArray now = api(mostRead).getAsJsonObject().getAsJsonArray("articles");
                // Picks up the article's new position. If it drops out of the list entirely, rank
                // keeps its old value and polling continues.
                for (int k = 0; k < now.size(); k++)
                    if (now.get(k).getAsJsonObject().get("articleId").getAsString().equals(last)) rank = k;
                Thread.sleep(100);
            }
        }
        assertTrue("reading logs did not count", rank < ranked.size() - 1);
    }

}
