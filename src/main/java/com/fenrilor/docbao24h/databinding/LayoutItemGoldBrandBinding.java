/*
 * Binds a scrollable gold-price section for one brand: a name, buy and sell headers, an update
 * time, a nested RecyclerView of price rows, and an empty-state text. The inflate overloads
 * produce the tree and hand its root to bind. Bind finds all eight children or throws, naming the
 * first one that is absent. The NestedScrollView root comes back from getRoot, and callers fill
 * rvGoldInfo and toggle tvEmpty through their fields.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutItemGoldBrandBinding implements ViewBinding {
    /**
     * The scroll container at the top of the layout, returned by getRoot with its concrete type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final View div;

    @NonNull
    public final LinearLayout ll1;

    /**
     * The list of gold price entries. Its adapter and layout manager are set by callers; bind only
     * locates it.
     */
    @NonNull
    public final RecyclerView rvGoldInfo;

    @NonNull
    public final TextView tvBuy;

    /**
     * A text view for the case where there are no entries, held alongside the list.
     */
    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSell;

    @NonNull
    public final TextView tvUpdate;

    /**
     * The arguments arrive in the order of the lookups in bind.
     */
    private LayoutItemGoldBrandBinding(@NonNull NestedScrollView rootView, @NonNull View div,
            @NonNull LinearLayout ll1, @NonNull RecyclerView rvGoldInfo, @NonNull TextView tvBuy,
            @NonNull TextView tvEmpty, @NonNull TextView tvName, @NonNull TextView tvSell,
            @NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.div = div;
        this.ll1 = ll1;
        this.rvGoldInfo = rvGoldInfo;
        this.tvBuy = tvBuy;
        this.tvEmpty = tvEmpty;
        this.tvName = tvName;
        this.tvSell = tvSell;
        this.tvUpdate = tvUpdate;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemGoldBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the scroll view gets no container layout parameters and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemGoldBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the NestedScrollView itself. With attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_item_gold_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemGoldBrandBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // The fixed order is div, ll1, rvGoldInfo, tvBuy, tvEmpty, tvName, tvSell, tvUpdate. If,
        // for instance, rvGoldInfo and tvUpdate were both absent, only rvGoldInfo would appear in
        // the message.
        missingId: {
            id = R.id.div;
            View div = rootView.findViewById(id);
            if (div == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.rvGoldInfo;
            // A view with this id that is not a RecyclerView raises a ClassCastException here
            // instead of breaking out.
            RecyclerView rvGoldInfo = rootView.findViewById(id);
            if (rvGoldInfo == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSell;
            TextView tvSell = rootView.findViewById(id);
            if (tvSell == null) {
                break missingId;
            }

            id = R.id.tvUpdate;
            TextView tvUpdate = rootView.findViewById(id);
            if (tvUpdate == null) {
                break missingId;
            }

            // Requires the layout's root to be a NestedScrollView, or a ClassCastException is
            // thrown.
            return new LayoutItemGoldBrandBinding((NestedScrollView) rootView, div, ll1, rvGoldInfo,
                    tvBuy, tvEmpty, tvName, tvSell, tvUpdate);
        }
        // Converts the id of the failed lookup into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
