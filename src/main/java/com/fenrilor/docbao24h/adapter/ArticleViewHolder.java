/*
 * Binds one Article into whichever row layout the holder was inflated from. The article's site is
 * looked up in DataLoader's website map, which gives the name, logo and category. Taps are wired
 * on the row, site name or logo, more button and comment text. The callbacks from setCallback and
 * setCallBackArticleView are read only at tap time, so they can be set after binding. Theme colors
 * are reapplied on every bind, and the background of an article already read is set last, over
 * them.
 */
package com.fenrilor.docbao24h.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilor.docbao24h.MyApplication;
import com.fenrilor.docbao24h.NewsByWebsiteActivity;
import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.HistoryManager;
import com.fenrilor.docbao24h.exts.ViewExtsKt;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.Category;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.model.event.OnEngineArticleClick;
import com.fenrilor.docbao24h.ui.comment.CommentBottomSheetActivity;
import com.fenrilor.docbao24h.ui.textsize.TextSizer;
import com.fenrilor.docbao24h.util.ImageLoader;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.TriangleShapeView;
import com.fenrilor.docbao24h.util.Util;
import com.fenrilor.docbao24h.util.apptheme.AppTheme;

import org.greenrobot.eventbus.EventBus;

/**
 * Article row of the feed (list_item_article, _video, _large and list_item_first_article). Views
 * a layout lacks are looked up as null and skipped. A tap goes to the ICallBackArticleView set on
 * the last bind, or opens the article directly when none is set; a tap on an article that came
 * from a recommendation engine also posts OnEngineArticleClick for the list's category.
 */
public class ArticleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Tap target and themed background; it falls back to the whole item when the layout has no
     * layout_root.
     */
    public View mRootLayout;
    private final TextView mTitleText;
    private final TextView mTimeText;
    private final TextView mWebsiteText;
    private final TextView mCategoryText;
    private final TextView mDescriptionText;
    private final TextView tvWriteComment;
    private final ImageView mImageThumb;
    private final ImageView mLogoWebsite;
    private final View mMoreButton;
    private final View iconHasVideo;
    private final View ivEngine;
    private final View ivStar;
    private final View ivTag;
    private final TriangleShapeView mTriangleView;

    /**
     * Receives more-button taps; while it is null those taps do nothing.
     */
    private RecyclerViewAdapter.ICallback callback;
    private ICallBackArticleView callBackArticleView;

    public ArticleViewHolder(View itemView) {
        super(itemView);
        mRootLayout = itemView.findViewById(R.id.layout_root);
        if (mRootLayout == null) mRootLayout = itemView;
        mTitleText = itemView.findViewById(R.id.text_title);
        mTimeText = itemView.findViewById(R.id.text_time);
        mWebsiteText = itemView.findViewById(R.id.text_website);
        mCategoryText = itemView.findViewById(R.id.text_website_category);
        mDescriptionText = itemView.findViewById(R.id.text_description);
        tvWriteComment = itemView.findViewById(R.id.tvWriteComment);
        mImageThumb = itemView.findViewById(R.id.image_thumb);
        mLogoWebsite = itemView.findViewById(R.id.logo_website);
        mMoreButton = itemView.findViewById(R.id.button_more);
        iconHasVideo = itemView.findViewById(R.id.icon_has_video);
        ivEngine = itemView.findViewById(R.id.ivEngine);
        ivStar = itemView.findViewById(R.id.ivStar);
        ivTag = itemView.findViewById(R.id.ivTag);
        mTriangleView = itemView.findViewById(R.id.bg_triangle_view);
    }

    public void setCallback(RecyclerViewAdapter.ICallback callback) {
        this.callback = callback;
    }

    public void setCallBackArticleView(ICallBackArticleView callBackArticleView) {
        this.callBackArticleView = callBackArticleView;
    }

    public void bindView(Activity activity, Article article, boolean large, Website website, boolean showCategory,
                         boolean isPersonalNews, Category category, View itemView) {
        // The position handed to the click handler is the adapter position at bind time, not at
        // tap time.
        bindView(activity, article, large, website, showCategory, isPersonalNews, category, getAdapterPosition(), itemView);
    }

    public void bindView(Activity activity, Article article, boolean large, Website website, boolean showCategory,
                         boolean isPersonalNews, Category category, int position, View itemView) {
        // mTitleText and mWebsiteText are used without null checks, so every layout bound here
        // needs text_title and text_website.
        mTitleText.setText(article.getTitle());
        // The title size combines the app's chosen text size with the system font scale.
        ViewExtsKt.updateTextSizeAffectBySystem(mTitleText, TextSizer.INSTANCE.getCurrentTextSize(), TextSizer.INSTANCE.getSystemFontScale());
        if (mTimeText != null) mTimeText.setText(Util.diffTime(article.getPosttime()));
        if (mDescriptionText != null) mDescriptionText.setText(article.getDesc());
        if (mImageThumb != null) ImageLoader.loadThumbImage(activity, article.getCoverUrl(), mImageThumb);
        if (iconHasVideo != null) {
            // Either the video flag or a non-empty video_url shows the badge.
            boolean hasVideo = article.isVideoContent() || !TextUtils.isEmpty(article.getVideo_url());
            iconHasVideo.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        }
        // ivStar and ivTag are updated only in layouts that also have ivEngine.
        if (ivEngine != null) {
            boolean personalize = Util.isPersonalizeArticle(article);
            boolean related = Util.isRelatedArticle(article);
            ivEngine.setVisibility(personalize || related ? View.VISIBLE : View.GONE);
            if (ivStar != null) ivStar.setVisibility(personalize ? View.VISIBLE : View.GONE);
            if (ivTag != null) ivTag.setVisibility(related ? View.VISIBLE : View.GONE);
        }
        if (tvWriteComment != null) {
            // With numberComment 3 the text reads "3 bình luận"; 0 or a negative count shows the
            // fixed "Viết bình luận" text.
            tvWriteComment.setText(article.getNumberComment() > 0 ? article.getNumberComment() + " bình luận" : "Viết bình luận");
            tvWriteComment.setOnClickListener(v -> CommentBottomSheetActivity.Companion.start(activity, article, null));
        }

        // The row shows the article's own site (and, when asked, its category); the list's website
        // is what the click hands on.
        final Website site = DataLoader.getWebsiteMap().get(article.getSiteId());
        if (site != null) {
            mWebsiteText.setText(site.getName());
            // The name text and the logo are never visible together: the name shows only when this
            // layout has no logo view or the site has no horizontal logo url.
            boolean hasLogo = mLogoWebsite != null && !TextUtils.isEmpty(site.getIconUrlHorizontal());
            mWebsiteText.setVisibility(hasLogo ? View.GONE : View.VISIBLE);
            if (mLogoWebsite != null) {
                mLogoWebsite.setVisibility(hasLogo ? View.VISIBLE : View.GONE);
                if (hasLogo) {
                    ImageLoader.loadImageOriginalSizeHasRound(MyApplication.getAppContext(), site.getIconUrlHorizontal(), mLogoWebsite, 0, mWebsiteText, site.getName());
                }
                mLogoWebsite.setOnClickListener(v -> NewsByWebsiteActivity.start(activity, site));
            }
            mWebsiteText.setOnClickListener(v -> NewsByWebsiteActivity.start(activity, site));
            if (mCategoryText != null) {
                // A site without a category map, or an article whose catId is not in it, hides the
                // category even when showCategory is true.
                Category articleCategory = site.getCategoryMap() == null ? null : site.getCategoryMap().get(article.getCatId());
                if (showCategory && articleCategory != null) {
                    mCategoryText.setText(articleCategory.getName());
                    mCategoryText.setVisibility(View.VISIBLE);
                } else {
                    mCategoryText.setVisibility(View.GONE);
                }
            }
        } else {
            // An unknown site id shows the fixed app name, and hides the logo and category.
            mWebsiteText.setText("Đọc báo 24h");
            mWebsiteText.setVisibility(View.VISIBLE);
            if (mLogoWebsite != null) mLogoWebsite.setVisibility(View.GONE);
            if (mCategoryText != null) mCategoryText.setVisibility(View.GONE);
        }

        if (mMoreButton != null) {
            mMoreButton.setOnClickListener(v -> {
                if (callback != null) {
                    // site is null here when the article's site id was not in the map.
                    callback.onPopupClick(v, article, site);
                }
            });
        }

        final String categoryName = category == null ? null : category.getName();
        mRootLayout.setOnClickListener(v -> {
            // Posted only when the list has a category and the article carries a non-empty engine,
            // and before the article is opened.
            if (category != null && !TextUtils.isEmpty(article.getEngine())) {
                EventBus.getDefault().post(new OnEngineArticleClick(article.getArticleId(), category.getId()));
            }
            // The screen's class name tells the article screen (and its tracking) where the tap came from.
            String from = activity.getClass().getSimpleName();
            // The set callback wins and also gets the list's category name; otherwise personal
            // news opens through its own path with only the article, and the rest open with
            // website, position and from.
            if (callBackArticleView != null) {
                callBackArticleView.onClick(article, false, website, position, from, categoryName);
            } else if (isPersonalNews) {
                Util.viewArticleFromPersonalNews(activity, article);
            } else {
                Util.viewArticle(activity, article, false, website, position, from);
            }
        });

        // Reapplied on every bind because holders are reused; the read-article background below
        // comes after, so it is the one that stays.
        ThemeManager.updateBackground(mRootLayout);
        ThemeManager.updateTextColor(mTitleText);
        if (mTimeText != null) ThemeManager.updateTextColor(mTimeText);
        ThemeManager.updateTextColor(mWebsiteText);
        if (mDescriptionText != null) ThemeManager.updateTextColor(mDescriptionText);
        if (tvWriteComment != null) ThemeManager.updateTextDrawableColorBlackWhite(tvWriteComment);
        if (mTriangleView != null) ThemeManager.updateTriangleView(mTriangleView);
        // If the read check throws, the exception is printed and the row keeps the theme
        // background.
        try {
            if (HistoryManager.INSTANCE.isRead(article.getArticleId())) {
                mRootLayout.setBackgroundColor(ContextCompat.getColor(activity, AppTheme.INSTANCE.isDarkMode() ? R.color.color_373841 : R.color.color_F1F1F1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
