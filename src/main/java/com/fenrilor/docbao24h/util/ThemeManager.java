/*
 * Keeps the dark-mode flag in the static IsDark and colours views to match it. load() reads the
 * flag from Paper at startup. save() stores it after a caller has changed IsDark. Both pass the
 * flag on to AppTheme. Each update method reads IsDark when it is called and sets the colour once,
 * so a screen must call them again after a switch. Every one of them does nothing for a null view.
 */
package com.fenrilor.docbao24h.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.ImageViewCompat;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.apptheme.AppTheme;

import io.paperdb.Paper;

/**
 * Dark / light mode: the saved flag and the colours of views in each mode.
 */
public class ThemeManager {
    private static final String KEY_DARK_MODE = "key_dark_mode";

    /**
     * Shared by every update method below; it changes only by direct assignment or through load(),
     * and it reaches storage only through save().
     */
    public static boolean IsDark = false;

    /**
     * Reads the saved mode (Paper must be initialised).
     */
    public static void load() {
        // A missing key gives the default false, so a first run starts in light mode.
        IsDark = Paper.book().read(KEY_DARK_MODE, false);
        AppTheme.INSTANCE.setDarkMode(IsDark);
    }

    /**
     * Saves the mode and tells every theme listener.
     */
    public static void save() {
        Paper.book().write(KEY_DARK_MODE, IsDark);
        AppTheme.INSTANCE.setDarkMode(IsDark);
    }

    /**
     * Resolved through the view's own context, so the colour comes from that context's resources.
     */
    private static int color(View view, @ColorRes int res) {
        return ContextCompat.getColor(view.getContext(), res);
    }

    private static int backgroundColor(View view) {
        return color(view, IsDark ? R.color.background_dark : R.color.color_white);
    }

    /**
     * The inverse of backgroundColor: white text on the dark background, gray_333333 on the white
     * one.
     */
    private static int textColor(View view) {
        return color(view, IsDark ? R.color.color_white : R.color.gray_333333);
    }

    /**
     * Missing and plain colour backgrounds follow the mode; drawable backgrounds (shapes, images) are kept.
     */
    public static void updateBackground(View view) {
        // setBackgroundColor installs a ColorDrawable, so a view coloured here passes this test
        // again on the next mode switch and keeps following the mode.
        if (view != null && (view.getBackground() == null || view.getBackground() instanceof ColorDrawable)) {
            view.setBackgroundColor(backgroundColor(view));
        }
    }

    public static void updateBackgroundMode(View view, @ColorRes int darkColor, @ColorRes int lightColor) {
        if (view != null) {
            view.setBackgroundColor(color(view, IsDark ? darkColor : lightColor));
        }
    }

    /**
     * Divider lines take gray_333333 in dark mode, the grey that light-mode text uses, and
     * gray_EEEEEE in light mode.
     */
    public static void updateBackgroundDivLine(View view) {
        if (view != null) {
            view.setBackgroundColor(color(view, IsDark ? R.color.gray_333333 : R.color.gray_EEEEEE));
        }
    }

    public static void updateNavigateBar(View view) {
        if (view != null) {
            view.setBackgroundColor(color(view, IsDark ? R.color.nav_background_dark : R.color.color_white));
        }
    }

    /**
     * setCardBackgroundColor changes the card colour and keeps CardView's rounded card background,
     * which setBackgroundColor would replace.
     */
    public static void updateBackgroundCardView(CardView cardView) {
        if (cardView != null) {
            cardView.setCardBackgroundColor(color(cardView, IsDark ? R.color.color_373841 : R.color.color_white));
        }
    }

    public static void updateBackgroundCardViewMode(CardView cardView, @ColorRes int darkColor, @ColorRes int lightColor) {
        if (cardView != null) {
            cardView.setCardBackgroundColor(color(cardView, IsDark ? darkColor : lightColor));
        }
    }

    /**
     * Text in the default colour of either mode switches to the current mode; coloured text
     * (links, accents) is kept.
     */
    public static void updateTextColor(TextView textView) {
        if (textView == null) return;
        // getCurrentTextColor is the colour for the view's current state, so a pressed or disabled
        // colour is what gets compared.
        int current = textView.getCurrentTextColor();
        int white = color(textView, R.color.color_white);
        int dark = color(textView, R.color.gray_333333);
        // Only the two mode text colours and opaque black count as default. For example, in light
        // mode a white title turns gray_333333, while a blue link matches none of the three and
        // stays blue.
        if (current == white || current == dark || current == 0xFF000000) {
            textView.setTextColor(textColor(textView));
        }
    }

    /**
     * Unlike updateTextColor, this overwrites any colour, accents included.
     */
    public static void updateTextColorBlackWhite(TextView textView) {
        if (textView != null) {
            textView.setTextColor(textColor(textView));
        }
    }

    public static void updateTextColorMode(TextView textView, @ColorRes int darkColor, @ColorRes int lightColor) {
        if (textView != null) {
            textView.setTextColor(color(textView, IsDark ? darkColor : lightColor));
        }
    }

    public static void updateTextDrawableColorBlackWhite(TextView textView) {
        if (textView == null) return;
        updateTextColorBlackWhite(textView);
        // The array holds start, top, end and bottom, with null in empty slots, which the check
        // skips.
        for (android.graphics.drawable.Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                // mutate() gives the drawable its own state, so the tint stays on this view and
                // does not reach other users of the same resource.
                DrawableCompat.setTint(DrawableCompat.wrap(drawable.mutate()), textColor(textView));
            }
        }
    }

    public static void updateImageViewTint(ImageView imageView) {
        if (imageView != null) {
            // A tint list recolours the whole icon with the text colour: white in dark mode,
            // gray_333333 in light mode.
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(textColor(imageView)));
        }
    }

    public static void updateImageButtonTint(ImageButton imageButton) {
        updateImageViewTint(imageButton);
    }

    public static void updateTriangleView(TriangleShapeView triangleShapeView) {
        if (triangleShapeView != null) {
            // The triangle takes the same colour updateBackground gives page backgrounds, so it
            // matches them.
            triangleShapeView.setColor(backgroundColor(triangleShapeView));
        }
    }
}
