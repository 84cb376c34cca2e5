/*
 * Binds a currency-exchange entry row: a country icon, a code name, a ratio text, an amount input
 * inside a card, a divider, and two image buttons. The inflate overloads build the row and pass
 * its root to bind. Bind checks all eight children in a fixed order and either returns the holder
 * or throws, naming the first child it could not find. Callers read and write the amount through
 * edtAmount and wire up the two buttons through their fields.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutItemExchangeBinding implements ViewBinding {
    /**
     * The LinearLayout root, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnChange;

    @NonNull
    public final ImageView btnChangeLayout;

    @NonNull
    public final CardView cardEdt;

    /**
     * Typed as plain View, so any widget class with this id satisfies the binding.
     */
    @NonNull
    public final View div;

    /**
     * The editable amount field; it sits under cardEdt in the row's layout.
     */
    @NonNull
    public final EditText edtAmount;

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final TextView tvCodeName;

    @NonNull
    public final TextView tvRatio;

    /**
     * The arguments match the order of the lookups in bind.
     */
    private LayoutItemExchangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnChange,
            @NonNull ImageView btnChangeLayout, @NonNull CardView cardEdt, @NonNull View div,
            @NonNull EditText edtAmount, @NonNull ImageView ivCountry,
            @NonNull TextView tvCodeName, @NonNull TextView tvRatio) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.btnChangeLayout = btnChangeLayout;
        this.cardEdt = cardEdt;
        this.div = div;
        this.edtAmount = edtAmount;
        this.ivCountry = ivCountry;
        this.tvCodeName = tvCodeName;
        this.tvRatio = tvRatio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the row has no container layout parameters and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns this layout's root for bind. Attaching afterwards
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_item_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemExchangeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Checked in the order btnChange, btnChangeLayout, cardEdt, div, edtAmount, ivCountry,
        // tvCodeName, tvRatio. Only the first missing one is reported, so a layout lacking both
        // cardEdt and tvRatio yields an exception naming cardEdt.
        missingId: {
            id = R.id.btnChange;
            ImageView btnChange = rootView.findViewById(id);
            if (btnChange == null) {
                break missingId;
            }

            id = R.id.btnChangeLayout;
            ImageView btnChangeLayout = rootView.findViewById(id);
            if (btnChangeLayout == null) {
                break missingId;
            }

            id = R.id.cardEdt;
            CardView cardEdt = rootView.findViewById(id);
            if (cardEdt == null) {
                break missingId;
            }

            id = R.id.div;
            // Because div is a plain View, this lookup can fail only on absence, never on type.
            View div = rootView.findViewById(id);
            if (div == null) {
                break missingId;
            }

            id = R.id.edtAmount;
            // A view with this id that is not an EditText causes a ClassCastException on
            // assignment rather than a null result.
            EditText edtAmount = rootView.findViewById(id);
            if (edtAmount == null) {
                break missingId;
            }

            id = R.id.ivCountry;
            ImageView ivCountry = rootView.findViewById(id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.tvCodeName;
            TextView tvCodeName = rootView.findViewById(id);
            if (tvCodeName == null) {
                break missingId;
            }

            id = R.id.tvRatio;
            TextView tvRatio = rootView.findViewById(id);
            if (tvRatio == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws a ClassCastException.
            return new LayoutItemExchangeBinding((LinearLayout) rootView, btnChange,
                    btnChangeLayout, cardEdt, div, edtAmount, ivCountry, tvCodeName, tvRatio);
        }
        // id still holds the value set just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
