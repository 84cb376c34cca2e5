/*
 * Binds one gold-price row, holding a name, buy and sell values, a change value beside each, and a
 * divider. The inflate overloads create the row and pass its root to bind. Bind verifies six
 * children in a fixed order, then wraps them with the LinearLayout root returned by getRoot, or
 * throws, naming the first child that is missing.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutItemGoldInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so any widget class with this id is accepted.
     */
    @NonNull
    public final View div;

    @NonNull
    public final TextView tvBuy;

    /**
     * The change text for the buy value, paired with tvBuy, just as tvSellChange is paired with
     * tvSell.
     */
    @NonNull
    public final TextView tvBuyChange;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSell;

    @NonNull
    public final TextView tvSellChange;

    /**
     * Private so that only bind, after checking every child, can create an instance.
     */
    private LayoutItemGoldInfoBinding(@NonNull LinearLayout rootView, @NonNull View div,
            @NonNull TextView tvBuy, @NonNull TextView tvBuyChange, @NonNull TextView tvName,
            @NonNull TextView tvSell, @NonNull TextView tvSellChange) {
        this.rootView = rootView;
        this.div = div;
        this.tvBuy = tvBuy;
        this.tvBuyChange = tvBuyChange;
        this.tvName = tvName;
        this.tvSell = tvSell;
        this.tvSellChange = tvSellChange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemGoldInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent without attaching, which leaves the row without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemGoldInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here means inflate returns the row's root, which bind needs. A null parent
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_item_gold_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemGoldInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Order of checks: div, tvBuy, tvBuyChange, tvName, tvSell, tvSellChange. A layout missing
        // both tvBuyChange and tvSellChange reports only tvBuyChange.
        missingId: {
            id = R.id.div;
            View div = rootView.findViewById(id);
            if (div == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvBuyChange;
            TextView tvBuyChange = rootView.findViewById(id);
            if (tvBuyChange == null) {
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

            id = R.id.tvSellChange;
            TextView tvSellChange = rootView.findViewById(id);
            if (tvSellChange == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a LinearLayout.
            return new LayoutItemGoldInfoBinding((LinearLayout) rootView, div, tvBuy, tvBuyChange,
                    tvName, tvSell, tvSellChange);
        }
        // Reached only after a break, with id naming the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
