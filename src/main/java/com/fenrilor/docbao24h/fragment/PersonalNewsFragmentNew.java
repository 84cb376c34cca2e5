/*
 * Shows a personalised news list ranked by how often the reader visited each site and category.
 * onCreateView binds the views, builds the list and calls loadData when there is visit history.
 * loadData takes the ten most visited site-and-category pairs, fetches a page of articles for
 * them, and reorderAndFilter drops excluded sites and sorts by visit-weighted post time. Scrolling
 * to the end fetches further pages from the stored mLast cursor. On resume, a probe fetch shows
 * the floating new-articles banner when the newest article differs from the top of the list.
 */
package com.fenrilor.docbao24h.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.adapter.RecyclerViewAdapter;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.DataManager;
import com.fenrilor.docbao24h.data.OnArticleDataLoadedListener;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.ArticleData;
import com.fenrilor.docbao24h.model.OnHideWebsiteEvent;
import com.fenrilor.docbao24h.model.ReadLog;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.util.FloatingRelativeLayout;
import com.fenrilor.docbao24h.util.OnLoadMoreListener;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalNewsFragmentNew extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.list)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_cap_nhat_bai_moi)
    FloatingRelativeLayout mCapNhatBaiMoiView;

    @BindView(R.id.text_empty)
    TextView mEmptyText;

    private LinearLayoutManager mLayoutManager;
    private RecyclerViewAdapter mAdapter;

    /**
     * Cursor returned with each page and passed back to fetch the next one; -1 means no page has
     * arrived since the last full load, and loadMoreData does nothing in that state.
     */
    private long mLast = -1;
    private List<Article>        mArticles     = new ArrayList<>();
    /**
     * Up to ten site-and-category pairs, most visited first, rebuilt by getTopReadLog on each
     * loadData.
     */
    private List<ReadLog>      mListTopReadLog       = new ArrayList<>();

    /**
     * Set on every fetch; 0 means nothing has been fetched yet, which makes checkAndLoadNewData
     * skip its probe.
     */
    private long mLastLoadingTime;
    private Handler mHandler = new Handler();

    private Website mWebTongHop;

    public static PersonalNewsFragmentNew newInstance() {
        return new PersonalNewsFragmentNew();
    }

    public PersonalNewsFragmentNew() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_personal_news_new, container, false);

        ButterKnife.bind(this, mRootView);

        checkAndShowPersonalCategory();

        initRecyclerView();

        mRefreshLayout.setOnRefreshListener(this);

        return mRootView;
    }

    /**
     * Fills mListTopReadLog by inserting every visit-count entry into a TreeMap ordered by count,
     * highest first. The comparator never returns 0, so pairs with equal counts are all kept
     * rather than merged. The first ten keys are taken; for example, 15 entries yield 10 and 4
     * entries yield 4.
     */
    private void getTopReadLog() {
        class ReadLogComparator implements java.util.Comparator {
            @Override
            public int compare(Object aObj, Object bObj) {
                ReadLog a = (ReadLog) aObj;
                ReadLog b = (ReadLog) bObj;

                if (mApp.mMostVisitedWebsiteAndCategory.get(a) > mApp.mMostVisitedWebsiteAndCategory.get(b)) {
                    return -1;
                }
                return 1;
            }
        }

        ReadLogComparator readLogComparator = new ReadLogComparator();
        TreeMap<ReadLog, Integer> sortedMap = new TreeMap<>(readLogComparator);
        sortedMap.putAll(mApp.mMostVisitedWebsiteAndCategory);

        mListTopReadLog = new ArrayList<>();

        Set<ReadLog> keySet = sortedMap.keySet();
        Object[] keyObjects = keySet.toArray();
        for (int i = 0; i < keySet.size(); i ++) {
            mListTopReadLog.add((ReadLog) keyObjects[i]);
            if (mListTopReadLog.size() == 10) {
                break;
            }
        }
    }

    /**
     * Ignores the passed set and simply reloads.
     */
    private void updatePersonalCategory(Set<Integer> selectedCategory) {
        loadData();
    }

    /**
     * Loads only when there is visit history; otherwise the empty message stays and no request is
     * made.
     */
    private void checkAndShowPersonalCategory() {
        if (mApp.mMostVisitedWebsiteAndCategory.size() > 0) {
            loadData();
            mEmptyText.setVisibility(View.GONE);
            mRefreshLayout.setEnabled(true);
        } else {
            mEmptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyLayoutChanged() {
        super.notifyLayoutChanged();

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();

        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.scrollToPosition(0);
        // The banner is visible only after checkNewData found a newer top article, so scrolling to
        // the top also pulls it in.
        if (mCapNhatBaiMoiView.getVisibility() == View.VISIBLE) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        updateThemeColor();

        checkAndLoadNewData();
    }

    /**
     * Probes for new articles only when a fetch has already happened and more than 120 whole
     * seconds have passed since it. For example, 150 s since the last fetch triggers checkNewData;
     * 90 s does nothing.
     */
    @Override
    public void checkAndLoadNewData() {
        if (mRefreshLayout == null) {
            return;
        }
        if (mLastLoadingTime == 0) {
            return;
        }
        int timeElapsed = (int) ((System.currentTimeMillis() - mLastLoadingTime) / 1000);
        if (timeElapsed > 120) {
            checkNewData();
        }
    }

    /**
     * Fetches just 2 articles from the start of the feed and compares the first article's id with
     * the current first item. A different id, or an empty current list (compared against ""),
     * shows the banner instead of replacing the list. Resetting mLastLoadingTime means the next
     * probe needs another 120 s.
     */
    private void checkNewData() {
        DataLoader.loadPersonalArticlesCustom(mListTopReadLog, 2, -1, false, new OnArticleDataLoadedListener() {
            @Override
            public void onArticleDataLoaded(ArticleData articleData, boolean refreshed) {
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }

                String currentTopArticleId = mArticles.size() > 0 ? mArticles.get(0).getArticleId() : "";

                if (articleData != null && articleData.getData().getArticles() != null && articleData.getData().getArticles().size() > 0 && !articleData.getData().getArticles().get(0).getArticleId().equals(currentTopArticleId)) {
                    mCapNhatBaiMoiView.setVisibility(View.VISIBLE);
                    mCapNhatBaiMoiView.doShow();
                }
            }
        });
        mLastLoadingTime = System.currentTimeMillis();
    }

    @Override
    public void updateThemeColor() {
        if (mRecyclerView != null && isAdded()) {
            // Index 0 is the divider added in initRecyclerView, which is why the cast holds.
            DividerItemDecoration itemDecoration = (DividerItemDecoration) mRecyclerView.getItemDecorationAt(0);
            if (itemDecoration != null) {
                if (!ThemeManager.IsDark) {
                    itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
                }
                else {
                    itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_dark));
                }
            }
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initRecyclerView() {
        // Looked up once and handed to the adapter.
        mWebTongHop = DataManager.findWebsiteTongHop();

        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                mRecyclerView.getContext(),
                mLayoutManager.getOrientation()
        );
        mRecyclerView.addItemDecoration(itemDecoration);

        // The adapter holds mArticles itself, so later edits to that list need only the matching
        // notify calls.
        mAdapter = new RecyclerViewAdapter(mActivity, mArticles, mRecyclerView, false, mWebTongHop, true, null, false);
        mAdapter.setIsPersonalNews();
        mAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

        // Clicking the banner hides it and reloads the list from the start.
        mCapNhatBaiMoiView.attachToRecyclerView(mRecyclerView);
        mCapNhatBaiMoiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCapNhatBaiMoiView.setVisibility(View.GONE);
                mCapNhatBaiMoiView.hide();
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        getTopReadLog();

        // stop the refresh indicator after 5s in case loading never finishes
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        }, 5000);

        // With no top pairs there is nothing to ask for, so only the empty message is shown; the 5
        // s timer still stops the spinner.
        if (mListTopReadLog.size() == 0) {
            mEmptyText.setVisibility(View.VISIBLE);
            return;
        }
        mEmptyText.setVisibility(View.GONE);

        // Blocks loadMoreData until the new first page sets the cursor again.
        mLast = -1;

        int nExcludeWebsites = mApp.mExcludeWebsiteId.size();
        int n = 40 + nExcludeWebsites * 2;
        DataLoader.loadPersonalArticlesCustom(mListTopReadLog, n, mLast, false, new OnArticleDataLoadedListener() {
            @Override
            public void onArticleDataLoaded(ArticleData articleData, boolean refreshed) {
                showDataOnUI(articleData);
            }
        });
        mLastLoadingTime = System.currentTimeMillis();
    }

    private void loadMoreData() {
        // No cursor means the first page has not arrived yet.
        if (mLast == -1) {
            return;
        }
        // A null entry at the end acts as the loading row; showDataLoadMoreOnUI removes it when
        // the answer comes back.
        mArticles.add(null);

        Log.e("ffff", "load more data " + mLast);

        int nExcludeWebsites = mApp.mExcludeWebsiteId.size();
        int n = 40 + nExcludeWebsites * 2;
        DataLoader.loadPersonalArticlesCustom(mListTopReadLog, n, mLast, true, new OnArticleDataLoadedListener() {
            @Override
            public void onArticleDataLoaded(ArticleData articleData, boolean refreshed) {
                showDataLoadMoreOnUI(articleData);
            }
        });
    }

    /**
     * Ignores an empty or failed response, leaving the list and cursor unchanged; on success the
     * cursor is stored after the list is redrawn.
     */
    private void showDataOnUI(@Nullable ArticleData articleData) {
        if (articleData == null || articleData.getData() == null || articleData.getData().getArticles() == null) {
            return;
        }
        doShowDataOnUI(articleData);

        mLast = articleData.getData().getLast();
    }

    /**
     * Replaces the whole list with the filtered and sorted page, adds ad items, hides the banner
     * and scrolls to the top. setLoaded is called on every path.
     */
    private void doShowDataOnUI(@Nullable ArticleData articleData) {
        if (articleData != null && articleData.getData().getArticles() != null) {
            mArticles.clear();
            List<Article> filtered = reorderAndFilter(articleData.getData().getArticles());
            mArticles.addAll(filtered);

            Util.addAdItemToListArticles(mActivity, mArticles);

            mAdapter.notifyDataSetChanged();

            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }
            mCapNhatBaiMoiView.setVisibility(View.GONE);
            mCapNhatBaiMoiView.hide();

            mRecyclerView.scrollToPosition(0);
        } else {
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }
            mCapNhatBaiMoiView.setVisibility(View.GONE);
            mCapNhatBaiMoiView.hide();

            mRecyclerView.scrollToPosition(0);
        }
        mAdapter.setLoaded();
    }

    private void showDataLoadMoreOnUI(@Nullable ArticleData articleData) {
        // On a failed load-more, the loading row is removed if it is still last, so the list does
        // not keep a spinner forever.
        if (articleData == null || articleData.getData() == null || articleData.getData().getArticles() == null) {
            if (mArticles.size() > 0 && mArticles.get(mArticles.size() - 1) == null) {
                mArticles.remove(mArticles.size() - 1);
                mAdapter.notifyItemRemoved(mArticles.size());
            }
            mAdapter.setLoaded();
            return;
        }
        mLast = articleData.getData().getLast();

        // Removing the loading row first makes currentIndex point just past the real items, so the
        // insert notice covers only the new articles and ads. For example, 20 articles plus the
        // row become 20, and 18 new items are reported as inserted at 20.
        if (mArticles.get(mArticles.size() - 1) == null) {
            mArticles.remove(mArticles.size() - 1);
            mAdapter.notifyItemRemoved(mArticles.size());
        }

        int currentIndex = mArticles.size();
        List<Article> filtered = reorderAndFilter(articleData.getData().getArticles());
        mArticles.addAll(filtered);

        Util.addAdItemToListArticlesLoadMore(mActivity, mArticles);

        mAdapter.notifyItemRangeInserted(currentIndex, mArticles.size() - currentIndex);
        mAdapter.setLoaded();
    }

    /**
     * Sorts by score, highest first, using the map filled in reorderAndFilter. Equal scores compare as equal.
     */
    private class ArticleScoreComparator implements Comparator<Article> {
        @Override
        public int compare(Article a, Article b) {
            return Long.compare(mapArticleScore.get(b.getPosttime()), mapArticleScore.get(a.getPosttime()));
        }
    }

    /**
     * Score by post time, rebuilt on each reorderAndFilter call; articles sharing a post time
     * share one entry, holding the score of the last one seen.
     */
    private Map<Long, Long> mapArticleScore;

    /**
     * Scores each kept article as post time plus a bonus: the whole-number percent of all visits
     * made to its site and category, times a per-site weight. For example, 30 of 120 visits is 25
     * percent, giving 25 * 900000 = 22,500,000 added to the post time; site 14 uses 200000
     * instead. Sorting by this score lets frequently read categories outrank slightly newer
     * articles from others.
     */
    private List<Article> reorderAndFilter(List<Article> articles) {
        int totalVisit = 0;
        for (Map.Entry<ReadLog, Integer> entry : mApp.mMostVisitedWebsiteAndCategory.entrySet()) {
            totalVisit += entry.getValue();
        }

        List<Article> filtered = new ArrayList<>();
        mapArticleScore = new HashMap<>();
        for (Article article : articles) {
            // skip excluded websites
            if (mApp.mExcludeWebsiteId.contains(article.getSiteId())) {
                continue;
            }

            filtered.add(article);

            ReadLog readLog = new ReadLog(article.getSiteId(), article.getCatId());
            Integer readCount = mApp.mMostVisitedWebsiteAndCategory.get(readLog);
            // Pairs never visited get no bonus and sort by post time alone.
            if (readCount == null) {
                readCount = 0;
            }
            int losePoint = 900000;
            if (article.getSiteId() == 14) {
                losePoint = 200000;
            }
            // post time pushed forward by the visit share (in percent) of the article's site and category
            long score = (int) (readCount * 100.0F / totalVisit) * losePoint + article.getPosttime();
            mapArticleScore.put(article.getPosttime(), score);
        }
        Collections.sort(filtered, new ArticleScoreComparator());

        return filtered;
    }

    /**
     * Delivered on the main thread, so the reload may touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnHideWebsiteEvent event) {
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
