/*
 * Wraps a category onboarding card so that callers reach its icon, check mark and name views
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. Bind finds the three children by id, stops on the first one that is
 * absent, and builds the holder. getRoot then hands back the CardView at the top of the tree,
 * which the caller places on screen or in a list row.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutItemCategoryOnboardingBinding implements ViewBinding {
    /**
     * The top of the bound tree. It is private and reached only through getRoot, which returns it
     * with the narrower CardView type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivCategoryIcon;

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final TextView tvCategoryName;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private LayoutItemCategoryOnboardingBinding(@NonNull CardView rootView,
            @NonNull ImageView ivCategoryIcon, @NonNull ImageView ivChecked,
            @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.ivCategoryIcon = ivCategoryIcon;
        this.ivChecked = ivChecked;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemCategoryOnboardingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated without layout parameters from any
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemCategoryOnboardingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout's own root rather than the
        // parent, so bind can cast it; the parent still supplies layout parameters. When
        // attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_item_category_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemCategoryOnboardingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and reaching the throw
        // with id still holding the missing view's id.
        missingId: {
            id = R.id.ivCategoryIcon;
            ImageView ivCategoryIcon = rootView.findViewById(id);
            if (ivCategoryIcon == null) {
                break missingId;
            }

            id = R.id.ivChecked;
            ImageView ivChecked = rootView.findViewById(id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.tvCategoryName;
            TextView tvCategoryName = rootView.findViewById(id);
            if (tvCategoryName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CardView; any other root type throws a
            // ClassCastException here.
            return new LayoutItemCategoryOnboardingBinding((CardView) rootView, ivCategoryIcon,
                    ivChecked, tvCategoryName);
        }
        // Turns the numeric id into its resource name, a string of the form package:id/entry, so
        // the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
