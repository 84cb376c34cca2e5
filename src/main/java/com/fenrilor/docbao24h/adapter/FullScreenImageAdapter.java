/*
 * Pages through an article's images in a ViewPager, one full-screen page per ImageInArticle.
 * instantiateItem inflates a page, loads the image at its original size into a zoomable PhotoView,
 * sets the caption and attaches the page to the container, and destroyItem detaches it again. The
 * page view itself is the key object returned to the pager, which is why isViewFromObject compares
 * by identity.
 */
package com.fenrilor.docbao24h.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.fenrilor.docbao24h.ui.full_screen_image.FullScreenImageActivityV2;
import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.model.ImageInArticle;
import com.fenrilor.docbao24h.util.ImageLoader;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class FullScreenImageAdapter extends PagerAdapter {
    private FullScreenImageActivityV2 activity;
    private List<ImageInArticle> listImages;
    private LayoutInflater inflater;

    // constructor
    public FullScreenImageAdapter(FullScreenImageActivityV2 activity,
                                  List<ImageInArticle> listImages) {
        this.activity = activity;
        this.listImages = listImages;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, so its size at each call sets the page count.
        return this.listImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageInArticle image = listImages.get(position);

        // The inflater is looked up again on every page creation and stored in the field, which is
        // read only here.
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.item_fullscreen_image, container,
                false);

        PhotoView imgDisplay = (PhotoView) viewLayout.findViewById(R.id.imgDisplay);
        TextView imgText = (TextView) viewLayout.findViewById(R.id.text);

        // show image in its original size
        ImageLoader.loadImageOriginalSize(activity, image.getUrl(), imgDisplay);
        imgText.setText(image.getText());

        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs the root of item_fullscreen_image to be a RelativeLayout. Removing the
        // same view that instantiateItem added keeps off-screen pages from piling up in the
        // container.
        container.removeView((RelativeLayout) object);

    }
}
