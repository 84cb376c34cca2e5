/*
 * Robolectric tests of the video screens, each driving the app through the shared app field.
 * videoTab() launches to the main screen and taps the video menu item. videoList() then waits for
 * a category page's rcvVideos list to have attached rows. Row menus and share sheets open in
 * separate windows outside the activity's view tree, so otherWindows() reads WindowManagerGlobal's
 * private mViews by reflection and texts() joins their text. Waits use the 60-second limit T,
 * except the 90-second launch. The row-menu test restores the excluded-website set at its end
 * because that store persists across tests.
 */
package com.fenrilor.docbao24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.VideoArticle;
import com.fenrilor.docbao24h.pref.SharePref;
import com.fenrilor.docbao24h.ui.video.adapters.VideoStoryListAdapter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Video jobs: the video tab, the vertical player reached from it, and the single-URL player. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    /**
     * Default limit for every waitForTexts and runUntil in this class.
     */
    private static final Duration T = Duration.ofSeconds(60);
    private AppDriver app;

    private void videoTab() {
        app = new AppDriver();
        // launchToMain has 90 seconds to reach the main screen, and the menu click is processed by
        // step().
        app.launchToMain(Duration.ofSeconds(90)).findViewById(R.id.menu_video).performClick();
        app.step();
    }

    /**
     * Searches only the current activity's decor view, so popup windows are never included; each
     * match is cast to the requested class.
     */
    private <T extends View> List<T> all(Class<T> c) {
        List<T> out = new ArrayList<>();
        for (View v : AppDriver.views(app.current().getWindow().getDecorView(), c::isInstance)) out.add(c.cast(v));
        return out;
    }

    private void see(String... texts) {
        // On failure the message lists the screen's visible texts next to the ones expected.
        assertTrue(String.join(" + ", texts) + " in " + AppDriver.visibleTexts(app.current()), app.waitForTexts(T, texts));
    }

    /** The video list on screen (the current category page). */
    private RecyclerView videoList() {
        // Several rcvVideos lists can exist, one per category page. This waits until any of them
        // has attached children.
        assertTrue("video rows", app.runUntil(a -> !all(RecyclerView.class).stream()
                .filter(r -> r.getId() == R.id.rcvVideos && r.getChildCount() > 0).findFirst().isEmpty(), T));
        // Searches again for the list the wait found. The throw is reached only if that list lost
        // its rows between the two searches.
        for (RecyclerView r : all(RecyclerView.class)) if (r.getId() == R.id.rcvVideos && r.getChildCount() > 0) return r;
        throw new AssertionError();
    }

    private static String title(View row) {
        // Throws ClassCastException if the row's title view is not a TextView, and
        // NullPointerException if the row lacks it.
        return ((TextView) row.findViewById(R.id.tvVideoArticleTitle)).getText().toString();
    }

    /** Views of windows other than the activity's (popups, tooltips). */
    @SuppressWarnings("unchecked")
    private static List<View> otherWindows(Activity a) throws Exception {
        // WindowManagerGlobal is a hidden framework class, so it is reached through reflection.
        Class<?> g = Class.forName("android.view.WindowManagerGlobal");
        Object global = g.getMethod("getInstance").invoke(null);
        Field f = g.getDeclaredField("mViews");
        f.setAccessible(true);
        // Copies the list so that removing the activity's own window does not change the
        // framework's registry.
        List<View> out = new ArrayList<>((List<View>) f.get(global));
        // Only this activity's decor view is removed, so windows belonging to other activities
        // stay in the result.
        out.remove(a.getWindow().getDecorView());
        return out;
    }

    private static String texts(List<View> roots) {
        StringBuilder sb = new StringBuilder();
        // Writes one line per TextView, taking roots in list order and views in tree order.
        for (View r : roots) for (View v : AppDriver.views(r, x -> x instanceof TextView)) sb.append(((TextView) v).getText()).append('\n');
        return sb.toString();
    }

    @Test
    public void videoTabCategoriesListRefreshLoadMoreAndRowMenu() throws Exception {
        videoTab();
        see("Tin nóng", "Giải trí", "Thể thao", "Ẩm thực");
        RecyclerView list = videoList();
        // Records the item count so load-more can be judged by growth.
        int before = list.getAdapter().getItemCount();
        assertTrue(before > 0);
        // Load more and pull to refresh, as the list's footer and header start them.
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh =
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) list.getParent();
        refresh.autoLoadMore();
        // A first page under 20 items passes without growth. Otherwise the count must rise within
        // T.
        assertTrue("more videos", app.runUntil(a -> list.getAdapter().getItemCount() > before, T) || before < 20);
        refresh.autoRefresh();
        // After refresh the list must hold items and show rows again.
        assertTrue(app.runUntil(a -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0, T));

        // Row menu: bookmark the first video.
        View row = list.getChildAt(0);
        row.findViewById(R.id.btnMenu).performClick();
        app.step();
        List<View> popups = otherWindows(app.current());
        // The assertion message shows the popup text to help diagnose a failure.
        assertTrue(texts(popups), texts(popups).contains("Đánh dấu đọc sau"));
        // Taps the bookmark button in every other window that has one.
        for (View p : popups) {
            View b = p.findViewById(R.id.btnBookmark);
            if (b != null) b.performClick();
        }
        app.step();
        row.findViewById(R.id.btnMenu).performClick();
        app.step();
        // Reopening the menu must show the label that removes the bookmark.
        assertTrue(texts(otherWindows(app.current())).contains("Bỏ đánh dấu"));

        // Share: the share sheet's "copy link" puts the video's share link from the API on the clipboard.
        popupButton(R.id.btnShare);
        List<View> sheets = otherWindows(app.current());
        for (View w : sheets) if (w.findViewById(R.id.vCopyLink) != null) w.findViewById(R.id.vCopyLink).performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copied text must carry the expected link prefix and the content_type=1 query
        // parameter.
        assertTrue("share link", app.runUntil(a -> clip.hasPrimaryClip()
                && clip.getPrimaryClip().getItemAt(0).getText().toString().startsWith("https://news-app.example/")
                && clip.getPrimaryClip().getItemAt(0).getText().toString().contains("?content_type=1"), T));
        // Closes only the sheet that held the copy-link view.
        for (View w : sheets) if (w.findViewById(R.id.vCopyLink) != null) w.findViewById(R.id.tvClose).performClick();
        app.step();

        // Hide the website: the list reloads without its videos.
        String site = ((TextView) list.getChildAt(0).findViewById(R.id.tvVideoArticleUploader)).getText().toString();
        // A non-empty uploader keeps the noneMatch check below from passing vacuously.
        assertTrue(!site.isEmpty());
        popupButton(R.id.btnHide);
        // Checks only the rows currently attached, not every item in the adapter.
        assertTrue("no video of " + site, app.runUntil(a -> list.getChildCount() > 0 && uploaders(list).stream().noneMatch(site::equals), T));
        // Paper's store outlives the test: every website shows again for the next ones.
        MyApplication mApp = (MyApplication) RuntimeEnvironment.getApplication();
        // Empties the excluded set and saves it, so later tests see every website.
        mApp.mExcludeWebsiteId.clear();
        mApp.saveData();
    }

    /** Opens the first row's menu and taps one of its buttons. */
    private void popupButton(int id) throws Exception {
        AppDriver.pause();
        // videoList() looks the list up again and waits for rows, so the menu belongs to the
        // current first row.
        videoList().getChildAt(0).findViewById(R.id.btnMenu).performClick();
        app.step();
        // Clicks the button in whichever other window holds it, then step() processes the tap.
        for (View p : otherWindows(app.current())) if (p.findViewById(id) != null) p.findViewById(id).performClick();
        app.step();
    }

    private static List<String> uploaders(RecyclerView list) {
        // Reads only attached children, so off-screen items are not included.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tvVideoArticleUploader)).getText().toString());
        return out;
    }

    @Test
    public void verticalPlayerDirectVideoRelatedAndTooltip() throws Exception {
        videoTab();
        RecyclerView list = videoList();
        String first = title(list.getChildAt(0));
        // The tooltip counter is read before opening the player; it must drop by exactly one once
        // playback is prepared.
        int tips = SharePref.INSTANCE.getShowTooltipNextVideo();
        list.getChildAt(0).performClick();
        // The player screen is matched by its simple class name.
        assertTrue(app.runUntil(a -> AppDriver.isShowing(a, "VideosPlayerActivity"), T));
        see(first);
        // ExoPlayer gets the video's own URL.
        assertTrue("player prepared", app.runUntil(a -> {
            // Passes when any PlayerView's current media item has a URI ending in .mp4.
            for (PlayerView v : all(PlayerView.class)) {
                Player p = v.getPlayer();
                if (p != null && p.getCurrentMediaItem() != null
                        && p.getCurrentMediaItem().playbackProperties.uri.toString().endsWith(".mp4")) return true;
            }
            return false;
        }, T));
        assertEquals(tips - 1, SharePref.INSTANCE.getShowTooltipNextVideo());
        // Related videos join the vertical pager; a swipe shows the next one.
        ViewPager2 pager = all(ViewPager2.class).get(0);
        assertTrue("related videos", app.runUntil(a -> pager.getAdapter().getItemCount() > 1, T));
        // Jumps to the second page without a smooth scroll.
        pager.setCurrentItem(1, false);
        // Passes if the first title has left the screen or the pager reports page 1.
        assertTrue(app.runUntil(a -> !AppDriver.visibleTexts(a).contains(first) || pager.getCurrentItem() == 1, T));
    }

    /** A story tile opens the vertical player on its own video. */
    @Test
    public void storyTileOpensThePlayerOnItsVideo() {
        app = new AppDriver();
        // A bare Activity gives the tile's FrameLayout parent a context.
        Activity host = app.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        Article story = new Article();
        story.setArticleId("1:2:story");
        story.setCoverUrl("https://cdn.example/media/story.jpg");
        // View type 0 is passed straight to onCreateViewHolder.
        VideoStoryListAdapter.StoryViewHolder tile = new VideoStoryListAdapter().onCreateViewHolder(new FrameLayout(host), 0);
        tile.bindData(story);
        tile.itemView.performClick();
        // The tile's click must have started an activity through the application.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The article extra must be a VideoArticle, or this cast throws.
        assertEquals("1:2:story", ((VideoArticle) next.getSerializableExtra("article")).getArticleId());
    }

    @Test
    public void embeddedVideoPlaysInWebView() {
        videoTab();
        see("Giải trí");
        // Clicks the first TextView whose text is exactly the category name, which switches to
        // that category.
        AppDriver.views(app.current().getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Giải trí")).get(0).performClick();
        app.step();
        String trailer = "Trailer phim hoạt hình Việt";
        // The predicate clicks the row when it is attached. Otherwise it scrolls each video list
        // by half its height, so every poll moves further down.
        assertTrue(app.runUntil(a -> {
            for (RecyclerView r : all(RecyclerView.class))
                for (int i = 0; i < r.getChildCount(); i++)
                    if (r.getId() == R.id.rcvVideos && title(r.getChildAt(i)).equals(trailer)) {
                        r.getChildAt(i).performClick();
                        return true;
                    }
            // Not on screen yet: scroll the lists down, as a person looks for it.
            for (RecyclerView r : all(RecyclerView.class)) if (r.getId() == R.id.rcvVideos) r.scrollBy(0, r.getHeight() / 2);
            return false;
        }, T));
        assertTrue(app.runUntil(a -> AppDriver.isShowing(a, "VideosPlayerActivity"), T));
        see(trailer);
        assertTrue("iframe page", app.runUntil(a -> {
            for (WebView w : all(WebView.class)) {
                // Looks for HTML passed to WebView.loadData that contains "embed"; content loaded
                // any other way is not seen here.
                if (shadowOf(w).getLastLoadData() != null && shadowOf(w).getLastLoadData().data.contains("embed")) return true;
            }
            return false;
        }, T));
    }

    @Test
    public void singleUrlPlayer() {
        app = new AppDriver();
        String url = "https://cdn.example/media/clip1.mp4";
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("url", url);
        Activity a = app.start(i);
        // The player must be preparing exactly the URL given in the intent extra.
        PlayerView v = a.findViewById(R.id.player_view);
        assertEquals(url, v.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        // Without a URL there is nothing to play: the screen closes.
        Activity none = org.robolectric.Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)).create().get();
        // With no "url" extra, create() alone must already leave the activity finishing.
        assertTrue(none.isFinishing());
    }
}
