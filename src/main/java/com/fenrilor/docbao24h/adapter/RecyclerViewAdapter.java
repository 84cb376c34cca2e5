/*
 * Fills a RecyclerView of news rows from a shared list of Article objects, where a null entry
 * stands for the loading spinner. getItemViewType picks a row type from each article's flags,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder binds it with the
 * adapter's website, category and display flags plus the click and ad-tracking callbacks. A scroll
 * listener installed by the constructor calls the load-more listener near the end of the list and
 * then stays silent until setLoaded is called. Callers must therefore call setLoaded after
 * appending each page.
 */
package com.fenrilor.docbao24h.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilor.docbao24h.ad.AdManager;
import com.fenrilor.docbao24h.MyApplication;
import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.databinding.LayoutItemHotNewsBinding;
import com.fenrilor.docbao24h.databinding.LayoutPersonalizeBoxBinding;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.Category;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.ui.articledetail.ralative.BottomSheetRelativeFragment;
import com.fenrilor.docbao24h.ui.cate.HotNewsViewHolder;
import com.fenrilor.docbao24h.ui.cate.PersonalizeBoxViewHolder;
import com.fenrilor.docbao24h.util.OnLoadMoreListener;
import com.fenrilor.docbao24h.util.ThemeManager;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter{

    private final LayoutInflater inflater;
    private List<Article> mDataset;
    private final Activity context;
    private MyApplication myApplication;

    /**
     * These are the view type ids. Ad rows use the AdManager ad-type constants directly as their
     * view type, so these values must stay distinct from those constants for onCreateViewHolder to
     * tell them apart.
     */
    private final int VIEW_ITEM_FIRST = 69, VIEW_ITEM = 1, VIEW_ITEM_LARGE = 3, VIEW_PROG = 0, VIEW_TIN_TAI_TRO = 7, VIEW_ITEM_HOT = 2290;

    /**
     * The scroll listener sets loading once load-more fires, and only setLoaded clears it.
     * setIsPersonalNews turns isPersonalNews on, and nothing turns it off.
     */
    private boolean  loading, isVideoFragment, isPersonalNews;
    private OnLoadMoreListener onLoadMoreListener;
    private Website website;
    private boolean showCategory;
    private final Category mCategory;
    private int lastVisibleItem, totalItemCount;
    /**
     * Load-more fires when the last visible position comes within this many rows of the item
     * count.
     */
    private int  visibleThreshold = 5;
    private String currentNewsId;
    private boolean isNewspaper = false;

    static private final int VIEW_PERSONALIZE = 2291;
    public interface ICallback {
        void onPopupClick(View v, Article article, Website website);

    }
    /**
     * Article holders receive this at creation, and the hot-news row's more-action uses it after
     * checking it for null.
     */
    private ICallback callback = null;

    public void setCallBackArticleView(ICallBackArticleView callBackArticleView) {
        this.callBackArticleView = callBackArticleView;
    }

    private ICallBackArticleView callBackArticleView;

    public List<Article> getDataset() {
        return mDataset;
    }


    public void setArticle(Article article) {
        this.article = article;
    }

    /**
     * Every personalize box holder gets this shared article, and the ad-tracking lambda reads it
     * at click time. It starts as an empty Article until setArticle replaces it.
     */
    private Article article = new Article();

    private AdsTrackingI adsTrackingI;

    public void setIsPersonalNews(){
        isPersonalNews = true;
    }

    /**
     * Page location that trackingAds sends with every ad-click event.
     */
    private int location =0;

    public void setLocation(int i){
        this.location = i;
    }

    public void setTrackingAdsTintaitro(TinTaiTroViewHolder.TrackingAdsTintaitro trackingAdsTintaitro) {
        this.trackingAdsTintaitro = trackingAdsTintaitro;
    }

    private TinTaiTroViewHolder.TrackingAdsTintaitro trackingAdsTintaitro;

    public void setCallback(ICallback callback){
        this.callback = callback;
    }

    // VIEW_PROG is 0 and VIEW_ITEM is 1
    @Override
    public int getItemViewType(int position) {
        // The checks run in a fixed order, so a flag earlier in the chain wins. For example, a hot
        // article that also has a video URL still gets VIEW_ITEM_HOT.
        Article item = mDataset.get(position);

        // Null entries are placeholders for the loading footer, so this test must come before any
        // method call on the entry.
        if (mDataset.get(position) == null) {
            return VIEW_PROG;
        } else if (mDataset.get(position).isHotNews()) {
            return VIEW_ITEM_HOT;
        } else if (mDataset.get(position).isPersonalizeNews()) {
            return VIEW_PERSONALIZE;
        } else if (mDataset.get(position).getAdType() == AdManager.AD_TYPE_FACEBOOK
                || mDataset.get(position).getAdType() == AdManager.AD_TYPE_ADMOB
                || mDataset.get(position).getAdType() == AdManager.AD_TYPE_SYSTEM) {
            // Ad rows reuse their ad type as the view type, and onCreateViewHolder compares it
            // against the same constants.
            return mDataset.get(position).getAdType();
        } else if (mDataset.get(position).getTinTaiTro() != null) {
            return VIEW_TIN_TAI_TRO;
        } else if (item.getVideo_url() != null && !item.getVideo_url().isEmpty()) {
            // Any article with a non-empty video URL gets the first-article layout, wherever it
            // sits in the list.
            return VIEW_ITEM_FIRST;
        } else if (myApplication.IsLayoutLarge && !isVideoFragment) {
            return VIEW_ITEM;
        } else if ((position == 0 && !isVideoFragment)) {
            if (isNewspaper ) {
                return VIEW_ITEM_FIRST;
            } else {
                if (showCategory) {
                    return VIEW_ITEM;
                } else {
                    return VIEW_ITEM_FIRST;
                }
            }
        } else {
            return VIEW_ITEM;
        }
    }

    public RecyclerViewAdapter(Activity context, List<Article> mDataset, RecyclerView recyclerView, boolean isVideoFragment, Website website, boolean showCategory, Category mCategory, boolean isNewspaper) {
        this.mDataset = mDataset;
        this.context = context;
        myApplication = ((MyApplication)context.getApplication());

        inflater = LayoutInflater.from(context);
        this.isVideoFragment = isVideoFragment;
        this.website = website;
        this.showCategory = showCategory;
        this.mCategory = mCategory;
        this.isNewspaper = isNewspaper;

        // Load-more works only with a LinearLayoutManager. With any other manager no scroll
        // listener is added, and onLoadMoreListener is never called.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();

            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView,
                                               int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            totalItemCount = linearLayoutManager.getItemCount();
                            lastVisibleItem = linearLayoutManager
                                    .findLastVisibleItemPosition();
                            // With 20 items and last visible position 15, the test 20 <= 15 + 5
                            // holds and load-more fires. At position 14 it does not.
                            if (!loading
                                    && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                // End has been reached
                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener.onLoadMore();
                                }
                                // loading is set even when no listener is registered, so later
                                // scrolls stay silent until setLoaded is called.
                                loading = true;
                            }
                        }
                    });
        }
    }

    public RecyclerViewAdapter(Activity context, List<Article> mDataset, RecyclerView recyclerView,
                               boolean isVideoFragment, Website website, boolean showCategory, Category mCategory,
                               boolean isNewspaper, String currentNewsId) {
        this(context, mDataset, recyclerView, isVideoFragment, website, showCategory, mCategory, isNewspaper);
        // Only this overload sets currentNewsId; the other constructor leaves it null.
        this.currentNewsId = currentNewsId;
    }
    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Call this after each page of results is appended, or the scroll listener never requests
     * another page.
     */
    public void setLoaded() {
        loading = false;
    }


    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // create a new view
        RecyclerView.ViewHolder mViewHolder;
        // The hot-news and personalize holders return early, so they skip the setCallback step at
        // the end of this method.
        if(viewType == VIEW_ITEM_HOT){
            final LayoutItemHotNewsBinding binding = LayoutItemHotNewsBinding.inflate(inflater, parent, false);
            return new HotNewsViewHolder(binding, new HotNewsViewHolder.OnItemClickListener() {
                @Override
                public void onViewMore(List<? extends Article> articles) {
                    // The bottom sheet needs a FragmentManager, so in an activity that is not a
                    // FragmentActivity, view-more does nothing.
                    if(context instanceof FragmentActivity){
                        BottomSheetRelativeFragment bottomSheetRelativeFragment = BottomSheetRelativeFragment.Companion.newHotNewsSheetInstance(articles);
                        bottomSheetRelativeFragment.show(((FragmentActivity)context).getSupportFragmentManager(), null);
                    }
                }

                @Override
                public void onActionMore(View view, Article article, Website website) {
                    // Any exception from the popup callback is printed and not rethrown.
                    try {
                        if (callback != null) {
                            callback.onPopupClick(view, article, website);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (viewType == VIEW_PERSONALIZE) {
            final LayoutPersonalizeBoxBinding binding = LayoutPersonalizeBoxBinding.inflate(inflater, parent, false);
            // The holder receives the adapter's shared article field as it is at creation time,
            // not the row's item.
            return new PersonalizeBoxViewHolder(binding, article);
        } else if (viewType == AdManager.AD_TYPE_FACEBOOK) {
            View v = inflater.inflate(R.layout.ad_unit_facebook, parent, false);
            mViewHolder = new FacebookAdHolder(v);
        } else if (viewType == AdManager.AD_TYPE_ADMOB) {
            View v = inflater.inflate(R.layout.ad_unit_admob, parent, false);
            mViewHolder = new AdmobAdHolder(v);
        } else if (viewType == AdManager.AD_TYPE_SYSTEM) {
            View v = inflater.inflate(R.layout.ad_unit_system, parent, false);
            mViewHolder = new SystemAdHolder(v);
        } else if (viewType == VIEW_TIN_TAI_TRO) {
            View v = inflater.inflate(R.layout.list_item_article_tai_tro, parent, false);
            mViewHolder = new TinTaiTroViewHolder(v);
        } else if (viewType == VIEW_ITEM) {

            // In the video list, the same VIEW_ITEM type inflates the video row layout.
            View v = inflater.inflate(isVideoFragment?R.layout.list_item_article_video:R.layout.list_item_article,parent,false);
            mViewHolder = new ArticleViewHolder(v);

        } else if (viewType == VIEW_ITEM_LARGE) {
            View v = inflater.inflate(R.layout.list_item_article_large,parent,false);
            mViewHolder = new ArticleViewHolder(v);

        } else if (viewType == VIEW_ITEM_FIRST) {
            View v = inflater.inflate(R.layout.list_item_first_article,parent,false);
            mViewHolder = new ArticleViewHolder(v);
        } else {

            // Every unmatched type, including VIEW_PROG, falls through to the progress footer.
            View v = inflater.inflate(R.layout.progressbar,parent,false);
            mViewHolder =  new ProgressViewHolder(v);
        }
        // Article holders receive the popup callback only here, when created. Recycled holders
        // keep the callback that was set at that moment.
        if (mViewHolder instanceof ArticleViewHolder) {
            ((ArticleViewHolder) mViewHolder).setCallback(callback);
        }
        return mViewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // item is null for the loading footer. In that case only the progress branch below runs,
        // and it does not touch item.
        final Article item = mDataset.get(position);
        // A new tracking lambda is built on every bind. It reads the adapter's article and
        // location fields when an ad is clicked, not the row's item.
        adsTrackingI = adPosition -> trackingAds(adPosition, article, location);

        if (holder instanceof FacebookAdHolder) {
            ((FacebookAdHolder) holder).bindView(context, item,this);
        } else if (holder instanceof AdmobAdHolder) {
            ((AdmobAdHolder) holder).bindView(context,item,this, position);
            ((AdmobAdHolder) holder).setAdsTracking(adsTrackingI);
        } else if (holder instanceof SystemAdHolder) {
            ((SystemAdHolder) holder).bindView(context, item);
            ((SystemAdHolder) holder).setAdsTracking(adsTrackingI);
        }else if (holder instanceof TinTaiTroViewHolder) {
            ((TinTaiTroViewHolder) holder).trackingAdsTintaitro = trackingAdsTintaitro;
            ((TinTaiTroViewHolder) holder).bindView(context, item.getTinTaiTro(), "tintrangchu", false);
            ((TinTaiTroViewHolder) holder).setAdsTracking(adsTrackingI);
         } else  if (holder instanceof HotNewsViewHolder) {
            ((HotNewsViewHolder) holder).bind();
            // The banner observer is tied to the activity's lifecycle, so it is added only when
            // the context is a LifecycleOwner.
            if(context instanceof LifecycleOwner){
                ((HotNewsViewHolder) holder).addBannerObserver((LifecycleOwner)context);
            }
        } else  if (holder instanceof PersonalizeBoxViewHolder) {
            ((PersonalizeBoxViewHolder) holder).bind();
        } else if (holder instanceof ArticleViewHolder) {
            ((ArticleViewHolder) holder).setCallBackArticleView(callBackArticleView);
            ((ArticleViewHolder) holder).bindView(context, item, (isVideoFragment || myApplication.IsLayoutLarge || position == 0), website, showCategory, isPersonalNews, mCategory, position, holder.itemView);
            // In the video list, ThemeManager updates the row's background after each bind.
            if(isVideoFragment) {
                ThemeManager.updateBackground(((ArticleViewHolder) holder).mRootLayout);
            }
        } else  {
            ((ProgressViewHolder)holder).progressBar.setIndeterminate(true);
        }

    }

    /**
     * Forwards an ad click to the tracking singleton, with the ad position, the adapter's article
     * and the page location.
     */
    public void trackingAds(int position, Article article, int location) {
        TrackingEventImpl.getInstance().sendEventAdsClick(position, article, location);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // The base implementation runs the full two-argument bind first, so the payload handling
        // below adds to a complete bind.
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a plain rebind, which the call above has already done.
        if (payloads.isEmpty()) {
            return;
        }
        // An Article payload rebinds the row with that article instead of the list entry, using
        // the overload that takes no position.
        if (payloads.get(0) instanceof Article) {
            if (holder instanceof  ArticleViewHolder) {
                try {
                    ArticleViewHolder articleHolder = (ArticleViewHolder)holder;
                    articleHolder.bindView(context, (Article) payloads.get(0),  (isVideoFragment || myApplication.IsLayoutLarge || position == 0), website, showCategory, isPersonalNews, mCategory, articleHolder.itemView);
                    if(isVideoFragment) {
                        ThemeManager.updateBackground(articleHolder.mRootLayout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // A personalize box refetches its content on any non-empty payload, whatever the payload's
        // type. Failures are printed and ignored.
        if (holder instanceof PersonalizeBoxViewHolder) {
            try {
                ((PersonalizeBoxViewHolder) holder).fetchData(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Null footer entries are counted too, so the spinner takes up a real row.
        return mDataset.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows are inserted or removed above
        // it.
        return position;
    }
}
