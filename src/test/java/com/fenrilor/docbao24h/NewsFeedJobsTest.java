/*
 * Drives the app's news tab end to end under Robolectric: each test launches to the main screen,
 * picks a category page from the view pager, then polls with runUntil until the feed, chip list,
 * banner or follow-up screen reaches the expected state. The static helpers read state straight
 * from the live widgets: the pager's adapter, each page's RecyclerView and its RecyclerViewAdapter
 * dataset, and the chip list's attached children. These helpers return null or zero while a view
 * is not built yet, so they can be used inside the polling predicates. Stored preferences
 * (excluded websites, category order) carry across tests in one JVM, so launch resets them before
 * the main screen reads them.
 */
package com.fenrilor.docbao24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenrilor.docbao24h.AppDriver.pause;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenrilor.docbao24h.adapter.ArticleViewHolder;
import com.fenrilor.docbao24h.adapter.RecyclerViewAdapter;
import com.fenrilor.docbao24h.adapter.TinTaiTroViewHolder;
import com.fenrilor.docbao24h.adapter.ViewPagerAdapter;
import com.fenrilor.docbao24h.data.HistoryManager;
import com.fenrilor.docbao24h.fragment.CateTinTucFragment;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.TinTaiTro;
import com.fenrilor.docbao24h.ui.cate.HotNewsViewHolder;
import com.fenrilor.docbao24h.ui.cate.PersonalizeBoxViewHolder;
import com.fenrilor.docbao24h.widget.BottomNavigationViewEx;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import io.paperdb.Paper;

/**
 * Feed jobs against the API stand-in: a category's feed (first page, load more, scroll to top, pull to refresh), its
 * sub-category chips, the home tab's hot-news banner and sponsored rows, the suggestion (personalize) box.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedJobsTest {
    /**
     * Upper bound for every runUntil poll in this class; a condition not met within 30 s fails its
     * assertion.
     */
    private static final Duration WAIT = Duration.ofSeconds(30);
    /**
     * Feed titles the tests look for by exact match; NEWEST is expected on the first page and
     * PAGE_TWO only after a load-more.
     */
    private static final String NEWEST = "Hà Nội khởi công tuyến đường vành đai mới";
    private static final String WALKING = "Đà Nẵng mở rộng không gian đi bộ cuối tuần";
    private static final String BUSES = "TP.HCM triển khai xe buýt điện trên ba tuyến";
    private static final String EXPORTS = "Doanh nghiệp xuất khẩu nhận thêm đơn hàng cuối năm";
    private static final String PAGE_TWO = "Thư viện trường học hoạt động đến tối";

    /** Launches to the news tab with every website shown and the categories in their own order (earlier tests in this JVM may have changed both). */
    private static AppDriver launch() {
        // The resets below must run before launchToMain, since the main screen builds its tabs and
        // feed from what is stored at start.
        AppDriver app = new AppDriver();
        MyApplication mApp = (MyApplication) RuntimeEnvironment.getApplication();
        // Clearing the exclusion set and saving it makes every website's articles eligible again;
        // without saveData the cleared set would not be persisted.
        mApp.mExcludeWebsiteId.clear();
        mApp.saveData();
        // With no saved order the app falls back to its default category order, which the tab
        // names in these tests rely on.
        Paper.book().delete("category_order");
        app.launchToMain(WAIT);
        return app;
    }

    /** The news tab's page of the named category (selected as a swipe would), once the tabs are built. */
    private static CateTinTucFragment page(AppDriver app, String category) {
        // Waits until the pager has an adapter with more than one page, so the category loop below
        // does not run against an unbuilt or single-page pager.
        assertTrue("category tabs", app.runUntil(a -> a.findViewById(R.id.viewpager) != null
                && ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter().getCount() > 1, WAIT));
        ViewPager pager = app.current().findViewById(R.id.viewpager);
        ViewPagerAdapter pages = (ViewPagerAdapter) pager.getAdapter();
        for (int i = 0; i < pages.getCount(); i++)
            if (category.equals(((CateTinTucFragment) pages.getItem(i)).getCategory().getName())) {
                // Only switches when needed, so asking for the already shown page does not trigger
                // a page change.
                if (pager.getCurrentItem() != i) pager.setCurrentItem(i);
                return (CateTinTucFragment) pages.getItem(i);
            }
        // Reached when no page's category name equals the given one, e.g. after a saved order
        // drops that category.
        throw new AssertionError("no tab " + category);
    }

    private static RecyclerView list(CateTinTucFragment f) {
        // Null until the fragment's view is created, which lets polling predicates call this
        // before the page is shown.
        return f.getView() == null ? null : f.getView().findViewById(R.id.list);
    }

    private static int rows(CateTinTucFragment f) {
        RecyclerView l = list(f);
        // Zero both before the view exists and before the adapter is attached.
        return l == null || l.getAdapter() == null ? 0 : l.getAdapter().getItemCount();
    }


    private static List<String> titles(CateTinTucFragment f) {
        List<String> out = new ArrayList<>();
        // Rows with a null article or null title are skipped, so the list holds only titled
        // articles in dataset order.
        for (Article a : ((RecyclerViewAdapter) list(f).getAdapter()).getDataset())
            if (a != null && a.getTitle() != null) out.add(a.getTitle());
        return out;
    }

    /** The feed row whose article matches, scrolled into view, once its holder of the given kind is bound. */
    private static <H extends RecyclerView.ViewHolder> H row(AppDriver app, CateTinTucFragment f, Predicate<Article> p, Class<H> kind) {
        List<Article> rows = ((RecyclerViewAdapter) list(f).getAdapter()).getDataset();
        int at = -1;
        // Stops at the first match; at stays -1 if nothing matches.
        for (int i = 0; at < 0 && i < rows.size(); i++) if (rows.get(i) != null && p.test(rows.get(i))) at = i;
        // Requires a match after position 0, so a match only at the first row fails the assertion
        // as well as no match.
        assertTrue("a matching row", at > 0);
        // Scrolling only requests the position; the holder is created and bound on a later layout
        // pass, hence the poll below.
        list(f).scrollToPosition(at);
        // A copy of at that the lambda can capture, since at is reassigned in the loop and is not
        // effectively final.
        int i = at;
        assertTrue(app.runUntil(a -> kind.isInstance(list(f).findViewHolderForAdapterPosition(i)), WAIT));
        return kind.cast(list(f).findViewHolderForAdapterPosition(i));
    }

    private static int firstShown(CateTinTucFragment f) {
        // Assumes the feed uses a LinearLayoutManager; returns -1 when no row is visible.
        return ((LinearLayoutManager) list(f).getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    public void feedShowsFirstPageLoadsMoreScrollsToTopAndRefreshes() {
        AppDriver app = launch();
        MainActivity main = (MainActivity) app.current();
        CateTinTucFragment home = page(app, "Tin mới");
        assertTrue("first page", app.runUntil(a -> titles(home).contains(NEWEST) && a.findViewById(R.id.list) != null
                && AppDriver.visibleTexts(a).contains(NEWEST), WAIT));
        // Size of the first page, used to scroll to its last row so that loading more is reached
        // from the bottom.
        int first = rows(home);
        assertFalse(titles(home).contains(PAGE_TWO));
        SmartRefreshLayout refresh = home.getView().findViewById(R.id.swiperefresh);
        pause();
        list(home).scrollToPosition(first - 1);
        // Lets the scroll lay out before autoLoadMore is called.
        app.step();
        refresh.autoLoadMore();
        assertTrue("the next page is appended", app.runUntil(a -> titles(home).contains(PAGE_TWO), WAIT));
        // The first page still being present shows the second page was appended rather than
        // replacing it.
        assertTrue(titles(home).contains(NEWEST));
        // The list stays scrolled down after the append instead of jumping back to the first row.
        assertTrue(firstShown(home) > 1);
        pause();
        ((BottomNavigationViewEx) main.findViewById(R.id.bottom_navigation_no_event)).setSelectedItemId(R.id.menu_tin_tuc);
        assertTrue("reselecting the news tab scrolls to the top", app.runUntil(a -> firstShown(home) == 0, WAIT));
        // Waits for the refresh layout to be idle after the load-more, so the refresh below starts
        // from a finished state.
        assertTrue(app.runUntil(a -> refresh.getState() == RefreshState.None, WAIT));
        refresh.autoRefresh();
        // A refresh reloads only the first page, so PAGE_TWO's absence with NEWEST present means
        // the list was replaced.
        assertTrue("pulling refreshes the first page", app.runUntil(a -> !titles(home).contains(PAGE_TWO), WAIT));
        assertTrue(titles(home).contains(NEWEST));
    }

    /** A saved order keeps only the categories it names; going back to the default order brings every tab back. */
    @Test
    public void defaultCategoryOrderRebuildsTheNewsTabs() {
        // Does not use launch(), because launch deletes the saved category order that this test
        // writes first.
        AppDriver app = new AppDriver();
        // Three ids are saved; the pager is then expected to hold exactly three tabs.
        Paper.book().write("category_order", new ArrayList<>(List.of(666666, 1, 3)));
        app.launchToMain(WAIT);
        page(app, "Thời sự");
        ViewPager pager = app.current().findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        pause();
        // The view returned by app.start is clicked at once; pressing back returns to the main
        // screen, which must rebuild its tabs.
        app.start(new Intent(app.current(), OrderCategoryActivity.class)).findViewById(R.id.button_default).performClick();
        app.current().onBackPressed();
        // Polls the pager captured before leaving, so the tabs are rebuilt in place on the same
        // MainActivity; nine is the full default category count.
        assertTrue("every category again", app.runUntil(a -> a instanceof MainActivity && pager.getAdapter().getCount() == 9, WAIT));
    }

    @Test
    public void subCategoryChipFiltersTheCategoryAndTappedAgainShowsAll() {
        AppDriver app = launch();
        CateTinTucFragment home = page(app, "Tin mới");
        assertTrue(app.runUntil(a -> titles(home).contains(NEWEST), WAIT));
        pause();
        CateTinTucFragment news = page(app, "Thời sự");
        // The new-articles banner must stay hidden when a page loads for the first time.
        assertFalse("no new-articles banner at the first load", news.getView().findViewById(R.id.layout_cap_nhat_bai_moi).isShown());
        assertTrue(app.runUntil(a -> titles(news).contains(WALKING), WAIT));
        RecyclerView chips = app.current().findViewById(R.id.rcv_subCate);
        // chip only scans attached children, so this waits until the chip row is laid out.
        assertTrue(app.runUntil(a -> chip(chips, "Giao thông") != null, WAIT));
        // What the chip list tells its RecyclerView adds up to its rows, or the view loses track of them.
        int[] told = {chips.getAdapter().getItemCount()};
        // The observer keeps a running count from the adapter's notifications: a full change
        // resets it, and inserts and removes adjust it. E.g. three chips removed and two inserted
        // on the sports page give 3 - 3 + 2 = 2, which must match the adapter's count at the end.
        chips.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { told[0] = chips.getAdapter().getItemCount(); }
            @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
            @Override public void onItemRangeRemoved(int start, int count) { told[0] -= count; }
        });
        pause();
        chip(chips, "Giao thông").performClick();
        assertTrue("only the chip's articles", app.runUntil(a -> !titles(news).contains(WALKING), WAIT));
        assertTrue(titles(news).contains(BUSES));
        // The tapped chip is the only one drawn in the primary colour.
        assertEquals("the tapped chip is marked", List.of("Giao thông"), marked(chips));
        pause();
        chip(chips, "Giao thông").performClick();
        assertTrue("the same chip again shows the whole category", app.runUntil(a -> titles(news).contains(WALKING), WAIT));
        // Tapping the marked chip again unmarks every chip.
        assertEquals(List.of(), marked(chips));
        pause();
        chip(chips, "Xã hội").performClick();
        assertTrue(app.runUntil(a -> !titles(news).contains(BUSES), WAIT));
        CateTinTucFragment sport = page(app, "Thể thao");
        app.step();
        // Switching pages replaces the chip list with the new category's chips, in the order
        // shown.
        assertEquals("another category's chips", List.of("Bóng đá", "Quần vợt"), chipNames(chips));
        // The notification sum checked after the page switch, where inserts and removes occur.
        assertEquals(chips.getAdapter().getItemCount(), told[0]);
        assertTrue(app.runUntil(a -> titles(sport).contains("Đội tuyển giành chiến thắng trên sân khách"), WAIT));
        pause();
        chip(chips, "Quần vợt").performClick();
        // Tapping a chip on the sports page must filter the sports page, not the page the earlier
        // chips belonged to.
        assertTrue("the chip at the same place on another page filters that page",
                app.runUntil(a -> !titles(sport).contains("Đội tuyển giành chiến thắng trên sân khách"), WAIT));
        assertTrue(titles(sport).contains("Tay vợt Việt Nam vào tứ kết giải quốc tế"));
    }

    private static List<String> chipNames(RecyclerView chips) {
        List<String> out = new ArrayList<>();
        // Reads the chip labels in the order the shown views return them.
        for (View v : AppDriver.views(chips, v -> v.getId() == R.id.tv_subcate)) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** Chips drawn as chosen (in the primary colour). */
    private static List<String> marked(RecyclerView chips) {
        List<String> out = new ArrayList<>();
        for (View v : AppDriver.views(chips, v -> v.getId() == R.id.tv_subcate
                && ((TextView) v).getCurrentTextColor() == v.getContext().getColor(R.color.colorPrimary)))
            out.add(((TextView) v).getText().toString());
        return out;
    }

    private static View chip(RecyclerView chips, String name) {
        for (int i = 0; i < chips.getChildCount(); i++)
            if (((TextView) chips.getChildAt(i).findViewById(R.id.tv_subcate)).getText().toString().equals(name)) return chips.getChildAt(i);
        return null;
    }

    @Test
    public void homeShowsHotNewsBannerAndSponsoredRowThatOpensItsLink() {
        AppDriver app = launch();
        CateTinTucFragment home = page(app, "Tin mới");
        // Requires a laid-out first row (height above zero) that is a HotNewsViewHolder before its
        // banner adapter is read.
        assertTrue("the hot-news banner shows", app.runUntil(a -> list(home) != null && list(home).findViewHolderForAdapterPosition(0) instanceof HotNewsViewHolder
                && list(home).findViewHolderForAdapterPosition(0).itemView.getHeight() > 0, WAIT));
        HotNewsViewHolder hot = (HotNewsViewHolder) list(home).findViewHolderForAdapterPosition(0);
        List<String> banner = new ArrayList<>();
        // getRealCount and getRealData read the banner's own items, not any repeated entries a
        // looping pager may show.
        for (int i = 0; i < hot.getMAdapter().getRealCount(); i++) banner.add(hot.getMAdapter().getRealData(i).getTitle());
        assertEquals("the seven newest of the nine hot articles", 7, banner.size());
        assertTrue(banner.containsAll(List.of(NEWEST, "Huế họp bàn kế hoạch phát triển năm tới")));
        // An older hot article is left out of the seven shown.
        assertFalse(banner.contains("Cần Thơ mở rộng không gian đi bộ cuối tuần"));
        pause();
        TinTaiTroViewHolder sponsored = row(app, home, a -> a.getTinTaiTro() != null, TinTaiTroViewHolder.class);
        // The item is read from the feed dataset at the holder's binding position, so the bound
        // texts can be compared with the source data.
        TinTaiTro item = ((RecyclerViewAdapter) list(home).getAdapter()).getDataset().get(sponsored.getBindingAdapterPosition()).getTinTaiTro();
        assertEquals(item.getTitle(), sponsored.mTitleText.getText().toString());
        assertEquals(item.getAdvertiser(), sponsored.mWebsiteText.getText().toString());
        // Tapping the sponsored row opens its link in TinTaiTroWebViewActivity, which must load
        // the item's URL.
        sponsored.mRootLayout.performClick();
        assertTrue(app.runUntil(a -> a instanceof TinTaiTroWebViewActivity, WAIT));
        WebView web = app.current().findViewById(R.id.webview);
        assertEquals(item.getUrl(), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void articleOpenedFromTheFeedSuggestsUnreadArticlesOnTheTopicsRead() {
        AppDriver app = launch();
        CateTinTucFragment home = page(app, "Tin mới");
        assertTrue(app.runUntil(a -> titles(home).contains(EXPORTS), WAIT));
        pause();
        row(app, home, a -> EXPORTS.equals(a.getTitle()), ArticleViewHolder.class).mRootLayout.performClick();
        assertTrue(app.runUntil(a -> a instanceof ViewArticleActivity, WAIT));
        RecyclerView bottom = app.current().findViewById(R.id.rvAds);
        // The suggestion box is polled until it is laid out and its inner list has at least one
        // suggestion.
        assertTrue("the suggestion box fills", app.runUntil(a -> box(bottom) != null && box(bottom).itemView.getHeight() > 0
                && box(bottom).getB().rvPersonalize.getAdapter().getItemCount() > 0, WAIT));
        List<Article> suggested = ((ListAdapter<Article, ?>) box(bottom).getB().rvPersonalize.getAdapter()).getCurrentList();
        Set<String> read = HistoryManager.INSTANCE.getAllHistoryIds(), topics = new HashSet<>();
        // Each history id is split on ':' and its second part taken as a topic; an id without ':'
        // would throw here.
        for (String id : read) topics.add(id.split(":")[1]);
        // Opening EXPORTS from the feed must record category 4 among the topics read.
        assertTrue(topics.contains("4"));
        assertTrue(AppDriver.visibleTexts(app.current()).contains(suggested.get(0).getTitle()));
        for (Article a : suggested) {
            assertFalse("unread only", read.contains(a.getArticleId()));
            // Each suggestion must be unread and have its category among the topics read.
            assertTrue(a.getTitle() + " is on a topic read", topics.contains(String.valueOf(a.getCatId())));
        }
    }

    private static PersonalizeBoxViewHolder box(RecyclerView bottom) {
        // Null while the bottom list has no adapter or rows, or when its first row is not the
        // suggestion box, so polling can call this early.
        RecyclerView.ViewHolder h = bottom.getAdapter() == null || bottom.getAdapter().getItemCount() == 0 ? null : bottom.findViewHolderForAdapterPosition(0);
        return h instanceof PersonalizeBoxViewHolder ? (PersonalizeBoxViewHolder) h : null;
    }
}

