/*
 * Shows the stored reading history as a scrolling list. Creating the activity reads the saved
 * articles under "history_articles" from Paper and binds the views with ButterKnife. If nothing is
 * stored, it shows the empty text. Otherwise fillData gives the first 20 stored articles to the
 * inner adapter, adds ad items, and appends any remainder in a single load-more step. The adapter
 * drops entries older than 15 days and gives ads and plain articles separate view holders.
 * deleteAll clears both storage and the adapter, and onResume reapplies the theme colors.
 */
package com.fenrilor.docbao24h;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrilor.docbao24h.ad.AdManager;
import com.fenrilor.docbao24h.adapter.AdmobAdHolder;
import com.fenrilor.docbao24h.adapter.ArticleViewHolder;
import com.fenrilor.docbao24h.adapter.FacebookAdHolder;
import com.fenrilor.docbao24h.adapter.SystemAdHolder;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.Util;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

public class HistoryArticleActivity extends BaseActivity {
    @BindView(android.R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_title)
    TextView mTitleText;
    @BindView(R.id.button_delete_all)
    Button mDeleteButton;
    @BindView(R.id.layout_nav)
    View mNavLayout;
    @BindView(R.id.layout_root)
    View mRootLayout;
    @BindView(R.id.button_back)
    ImageButton mBackButton;
    @BindView(R.id.text_empty)
    TextView mEmptyText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * The adapter keeps this same list as its dataset, so ad items that
     * Util.addAdItemToListArticles adds here appear in the adapter's rows.
     */
    List<Article> historyArticles = new ArrayList<>();

    /**
     * Read once, when the activity instance is created, so later writes to storage are not seen
     * here; a missing key gives an empty list.
     */
    List<Article> allHistories = Paper.book().read("history_articles", new ArrayList<Article>());
    HistoryArticleAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_history_articles);
        ButterKnife.bind(this);

        mTitleText.setText("Tin đã đọc");

        setUpRecyclerView();

        // The initial state depends only on the stored count. With zero entries fillData never
        // runs, so mRecyclerView stays without an adapter.
        if (allHistories.size() > 0) {
            mDeleteButton.setVisibility(View.VISIBLE);
            mEmptyText.setVisibility(View.GONE);
            fillData();
        } else {
            mDeleteButton.setVisibility(View.GONE);
            mEmptyText.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.button_delete_all)
    void deleteAll() {
        Util.showAlertDialog(this, "Xoá hết tin đã đọc", "Bạn có chắc không?", new Runnable() {
            @Override
            public void run() {
                // Removes the whole key, then empties the adapter only if one was attached, which
                // happens only after fillData ran.
                Paper.book().delete("history_articles");

                if (mRecyclerView.getAdapter() != null) {
                    ((HistoryArticleAdapter)mRecyclerView.getAdapter()).removeAllData();
                }

                mDeleteButton.setVisibility(View.GONE);
                mEmptyText.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setUpRecyclerView() {
        // Initialize recycler view
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void fillData() {
        adapter = new HistoryArticleAdapter(historyArticles);
        // Stable ids come from getItemId, which returns the row position.
        adapter.setHasStableIds(true);
        mRecyclerView.setAdapter(adapter);

        //Refresh layout
        BallPulseFooter ballPulseFooter = new BallPulseFooter(this);
        ballPulseFooter.setAnimatingColor(ContextCompat.getColor(this, R.color.colorPrimary));

        mRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        mRefreshLayout.setRefreshFooter(ballPulseFooter);

        // Pull-to-refresh reloads nothing; it only ends the header animation after 200 ms.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            try {
                refreshLayout.finishRefresh(200);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // take returns at most the first 20 entries as a new list, so addData's filtering removes
        // items from that copy. For example, with 35 stored, entries 0 to 19 are added now and 20
        // to 34 on load-more.
        adapter.addData(CollectionsKt.take(allHistories, 20));
        Util.addAdItemToListArticles(this, historyArticles);

        // With more than 20 stored, load-more stays enabled. The listener appends the rest in one
        // slice and then marks that there is no more data, so there is only one extra page.
        if (allHistories.size() > 20) {
            mRefreshLayout.setNoMoreData(false);

            mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                try {
                    refreshLayout.finishLoadMore(1000);
                    adapter.addData(allHistories.subList(20, allHistories.size()));
                    mRefreshLayout.setNoMoreData(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {

            // Refreshes every row so the ad items, which were added straight into the backing list
            // without a notification, are drawn.
            adapter.notifyDataSetChanged();
            mRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        updateThemeColor();
    }

    /**
     * Called from onResume, so the current ThemeManager state is applied each time the screen
     * returns to the foreground.
     */
    private void updateThemeColor() {
        ThemeManager.updateNavigateBar(mNavLayout);
        ThemeManager.updateBackground(mRootLayout);

        // Looks only at the first decoration and assumes it is a DividerItemDecoration. It picks
        // the light or dark divider from ThemeManager.IsDark.
        if (mRecyclerView.getItemDecorationCount() > 0) {
            DividerItemDecoration item = (DividerItemDecoration) mRecyclerView.getItemDecorationAt(0);
            if (!ThemeManager.IsDark) {
                item.setDrawable(getResources().getDrawable(R.drawable.divider));
            } else {
                item.setDrawable(getResources().getDrawable(R.drawable.divider_dark));
            }
        }

        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @OnClick(R.id.button_back)
    void back() {
        onBackPressed();
    }

    /**
     * Reads a fresh copy from storage and removes the first entry whose non-null article id equals
     * the given article's id. It writes the list back even when nothing matched. If the key is
     * absent, nothing is written.
     */
    private void deleteInCache(Article article) {
        List<Article> currentHistoryArticles = Paper.book().read("history_articles", null);

        if (currentHistoryArticles != null) {

            int selectedIdx = -1;
            for (int i = 0; i < currentHistoryArticles.size(); i++) {
                if (currentHistoryArticles.get(i).getArticleId() != null) {
                    if (currentHistoryArticles.get(i).getArticleId().equals(article.getArticleId())) {
                        selectedIdx = i;
                        break;
                    }
                }
            }

            if (selectedIdx != -1) {
                currentHistoryArticles.remove(selectedIdx);
            }

            Paper.book().write("history_articles", currentHistoryArticles);
        }
    }

    /**
     * Shows a mix of articles and ad items. The adapter uses the list it was given directly, so
     * the activity and the adapter share one list.
     */
    public class HistoryArticleAdapter extends RecyclerView.Adapter {
        private List<Article> mDataset;

        /**
         * Row type for plain articles; getItemViewType returns it whenever an item's ad type is
         * none of the three AdManager ad types.
         */
        private static final int VIEW_ITEM = 2;

        public void removeAllData() {
            if (mDataset != null) {
                mDataset.clear();
                notifyDataSetChanged();
            }
        }

        public HistoryArticleAdapter(List<Article> myDataset) {
            mDataset = myDataset;
        }

        /**
         * Removes from the passed list every article whose Util.diffTimeInt on its post time is
         * over 15, then appends the rest, so the caller's list must allow removal. For example,
         * with 20 rows already shown and 8 of 10 new articles kept, positions 20 to 27 are
         * reported as inserted.
         */
        public void addData(List<Article> articles) {
            int oldSize = mDataset.size();

            ListIterator<Article> iter = articles.listIterator();

            // Skip articles older than 15 days
            while (iter.hasNext()){
                int diffDays = Util.diffTimeInt(iter.next().getPosttime());

                if (diffDays > 15) {
                    iter.remove();
                }
            }

            // Counted after filtering, so the reported range matches what is actually appended.
            int itemCount = articles.size();

            mDataset.addAll(articles);
            notifyItemRangeInserted(oldSize, itemCount);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh = null;

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view;

            if (viewType == AdManager.AD_TYPE_FACEBOOK) {
                view = inflater.inflate(R.layout.ad_unit_facebook, parent, false);
                return new FacebookAdHolder(view);
            } else if (viewType == AdManager.AD_TYPE_ADMOB) {
                view = inflater.inflate(R.layout.ad_unit_admob, parent, false);
                return new AdmobAdHolder(view);
            } else if (viewType == AdManager.AD_TYPE_SYSTEM) {
                view = inflater.inflate(R.layout.ad_unit_system, parent, false);
                return new SystemAdHolder(view);
            } else if (viewType == VIEW_ITEM) {
                view = inflater.inflate(R.layout.list_item_article, parent, false);
                return new ArticleViewHolder(view);
            }

            return vh;
        }

        @Override
        public int getItemViewType(int position) {
            if (mDataset.get(position).getAdType() == AdManager.AD_TYPE_FACEBOOK ||
                    mDataset.get(position).getAdType() == AdManager.AD_TYPE_ADMOB ||
                    mDataset.get(position).getAdType() == AdManager.AD_TYPE_SYSTEM) {

                // For an ad item, the ad type itself is the view type, which is what
                // onCreateViewHolder matches on.
                return mDataset.get(position).getAdType();
            }

            return VIEW_ITEM;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Returns without binding when there is no holder, for example one left null by an
            // unknown view type.
            if (holder == null) {
                return;
            }

            Article article = mDataset.get(position);

            if (holder instanceof FacebookAdHolder) {
                ((FacebookAdHolder) holder).bindView(HistoryArticleActivity.this, article, this);

            } else if (holder instanceof AdmobAdHolder) {
                ((AdmobAdHolder) holder).bindView(HistoryArticleActivity.this, article, this, position);

            } else if (holder instanceof SystemAdHolder) {
                ((SystemAdHolder) holder).bindView(HistoryArticleActivity.this, article);

            } else if (holder instanceof ArticleViewHolder) {
                ArticleViewHolder viewHolder = (ArticleViewHolder)holder;
                viewHolder.bindView(HistoryArticleActivity.this, article, true, null, false, false, null,
                        viewHolder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        @Override
        public long getItemId(int position) {
            // The id follows the row position, not the article, so an article gets a different id
            // when it moves.
            return position;
        }
    }

}
