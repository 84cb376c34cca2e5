// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves here: an
// image view for full-screen photos, inflated from layouts.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Lacks PhotoView's pinch zoom; shows a plain image.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
