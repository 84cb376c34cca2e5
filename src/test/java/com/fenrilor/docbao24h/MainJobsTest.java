/*
 * Robolectric tests that launch the app into MainActivity through AppDriver. They exercise the
 * bottom navigation tabs, back handling, the utilities and personal tabs, the feed row menu, the
 * update prompt, the rating dialog and native ad rows. launch waits for a known first headline, so
 * every test starts from a loaded feed. The helpers feed, firstArticleRow, openMenu and menuItem
 * find the list, an article row and the popup that the row opens. Time moves by idling the main
 * looper, and changes made to Paper's store are undone where later tests depend on them.
 */
package com.fenrilor.docbao24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenrilor.docbao24h.adapter.AdmobAdHolder;
import com.fenrilor.docbao24h.adapter.ArticleViewHolder;
import com.fenrilor.docbao24h.adapter.RecyclerViewAdapter;
import com.fenrilor.docbao24h.data.DataManager;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.widget.BottomNavigationViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Set;
import java.util.function.BooleanSupplier;

import io.paperdb.Paper;

/** The launch into the main screen, its four tabs, back, the utilities cards, the personal tab. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * launch takes this headline's appearance as the sign that the first page of news arrived.
     */
    private static final String FIRST_ARTICLE = "Hà Nội khởi công tuyến đường vành đai mới";

    private MainActivity launch(AppDriver app) {
        // launchToMain runs the start-up path until MainActivity is current; the headline wait
        // follows because the feed loads after that.
        MainActivity main = (MainActivity) app.launchToMain(Duration.ofSeconds(40));
        assertTrue("the first page of news", app.runUntil(a -> AppDriver.visibleTexts(a).contains(FIRST_ARTICLE), Duration.ofSeconds(40)));
        return main;
    }

    @Test
    public void launchShowsTheNewsAndSwitchesTabsBackReturnsThenTwiceExits() {
        AppDriver app = new AppDriver();
        MainActivity main = launch(app);
        BottomNavigationViewEx nav = main.findViewById(R.id.bottom_navigation_no_event);
        ViewPager pager = main.findViewById(R.id.vp);
        int[] menus = {R.id.menu_video, R.id.menu_utilities, R.id.menu_ca_nhan, R.id.menu_tin_tuc};
        // menus[i] must move the pager to pages[i]; the loop ends on the news tab.
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < menus.length; i++) {
            nav.setSelectedItemId(menus[i]);
            // A step lets the navigation selection reach the pager before its current item is
            // read.
            app.step();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        // Selecting the personal tab again without a step; back must still bring the pager to page
        // 0.
        nav.setSelectedItemId(R.id.menu_ca_nhan);
        main.onBackPressed();
        assertEquals("back from another tab returns to the news", 0, pager.getCurrentItem());
        main.onBackPressed();
        assertFalse("one back only warns", main.isFinishing());
        main.onBackPressed();
        assertTrue("a second back within two seconds exits", main.isFinishing());
    }

    @Test
    public void utilitiesTabShowsTodayGoldAndRatesFromTheApi() {
        AppDriver app = new AppDriver();
        MainActivity main = launch(app);
        ((BottomNavigationViewEx) main.findViewById(R.id.bottom_navigation_no_event)).setSelectedItemId(R.id.menu_utilities);
        // Waits for the gold and exchange-rate cards' headings and one currency row to be on
        // screen together.
        assertTrue(app.runUntil(a -> AppDriver.visibleTexts(a).containsAll(
                java.util.List.of("Giá vàng", "Vàng miếng SJC", "Tỷ giá", "GBP")), Duration.ofSeconds(20)));
        // First visit: the weather card takes the first bundled place, and names it.
        assertTrue(app.runUntil(a -> AppDriver.visibleTexts(a).contains("Hà Nội"), Duration.ofSeconds(20)));
    }

    @Test
    public void personalTabSwitchesDarkModeForTheAppAndOpensItsLists() {
        AppDriver app = new AppDriver();
        MainActivity main = launch(app);
        ((BottomNavigationViewEx) main.findViewById(R.id.bottom_navigation_no_event)).setSelectedItemId(R.id.menu_ca_nhan);
        app.step();
        // The flag is remembered, flipped back in memory after the click and then reloaded from
        // storage, which proves the click stored the new value rather than only changing memory.
        boolean dark = ThemeManager.IsDark;
        main.findViewById(R.id.btnSwitchDarkMode).performClick();
        assertEquals(!dark, ThemeManager.IsDark);
        ThemeManager.IsDark = dark;
        ThemeManager.load();
        assertEquals("the choice is stored for the next start", !dark, ThemeManager.IsDark);
        // btnSystemNews must open PushArticleActivity.
        main.findViewById(R.id.btnSystemNews).performClick();
        assertTrue(app.runUntil(a -> a instanceof PushArticleActivity, Duration.ofSeconds(10)));
    }

    /** Runs the main looper (and the API stand-in's answers) until done, without starting what the app starts. */
    private static boolean await(BooleanSupplier done) {
        // Returns false when 20 seconds of looper time pass without done turning true.
        return AppDriver.waitFor(done, Duration.ofSeconds(20));
    }

    /** The feed list on screen, once it holds article rows. */
    private static RecyclerView feed(AppDriver app) {
        // Matches the feed's RecyclerView only once its adapter holds more than two items, so an
        // empty or barely filled list is not taken for the feed.
        java.util.function.Predicate<View> feed = v -> v.getId() == R.id.list && v instanceof RecyclerView
                && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 2;
        assertTrue(app.runUntil(a -> !AppDriver.views(a.getWindow().getDecorView(), feed).isEmpty(), Duration.ofSeconds(20)));
        // Takes the first match in the current window's view tree after the wait.
        return (RecyclerView) AppDriver.views(app.current().getWindow().getDecorView(), feed).get(0);
    }

    /** The first article row of the feed, scrolled into view. */
    private static ArticleViewHolder firstArticleRow(RecyclerView list) {
        // Scrolls position by position and pauses so each holder is bound, then returns the first
        // ArticleViewHolder and skips rows of other holder types.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            AppDriver.pause();
            if (list.findViewHolderForAdapterPosition(p) instanceof ArticleViewHolder)
                return (ArticleViewHolder) list.findViewHolderForAdapterPosition(p);
        }
        throw new AssertionError("no article row");
    }

    /** Taps the "more" control of the first article row and returns that row's article. */
    private static Article openMenu(RecyclerView list) {
        ArticleViewHolder row = firstArticleRow(list);
        assertTrue(row.itemView.findViewById(R.id.button_more).performClick());
        // The row's binding position indexes the adapter's dataset, so the article returned is the
        // one the menu acts on.
        return ((RecyclerViewAdapter) list.getAdapter()).getDataset().get(row.getBindingAdapterPosition());
    }

    private static View menuItem(int id) {
        // The shadow application keeps the latest PopupWindow; it must be showing before its items
        // are looked up.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the row menu shows", menu.isShowing());
        return menu.getContentView().findViewById(id);
    }

    @Test
    public void rowMenuBookmarksSharesAndHidesTheArticlesWebsite() {
        AppDriver app = new AppDriver();
        launch(app);
        RecyclerView list = feed(app);

        Article bookmarked = openMenu(list);
        // Bookmarking toggles, so the test compares against the earlier state and passes whether
        // or not the article was already stored.
        boolean before = DataManager.isArticleBookmarked(bookmarked);
        menuItem(R.id.btnBookmark).performClick();
        assertTrue("the bookmark is stored where the bookmarks screen reads",
                await(() -> DataManager.isArticleBookmarked(bookmarked) != before));

        openMenu(list);
        menuItem(R.id.btnShare).performClick();
        app.step();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100)); // the share sheet takes one tap per 2 s
        // The latest dialog is the share sheet; llOther hands off to the system chooser.
        View other = ShadowDialog.getLatestDialog().findViewById(R.id.llOther);
        assertTrue(other.performClick());
        Intent[] chooser = {null};
        // The lambda cannot assign a local, so the one-element array receives the intent it polls
        // for.
        assertTrue(await(() -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // The chooser intent wraps the ACTION_SEND intent in EXTRA_INTENT, and its text carries
        // the article's link.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://news-app.example/"));

        // A fresh menu on the first article row; its site id is the one the hide item acts on.
        int site = openMenu(list).getSiteId();
        MyApplication mApp = (MyApplication) RuntimeEnvironment.getApplication();
        try {
            menuItem(R.id.btnHide).performClick();
            // The reload counts as done once the dataset holds rows again and none carries the
            // hidden site id; null entries are skipped.
            assertTrue("the feed reloads without the website's rows", await(() -> {
                java.util.List<Article> rows = ((RecyclerViewAdapter) list.getAdapter()).getDataset();
                return rows.size() > 2 && rows.stream().noneMatch(a -> a != null && a.getSiteId() == site);
            }));
            Set<Integer> saved = Paper.book().read(DataManager.KEY_EXCLUDE_WEBSITES);
            assertTrue("the hidden website is saved", saved.contains(site));
        } finally { // Paper's store outlives the test: show the website again for the next ones
            // The id is dropped from the in-memory set and saveData writes the set back, so later
            // tests see every website.
            mApp.mExcludeWebsiteId.remove(site);
            mApp.saveData();
        }
    }

    @Test
    public void anOlderInstallIsOfferedTheVersionTheApiAnnounces() {
        AppDriver app = new AppDriver();
        MyApplication mApp = (MyApplication) RuntimeEnvironment.getApplication();
        // The device has the build before the one the API's config announces (BuildConfig.VERSION_CODE).
        PackageInfo installed = shadowOf(mApp.getPackageManager()).getInternalMutablePackageInfo(mApp.getPackageName());
        // Sets both versionCode and the long version code, so the installed build reads as one
        // before the announced one whichever field is read.
        installed.versionCode = BuildConfig.VERSION_CODE - 1;
        installed.setLongVersionCode(installed.versionCode);
        // loadConfig runs again after the version change, and the await holds until the update
        // entry announces BuildConfig.VERSION_CODE.
        mApp.loadConfig();
        assertTrue("the config from the API", await(() -> mApp.mAppConfig.getData().getUpdate() != null
                && mApp.mAppConfig.getData().getUpdate().getAndroidVersion() == BuildConfig.VERSION_CODE));
        launch(app);
        // The prompt comes up during launch; its title is fixed and its message is the config's
        // text.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Có bản cập nhật mới", shadowOf(prompt).getTitle().toString());
        assertEquals(mApp.mAppConfig.getData().getUpdate().getMsg(), shadowOf(prompt).getMessage().toString());
        assertTrue("not forced: it can wait", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        // The positive button opens the store page for this package.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.pause();
        assertEquals("market://details?id=" + mApp.getPackageName(),
                shadowOf(mApp).getNextStartedActivity().getData().toString());
    }

    /** Opens the first article of the feed, reads it for a while and comes back. */
    private static void readAnArticle(AppDriver app, RecyclerView list, Duration reading) {
        // Clicking the row opens ViewArticleActivity, and idling the looper stands for the reading
        // time.
        assertTrue(firstArticleRow(list).itemView.performClick());
        assertTrue(app.runUntil(a -> a instanceof ViewArticleActivity, Duration.ofSeconds(20)));
        shadowOf(Looper.getMainLooper()).idleFor(reading);
        app.current().finish();
        // Waits until MainActivity is showing again, so the next read starts from the feed.
        assertTrue(app.runUntil(a -> AppDriver.isShowing(a, "MainActivity"), Duration.ofSeconds(20)));
    }

    /** The main screen counts the minute of use on the clock the test runs (its System.currentTimeMillis follows the looper's). */
    @Test
    @Config(instrumentedPackages = "com.fenrilor.docbao24h.MainActivity")
    public void afterSevenOpensAndFiveArticlesReadOverAMinuteTheAppAsksForARating() {
        // Seeds the counters as not rated and six earlier opens, so this launch is the seventh.
        // Five articles are then read: four for one second each and one for 61 seconds, so the
        // total crosses a minute.
        AppDriver app = new AppDriver();
        Paper.book().write("rated_app", false);
        Paper.book().write("number_open_app", 6);
        launch(app);
        RecyclerView list = feed(app);
        for (int i = 0; i < 4; i++) readAnArticle(app, list, Duration.ofSeconds(1));
        readAnArticle(app, list, Duration.ofSeconds(61));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The rating button must close the dialog and store rated_app as true.
        ask.findViewById(R.id.btnRating).performClick();
        assertFalse(ask.isShowing());
        assertTrue("asked once only", Paper.book().read("rated_app", false));
        assertEquals("market://details?id=" + app.current().getPackageName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());
    }

    @Test
    public void nativeAdRowsThatNeverFillTakeNoRoomInTheFeed() {
        AppDriver app = new AppDriver();
        launch(app);
        RecyclerView list = feed(app);
        View adRow = null;
        // Scrolls one position at a time and idles 300 ms, then checks every attached child for an
        // AdmobAdHolder; the loop stops at the first one found.
        for (int p = 0; adRow == null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            for (int i = 0; i < list.getChildCount(); i++)
                if (list.getChildViewHolder(list.getChildAt(i)) instanceof AdmobAdHolder) adRow = list.getChildAt(i);
        }
        assertTrue("the feed has native ad rows", adRow != null);
        // The ad row is found and laid out but has zero height, since its ad never filled.
        assertEquals("an unfilled native row takes no room", 0, adRow.getHeight());
    }
}
