/*
 * Holds typed references to the country icon and currency name inside one row of a currency list.
 * The inflate overloads create the row and defer to bind. Bind resolves both children by id or
 * throws, naming the one that is absent. The LinearLayout root comes back from getRoot.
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

import com.fenrilor.docbao24h.R;

public final class LayoutItemChangeExchangeBinding implements ViewBinding {
    /**
     * The root passed to bind, stored privately and exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final TextView tvCurrName;

    private LayoutItemChangeExchangeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCountry, @NonNull TextView tvCurrName) {
        this.rootView = rootView;
        this.ivCountry = ivCountry;
        this.tvCurrName = tvCurrName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemChangeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the row carries no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemChangeExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attaching, because attaching first would make
        // inflate return the parent instead of this layout's root. A null parent combined with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_item_change_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemChangeExchangeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // The children are checked in a fixed order, ivCountry then tvCurrName. If both are
        // missing, only ivCountry is reported.
        missingId: {
            id = R.id.ivCountry;
            ImageView ivCountry = rootView.findViewById(id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.tvCurrName;
            TextView tvCurrName = rootView.findViewById(id);
            if (tvCurrName == null) {
                break missingId;
            }

            // A ClassCastException is raised here if the layout's root is not a LinearLayout.
            return new LayoutItemChangeExchangeBinding((LinearLayout) rootView, ivCountry,
                    tvCurrName);
        }
        // Reached only by a break; id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
