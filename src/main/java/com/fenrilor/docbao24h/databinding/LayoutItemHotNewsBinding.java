/*
 * Binds a hot-news block: a Banner and a SegmentedProgressBar indicator, plus an image, two texts,
 * a divider, and a LinearLayout that acts as a tap target leading to details. The inflate
 * overloads build the block and pass its root to bind. Bind resolves seven children, including the
 * two third-party widget types, or throws, naming the first one absent. Callers configure the
 * banner and indicator through their fields and attach the block by way of getRoot.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.carlosmuvi.segmentedprogressbar.SegmentedProgressBar;
import com.fenrilor.docbao24h.R;
import com.youth.banner.Banner;

public final class LayoutItemHotNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout used as the clickable area; its click listener is set by callers.
     */
    @NonNull
    public final LinearLayout btnToDetail;

    @NonNull
    public final View div;

    @NonNull
    public final ImageView img1;

    /**
     * A third-party segmented progress bar. Bind only requires a view of this class to exist under
     * this id.
     */
    @NonNull
    public final SegmentedProgressBar indicator;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * A third-party banner carousel, located by id like the other children.
     */
    @NonNull
    public final Banner viewBanner;

    /**
     * The arguments follow the order of the lookups in bind.
     */
    private LayoutItemHotNewsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnToDetail, @NonNull View div, @NonNull ImageView img1,
            @NonNull SegmentedProgressBar indicator, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull Banner viewBanner) {
        this.rootView = rootView;
        this.btnToDetail = btnToDetail;
        this.div = div;
        this.img1 = img1;
        this.indicator = indicator;
        this.text1 = text1;
        this.text2 = text2;
        this.viewBanner = viewBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the block receives no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemHotNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the return value as this layout's root. attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_hot_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemHotNewsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Checked as btnToDetail, div, img1, indicator, text1, text2, viewBanner. Only the first
        // missing id is reported. For example, losing indicator and viewBanner together yields a
        // message naming indicator.
        missingId: {
            id = R.id.btnToDetail;
            LinearLayout btnToDetail = rootView.findViewById(id);
            if (btnToDetail == null) {
                break missingId;
            }

            id = R.id.div;
            View div = rootView.findViewById(id);
            if (div == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.indicator;
            // A view with this id of another class throws a ClassCastException on assignment
            // rather than returning null.
            SegmentedProgressBar indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.viewBanner;
            Banner viewBanner = rootView.findViewById(id);
            if (viewBanner == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout, or a ClassCastException is thrown.
            return new LayoutItemHotNewsBinding((LinearLayout) rootView, btnToDetail, div, img1,
                    indicator, text1, text2, viewBanner);
        }
        // Turns the failing id into a name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
