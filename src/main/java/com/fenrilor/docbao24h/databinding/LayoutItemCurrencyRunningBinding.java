/*
 * Binds one row of a scrolling currency display that shows a flag, a country label, buy and sell
 * values, and an up-or-down indicator for each value. The inflate overloads build the row from its
 * layout and hand the root to bind. Bind looks up seven children by id, stopping at the first one
 * that is absent. Callers then set the row's content through the public fields and place the row
 * by way of getRoot.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutItemCurrencyRunningBinding implements ViewBinding {
    /**
     * The row's RelativeLayout root, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFlag;

    /**
     * One indicator image per direction: this one sits beside the buy value and the next one
     * beside the sell value.
     */
    @NonNull
    public final ImageView ivUpOrDownBuy;

    @NonNull
    public final ImageView ivUpOrDownSell;

    /**
     * A nested LinearLayout inside the root, bound so that it can be reached directly.
     */
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvSell;

    /**
     * The arguments follow the same order as the lookups in bind, which is alphabetical by field
     * name.
     */
    private LayoutItemCurrencyRunningBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivFlag, @NonNull ImageView ivUpOrDownBuy,
            @NonNull ImageView ivUpOrDownSell, @NonNull LinearLayout ll1, @NonNull TextView tvBuy,
            @NonNull TextView tvCountry, @NonNull TextView tvSell) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.ivUpOrDownBuy = ivUpOrDownBuy;
        this.ivUpOrDownSell = ivUpOrDownSell;
        this.ll1 = ll1;
        this.tvBuy = tvBuy;
        this.tvCountry = tvCountry;
        this.tvSell = tvSell;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemCurrencyRunningBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated row has no container layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemCurrencyRunningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of this call so that bind receives the row's own root.
        // attachToParent being true with a null parent ends in a NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_item_currency_running, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemCurrencyRunningBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Lookups run in the order ivFlag, ivUpOrDownBuy, ivUpOrDownSell, ll1, tvBuy, tvCountry,
        // tvSell. For example, if tvBuy and tvSell were both missing, the exception would name
        // only tvBuy, because the block exits at the first failure.
        missingId: {
            id = R.id.ivFlag;
            ImageView ivFlag = rootView.findViewById(id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.ivUpOrDownBuy;
            ImageView ivUpOrDownBuy = rootView.findViewById(id);
            if (ivUpOrDownBuy == null) {
                break missingId;
            }

            id = R.id.ivUpOrDownSell;
            ImageView ivUpOrDownSell = rootView.findViewById(id);
            if (ivUpOrDownSell == null) {
                break missingId;
            }

            id = R.id.ll1;
            // findViewById returns the requested generic type, so a view with this id that is not
            // a LinearLayout fails with a ClassCastException on assignment rather than returning
            // null.
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvCountry;
            TextView tvCountry = rootView.findViewById(id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tvSell;
            TextView tvSell = rootView.findViewById(id);
            if (tvSell == null) {
                break missingId;
            }

            // Requires the layout's root to be a RelativeLayout; any other root throws a
            // ClassCastException.
            return new LayoutItemCurrencyRunningBinding((RelativeLayout) rootView, ivFlag,
                    ivUpOrDownBuy, ivUpOrDownSell, ll1, tvBuy, tvCountry, tvSell);
        }
        // Translates the id left by the last failed lookup into a name of the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
