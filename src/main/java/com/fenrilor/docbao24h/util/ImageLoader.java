package com.fenrilor.docbao24h.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fenrilor.docbao24h.MyApplication;
import com.fenrilor.docbao24h.R;

/**
 * Loads article and logo images with Glide. On mobile data, images are skipped unless the user
 * allowed them ("load images on 3G"); the force variant always loads.
 */
public class ImageLoader {

    private static boolean allowed(Context context) {
        MyApplication app = (MyApplication) MyApplication.getAppContext();
        if (app == null || app.loadImageOn3G) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info == null || info.getType() != ConnectivityManager.TYPE_MOBILE;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!allowed(context)) {
            imageView.setImageResource(R.drawable.news_image_place_holder);
            return;
        }
        loadImageForce(context, url, imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
        loadImage(imageView.getContext(), url, imageView);
    }

    public static void loadImageForce(Context context, String url, ImageView imageView) {
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.news_image_place_holder)
                        .error(R.drawable.news_image_place_holder)
                        .centerCrop())
                .into(imageView);
    }

    public static void loadThumbImage(Context context, String url, ImageView imageView) {
        if (!allowed(context)) {
            imageView.setImageResource(R.drawable.news_image_place_holder);
            return;
        }
        Glide.with(context.getApplicationContext())
                .load(url)
                .thumbnail(0.5f)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.news_image_place_holder)
                        .error(R.drawable.news_image_place_holder)
                        .centerCrop())
                .into(imageView);
    }

    public static void loadImageOriginalSize(Context context, String url, ImageView imageView) {
        if (!allowed(context)) {
            return;
        }
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL).dontTransform())
                .into(imageView);
    }

    /**
     * A website logo at its own size, corners rounded by radius px; when it can't be shown, the
     * website name is shown in fallbackText instead.
     */
    public static void loadImageOriginalSizeHasRound(Context context, String url, ImageView imageView,
                                                     int radius, TextView fallbackText, String name) {
        RequestOptions options = new RequestOptions().override(Target.SIZE_ORIGINAL);
        if (radius > 0) {
            options = options.transform(new RoundedCorners(radius));
        }
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.setVisibility(View.GONE);
                        if (fallbackText != null) {
                            fallbackText.setText(name);
                            fallbackText.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }
}
