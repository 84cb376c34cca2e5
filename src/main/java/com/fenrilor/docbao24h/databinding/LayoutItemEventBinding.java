/*
 * Binds a single-text event row: the inflate overloads build the row and bind checks for its one
 * TextView, then wraps it along with the LinearLayout root that getRoot returns.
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

public final class LayoutItemEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEvent;

    /**
     * Private. Only bind creates instances, after confirming that tvEvent exists.
     */
    private LayoutItemEventBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEvent) {
        this.rootView = rootView;
        this.tvEvent = tvEvent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent without attaching, so the row receives no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means inflate returns the row itself, which is what bind needs. Attaching
        // then happens through addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_item_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemEventBinding bind(@NonNull View rootView) {
        // A missing view is named in the exception by its resource id.
        int id;
        missingId: {
            // Unlike the multi-view bindings, id is assigned only on the failure path, because the
            // successful path returns before id is read.
            TextView tvEvent = rootView.findViewById(R.id.tvEvent);
            if (tvEvent == null) {
                id = R.id.tvEvent;
                break missingId;
            }

            // Throws a ClassCastException if the layout's root is not a LinearLayout.
            return new LayoutItemEventBinding((LinearLayout) rootView, tvEvent);
        }
        // Resolves the missing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
