// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry serves here: puts the
// placeholder layout in the view's place in its parent (same index and layout params) and puts
// the view back on hide. The placeholder is drawn on the given colour, without a shimmer.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View view;
    private final View skeleton;

    private ViewSkeletonScreen(Builder builder) {
        view = builder.view;
        ViewGroup parent = (ViewGroup) view.getParent();
        skeleton = LayoutInflater.from(view.getContext()).inflate(builder.layoutRes, parent, false);
        if (builder.colorRes != 0) {
            skeleton.setBackgroundColor(ContextCompat.getColor(view.getContext(), builder.colorRes));
        }
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(skeleton, index, params);
        }
    }

    @Override
    public void hide() {
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        if (parent != null && view.getParent() == null) {
            int index = parent.indexOfChild(skeleton);
            parent.removeView(skeleton);
            parent.addView(view, index, skeleton.getLayoutParams());
        }
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private int colorRes;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * Here the colour becomes the placeholder's plain background, whereas in the library it
         * sets the shimmer colour.
         */
        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public ViewSkeletonScreen show() {
            return new ViewSkeletonScreen(this);
        }
    }
}
