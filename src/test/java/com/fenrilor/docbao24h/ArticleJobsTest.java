package com.fenrilor.docbao24h;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilor.docbao24h.ad.AdManager;
import com.fenrilor.docbao24h.adapter.RelativeNewsAdapter;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.DataManager;
import com.fenrilor.docbao24h.data.Listener;
import com.fenrilor.docbao24h.data.OnEventLoadedListener;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.Data;
import com.fenrilor.docbao24h.exts.ViewExtsKt;
import com.fenrilor.docbao24h.pref.SharePref;
import com.fenrilor.docbao24h.share.ShareDialog;
import com.fenrilor.docbao24h.model.Datum;
import com.fenrilor.docbao24h.ui.comment.CommentBottomSheetActivity;
import com.fenrilor.docbao24h.ui.comment.SubCommentBottomSheetActivity;
import com.fenrilor.docbao24h.ui.crash.ErrorActivity;
import com.fenrilor.docbao24h.ui.full_screen_image.FullScreenImageActivityV2;
import com.fenrilor.docbao24h.ui.search.SearchActivity;
import com.fenrilor.docbao24h.ui.siteinfo.InfoSiteActivity;
import com.fenrilor.docbao24h.ui.textsize.TextSizeSettingActivity;
import com.fenrilor.docbao24h.ui.textsize.TextSizer;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.Util;
import com.fenrilor.docbao24h.util.apptheme.AppTheme;
import com.warkiz.tickseekbar.TickSeekBar;

import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.facebook.internal.NativeProtocol;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import io.paperdb.Paper;

/** The article jobs, each from the start the app itself uses. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {
    final AppDriver app = new AppDriver();

    @Before
    public void loggedOut() {
        AccountJobsTest.resetLogin();
        // the main screen loads the in-app Remote Config defaults (API paths of the related lists)
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.abtest_config_defaults);
    }

    // ---------------------------------------------------------------- helpers

    static void await(BooleanSupplier done) {
        if (!AppDriver.waitFor(done, Duration.ofSeconds(20))) fail("timed out");
    }

    /** The pushed articles as the app's DataLoader reads them; the first is live and has an image and a table. */
    static List<Article> pushed() {
        Data[] out = {null};
        DataLoader.loadAllPushArticles(-1, new Listener<Data>() {
            public void loadSuccess(Data d) { out[0] = d; }
            public void loadFalse(Object e) { fail("push list: " + e); }
        });
        await(() -> out[0] != null);
        return out[0].getArticles();
    }

    /** A plain screen to start the app's screens from, as another screen of the app would. */
    Activity host() {
        return app.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
    }

    void waitFor(Predicate<Activity> p) {
        assertTrue("screen: " + app.current() + " " + AppDriver.visibleTexts(app.current()),
                app.runUntil(p, Duration.ofSeconds(20)));
    }

    static boolean shows(Activity a, String text) {
        for (String t : AppDriver.visibleTexts(a)) if (t.contains(text)) return true;
        return false;
    }

    void waitShown(Class<? extends Activity> c, String text) {
        waitFor(a -> c.isInstance(a) && shows(a, text));
    }

    void click(int id) {
        View v = app.current().findViewById(id);
        assertNotNull("no view " + id + " on " + app.current(), v);
        tap(v);
        app.step();
    }

    /** A person's tap: the app drops taps that come sooner than 2 s after start (its double-tap guards read uptime). */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(v.performClick());
    }

    /** Opens the pushed article i with Util.viewArticle, as the feeds do, and waits for its body. */
    Article openArticle(int i) {
        Article a = pushed().get(i);
        Util.viewArticle(host(), a, false, null, -1, "Home");
        waitShown(ViewArticleActivity.class, "Nguồn:");
        return a;
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip() == null ? null : cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    // ---------------------------------------------------------------- jobs

    /** Header, body text, image, table, source; related and same-category lists; live reload. */
    @Test
    public void readArticle() {
        Article a = openArticle(0);
        Activity v = app.current();
        assertTrue(shows(v, a.getTitle()));
        await(() -> shows(v, "Kinh phí"));                      // the table row
        assertTrue(shows(v, "Ảnh minh họa"));                   // the image caption
        assertNotNull(v.findViewById(R.id.image));
        RecyclerView same = v.findViewById(R.id.rvSameCategoryNews);
        RecyclerView related = v.findViewById(R.id.relativeNews);
        await(() -> same.getAdapter().getItemCount() > 0 && related.getAdapter().getItemCount() > 0);
        // live article: the reload button shows and reloads the body
        View reload = v.findViewById(R.id.layout_tai_lai);
        assertEquals(View.VISIBLE, reload.getVisibility());
        RecyclerView body = v.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<?> before = body.getAdapter();
        tap(reload);
        await(() -> body.getAdapter() != before);
        app.step();
        assertTrue(shows(v, a.getTitle()));
    }

    /** The pushed list from the personal tab; a row opens its article. */
    @Test
    public void pushedArticles() {
        Article first = pushed().get(0);
        host().startActivity(new Intent(app.current(), PushArticleActivity.class));
        waitShown(PushArticleActivity.class, first.getTitle());
        RecyclerView rv = findRecycler(app.current());
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        waitShown(ViewArticleActivity.class, "Nguồn:");
    }

    static RecyclerView findRecycler(Activity a) {
        View[] out = {null};
        find(a.getWindow().getDecorView(), v -> v instanceof RecyclerView && v.isShown(), out);
        return (RecyclerView) out[0];
    }

    static void find(View v, Predicate<View> p, View[] out) {
        if (out[0] != null) return;
        if (p.test(v)) { out[0] = v; return; }
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) find(((android.view.ViewGroup) v).getChildAt(i), p, out);
    }

    /** Bookmark from the article bar, see it in the list, clear the list. */
    @Test
    public void bookmarks() {
        // Bookmarks from the row menu: one posted yesterday still shows, one from 16 days ago no longer does.
        Article yesterday = pushed().get(1), old = pushed().get(2);
        yesterday.setPosttime(System.currentTimeMillis() - 25 * 3_600_000L);
        old.setPosttime(System.currentTimeMillis() - 16 * 86_400_000L);
        DataManager.bookmarkArticle(yesterday);
        DataManager.bookmarkArticle(old);
        Article a = openArticle(0);
        click(R.id.button_bookmark);
        BookmarkArticleActivity.start(app.current());
        waitShown(BookmarkArticleActivity.class, a.getTitle());
        waitShown(BookmarkArticleActivity.class, yesterday.getTitle());
        assertFalse(shows(app.current(), old.getTitle()));
        click(R.id.button_delete_all);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor(x -> shows(x, "Bạn chưa đánh dấu tin nào") && !shows(x, a.getTitle()));
    }

    /** A read article is in the history list; clearing empties it. */
    @Test
    public void readingHistory() {
        Article a = openArticle(1);
        app.current().startActivity(new Intent(app.current(), HistoryArticleActivity.class));
        waitShown(HistoryArticleActivity.class, a.getTitle());
        click(R.id.button_delete_all);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor(x -> x instanceof HistoryArticleActivity && !shows(x, a.getTitle()));
    }

    /** Read an article's comments, like one, post one; read its replies, reply (seen again in the next answer). */
    @Test
    public void comments() {
        AccountJobsTest.login(app, host());
        String seed = "Bài viết rất hay";                         // the stand-in's stored comment on pushed article 0
        CommentBottomSheetActivity.Companion.start(app.current(), pushed().get(0), null);
        waitFor(x -> x instanceof CommentBottomSheetActivity);
        RecyclerView rv = app.current().findViewById(R.id.rcv_commnet);
        String liked = SharePref.INSTANCE.getLiked();
        tap(rowWith(rv, seed).findViewById(R.id.like));
        await(() -> !SharePref.INSTANCE.getLiked().equals(liked));
        String top = "Bình luận thử " + System.nanoTime();
        ((EditText) app.current().findViewById(R.id.edt_content)).setText(top);
        click(R.id.imv_send);
        rowWith(rv, top);
        assertTrue(storedComments(pushed().get(0).getArticleId()).contains(top));
        tap(rowWith(rv, seed).findViewById(R.id.reply));
        waitShown(SubCommentBottomSheetActivity.class, seed);
        rowWith(app.current().findViewById(R.id.rcv_commnet), "Thông tin hữu ích");
        String reply = "Trả lời thử " + System.nanoTime();
        ((EditText) app.current().findViewById(R.id.edt_content)).setText(reply);
        click(R.id.imv_send);
        rowWith(app.current().findViewById(R.id.rcv_commnet), reply);
        app.current().finish();
        waitFor(x -> x instanceof CommentBottomSheetActivity);
        tap(rowWith(rv, seed).findViewById(R.id.show_more));
        waitFor(x -> x instanceof SubCommentBottomSheetActivity);
        rowWith(app.current().findViewById(R.id.rcv_commnet), reply);
    }

    /** Liking a reply and taking the like back shows its count as before (a tall screen, so the replies show). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void replyLikeTakenBack() {
        CommentBottomSheetActivity.Companion.start(host(), pushed().get(0), null);
        waitFor(x -> x instanceof CommentBottomSheetActivity);
        tap(rowWith(app.current().findViewById(R.id.rcv_commnet), "Bài viết rất hay").findViewById(R.id.reply));
        waitShown(SubCommentBottomSheetActivity.class, "Bài viết rất hay");
        RecyclerView rv = app.current().findViewById(R.id.rcv_commnet);
        rowWith(rv, "Thông tin hữu ích");
        waitFor(x -> rv.getChildCount() > 0);
        String before = ((TextView) rv.getChildAt(0).findViewById(R.id.sub_number_like)).getText().toString();
        for (int i = 0; i < 2; i++) {
            String liked = SharePref.INSTANCE.getLiked();
            tap(rv.getChildAt(0).findViewById(R.id.sub_like));
            await(() -> !SharePref.INSTANCE.getLiked().equals(liked));
            app.step();
        }
        assertEquals(before, ((TextView) rv.getChildAt(0).findViewById(R.id.sub_number_like)).getText().toString());
    }

    /** The comments of an article as the app's loader reads them from the stand-in. */
    static String storedComments(String articleId) {
        String[] out = {null};
        DataLoader.loadComment(articleId, new com.fenrilor.docbao24h.data.CommentDataCallBack() {
            public void loadSuccess(com.fenrilor.docbao24h.response.CommentResponse r) { out[0] = new com.google.gson.Gson().toJson(r.getData()); }
            public void loadFail(String e) { fail("comments: " + e); }
        }, false);
        await(() -> out[0] != null);
        return out[0];
    }

    /** The list's row that holds text, bound by the list's own adapter (rows are built whether or not the list has room on screen). */
    View rowWith(RecyclerView rv, String text) {
        View[] out = {null};
        await(() -> {
            RecyclerView.Adapter ad = rv.getAdapter();
            for (int i = 0; ad != null && i < ad.getItemCount(); i++) {
                RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(i));
                ad.bindViewHolder(h, i);
                View[] t = {null};
                find(h.itemView, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text), t);
                if (t[0] != null) { out[0] = h.itemView; return true; }
            }
            return false;
        });
        return out[0];
    }

    static View firstTextView(View row) {
        View[] t = {null};
        find(row, v -> v instanceof TextView && ((TextView) v).getText().toString().contains("xe buýt điện"), t);
        return t[0];
    }

    /** Search shows the count and the found articles (a tapped one joins the recent searches), or the no-result text. */
    @Test
    public void search() {
        SearchActivity.Companion.start(host());
        waitFor(x -> x instanceof SearchActivity);
        ((EditText) app.current().findViewById(R.id.edtSearch)).setText("xe buýt điện");
        waitShown(SearchActivity.class, "Kết quả tìm kiếm cho");
        RecyclerView rv = app.current().findViewById(R.id.rvSearchResult);
        await(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(String.valueOf(rv.getAdapter().getItemCount()), ((TextView) app.current().findViewById(R.id.tvCount)).getText().toString());
        // a result opens its article and goes to the front of the recent searches
        View row = rowWith(rv, "xe buýt điện");
        String title = ((TextView) firstTextView(row)).getText().toString();
        tap(row);
        waitShown(ViewArticleActivity.class, "Nguồn:");
        app.current().finish();
        waitFor(x -> x instanceof SearchActivity);
        app.current().finish();
        waitFor(x -> !(x instanceof SearchActivity));
        SearchActivity.Companion.start(app.current());
        waitFor(x -> x instanceof SearchActivity);
        rowWith(app.current().findViewById(R.id.rvRecentSearch), title);
        ((EditText) app.current().findViewById(R.id.edtSearch)).setText("zzzqqq");
        waitShown(SearchActivity.class, "Không có kết quả tìm kiếm nào cho");
        // A text size change walks the screen past the search field, whose hint stays its own.
        ViewExtsKt.recursiveUpdateTextSize(app.current().findViewById(android.R.id.content), 3);
        assertEquals("Tìm kiếm tin tức", ((EditText) app.current().findViewById(R.id.edtSearch)).getHint().toString());
    }

    /** The article popup sets brightness and dark mode; the settings screen sets and resets text size. */
    @Test
    public void textSizeBrightnessDarkMode() {
        openArticle(1);
        click(R.id.button_font_size);
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(w);
        ((SeekBar) w.getContentView().findViewById(R.id.seekbar_brightness)).setProgress(40);
        assertEquals(Integer.valueOf(40), Paper.book().read("key_brightness"));
        boolean dark = ThemeManager.IsDark;
        tap(w.getContentView().findViewById(R.id.switch_theme));
        assertEquals(!dark, ThemeManager.IsDark);
        assertEquals(!dark, AppTheme.INSTANCE.isDarkMode());
        tap(w.getContentView().findViewById(R.id.switch_theme));
        w.dismiss();

        TextSizeSettingActivity.start(app.current());
        waitFor(x -> x instanceof TextSizeSettingActivity);
        TextView sample = app.current().findViewById(R.id.tvSample);
        float base = sample.getTextSize();
        TickSeekBar bar = app.current().findViewById(R.id.seekBarFontSize);
        bar.setProgress(100);
        assertEquals(bar.getTickCount() - 1, TextSizer.INSTANCE.getCurrentTextSize());
        assertTrue(sample.getTextSize() > base);
        click(R.id.btnReset);
        await(() -> TextSizer.INSTANCE.getCurrentTextSize() == TextSizer.DEFAULT_TEXT_SIZE);
        assertEquals(base, sample.getTextSize(), 0.01f);
    }

    /** Tapping the article's image opens it full screen. */
    @Test
    public void fullScreenImage() {
        openArticle(0);
        click(R.id.image);
        waitShown(FullScreenImageActivityV2.class, "Ảnh 1/1");
    }

    /** Share: the link comes from the API; copy link puts it on the clipboard; Facebook and Messenger go through the Facebook SDK. */
    @Test
    public void share() {
        Article article = openArticle(0);
        click(R.id.btnShare);
        app.step();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        tap(d.findViewById(R.id.vCopyLink));
        await(() -> clipboard() != null);
        assertTrue(clipboard(), clipboard().startsWith("https://news-app.example/"));
        String copied = clipboard();
        // Facebook: the SDK's own activity is started with the link the API gives for Facebook.
        tap(d.findViewById(R.id.llClickFacebook));
        Intent feed = nextStarted();
        assertEquals(FacebookActivity.class.getName(), feed.getComponent().getClassName());
        String link = feed.getBundleExtra(NativeProtocol.EXTRA_PROTOCOL_METHOD_ARGS).getBundle("params").getString("link");
        assertTrue(link, link.startsWith(clipboard().split("\\?")[0]));
        // Messenger: with no Messenger app here the SDK's activity answers with an error; the app then offers Messenger's store page.
        tap(d.findViewById(R.id.llClickMessager));
        Intent messenger = nextStarted();
        assertEquals(FacebookActivity.class.getName(), messenger.getComponent().getClassName());
        shadowOf(app.current()).receiveResult(messenger, Activity.RESULT_CANCELED,
                NativeProtocol.createProtocolResultIntent(messenger, null, new FacebookException("no Messenger app")));
        assertEquals("market://details?id=com.facebook.orca", nextStarted().getDataString());
        // Recreated by the system (a rotation), the sheet still shares its article.
        ActivityController<FragmentActivity> before = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ShareDialog(article.getArticleId()).show(before.get().getSupportFragmentManager(), "ShareDialog");
        await(() -> before.get().getSupportFragmentManager().findFragmentByTag("ShareDialog") != null);
        Bundle saved = new Bundle();
        before.pause().stop().saveInstanceState(saved).destroy();
        FragmentActivity after = Robolectric.buildActivity(FragmentActivity.class).setup(saved).get();
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
        Dialog again = ((ShareDialog) after.getSupportFragmentManager().findFragmentByTag("ShareDialog")).getDialog();
        tap(again.findViewById(R.id.vCopyLink));
        await(() -> clipboard() != null);
        assertEquals(copied, clipboard());
    }

    /** The next screen the app asked Android for. */
    static Intent nextStarted() {
        Intent[] next = {null};
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The source sheet opens the source info; the site name opens the website's own articles. */
    @Test
    public void sourceInfoAndWebsite() {
        openArticle(0);
        click(R.id.btnLinkToOriginal);
        app.step();
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(R.id.btnSourceInfo));
        waitFor(x -> x instanceof InfoSiteActivity);
        app.current().finish();
        waitFor(x -> x instanceof ViewArticleActivity);
        click(R.id.text_website);
        waitFor(x -> x instanceof NewsByWebsiteActivity && findRecycler(x) != null && findRecycler(x).getChildCount() > 0);
    }

    /** An event's articles (the event list comes from the app's loader; nothing in the app starts the screen). */
    @Test
    public void eventArticles() {
        List<Datum>[] events = new List[]{null};
        DataLoader.loadAllEvents(new OnEventLoadedListener() {
            @Override public void onEventDataLoaded(com.fenrilor.docbao24h.model.EventData d) { events[0] = d.getData(); }
        });
        await(() -> events[0] != null);
        Datum e = events[0].get(0);
        host().startActivity(new Intent(app.current(), EventArticlesActivity.class).putExtra("event_data", e));
        waitFor(x -> x instanceof EventArticlesActivity && shows(x, e.getEventName()));
        RecyclerView rv = app.current().findViewById(android.R.id.list);
        await(() -> rv.getAdapter().getItemCount() > 0);
        // An AdMob row among the articles gets its ad row.
        Article ad = new Article();
        ad.setAdType(AdManager.AD_TYPE_ADMOB);
        rv.setAdapter(new RelativeNewsAdapter(app.current(), new ArrayList<>(List.of(ad)), true, false, -1, "Unknow", null));
        app.step();
        assertEquals(1, rv.getChildCount());
    }

    /** The crash screen the app registers with CustomActivityOnCrash; copy the error text. */
    @Test
    public void crashScreen() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CustomActivityOnCrash.getConfig().getErrorActivityClass());
        i.putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "java.lang.IllegalStateException: hỏng");
        i.putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", CustomActivityOnCrash.getConfig());
        Activity e = app.start(i);
        assertTrue(e instanceof ErrorActivity);
        click(R.id.btnCopyErrorText);
        assertTrue(clipboard().contains("IllegalStateException: hỏng"));
    }

    /** The popup's "open web" shows the article's page in the in-app web view. */
    @Test
    public void webLink() {
        Article a = openArticle(0);
        click(R.id.button_font_size);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnOpenWeb));
        waitFor(x -> x instanceof WebViewActivity);
        android.webkit.WebView web = findWeb(app.current());
        await(() -> a.getUrl().equals(shadowOf(web).getLastLoadedUrl()));
    }

    static android.webkit.WebView findWeb(Activity a) {
        View[] out = {null};
        find(a.getWindow().getDecorView(), v -> v instanceof android.webkit.WebView, out);
        return (android.webkit.WebView) out[0];
    }
}
