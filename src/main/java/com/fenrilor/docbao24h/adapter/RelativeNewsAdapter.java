/*
 * Feeds a RecyclerView from a list of articles that mixes plain article rows, loading placeholders
 * (null entries), sponsored entries and three kinds of ad rows. getItemViewType picks a type per
 * entry, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills
 * it. The video flag set at construction swaps the layouts for article and sponsored rows. Plain
 * rows resolve their site and category through DataLoader's website map, open the article through
 * Util.viewArticle, and pass the overflow button to an optional ICallback. Ad clicks are reported
 * through TrackingEventImpl together with the article the list was opened from.
 */
package com.fenrilor.docbao24h.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrilor.docbao24h.ad.AdManager;
import com.fenrilor.docbao24h.MyApplication;
import com.fenrilor.docbao24h.NewsByWebsiteActivity;
import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.HistoryManager;
import com.fenrilor.docbao24h.data.event.RelativeNewClickEvent;
import com.fenrilor.docbao24h.exts.ViewExtsKt;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.Category;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.ui.comment.CommentBottomSheetActivity;
import com.fenrilor.docbao24h.ui.textsize.TextSizer;
import com.fenrilor.docbao24h.util.ImageLoader;
import com.fenrilor.docbao24h.util.OnSingleV2ClickListener;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.TriangleShapeView;
import com.fenrilor.docbao24h.util.Util;
import com.fenrilor.docbao24h.util.apptheme.AppTheme;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RelativeNewsAdapter extends RecyclerView.Adapter {

    /**
     * These constants share one number space with the AdManager ad type constants, because
     * getItemViewType returns those ad types directly. The dispatch in onCreateViewHolder only
     * works while all these values stay distinct.
     */
    private final static int VIEW_LOADING = -1;
    private final static int VIEW_ITEM = 2;
    public static final int VIEW_TIN_TAI_TRO = 777;
    /**
     * Used to start activities from click handlers and as the context for ad binding and the
     * comment sheet.
     */
    private final Activity context;
    private List<Article> mDataset;
    private boolean fromEvent;
    private boolean isVideo;
    private int eventId;
    /**
     * Origin tag read by the row click handler. It must be non-null by the time a row is clicked,
     * since a switch on a null String throws.
     */
    private String fromRelative;
    /**
     * Article this list belongs to. It is passed into ad click tracking and relevant-news
     * tracking, and the latter is skipped when it is null.
     */
    private Article mArticleFrom;
    private boolean isLargeLineDivide = false;
    private Website mFromWebsite;
    private boolean isTopDivider = false;
    /**
     * A row shows its category label only when this is true and the category is found.
     */
    boolean isShowCate = false;
    /**
     * Copied into each sponsored holder at bind time, so a later change affects only rows bound
     * afterwards.
     */
    private TinTaiTroViewHolder.TrackingAdsTintaitro trackingAdsTintaitro;

    /**
     * Optional. While it is null the overflow button does nothing.
     */
    private ICallback callback = null;

    public void setTrackingAdsTintaitro(TinTaiTroViewHolder.TrackingAdsTintaitro trackingAdsTintaitro){
        this.trackingAdsTintaitro = trackingAdsTintaitro;
    }
    /**
     * Lets the host show its own popup for a row. It receives the clicked view, the article and
     * its website, which is null when the site id is not in the website map.
     */
    public interface ICallback {
        void onPopupClick(View view, Article article, Website website);
    }

    /**
     * Short form: category labels hidden, no top divider for sponsored rows and no source website.
     */
    public RelativeNewsAdapter(Activity context, List<Article> data, boolean fromEvent, boolean isVideo, int eventId, String fromRelative, Article articleFrom) {
        this.context = context;
        mDataset = data;

        this.fromEvent = fromEvent;
        this.isVideo = isVideo;
        this.eventId = eventId;
        this.fromRelative = fromRelative;
        this.mArticleFrom = articleFrom;
    }

    /**
     * isTopDivider is passed on to sponsored rows, and isShowCate enables category labels on plain
     * rows.
     */
    public RelativeNewsAdapter(Activity context, List<Article> data, boolean fromEvent, boolean isVideo, int eventId, String fromRelative, Article articleFrom, boolean isLargeLineDivide, boolean isTopDivider, Website fromWebsite, boolean isShowCate) {
        this.context = context;
        mDataset = data;
        this.isShowCate = isShowCate;
        this.fromEvent = fromEvent;
        this.isVideo = isVideo;
        this.eventId = eventId;
        this.fromRelative = fromRelative;
        this.mArticleFrom = articleFrom;
        this.isLargeLineDivide = isLargeLineDivide;
        this.isTopDivider = isTopDivider;
        mFromWebsite = fromWebsite;
    }

    /**
     * The order of checks decides the type. A null entry gives the loading row. Ad types are
     * tested before the sponsored field, so an entry with an AdMob ad type returns that constant
     * and gets an AdmobAdHolder even if it also carries sponsored data.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDataset.get(position) == null) {

            return VIEW_LOADING;
        } else if (mDataset.get(position).getAdType() == AdManager.AD_TYPE_FACEBOOK
                || mDataset.get(position).getAdType() == AdManager.AD_TYPE_ADMOB
                || mDataset.get(position).getAdType() == AdManager.AD_TYPE_SYSTEM)
            return mDataset.get(position).getAdType();
        else if (mDataset.get(position).getTinTaiTro() != null) {
            return VIEW_TIN_TAI_TRO;
        }
        return VIEW_ITEM;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout according to the view type
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each type produced by getItemViewType has its own branch here.
        if (viewType == AdManager.AD_TYPE_FACEBOOK) {
            View v = inflater.inflate(R.layout.ad_unit_facebook, parent, false);
            return new FacebookAdHolder(v);
        } else if (viewType == AdManager.AD_TYPE_ADMOB) {
            View v = inflater.inflate(R.layout.ad_unit_admob, parent, false);
            return new AdmobAdHolder(v);
        } else if (viewType == AdManager.AD_TYPE_SYSTEM) {
            View v = inflater.inflate(R.layout.ad_unit_system, parent, false);
            return new SystemAdHolder(v);
        } else if (viewType == VIEW_TIN_TAI_TRO) {
            View view = null;
            // Video lists use a separate sponsored layout, but the holder class is the same.
            if(isVideo){
                view = inflater.inflate(R.layout.list_item_article_tai_tro_video, parent, false);
            }else {

                view = inflater.inflate(R.layout.list_item_article_tai_tro, parent, false);
            }
            return new TinTaiTroViewHolder(view);
        } else if (viewType == VIEW_LOADING) {
            View view = inflater.inflate(R.layout.progressbar, parent, false);
            return new ProgressViewHolder(view);

        } else if (viewType == VIEW_ITEM) {
            View view;
            if (!isVideo)
                view = inflater.inflate(R.layout.list_item_article, parent, false);
            else
                view = inflater.inflate(R.layout.list_item_article_video_relative, parent, false);
            return new ViewHolder(view);
        }

        // Not reached for the types produced by getItemViewType.
        return null;
    }
    /**
     * Reports an ad click of the given type for the article. onBindViewHolder wraps this call with
     * mArticleFrom and source 2.
     */
    public void trackingAds(int type,Article article,int source){
        TrackingEventImpl.getInstance().sendEventAdsClick(type,article,source);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int pos) {
        if (viewHolder == null) return;

        // One tracking lambda per bind, shared by the AdMob, system and sponsored holders. Each
        // reports the index it passes, together with mArticleFrom and source 2.
        AdsTrackingI adsTracking = index -> trackingAds(index,mArticleFrom,2);
        // Null for a loading row. Only the plain article branch reads it, and that branch checks
        // for null.
        final Article item = mDataset.get(pos);
         // Dispatch is by holder class, not by view type, so the final else treats any other
         // holder as a plain article row.
         if (viewHolder instanceof FacebookAdHolder) {
            FacebookAdHolder facebookAdHolder = (FacebookAdHolder) viewHolder;
            facebookAdHolder.bindView(context, item,this);
        } else if (viewHolder instanceof AdmobAdHolder) {
            AdmobAdHolder admobAdHolder = (AdmobAdHolder) viewHolder;
            admobAdHolder.bindView(context, item,this,pos);
            admobAdHolder.setAdsTracking(adsTracking);
        } else if (viewHolder instanceof SystemAdHolder) {
            SystemAdHolder systemAdHolder = (SystemAdHolder) viewHolder;
            systemAdHolder.bindView(context, item);
            systemAdHolder.setAdsTracking(adsTracking);
        }else if (viewHolder instanceof TinTaiTroViewHolder) {
            TinTaiTroViewHolder tinTaiTroViewHolder = (TinTaiTroViewHolder) viewHolder;
            // Set before bindView so the holder already has it while binding.
            tinTaiTroViewHolder.trackingAdsTintaitro = trackingAdsTintaitro;
            tinTaiTroViewHolder.bindView(context,item.getTinTaiTro(),"tinlienquan",isTopDivider);
            tinTaiTroViewHolder.setAdsTracking(adsTracking);
        } else if (viewHolder instanceof ProgressViewHolder) {
            ProgressViewHolder loadingViewHolder = (ProgressViewHolder) viewHolder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        } else {
            final ViewHolder holder = (ViewHolder) viewHolder;


            // Rows are recycled, so the steps below set visibility, text and background in both
            // branches. Otherwise a row could keep state from the article it showed before.
            if (item != null) {
                holder.mTitleText.setText(item.getTitle());
                // Any failure while preparing the comment label hides the label instead of
                // aborting the bind.
                try {
                    // A positive count shows the number with a suffix. Zero or less shows a prompt
                    // to write a comment.
                    if (item.getNumberComment() > 0) {
                        holder.tvWriteComment.setText(item.getNumberComment() + " bình luận");
                    } else {
                        holder.tvWriteComment.setText("Viết bình luận");
                    }
                    holder.tvWriteComment.setOnClickListener(new OnSingleV2ClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            CommentBottomSheetActivity.Companion.start(context, item, null);
                        }
                    });
                    holder.tvWriteComment.setVisibility(View.VISIBLE);
                    ThemeManager.updateTextDrawableColorBlackWhite(holder.tvWriteComment);
                } catch (final Exception e) {
                    e.printStackTrace();
                    holder.tvWriteComment.setVisibility(View.GONE);
                }

                ImageLoader.loadThumbImage(context, item.getCoverUrl(), holder.mImageThumb);
                // Website is looked up in the app-wide map by site id. If it is absent, the row
                // only gets a fixed site name: no category, logo or website click handlers.
                final Website website = DataLoader.getWebsiteMap().get(item.getSiteId());
                if (website != null) {
                    // Category is looked up inside that website by category id and may be null.
                    final Category category = website.getCategoryMap().get(item.getCatId());

                    // Only some row layouts have this label, since its binding is optional.
                    if (holder.mTextWebsiteCategory != null) {
                        if (category != null && isShowCate) {
                            holder.mTextWebsiteCategory.setVisibility(View.VISIBLE);
                            holder.mTextWebsiteCategory.setText(category.getName());
                        } else {
                            holder.mTextWebsiteCategory.setVisibility(View.GONE);
                        }
                    }

                    if (holder.mLogoWebsite != null) {
                        // An empty horizontal icon URL shows the site name as text. Otherwise the
                        // logo is loaded and the text is hidden.
                        if (TextUtils.isEmpty(website.getIconUrlHorizontal())) {
                            holder.mWebsiteText.setVisibility(View.VISIBLE);
                            holder.mLogoWebsite.setVisibility(View.GONE);
                            holder.mWebsiteText.setText(website.getName());
                        } else {
                            ImageLoader.loadImageOriginalSizeHasRound(MyApplication.getAppContext(), website.getIconUrlHorizontal(), holder.mLogoWebsite, 0, holder.mWebsiteText, website.getName());

                            holder.mLogoWebsite.setVisibility(View.VISIBLE);
                            holder.mWebsiteText.setVisibility(View.GONE);
                        }
                    } else {
                        // A layout without a logo view shows the name as text.
                        holder.mWebsiteText.setVisibility(View.VISIBLE);
                        holder.mWebsiteText.setText(website.getName());
                    }
                    // Both the name and the logo open the site's article list, carrying the
                    // Website as the "website" extra.
                    holder.mWebsiteText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, NewsByWebsiteActivity.class);
                            intent.putExtra("website", website);
                            context.startActivity(intent);
                        }
                    });
                    holder.mLogoWebsite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(context, NewsByWebsiteActivity.class);
                            intent.putExtra("website", website);
                            context.startActivity(intent);

                        }
                    });
                } else {
                    // Fallback site name when the site id is unknown.
                    holder.mWebsiteText.setText("Đọc báo 24h");
                }
                if (holder.bottomDivider != null)
                    holder.bottomDivider.setVisibility(View.VISIBLE);


                // Relative time text is derived from the post time by Util.diffTime.
                holder.mTimeText.setText(Util.diffTime(item.getPosttime()));
                holder.mRootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Maps the origin tag to the value passed to viewArticle. "Relative" and
                        // "SameCate" pass through, and any other tag becomes "Unknow". Only
                        // "Relative" also posts a RelativeNewClickEvent on the default EventBus.
                        String fromRelativeLocal = fromRelative;
                        switch (fromRelative) {
                            case "Relative":
                                fromRelativeLocal = "Relative";
                                EventBus.getDefault().post(new RelativeNewClickEvent());
                                break;
                            case "SameCate":
                                fromRelativeLocal = "SameCate";
                                break;
                            default:
                                fromRelativeLocal = "Unknow";
                                break;
                        }
                        // A tracking failure is caught so it cannot stop the article from opening.
                        try {
                            if (mArticleFrom != null)
                                TrackingEventImpl.getInstance().sendEventClickReleventNews(mArticleFrom,item);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Opens the clicked article with the event flag and id, the mapped tag and
                        // the source article.
                        Util.viewArticle(context, item, fromEvent, null, eventId, fromRelativeLocal, null, mArticleFrom);
                    }
                });

                holder.mMoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The website captured here can be null only if this branch ran, and then
                        // no handlers were set on the name or logo.
                        if (callback != null) {
                            callback.onPopupClick(view, item, website);
                        }
                    }
                });

                // Title size follows both the app text-size setting and the system font scale.
                ViewExtsKt.updateTextSizeAffectBySystem(holder.mTitleText, TextSizer.INSTANCE.getCurrentTextSize(), TextSizer.INSTANCE.getSystemFontScale());
                ThemeManager.updateBackground(holder.mRootLayout);
                ThemeManager.updateTextColor(holder.mTimeText);
                ThemeManager.updateTextColor(holder.mTitleText);
                ThemeManager.updateTextColor(holder.mWebsiteText);

                // Read articles get a tinted background, a darker shade in dark mode, and unread
                // ones get a transparent one. This runs after ThemeManager.updateBackground on the
                // same view and overrides it, so the order of the two steps matters.
                try {
                    if (HistoryManager.INSTANCE.isRead(item.getArticleId())) {

                        holder.mRootLayout.setBackgroundColor(ContextCompat.getColor(context, AppTheme.INSTANCE.isDarkMode() ? R.color.color_373841 : R.color.color_F1F1F1));
                    } else {
                        holder.mRootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The optional views are themed only when the layout has them.
                if (holder.bottomDivider != null)
                    ThemeManager.updateBackgroundMode(holder.bottomDivider, R.color.gray_333333, R.color.color_EEEFF4);
                if (holder.mDivider != null)
                    ThemeManager.updateBackground(holder.mDivider);
                if (holder.mTriangeView != null) {
                    ThemeManager.updateTriangleView(holder.mTriangeView);
                }

            }
        }
    }


    @Override
    public int getItemCount() {
        // Counts loading placeholders and ad entries as well as articles.
        return mDataset.size();
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * Row holder for plain articles. ButterKnife.bind fills the fields through
     * RelativeNewsAdapter$ViewHolder_ViewBinding, where the category label, both dividers and the
     * triangle view may be null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_root)
        View mRootLayout;
        @BindView(R.id.text_title)
        TextView mTitleText;
        @BindView(R.id.image_thumb)
        ImageView mImageThumb;
        @BindView(R.id.logo_website)
        ImageView mLogoWebsite;
        @BindView(R.id.text_website)
        TextView mWebsiteText;
        @BindView(R.id.text_website_category)
        TextView mTextWebsiteCategory;
        @BindView(R.id.text_time)
        TextView mTimeText;
        @BindView(R.id.divider)
        View mDivider;
        @BindView(R.id.bottomDivider)
        View bottomDivider;
        @BindView(R.id.button_more)
        ImageButton mMoreButton;
        @BindView(R.id.bg_triangle_view)
        public TriangleShapeView mTriangeView;
        @BindView(R.id.tvWriteComment)
        public TextView tvWriteComment;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // Looked up once here. onBindViewHolder then only switches the bar to indeterminate.
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes when entries are inserted or removed
        // before it.
        return position;
    }



}
