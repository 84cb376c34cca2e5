/*
 * Shows a pull-to-refresh, paged list of pushed articles mixed with ad rows, plus a per-article
 * popup for bookmarking and sharing. onCreate binds the views, builds the popup and adapter, and
 * starts refreshData. Refresh and load-more gestures call refreshData or loadData, which fetch a
 * page from DataLoader using the cursor in last and merge it into mArticles, a list the adapter
 * reads directly. A popup tap on an article row goes to bindDataPopup and then showPopup, which
 * reuse the single PopupWindow built in setupPopup. The activity registers with AppTheme in
 * onCreate and unregisters in onDestroy.
 */
package com.fenrilor.docbao24h;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.fenrilor.docbao24h.adapter.RecyclerViewAdapter;
import com.fenrilor.docbao24h.adapter.SystemAdHolder;
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.DataManager;
import com.fenrilor.docbao24h.data.Listener;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.Data;
import com.fenrilor.docbao24h.model.OnHideWebsiteEvent;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.share.ShareDialog;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.ToastUtils;
import com.fenrilor.docbao24h.util.Util;
import com.fenrilor.docbao24h.util.apptheme.AppTheme;
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;

public class PushArticleActivity extends BaseActivity implements OnThemeChangeListener {

    @BindView(R.id.layout_nav)
    View mNavLayout;

    @BindView(R.id.layout_root)
    View mRootLayout;

    @BindView(R.id.button_back)
    ImageButton mBackButton;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.text_title)
    TextView mTitleText;

    @BindView(android.R.id.list)
    RecyclerView mRecyclerView;

    private PushArticleAdapter mAdapter;
    /**
     * This is the same list object the adapter holds, so loadData changes it in place and then
     * calls notifyDataSetChanged; assigning a new list here would leave the adapter showing the
     * old one.
     */
    private List<Article> mArticles = new ArrayList<>();
    /**
     * Paging cursor passed to DataLoader. The value -1 marks a first-page load, which shows the
     * loading screen and clears mArticles; after each non-empty page it takes the value from
     * Data.getLast().
     */
    private long last = -1;
    /**
     * Inflated once in setupPopup; bindDataPopup looks up its buttons and rebinds them for
     * whichever article was tapped.
     */
    private View popupArticleView;
    private PopupWindow popup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_articles);
        ButterKnife.bind(this);

        AppTheme.INSTANCE.addListener(this);
        setupPopup();
        // Article rows report popup taps through this callback; the content is bound before the
        // popup is shown so it reflects the tapped article.
        mAdapter = new PushArticleAdapter(mArticles, new RecyclerViewAdapter.ICallback() {
            @Override
            public void onPopupClick(View anchor, Article article, Website website) {
                bindDataPopup(article, website);
                showPopup(anchor);
            }
        });

        BallPulseFooter ballPulseFooter = new BallPulseFooter(this);
        ballPulseFooter.setAnimatingColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        mRefreshLayout.setRefreshFooter(ballPulseFooter);

        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                mLayoutManager.getOrientation());
        mRecyclerView.addItemDecoration(mDividerItemDecoration);

        mRecyclerView.setAdapter(mAdapter);

        // The spinner closes after 200 ms no matter how the asynchronous load ends; refreshData
        // then resets the cursor so the list is rebuilt from the first page.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            try {
                refreshLayout.finishRefresh(200);
                refreshData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Load-more keeps the current cursor, so loadData appends the next page instead of
        // clearing.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            try {
                refreshLayout.finishLoadMore(200);
                loadData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        refreshData();
    }

    /**
     * Fetches one page after last. A failure callback only closes the loading screen and leaves
     * the list unchanged; a null Data or an empty page sets no-more-data, which stops further
     * load-more.
     */
    private void loadData() {
        if (last == -1) {
            showLoadingScreen(mRecyclerView);
        }
        DataLoader.loadAllPushArticles(last, new Listener<Data>() {
            @Override
            public void loadFalse(Object data) {
                closeLoadingScreen();
            }

            @Override
            public void loadSuccess(Data data) {
                closeLoadingScreen();
                if (data != null) {
                    // Copied so ad items can be inserted without touching the list held inside
                    // data.
                    List<Article> pushArticles = new ArrayList<>(data.getArticles());
                    if (pushArticles.isEmpty()) {
                        mRefreshLayout.setNoMoreData(true);
                    } else {
                        Util.addAdItemToListArticles(PushArticleActivity.this, pushArticles);
                        // Clearing happens only after a non-empty first page, so a refresh that
                        // returns nothing keeps the old rows on screen.
                        if (last == -1) {
                            mArticles.clear();
                        }
                        // Drops listed items whose Util.diffTimeInt of the post time is above 15:
                        // a value of 16 is removed and 15 is kept. After a refresh the list was
                        // just cleared, so this only prunes when a page is appended.
                        ListIterator<Article> iter = mArticles.listIterator();
                        while (iter.hasNext()) {
                            if (Util.diffTimeInt(iter.next().getPosttime()) > 15)
                                iter.remove();
                        }
                        mArticles.addAll(pushArticles);
                        last = data.getLast();
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    mRefreshLayout.setNoMoreData(true);
                }
            }
        });
    }

    /**
     * Resetting last before loading makes loadData treat this as a first page.
     */
    private void refreshData() {
        last = -1;
        loadData();
    }

    @OnClick(R.id.button_back)
    void back() {
        onBackPressed();
    }

    @Override
    public void onThemeChange(boolean isDark) {
        ThemeManager.updateNavigateBar(mNavLayout);
        ThemeManager.updateBackground(mRootLayout);
        if (mRecyclerView.getItemDecorationCount() > 0) {
            DividerItemDecoration itemDecoration = (DividerItemDecoration) mRecyclerView.getItemDecorationAt(0);
            if (!isDark) {
                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
            } else {
                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_dark));
            }
        }
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in onCreate so AppTheme stops calling into this finished
        // activity.
        AppTheme.INSTANCE.removeListener(this);
    }

    /**
     * Builds the one PopupWindow reused for every article. A background drawable combined with
     * outside-touchable and focusable lets a touch outside the popup close it.
     */
    private void setupPopup() {
        try {
            popup = new PopupWindow(this);
            popupArticleView = getLayoutInflater().inflate(R.layout.layout_popup_article, null);
            popup.setContentView(popupArticleView);
            // Set content width and height
            popup.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
            popup.setWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
            // Closes the popup window when touch outside of it - when looses focus
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
            popup.setBackgroundDrawable(new BitmapDrawable());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindDataPopup(Article sourceArticle, Website sourceWebsite) {
        // Bookmark state is read once here. The label, the icon and the later toast all follow
        // this value, so the toast describes the change from the state seen when the popup opened.
        boolean isArticleBookmarked = DataManager.isArticleBookmarked(sourceArticle);

        int btnBookmarkIcon;
        String btnBookmarkText;

        if (isArticleBookmarked) {
            btnBookmarkIcon = R.drawable.ic_bookmarked;
            btnBookmarkText = "Bỏ đánh dấu";
        } else {
            btnBookmarkIcon = R.drawable.ic_bookmark_24;
            btnBookmarkText = "Đánh dấu đọc sau";
        }

        TextView tvBookmark = popupArticleView.findViewById(R.id.btnBookmark);
        TextView tvHideWebName = popupArticleView.findViewById(R.id.tvHideWebName);
        View btnHide = popupArticleView.findViewById(R.id.btnHide);
        TextView tvShare = popupArticleView.findViewById(R.id.btnShare);

        // The site comes from DataLoader's site map, keyed by the article's site id. When none is
        // found, the name text is not updated and the hide toast is skipped.
        final Website website = DataLoader.getWebsiteMap().get(sourceArticle.getSiteId());
        btnHide.setVisibility(View.GONE);
        if (website != null) {
            tvHideWebName.setText(website.getName());
        }

        tvBookmark.setCompoundDrawablesWithIntrinsicBounds(btnBookmarkIcon, 0, 0, 0);
        tvBookmark.setText(btnBookmarkText);

        tvBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    DataManager.bookmarkArticle(sourceArticle);
                    if (!isArticleBookmarked) {
                        ToastUtils.Companion.showSuccessToast(PushArticleActivity.this, "Đã thêm vào tin đánh dấu", Toast.LENGTH_SHORT);
                    } else {
                        ToastUtils.Companion.showSuccessToast(PushArticleActivity.this, "Đã bỏ khỏi tin đánh dấu", Toast.LENGTH_SHORT);
                    }
                    popup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btnHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    MyApplication myApplication = (MyApplication) MyApplication.getAppContext();
                    // Adds the site to the application's excluded ids, reports a copy of the whole
                    // set, saves it, and posts OnHideWebsiteEvent only when some subscriber is
                    // registered for that event.
                    myApplication.mExcludeWebsiteId.add(sourceArticle.getSiteId());
                    TrackingEventImpl.getInstance().sendEventRemoveWebsite(new ArrayList<>(myApplication.mExcludeWebsiteId));
                    myApplication.saveData();
                    if (website != null) {
                        ToastUtils.Companion.showSuccessToast(PushArticleActivity.this, "Đã ẩn tin từ " + website.getName(), Toast.LENGTH_SHORT);
                    }
                    if (EventBus.getDefault().hasSubscriberForEvent(OnHideWebsiteEvent.class)) {
                        EventBus.getDefault().post(new OnHideWebsiteEvent());
                    }
                    popup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A null article skips the share dialog, but the popup still closes.
                    if (sourceArticle != null) {
                        new ShareDialog(sourceArticle.getArticleId()).setArticle(sourceArticle).show(getSupportFragmentManager(), "ShareDialog");
                    }
                    popup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Chooses where to drop the popup. If more than 200 dp of screen remain below the anchor's
     * top, it opens directly below the anchor; otherwise its y offset is anchor.getBottom() minus
     * 200 dp. Example at density 3 on a 2000 px tall screen, where 200 dp is 600 px: an anchor at
     * y 1000 has 1000 px left and drops normally, while one at y 1500 has 500 px left and uses
     * getBottom() minus 600.
     */
    public void showPopup(View anchor) {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            PushArticleActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            boolean result = (height - location[1]) > dpToPx(PushArticleActivity.this, 200);
            if (result) {
                popup.showAsDropDown(anchor, 0, 0);
            } else {
                popup.showAsDropDown(anchor, 0, anchor.getBottom() - (int) dpToPx(PushArticleActivity.this, 200));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts density-independent pixels to pixels using the display's density; at density 2.0,
     * 200 dp gives 400.0.
     */
    public static float dpToPx(Context context, int valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * Holds the same list as mArticles, not a copy, and maps each item to an ad row or an article
     * row.
     */
    public class PushArticleAdapter extends RecyclerView.Adapter {
        private List<Article> mDataset;
        /**
         * View type for ordinary articles; any item whose ad type is not one of the three
         * AdManager ad constants is shown with this type.
         */
        private static final int VIEW_ITEM = 2;
        private RecyclerViewAdapter.ICallback iCallback;

        public PushArticleAdapter(List<Article> mDataset, RecyclerViewAdapter.ICallback iCallback) {
            this.mDataset = mDataset;
            this.iCallback = iCallback;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

            if (viewType == AdManager.AD_TYPE_FACEBOOK) {
                View view = inflater.inflate(R.layout.ad_unit_facebook, viewGroup, false);
                return new FacebookAdHolder(view);
            } else if (viewType == AdManager.AD_TYPE_ADMOB) {
                View view = inflater.inflate(R.layout.ad_unit_admob, viewGroup, false);
                return new AdmobAdHolder(view);
            } else if (viewType == AdManager.AD_TYPE_SYSTEM) {
                View view = inflater.inflate(R.layout.ad_unit_system, viewGroup, false);
                return new SystemAdHolder(view);
            } else if (viewType == VIEW_ITEM) {
                View view = inflater.inflate(R.layout.list_item_article, viewGroup, false);
                return new ArticleViewHolder(view);
            }

            return null;
        }

        @Override
        public int getItemViewType(int position) {
            if (mDataset.get(position).getAdType() == AdManager.AD_TYPE_FACEBOOK
                    || mDataset.get(position).getAdType() == AdManager.AD_TYPE_ADMOB
                    || mDataset.get(position).getAdType() == AdManager.AD_TYPE_SYSTEM) {
                return mDataset.get(position).getAdType();
            } else return VIEW_ITEM;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // Dispatches on the holder's class, which onCreateViewHolder chose from the view type;
            // a null holder or a null item returns without binding.
            if (holder == null) {
                return;
            }

            final Article article = mDataset.get(position);
            if (article == null) {
                return;
            }
            if (holder instanceof FacebookAdHolder) {
                FacebookAdHolder facebookAdHolder = (FacebookAdHolder) holder;
                facebookAdHolder.bindView(PushArticleActivity.this, article, this);
            } else if (holder instanceof AdmobAdHolder) {
                AdmobAdHolder admobAdHolder = (AdmobAdHolder) holder;
                admobAdHolder.bindView(PushArticleActivity.this, article, this, position);
            } else if (holder instanceof SystemAdHolder) {
                SystemAdHolder systemAdHolder = (SystemAdHolder) holder;
                systemAdHolder.bindView(PushArticleActivity.this, article);
            } else if (holder instanceof ArticleViewHolder) {
                ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
                // Only article rows receive the callback, which is how popup taps reach the
                // activity.
                articleViewHolder.setCallback(iCallback);
                articleViewHolder.bindView(PushArticleActivity.this, article, true, null, false, false, null, articleViewHolder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        /**
         * Returning true tells RecyclerView to recycle the holder even when its view still has
         * transient state.
         */
        @Override
        public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
            return true;
        }
    }
}
