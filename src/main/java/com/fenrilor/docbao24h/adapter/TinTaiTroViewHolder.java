/*
 * Binds one TinTaiTro row into a RecyclerView item. ButterKnife fills the view fields at
 * construction, then bindView is called for each item shown to set the text, thumbnail, click
 * handling and theme colors. Two optional callbacks are held as public fields:
 * trackingAdsTintaitro fires on every bind and adsTrackingI fires on a row click. The description,
 * bottomView and divider may be absent from the layout, because the binding does not require them,
 * so they are null-checked before use.
 */
package com.fenrilor.docbao24h.adapter;

import android.app.Activity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.TinTaiTroWebViewActivity;
import com.fenrilor.docbao24h.exts.ViewExtsKt;
import com.fenrilor.docbao24h.model.TinTaiTro;
import com.fenrilor.docbao24h.ui.textsize.TextSizer;
import com.fenrilor.docbao24h.util.ImageLoader;
import com.fenrilor.docbao24h.util.ThemeManager;

public class TinTaiTroViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_title)
    public TextView mTitleText;

    @BindView(R.id.layout_root)
    public View mRootLayout;

    @BindView(R.id.image_thumb)
    public ImageView mImageThumb;

    @BindView(R.id.text_description)
    public TextView mDescriptionText;

    @BindView(R.id.text_website)
    public TextView mWebsiteText;

    @BindView(R.id.bottomView)
    public View bottomView;

    @BindView(R.id.divider)
    public View divider;

    /**
     * Set directly by the owner. When present, bindView calls onTracking once per bind, so a row
     * that is rebound after scrolling reports again.
     */
    public TrackingAdsTintaitro trackingAdsTintaitro;

    /**
     * The row click handler calls this with 2 when it has been set through setAdsTracking.
     */
    public AdsTrackingI adsTrackingI;

    public void setAdsTracking(AdsTrackingI adsTrackingI) {
        this.adsTrackingI = adsTrackingI;
    }

    public TinTaiTroViewHolder(View itemView) {
        super(itemView);
        // Runs TinTaiTroViewHolder_ViewBinding, which must happen before bindView touches any view
        // field.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Activity activity, TinTaiTro tinTaiTro, final String source, boolean isLastItem) {
        // A failure in text sizing is printed and ignored, so the row still binds at its default
        // size.
        try {
            ViewExtsKt.updateTextSizeAffectBySystem(mTitleText, TextSizer.INSTANCE.getCurrentTextSize(), TextSizer.INSTANCE.getSystemFontScale());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The title keeps only plain text, because toString drops the styling spans from
        // Html.fromHtml. The description below keeps its Spanned formatting.
        mTitleText.setText(Html.fromHtml(tinTaiTro.getTitle().trim()).toString());

        if (mDescriptionText != null) {
            mDescriptionText.setText(Html.fromHtml(tinTaiTro.getDescription().trim().toString()));
        }

        ImageLoader.loadThumbImage(activity, tinTaiTro.getCoverUrl(), mImageThumb);

        Log.d("tintaitro", "tintaitro");

        mWebsiteText.setVisibility(View.VISIBLE);
        mWebsiteText.setText(tinTaiTro.getAdvertiser());

        // Each bind replaces the listener, so a recycled holder opens the URL of the item most
        // recently bound, with that bind's source.
        mRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TinTaiTroWebViewActivity.openWebview(activity, tinTaiTro.getUrl(), source);
                if (adsTrackingI != null) {
                    adsTrackingI.tracking(2);
                }
            }
        });

        if (trackingAdsTintaitro != null) {
            trackingAdsTintaitro.onTracking();
        }
        try {
            if (bottomView != null && divider != null) {
                // The last row hides the bottom spacer and shows the divider. Any other row shows
                // the spacer and hides the divider.
                if (isLastItem) {
                    bottomView.setVisibility(View.GONE);
                    divider.setVisibility(View.VISIBLE);
                } else {
                    bottomView.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.GONE);
                }
                if (ThemeManager.IsDark) {
                    bottomView.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_333333));
                    divider.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_333333));
                } else {
                    bottomView.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_EEEEEE));
                    divider.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_EEEEEE));
                }
			}

            ThemeManager.updateBackground(mRootLayout);
            ThemeManager.updateTextColor(mTitleText);
            ThemeManager.updateTextColorBlackWhite(mWebsiteText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface TrackingAdsTintaitro {
        void onTracking();
    }
}
