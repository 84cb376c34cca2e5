/*
 * Binds a full-screen image item made of a single ZoomageView inside a FrameLayout: the inflate
 * overloads build it, bind checks for the image view and wraps it, and getRoot returns the frame
 * for placement, for example as a page in a pager.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.jsibbold.zoomage.ZoomageView;

public final class LayoutItemImageFullScreenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A third-party zoomable image view and the only child this binding requires.
     */
    @NonNull
    public final ZoomageView zoomImage;

    /**
     * Private, so only bind, after confirming zoomImage exists, can create an instance.
     */
    private LayoutItemImageFullScreenBinding(@NonNull FrameLayout rootView,
            @NonNull ZoomageView zoomImage) {
        this.rootView = rootView;
        this.zoomImage = zoomImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemImageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the frame unattached, so it has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemImageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the FrameLayout root for bind. Attaching through
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_image_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemImageFullScreenBinding bind(@NonNull View rootView) {
        // A missing view is named in the exception by its resource id.
        int id;
        missingId: {
            // A view with this id that is not a ZoomageView fails with a ClassCastException here.
            // id is set only when the lookup returns null.
            ZoomageView zoomImage = rootView.findViewById(R.id.zoomImage);
            if (zoomImage == null) {
                id = R.id.zoomImage;
                break missingId;
            }

            // Requires the layout's root to be a FrameLayout; any other root throws a
            // ClassCastException.
            return new LayoutItemImageFullScreenBinding((FrameLayout) rootView, zoomImage);
        }
        // Resolves the missing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
