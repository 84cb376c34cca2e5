/*
 * Shows the bookmarked articles kept in Paper storage under the key "bookmark_articles" as a list
 * with ad rows mixed in, and lets the user clear them all. onCreate reads the stored list, adds ad
 * items through Util, drops entries by their post time, and hands that same list object to the
 * inner adapter. The adapter picks a holder type for each row from the item's ad type. The
 * delete-all handler, the adapter and the empty-state views all act on that one list. The activity
 * stays registered with AppTheme from onCreate until onDestroy, so theme changes re-style it.
 */
package com.fenrilor.docbao24h;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.fenrilor.docbao24h.util.apptheme.AppTheme;
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.paperdb.Paper;

import java.util.List;
import java.util.ListIterator;

public class BookmarkArticleActivity extends BaseActivity implements OnThemeChangeListener {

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
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.icon_has_video)
    public ImageView mHasVideoImageView;

    public static void start(Context context) {
        Intent intent = new Intent(context, BookmarkArticleActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.button_delete_all)
    void deleteAll() {
        // The runnable is passed to the dialog helper as the confirm action. It deletes the whole
        // stored key, so every bookmark is removed, not just the rows now on screen.
        Util.showAlertDialog(this, "Xoá hết tin đánh dấu", "Bạn có chắc không?", new Runnable() {
            @Override
            public void run() {
                Paper.book().delete("bookmark_articles");
                // The adapter is only set when bookmarks existed at creation, so it can be null
                // here. removeAllData clears the same list the adapter displays.
                if (mRecyclerView.getAdapter() != null) {
                    ((BookmarkArticleAdapter) mRecyclerView.getAdapter()).removeAllData();
                }
                // These visibility changes match the empty state that onCreate shows when nothing
                // is stored.
                mDeleteButton.setVisibility(View.GONE);
                mEmptyText.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in onCreate so AppTheme stops calling back into a destroyed
        // activity and its views.
        AppTheme.INSTANCE.removeListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_articles);
        ButterKnife.bind(this);

        AppTheme.INSTANCE.addListener(this);

        mTitleText.setText("Tin đánh dấu");
        mEmptyText.setText("Bạn chưa đánh dấu tin nào");

        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pull gesture only closes the header after 300 ms. Nothing is reloaded, so
                // the list stays as read in onCreate.
                refreshLayout.finishRefresh(300);
            }
        });

        // The null default covers a missing key. A null or empty list takes the else branch and
        // shows the empty text.
        List<Article> dataset = Paper.book().read("bookmark_articles", null);
        if (dataset != null && dataset.size() > 0) {
            // Ad items are inserted before the age filter runs, so they go through the same
            // post-time check as articles.
            Util.addAdItemToListArticles(BookmarkArticleActivity.this, dataset);
            // Drop bookmarks whose post time is too old
            ListIterator<Article> listIterator = dataset.listIterator();
            // Removal goes through the iterator so the list can shrink while it is walked without
            // a ConcurrentModificationException. The filtered list is not written back to storage
            // by this method.
            while (listIterator.hasNext()) {
                int diffTime = Util.diffTimeInt(listIterator.next().getPosttime());
                // Entries whose Util.diffTimeInt result is above 15 are removed. For example,
                // results 3, 20 and 15 keep the first and the last.
                if (diffTime > 15) {
                    listIterator.remove();
                }
            }
            BookmarkArticleActivity.BookmarkArticleAdapter adapter = new BookmarkArticleActivity.BookmarkArticleAdapter(dataset);

            mRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            // Stable ids come from getItemId, which returns the position, so an id identifies a
            // slot rather than an article.
            adapter.setHasStableIds(true);
            mRecyclerView.setAdapter(adapter);

            mDeleteButton.setVisibility(View.VISIBLE);
            mEmptyText.setVisibility(View.GONE);
        } else {
            mDeleteButton.setVisibility(View.GONE);
            mEmptyText.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.button_back)
    void back() {
        onBackPressed();
    }

    @Override
    public void onThemeChange(boolean isDark) {
        ThemeManager.updateNavigateBar(mNavLayout);
        ThemeManager.updateBackground(mRootLayout);

        // Only the first item decoration is touched, and it is cast to DividerItemDecoration, so
        // any decoration at index 0 must be of that type.
        if (mRecyclerView.getItemDecorationCount() > 0) {
            DividerItemDecoration itemDecoration = (DividerItemDecoration)mRecyclerView.getItemDecorationAt(0);
            if (!ThemeManager.IsDark) {
                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
            }
            else {
                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_dark));
            }
        }

        if (mRecyclerView.getAdapter() != null) {
            // Every row is bound again, so each holder is redrawn under the new theme.
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Holds the activity's list by reference, so clearing it here also empties the list that
     * onCreate built and filtered.
     */
    public class BookmarkArticleAdapter extends RecyclerView.Adapter {
        /**
         * View type for ordinary article rows. It must differ from the three AdManager ad type
         * values, which getItemViewType returns unchanged.
         */
        private static final int VIEW_ITEM = 2;
        private List<Article> mDataset;

        public BookmarkArticleAdapter(List<Article> dataset) {
            mDataset = dataset;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            // 22: Facebook ad, 33: AdMob ad, 44: system ad
            if (viewType == AdManager.AD_TYPE_FACEBOOK) {
                View adView = inflater.inflate(R.layout.ad_unit_facebook, parent, false);
                viewHolder = new FacebookAdHolder(adView);
            }
            else if (viewType == AdManager.AD_TYPE_ADMOB) {
                View adView = inflater.inflate(R.layout.ad_unit_admob, parent, false);
                viewHolder = new AdmobAdHolder(adView);
            }
            else if (viewType == AdManager.AD_TYPE_SYSTEM) {
                View adView = inflater.inflate(R.layout.ad_unit_system, parent, false);
                viewHolder = new SystemAdHolder(adView);
            }
            else if (viewType == VIEW_ITEM) {
                View v = inflater.inflate(R.layout.list_item_article, parent, false);
                viewHolder = new ArticleViewHolder(v);
            }
            // Stays null only for a view type that getItemViewType never returns.
            return viewHolder;
        }

        @Override
        public int getItemViewType(int pos) {
            // For example, an item whose ad type equals AD_TYPE_ADMOB yields that value, and
            // onCreateViewHolder inflates ad_unit_admob for it. Any other ad type value maps to
            // VIEW_ITEM and gets an article row.
            if (mDataset.get(pos).getAdType() == AdManager.AD_TYPE_FACEBOOK ||
                    mDataset.get(pos).getAdType() == AdManager.AD_TYPE_ADMOB ||
                    mDataset.get(pos).getAdType() == AdManager.AD_TYPE_SYSTEM) {
                return mDataset.get(pos).getAdType();
            }
            return VIEW_ITEM;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Guards against the null holder that onCreateViewHolder returns for an unknown type.
            if (holder == null) {
                return;
            }
            Article item = mDataset.get(position);

            // The checks follow the same order as onCreateViewHolder. Only the AdMob holder also
            // receives the position, and article rows are bound with their own itemView.
            if (holder instanceof FacebookAdHolder) {
                ((FacebookAdHolder)holder).bindView(BookmarkArticleActivity.this, item, this);
            }
            else if (holder instanceof AdmobAdHolder) {
                ((AdmobAdHolder)holder).bindView(BookmarkArticleActivity.this, item, this, position);
            }
            else if (holder instanceof SystemAdHolder) {
                ((SystemAdHolder)holder).bindView(BookmarkArticleActivity.this, item);
            }
            else if (holder instanceof ArticleViewHolder) {
                ((ArticleViewHolder)holder).bindView(BookmarkArticleActivity.this, item, true, null, false, false, null, ((ArticleViewHolder)holder).itemView);
            }
        }

        public void removeAllData() {
            if (mDataset != null) {
                mDataset.clear();
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            // Relies on mDataset being non-null, which holds because the adapter is only built
            // from a list that passed the non-empty check.
            return mDataset.size();
        }

        @Override
        public long getItemId(int position) {
            // Using the position as the id keeps ids unique within one snapshot, but the ids shift
            // when rows are removed.
            return position;
        }
    }
}
