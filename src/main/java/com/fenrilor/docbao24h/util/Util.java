/*
 * Static helpers behind the news screens. They open an article in the right activity and send the
 * matching tracking event, format elapsed and absolute times in Vietnamese, build the share,
 * bookmark and info bottom sheets, and splice ad placeholder articles into feed lists. Ad
 * placement goes through getTypeAd, which draws a random number against the configured rates and
 * asks the application's ad manager what is loaded; the list helpers call it once for each slot
 * they fill. Hidden sites live in the application's mExcludeWebsiteId set: showMorePopup adds to
 * it and saves it, and filterArticles and filterVideos read it. Category order and personal
 * categories go to and from the Paper store under fixed keys, and generateOtpCode hides a
 * time-based six-digit code inside a string of random digits.
 */
package com.fenrilor.docbao24h.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.fenrilor.docbao24h.ad.AdManager;
import com.fenrilor.docbao24h.BaseActivity;
import com.fenrilor.docbao24h.MyApplication;
import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.ViewArticleActivity;
import com.fenrilor.docbao24h.WebViewActivity;
import com.fenrilor.docbao24h.XoSoTrucTiepActivity;
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.DataManager;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.Category;
import com.fenrilor.docbao24h.model.OnHideWebsiteEvent;
import com.fenrilor.docbao24h.model.VideoArticle;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.ui.siteinfo.InfoSiteActivity;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;
import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import io.paperdb.Paper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatterBuilder;

public class Util {

    /**
     * Fills a fresh DisplayMetrics from the activity's default display and returns its width in
     * pixels; getScreenHeight below does the same for the height.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height;
    }

    /**
     * Maps an icon key to a drawable, with ic_01d as the result for any key not listed, e.g. "99x"
     * gives ic_01d. Only 01n, 02n and 10n have their own night drawable; 03n, 04n, 09n, 11n, 13n
     * and 50n reuse the matching "d" drawable, so "04n" gives ic_04d. The key must not be null,
     * because a switch on a null String throws NullPointerException.
     */
    public static Drawable getDrawable(String priceString, Context context) {
        Drawable dImg = context.getResources().getDrawable(R.drawable.ic_01d);

        switch (priceString) {
            case "01d":
                dImg = context.getResources().getDrawable(R.drawable.ic_01d);
                break;
            case "01n":
                dImg = context.getResources().getDrawable(R.drawable.ic_01n);
                break;
            case "02d":
                dImg = context.getResources().getDrawable(R.drawable.ic_02d);
                break;
            case "02n":
                dImg = context.getResources().getDrawable(R.drawable.ic_02n);
                break;
            case "03d":
                dImg = context.getResources().getDrawable(R.drawable.ic_03d);
                break;
            case "03n":
                dImg = context.getResources().getDrawable(R.drawable.ic_03d);
                break;
            case "04d":
                dImg = context.getResources().getDrawable(R.drawable.ic_04d);
                break;
            case "04n":
                dImg = context.getResources().getDrawable(R.drawable.ic_04d);
                break;
            case "09d":
                dImg = context.getResources().getDrawable(R.drawable.ic_09d);
                break;
            case "09n":
                dImg = context.getResources().getDrawable(R.drawable.ic_09d);
                break;
            case "10d":
                dImg = context.getResources().getDrawable(R.drawable.ic_10d);
                break;
            case "10n":
                dImg = context.getResources().getDrawable(R.drawable.ic_10n);
                break;
            case "11d":
                dImg = context.getResources().getDrawable(R.drawable.ic_11d);
                break;
            case "11n":
                dImg = context.getResources().getDrawable(R.drawable.ic_11d);
                break;
            case "13d":
                dImg = context.getResources().getDrawable(R.drawable.ic_13d);
                break;
            case "13n":
                dImg = context.getResources().getDrawable(R.drawable.ic_13d);
                break;
            case "50d":
                dImg = context.getResources().getDrawable(R.drawable.ic_50d);
                break;
            case "50n":
                dImg = context.getResources().getDrawable(R.drawable.ic_50d);
                break;
        }
        return dImg;
    }

    /**
     * Formats both epoch-millisecond values with a second-precision pattern and parses them back,
     * which drops the milliseconds, then subtracts val1 from val2. Each unit is the remainder left
     * after the larger units, and only the largest nonzero one is returned. Example: a 45-day gap
     * gives days 45, month 45 / 30 = 1, years 0, so the result is "1 tháng".
     */
    public static String findDifference(Long val1, Long val2) {
        // SimpleDateFormat converts the
        // string format to date object
        SimpleDateFormat sdf
                = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        // Try Block
        try {

            String val11 = sdf.format(val1);
            String val22 = sdf.format(val2);

            // parse method is used to parse
            // the text from a string to
            // produce the date

            Date d1 = sdf.parse(val11);

            Date d2 = sdf.parse(val22);

            // Calucalte time difference
            // in milliseconds
            long difference_In_Time
                    = d2.getTime() - d1.getTime();

            // Calucalte time difference in
            // seconds, minutes, hours, years,
            // and days
            long difference_In_Seconds
                    = (difference_In_Time
                    / 1000)
                    % 60;

            long difference_In_Minutes
                    = (difference_In_Time
                    / (1000 * 60))
                    % 60;

            long difference_In_Hours
                    = (difference_In_Time
                    / (1000 * 60 * 60))
                    % 24;

            long difference_In_Days
                    = (difference_In_Time
                    / (1000 * 60 * 60 * 24))
                    % 365;

            // Months come from the day count after the modulo 365, so they run from 0 to 12 and
            // only show when no whole year has passed.
            long month = difference_In_Days / 30;

            // The 1000L makes this product long; 1000 * 60 * 60 * 24 * 365 is 31,536,000,000,
            // which is past the int range, while the day divisor 86,400,000 still fits.
            long difference_In_Years
                    = (difference_In_Time
                    / (1000L * 60 * 60 * 24 * 365));

            // Print the date difference in
            // years, in days, in hours, in
            // minutes, and in seconds

            System.out.print(

                    "Difference between two dates is: ");

            System.out.println(

                    difference_In_Years
                            + " years, "
                            + difference_In_Days
                            + " days, "
                            + difference_In_Hours
                            + " hours, "
                            + difference_In_Minutes
                            + " minutes, "
                            + difference_In_Seconds
                            + " seconds");
            // Checked from the largest unit down, so a gap of 2 hours 30 minutes yields "2 giờ",
            // and anything under one minute, or a negative gap, yields "Vừa xong".
            if (difference_In_Years > 0) {
                return difference_In_Years + " năm";
            } else if (month > 0) {
                return month + " tháng";
            } else if (difference_In_Days > 0) {
                return difference_In_Days + " ngày";
            } else if (difference_In_Hours > 0) {
                return difference_In_Hours + " giờ";
            } else if (difference_In_Minutes > 0) {
                return difference_In_Minutes + " phút";
            } else return "Vừa xong";

        }

        // Catch the Exception
        catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only when parsing throws; the caller then gets an empty string.
        return "";
    }

    /**
     * Forwards to the eight-argument overload with no preSrc and no reference article, so
     * related-news tracking sends an empty reference id.
     */
    public static void viewArticle(Context context, Article article, boolean isFullArticle, Website mWebsite, int cat, String from) {
        viewArticle(context, article, isFullArticle, mWebsite, cat, from, null, null);
    }

    /**
     * Same tracking and routing as the eight-argument viewArticle, except pageFrom is handed on to
     * ViewArticleActivity.startSelf. Returns at once for a null article; from must be non-null,
     * because switching on a null String throws NullPointerException.
     */
    public static void viewArticleFromMain(Context context, Article article, boolean isFullArticle,
                                           Website mWebsite, int cat, String from, Article refArticle, String pageFrom) {
        if (article == null) return;
        String refArticleId = (refArticle == null) ? "" : refArticle.getArticleId();
        // Each known source string sends its own click event; any other value sends none. The
        // reference id is empty when no reference article was given.
        switch (from) {
            case "PushArticleActivity":
                TrackingEventImpl.getInstance().sendEventClickNotifi(article.getArticleId(), 2);
                break;

            case "Relative":
                TrackingEventImpl.getInstance().sendEventClickRelativeNews(article, refArticleId);
                break;

            case "SuggestBox":
                TrackingEventImpl.getInstance().sendEventClickInterestNews(article.getArticleId(), refArticleId);
                break;

            case "SameCate":
                TrackingEventImpl.getInstance().sendEventClickSameCateNews(article, refArticleId);
                break;
        }
        if (article.getEngine() != null && article.getEngine().equalsIgnoreCase("related_tag")) {
            TrackingEventImpl.getInstance().sendEventClickRelativeTag(article);
        }
        // The special id "kqxs_live" opens XoSoTrucTiepActivity instead of the article and skips
        // the routing below; getArticleId must not return null here.
        if (article.getArticleId().equals("kqxs_live")) {
            Intent intent = new Intent(context, XoSoTrucTiepActivity.class);
            context.startActivity(intent);
            return;
        }
        // An isLive value of "2" opens the article URL in WebViewActivity; any other value opens
        // the in-app article screen.
        if (article.getIsLive().equals("2"))
            WebViewActivity.openWebview(context, article.getUrl(), true);
        else
            ViewArticleActivity.startSelf(context, article, isFullArticle, mWebsite, cat, from, pageFrom);
    }

    /**
     * Core router: tracks the click by source, tracks related-tag clicks, then opens either
     * XoSoTrucTiepActivity, a web view or the article screen. refArticle is used only to get the
     * id sent with tracking events, and startSelf always receives null for its last argument here.
     */
    public static void viewArticle(Context context, Article article, boolean isFullArticle,
                                   Website mWebsite, int cat, String from, String preSrc, Article refArticle) {
        if (article == null) return;
        String refArticleId = (refArticle == null) ? "" : refArticle.getArticleId();
        switch (from) {
            case "PushArticleActivity":
                TrackingEventImpl.getInstance().sendEventClickNotifi(article.getArticleId(), 2);
                break;

            case "Relative":
                TrackingEventImpl.getInstance().sendEventClickRelativeNews(article, refArticleId);
                break;

            case "SuggestBox":
                TrackingEventImpl.getInstance().sendEventClickInterestNews(article.getArticleId(), refArticleId);
                break;

            case "SameCate":
                TrackingEventImpl.getInstance().sendEventClickSameCateNews(article, refArticleId);
                break;
        }
        if (isRelatedArticle(article)) {
            TrackingEventImpl.getInstance().sendEventClickRelativeTag(article);
        }
        if (article.getArticleId().equals("kqxs_live")) {
            Intent intent = new Intent(context, XoSoTrucTiepActivity.class);
            context.startActivity(intent);
            return;
        }
        if (article.getIsLive().equals("2"))
            WebViewActivity.openWebview(context, article.getUrl(), true);
        else
            ViewArticleActivity.startSelf(context, article, isFullArticle, mWebsite, cat, from, null);
    }

    /**
     * Forwards pageFrom into the slot after from, with a null reference article.
     */
    public static void viewArticle(Context context, Article article, boolean isFullArticle,
                                   Website mWebsite, int cat, String from, String pageFrom) {
        viewArticle(context, article, isFullArticle, mWebsite, cat, from, pageFrom, null);
    }

    /**
     * True only for a non-null engine equal to "related_tag", ignoring case; isPersonalizeArticle
     * below does the same for "personalize".
     */
    public static boolean isRelatedArticle(Article article) {
        return (article.getEngine() != null && article.getEngine().equalsIgnoreCase("related_tag"));
    }

    public static boolean isPersonalizeArticle(Article article) {
        return (article.getEngine() != null && article.getEngine().equalsIgnoreCase("personalize"));
    }

    /**
     * Routes like viewArticle but sends no tracking event; the article screen gets the article
     * under "article" and the flag "from_personal_news" as extras. The article must be non-null,
     * as it is dereferenced at once.
     */
    public static void viewArticleFromPersonalNews(Context context, Article article) {
        if (article.getArticleId().equals("kqxs_live")) {
            Intent intent = new Intent(context, XoSoTrucTiepActivity.class);
            context.startActivity(intent);
            return;
        }
        if (article.getIsLive().equals("2"))
            WebViewActivity.openWebview(context, article.getUrl(), true);
        else {
            Intent intent = new Intent(context, ViewArticleActivity.class);
            intent.putExtra("article", article);
            intent.putExtra("from_personal_news", true);
            context.startActivity(intent);
        }
    }

    /**
     * Turns an epoch-millisecond time into a Vietnamese "time ago" label; 0 yields an empty
     * string. Example: a time 150 minutes ago gives 9000 seconds, 150 minutes, then 150 / 60 = 2,
     * so "2 giờ trước".
     */
    public static String diffTime(long millis) {
        if (millis == 0) return "";
        Date cur = new Date();
        int time = 0;

        if (cur != null && millis != 0) {
            // Both values are truncated to whole seconds before subtracting, and the later
            // division by 60 drops leftover seconds, so 59 seconds counts as 0 minutes.
            time = (int) (cur.getTime() / 1000 - (millis / 1000));
        }
        time = time / 60;
        String result = "";
        // Less than one whole minute, or a time in the future, gives the "just now" label; months
        // are counted as 30 days.
        if (time <= 0) {
            result = "" + " Vừa xong";
        } else if (time < 60) {
            result = time + " phút trước";
        } else if (time < 60 * 24) {
            result = time / 60 + " giờ trước";
        } else if (time < 60 * 24 * 30) {
            result = time / (60 * 24) + " ngày trước";
        } else {
            result = time / (60 * 24 * 30) + " tháng trước";
        }
        return result;
    }

    /**
     * Whole days elapsed, e.g. 36 hours gives 1. 0 and future times give 0.
     */
    public static int diffTimeInt(long millis) {
        if (millis == 0) return 0;
        Date cur = new Date();
        int time = 0;

        if (cur != null && millis != 0) {
            time = (int) (cur.getTime() / 1000 - (millis / 1000));
        }
        time = time / 60;
        int result = 0;
        if (time <= 0) {
            result = 0;
        } else {
            result = time / (60 * 24);
        }
        return result;
    }

    /**
     * Formats the instant as hour:minute, a separator, then day/month/four-digit year, each field
     * zero-padded to two digits; new DateTime(millis) uses the default time zone.
     */
    public static String dateTime(long millis) {
        final DateTime dt = new DateTime(millis);

        org.joda.time.format.DateTimeFormatter fmt = new DateTimeFormatterBuilder()
                .appendHourOfDay(2)
                .appendLiteral(':')
                .appendMinuteOfHour(2)
                .appendLiteral(" ・ ")
                .appendDayOfMonth(2)
                .appendLiteral('/')
                .appendMonthOfYear(2)
                .appendLiteral('/')
                .appendYear(4, 4)
                .toFormatter();
        String dt_string = dt.toString(fmt);
        return dt_string;
    }

    /**
     * Returns a new bitmap the size of bmp1 with bmp2 scaled to a square whose side is half of
     * bmp1's height, drawn in the centre. Example: a 200x100 bmp1 gives a 50x50 overlay drawn at
     * (75, 25). The new bitmap uses RGB_565, which has no alpha channel.
     */
    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmOverlay);
        Paint p = new Paint();
        int h = bmp1.getHeight() / 2;
        int w = h;
        Bitmap bmp21 = Bitmap.createScaledBitmap(bmp2, w, h, false);
        canvas.drawBitmap(bmp1, 0, 0, p);
        // Centring uses integer division, so an odd leftover pixel goes to the right and bottom.
        canvas.drawBitmap(bmp21, (bmp1.getWidth() - bmp21.getWidth()) / 2, (bmp1.getHeight() - bmp21.getHeight()) / 2, p);

        // Both inputs are recycled, so the caller must not use bmp1 or bmp2 after this call. The
        // isRecycled checks keep a bitmap from being recycled twice when the scaled copy is the
        // same object as bmp2.
        if (!bmp1.isRecycled()) {
            bmp1.recycle();
        }
        if (bmp2 != null && !bmp2.isRecycled()) {
            bmp2.recycle();
        }
        if (!bmp21.isRecycled()) {
            bmp21.recycle();
        }

        return bmOverlay;
    }

    /**
     * brightness is a percentage mapped onto the window's 0 to 1 scale, e.g. 40 gives 0.4; -1
     * hands control back to the system setting.
     */
    public static void setBrightness(Activity activity, int brightness) {
        if (brightness == -1) { // not set
            setBrightnessAutomatic(activity);
            return;
        }

        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.screenBrightness = brightness / (float) 100;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * A screenBrightness of -1 clears the window override, so the device's own brightness applies
     * again.
     */
    public static void setBrightnessAutomatic(Activity activity) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.screenBrightness = -1;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Shows a bottom sheet with two items: item 0 copies the article's docbao URL to the
     * clipboard, item 1 sends a sharing event and opens the system share chooser with that URL.
     * The article must be non-null, as both items read its URL.
     */
    public static void shareArticle(Context context, Article article) {
        BottomSheetBuilder builder = new BottomSheetBuilder(context, R.style.AppTheme_BottomSheetDialog)
                .setMode(0);
        builder.addItem(0, "Sao chép link bài báo", R.drawable.icon_copy_link);
        builder.addItem(1, "Chia sẻ hệ thống", R.drawable.icon_share);

        // The listener runs later, when an item is tapped, using the context and article captured
        // here.
        builder.setItemClickListener(item -> {
            switch (item.getItemId()) {
                case 0: // copy link
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("url", article.getDocbaourl());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, "Đã sao chép link bài báo", Toast.LENGTH_SHORT).show();
                    break;
                case 1: // Chia sẻ hệ thống
                    if (article != null) {
                        TrackingEventImpl.getInstance().sendEventSharing(article.getArticleId(), article.getTitle(), article.getUrl(), "", "", 0);
                    }
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, article.getDocbaourl());
                    context.startActivity(Intent.createChooser(shareIntent, "Chia sẻ"));
                    break;
            }
        });
        builder.createDialog().show();
    }

    /**
     * Same two-item sheet as shareArticle, but for a plain text value and with no tracking event.
     */
    public static void shareTextUrl(Context context, String text) {
        BottomSheetBuilder builder = new BottomSheetBuilder(context, R.style.AppTheme_BottomSheetDialog)
                .setMode(0);
        builder.addItem(0, "Sao chép link bài báo", R.drawable.icon_copy_link);
        builder.addItem(1, "Chia sẻ hệ thống", R.drawable.icon_share);

        builder.setItemClickListener(item -> {
            switch (item.getItemId()) {
                case 0: // copy link
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("url", text);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, "Đã sao chép link bài báo", Toast.LENGTH_SHORT).show();
                    break;
                case 1: // Chia sẻ hệ thống
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                    context.startActivity(Intent.createChooser(shareIntent, "Chia sẻ"));
                    break;
            }
        });
        builder.createDialog().show();
    }

    /**
     * Looks for an app that accepts ACTION_SEND of plain text and whose package name starts with
     * the given prefix, and sends the text straight to the first match.
     */
    public static void shareTextUrlFb(Context context, String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(share, 0);
        boolean isFind = false;
        for (ResolveInfo app : activityList) {
            if ((app.activityInfo.packageName).startsWith("com.facebook.katana")) {
                ActivityInfo activity = app.activityInfo;

                // Setting the class name makes the intent explicit, so no chooser is shown.
                share.setClassName(activity.packageName, activity.name);
                isFind = true;
                break;
            }
        }

        // With no matching app, falls back to the two-item share sheet.
        if (isFind == true) {
            context.startActivity(share);
        } else {
            shareTextUrl(context, text);
        }
    }

    /**
     * Builds a File from the URI's path component only; scheme, authority and query are ignored.
     */
    public static File UriToFile(Uri uri) {
        File file = null;
        file = new File(uri.getPath());
        return file;
    }

    /**
     * Writes the bitmap as PNG into a file with the given name under the external storage root,
     * creating the file if needed. Any exception is only printed, and the File object is still
     * returned; it is null only if building it failed.
     */
    public static File bitmapToFile(Context context, Bitmap bitmap, String fileNameToSave) { // File name like "image.png"
        //create a file to write bitmap data
        File file = null;
        try {
            file = new File(Environment.getExternalStorageDirectory() + File.separator + fileNameToSave);
            file.createNewFile();

            //Convert bitmap to byte array
            Bitmap bitmap1 = bitmap;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 has no effect on the output.
            bitmap1.compress(Bitmap.CompressFormat.PNG, 0, bos);
            byte[] bitmapdata = bos.toByteArray();

            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Hides the soft keyboard for the focused view of the activity.
     */
    public static void hideKeyboard(Activity activity) {
        // Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        // With nothing focused, a new unattached View stands in so the token lookup below has an
        // object to call.
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    /**
     * Lowercases, decomposes to NFD and strips combining marks, then trims. Example: "Đà Nẵng "
     * becomes "da nang".
     */
    public static String normalizeMarkUpperCase(String strVN) {
        String nfdNormalizedString = Normalizer.normalize(strVN.toLowerCase(), Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        // The lowercase "đ" has no canonical decomposition, so NFD leaves it intact and it is
        // replaced by hand; lowercasing first makes "Đ" reach this step as "đ".
        String result = pattern.matcher(nfdNormalizedString).replaceAll("").replace('\u0111',
                'd');
        return result.trim();
    }

    /**
     * Case- and accent-insensitive containment test: null on either side gives false, and "Hà Nội"
     * contains "ha noi" gives true.
     */
    public static boolean strContain(String str1, String str2) {
        if (str1 == null || str2 == null) return false;
        String nstr1 = normalizeMarkUpperCase(str1.toLowerCase());
        String nstr2 = normalizeMarkUpperCase(str2.toLowerCase());
        return nstr1.contains(nstr2);
    }

    /**
     * True only when there is an active network that reports itself connected; a null context or a
     * missing connectivity service gives false.
     */
    public static boolean isConnect(Context context) {
        if(context == null) return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    // Hides the 6-digit code at one of the inputPos patterns inside 22 random digits
    public static String generateOtpCode(String password) {
        String otp = generateAuthCode(password);
        // Any code that is not exactly six characters, including the empty string returned on
        // failure, ends here with an empty result.
        if (otp.isEmpty() || otp.length() != 6) {
            return "";
        }

        Random random = new SecureRandom();
        // SecureRandom picks one of the six position rows, and it also draws the filler digits
        // below.
        int inputChoice = random.nextInt(inputPos.length);
        int[] positionChoice = inputPos[inputChoice];
        System.out.println(inputPos.length);
        char[] result = new char[22];
        // Fills all 22 places with random decimal digits first, so the code's digits can't be told
        // apart from the filler.
        for (int i = 0; i < 22; i++) {
            result[i] = "0123456789".charAt(random.nextInt(10));
        }

        // Digit i of the code goes to index positionChoice[i]. Example: with row {5, 7, 11, 13,
        // 17, 2}, the first digit lands at index 5 and the sixth at index 2.
        for (int i = 0; i < otp.length(); i++) {
            result[positionChoice[i]] = otp.charAt(i);
        }
        return String.valueOf(result);
    }
    /**
     * Produces a six-digit time-based code from a base32 secret: the signer computes HMAC-SHA1
     * with the decoded key, and the counter turns the current time into a 30-second interval
     * index.
     */
    private static String generateAuthCode(String secret) {
        PasscodeGenerator.Signer signer = getSigningOracle(secret);
        PasscodeGenerator pcg = new PasscodeGenerator(signer, /* pwLength =*/ 6);
        long counter_value = 30; // time step in seconds
        final TotpCounter counter = new TotpCounter(counter_value);
        // The counter is given the current time in seconds, so the code changes each time a new
        // 30-second interval starts.
        final long currentInterval = counter.getValueAtTime(Calendar.getInstance().getTimeInMillis()/1000);

        try {
            // A GeneralSecurityException is printed and turned into an empty string, which
            // generateOtpCode rejects.
            return pcg.generateResponseCode(currentInterval);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return "";
        }
    }

    //Return a signer based on the base32 encoded secret key provided
    private static PasscodeGenerator.Signer getSigningOracle(String secret) {
        // Decoding, algorithm and key errors are each printed, and the method then returns null
        // instead of a signer.
        try {
            byte[] keyBytes = Base32String.decode(secret);
            final Mac mac = Mac.getInstance("HMACSHA1");
            mac.init(new SecretKeySpec(keyBytes, ""));

            // Create a signer object out of the standard Java MAC implementation.
            return new PasscodeGenerator.Signer() {
                @Override
                public byte[] sign(byte[] data) {
                    // doFinal also resets the Mac, so the same instance can sign the next input
                    // from a clean state.
                    return mac.doFinal(data);
                }
            };
        } catch (Base32String.DecodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows a yes/no dialog whose positive button runs okAction; the negative button does nothing
     * beyond the dialog's own dismissal. From API 21 the Material light alert theme is used.
     */
    public static void showAlertDialog(Context context, String title, String message, Runnable okAction) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton("Có", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        okAction.run();
                    }
                })
                .setNegativeButton("Không", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        // Must come after show(), since the dialog's buttons are created only while the dialog is
        // being shown.
        makeButtonTextGrey(dialog);
    }
    /**
     * Sets both the positive and negative button texts to the gray_333333 colour; the dialog must
     * already be shown so getButton returns the buttons.
     */
    public static void makeButtonTextGrey(AlertDialog dialog) {
        Context context = dialog.getContext();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
    }

    /**
     * Opens this app's store page through the market: scheme, and on ActivityNotFoundException
     * retries with the web address of the same page.
     */
    public static void goToAppStore(BaseActivity activity)
    {
        final String appName = activity.getPackageName();
        try
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
        }
        catch (ActivityNotFoundException anfe)
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
        }
    }

    /**
     * Number of articles between ad slots in the feed lists below.
     */
    public static final int NUM_BETWEEN_AD = 5;
    // 22: Facebook ad, 33: AdMob ad
    public static int getTypeAd(Activity activity, boolean isDetailView) {
        int result;

        MyApplication mApplication = (MyApplication) (activity.getApplication());

        // rd is uniform in [0, admob + fb + other), so the three rates must sum to more than zero
        // or Random.nextInt throws IllegalArgumentException. Example with admob 50, fb 30, other
        // 20: rd 10 with a loaded Facebook ad returns AD_TYPE_FACEBOOK; rd 10 with only AdMob
        // loaded falls to the second branch and returns AD_TYPE_ADMOB; rd 90 takes the third
        // branch; rd 80 equals the sum and reaches the final else.
        int rd = new Random().nextInt(mApplication.mAppConfig.getData().getAdsRate().getAdmob()
                + mApplication.mAppConfig.getData().getAdsRate().getFb()
                + mApplication.mAppConfig.getData().getAdsRate().getOther());

        boolean loadedFb = mApplication.mAdManager.hasFacebookAd();
        boolean loadedAdmob = mApplication.mAdManager.hasAdmobAd();

        // A hit in the first band also starts preloading the next Facebook ad so one is ready for
        // a later slot.
        if (rd < mApplication.mAppConfig.getData().getAdsRate().getFb() && loadedFb) {
            Log.e("ffff", "return fb ad");
            mApplication.mAdManager.preloadFacebookAd(activity, mApplication);
            result = AdManager.AD_TYPE_FACEBOOK;
        } else if (loadedAdmob &&
                rd < (mApplication.mAppConfig.getData().getAdsRate().getAdmob() + mApplication.mAppConfig.getData().getAdsRate().getFb())
        ) {
            Log.e("ffff", "return admob ad");
            mApplication.mAdManager.preloadAdmobAd(activity, mApplication, new AdLoader.Builder(activity, mApplication.mAppConfig.getData().getKeyAds().getAdmobAndroid()));
            result = AdManager.AD_TYPE_ADMOB;
        } else if (rd > (mApplication.mAppConfig.getData().getAdsRate().getAdmob() + mApplication.mAppConfig.getData().getAdsRate().getFb())
        ) {
            Log.e("ffff", "return AD_TYPE_SYSTEM");
            result = AdManager.AD_TYPE_ADMOB;
        } else {
            // Reached when rd sits in a band whose ad isn't loaded, or equals admob + fb; a loaded
            // Facebook ad wins, otherwise the result is AD_TYPE_ADMOB.
            if (loadedFb) {
                result = AdManager.AD_TYPE_FACEBOOK;
            } else if (loadedAdmob) {
                result = AdManager.AD_TYPE_ADMOB;
            } else
                result = AdManager.AD_TYPE_ADMOB;
        }

        return result;
    }

    /**
     * AD_TYPE_FACEBOOK leaves the content untouched, AD_TYPE_ADMOB attaches the manager's AdMob
     * ad, and any other value attaches the next system ad.
     */
    public static void setAdBasedOnTypeInDetailView(Activity activity, int vt, HtmlContentElement content) {
        MyApplication mApplication = (MyApplication) (activity.getApplication());
        switch (vt) {
            case AdManager.AD_TYPE_FACEBOOK:
                break;
            case AdManager.AD_TYPE_ADMOB:
                content.setAdmobAd(mApplication.getAdManager().getAdmobAd());
                break;
            default:
                content.setSystemAd(mApplication.getAdManager().getNextSystemAd());
                break;
        }
    }

    /**
     * Inserts blank Article items carrying only an ad type after every NUM_BETWEEN_AD articles,
     * and does nothing when offline. Example with 12 articles: i = 0 inserts at 5 (size 13); i = 1
     * gives (1 + 1) * 5 + 1 = 11 and inserts there (size 14); then 14 / 5 = 2 ends the loop,
     * leaving ads at 5 and 11.
     */
    public static void addAdItemToListArticles(Activity activity, List<Article> articles) {
        if(!isConnect(activity)){
            return;
        }
        int cur = 0;
        // the bound is re-read each pass because inserted ads grow the list
        for (int i = 0; i < articles.size() / NUM_BETWEEN_AD; i++) {
            Article adsItem = new Article();
            int vt = getTypeAd(activity, false);
            cur += 1;
            // Adding i accounts for the ads already inserted before this slot, so each ad follows
            // exactly five articles.
            int insIndex = cur * NUM_BETWEEN_AD;
            insIndex += i;
            Log.e("ffff", "insert index: " + i);
            adsItem.setAdType(vt);
            // An index at or past the end is skipped, so no ad is appended after the last article;
            // with 10 articles only the ad at 5 is added.
            if (insIndex < articles.size()) {
                articles.add(insIndex, adsItem);
            }
        }
    }

    /**
     * Builds a single ad placeholder article with its type chosen by getTypeAd.
     */
    public static Article getAdsItem(Activity activity){
        int vt = getTypeAd(activity, false);
        Article adsItem = new Article();
        adsItem.setAdType(vt);
        return adsItem;
    }

    /**
     * Continues ad spacing after more articles are appended: finds the last item whose adType is
     * greater than -1 and resumes five articles after it. Does nothing when offline.
     */
    public static void addAdItemToListArticlesLoadMore(Activity activity, List<Article> articles) {
        if(!isConnect(activity)){
            return;
        }
        int lastIdx = -1;
        for (int i = articles.size() - 1; i >= 0; i--) {
            if (articles.get(i) != null && articles.get(i).getAdType() > -1) {
                lastIdx = i;
                break;
            }
        }
        // The first insert goes to lastIdx + 6, leaving five articles after the previous ad; with
        // no ad found, lastIdx is -1 and the first ad goes to index 5.
        int start = lastIdx + NUM_BETWEEN_AD;
        int count = 0;
        // The step grows by one after each insert. Example with 20 items and the last ad at 5:
        // inserts at 11 (size 21), then at 11 + 1 + 5 = 17 (size 22); 24 is not below the size,
        // and 31 passes the bound 22 + 4 = 26, so the loop ends.
        for (int i = start + 1; i < articles.size() + articles.size() / NUM_BETWEEN_AD; i += count + NUM_BETWEEN_AD) {
            if (i < articles.size()) {
                Article adsItem = new Article();
                int vt = getTypeAd(activity, false);
                adsItem.setAdType(vt);
                articles.add(i, adsItem);
                count += 1;
            }
        }
    }

    /**
     * Returns a new list without null entries, without articles whose site id is in
     * mExcludeWebsiteId, and without site-1 articles when that set contains 666666; the input list
     * is left as it is and must not be null.
     */
    public static List<Article> filterArticles(MyApplication mApplication, List<Article> articles){
        List<Article> resultList = new ArrayList<>();
        for(Article article: articles){
            if(article != null && (!mApplication.mExcludeWebsiteId.contains(article.getSiteId()))
                    && (!(article.getSiteId() == 1 && mApplication.mExcludeWebsiteId.contains(666666)))) {
                resultList.add(article);
            }
        }
        return resultList;
    }

    /**
     * Same rules as filterArticles for video items, except a null input list yields an empty list.
     */
    public static List<VideoArticle> filterVideos(MyApplication mApplication, List<VideoArticle> videoItems){
        //filter
        List<VideoArticle> resultVideoList = new ArrayList<>();
        if(videoItems !=null){
            for(VideoArticle vArt : videoItems){
                if(vArt !=null && (!mApplication.mExcludeWebsiteId.contains(vArt.getSiteId()))
                        && (!(vArt.getSiteId() == 1 && mApplication.mExcludeWebsiteId.contains(666666)))
                ){
                    resultVideoList.add(vArt);
                }
            }
        }
        return resultVideoList;
    }

    /**
     * Six rows, each a rotation of the same six indices; every index is below 22, so it fits the
     * array in generateOtpCode.
     */
    private static final int[][] inputPos = new int[][]{{2, 5, 7, 11, 13, 17}, {5, 7, 11, 13, 17, 2}, {7, 11, 13, 17, 2, 5}, {11, 13, 17, 2, 5, 7}, {13, 17, 2, 5, 7, 11}, {17, 2, 5, 7, 11, 13}};
    /**
     * Compares two strings after lowercasing, trimming, accent stripping and removing every
     * character that is not a letter or decimal digit, e.g. "Bóng đá!" equals "bong da". Both must
     * be non-null.
     */
    private static boolean compare2String(String source, String target){
        source = normalizeMarkUpperCase(source.toLowerCase().trim());
        source = source.replaceAll("[^\\p{L}\\p{Nd}]+", "");
        target = normalizeMarkUpperCase(target.toLowerCase().trim());
        target = target.replaceAll("[^\\p{L}\\p{Nd}]+", "");
        if(source.equals(target)){
            Log.e("ffff", "discard " + source + " - " + target);
            return true;
        }
        return false;
    }

    /**
     * Shows a sheet with a bookmark toggle, a hide-site item when the article's site is known and
     * the passed website has id 666666, and a share item. The bookmark label and the toast are
     * both chosen from the state read when the sheet opens.
     */
    public static void showMorePopup(Activity activity, View view, Article article, Website website){

        boolean isBookmark = DataManager.isArticleBookmarked(article);
        int iconId;
        String title;
        if(isBookmark){
            iconId = R.drawable.icon_bookmark_checked;
            title = "Bỏ đánh dấu";
        } else {
            iconId = R.drawable.icon_bookmark;
            title = "Đánh dấu đọc sau";
        }

        BottomSheetBuilder builder = new BottomSheetBuilder(activity, R.style.AppTheme_BottomSheetDialog)
                .setMode(0);
        builder.addItem(0, title, iconId);

        // Hide button
        Website w = DataLoader.getWebsiteMap().get(article.getSiteId());
        // website is dereferenced only after the site lookup succeeds, so it may be null when the
        // article's site is not in the map.
        if (w != null && website.getId() == 666666) {
            builder.addItem(1, "Ẩn tin từ " + w.getName(), R.drawable.icon_hide);
        }

        // Share
        builder.addItem(2, "Chia sẻ", R.drawable.icon_share);
        builder.setItemClickListener(new BottomSheetItemClickListener() {
            @Override
            public void onBottomSheetItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()){
                    case 0:
                        // The same call is made whether the article was bookmarked or not; only
                        // the toast text depends on the earlier state.
                        DataManager.bookmarkArticle(article);
                        if(!isBookmark) {
                            ToastUtils.Companion.showToast(activity, "Đã thêm vào tin đánh dấu", Toast.LENGTH_SHORT, ToastType.TOAST_SUCCESS);
                        }else{
                            ToastUtils.Companion.showToast(activity, "Đã bỏ khỏi tin đánh dấu", Toast.LENGTH_SHORT, ToastType.TOAST_SUCCESS);
                        }
                        break;

                    case 1:
                        MyApplication mApplication = (MyApplication) activity.getApplication();
                        // The site id is added to the in-memory set, the whole set is sent as a
                        // list to tracking, and saveData is called so later filterArticles calls
                        // drop this site.
                        mApplication.mExcludeWebsiteId.add(article.getSiteId());
                        TrackingEventImpl.getInstance().sendEventRemoveWebsite(new ArrayList<>(mApplication.mExcludeWebsiteId));
                        mApplication.saveData();
                        if(w != null) {
                            ToastUtils.Companion.showToast(activity, "Đã ẩn tin từ " + w.getName(), Toast.LENGTH_SHORT, ToastType.TOAST_SUCCESS);
                        }
                        // post event
                        if(EventBus.getDefault().hasSubscriberForEvent(OnHideWebsiteEvent.class)){
                            // Posting only when a subscriber exists lets open screens refresh
                            // without sending an event that nobody handles.
                            EventBus.getDefault().post(new OnHideWebsiteEvent());
                        }
                        break;

                    case 2:
                        shareTextUrl(activity, article.getDocbaourl());
                    default:
                        break;
                }
            }
        });
        builder.createDialog().show();
    }

    /**
     * Shows a sheet to open the article's original URL in a web view, copy that URL, or open
     * InfoSiteActivity with the site's info text. Any exception in a handler is only printed, so a
     * failing item just does nothing.
     */
    public static void showMoreInfo(Activity activity, View view, Article article, Website website){

        BottomSheetBuilder builder = new BottomSheetBuilder(activity, R.style.AppTheme_BottomSheetDialog)
                .setMode(0);
        builder.addItem(0, "Xem link gốc", R.drawable.icon_open_site);
        builder.addItem(1, "Sao chép link gốc", R.drawable.icon_copy);
        builder.addItem(2, "Xem thông tin nguồn", R.drawable.icon_info_black);

        builder.setItemClickListener(new BottomSheetItemClickListener() {
            @Override
            public void onBottomSheetItemClick(MenuItem menuItem) {
                try {
                    switch (menuItem.getItemId()) {
                        case 0:
                            WebViewActivity.openWebview(activity, article.getUrl());
                            break;

                        case 1:
                            copyLinkToClipBoard(activity, article.getUrl());
                            break;

                        case 2:
                            Intent intent = new Intent(activity, InfoSiteActivity.class);
                            String info = website.getInfo();
                            try {
                                // When the site's info is null or empty, the info of the map entry
                                // with id 666666 is used instead; if that lookup fails, the
                                // original value is kept.
                                if (website == null || website.getInfo() == null
                                        || TextUtils.isEmpty(website.getInfo())) {
                                    info = DataLoader.getWebsiteMap().get(666666).getInfo();
                                }
                            }catch (Exception e) {e.printStackTrace();}
                            intent.putExtra("info", info);
                            activity.startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }catch (Exception e) {e.printStackTrace();}
            }
        });
        builder.createDialog().show();
    }

    /**
     * Puts the link on the clipboard as plain text labelled "url" and shows a short confirmation
     * toast.
     */
    public static  void copyLinkToClipBoard(Context context, String link){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("url", link);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Đã sao chép link bài báo", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns a copy of the website whose category list follows the order saved under
     * "category_order"; the input's list is only read. With no saved order, or an empty one, the
     * copy keeps its original categories.
     */
    public static Website sortTongHopCategory(Website website){
        if(website == null) return null;

        Website result = website.cloneTo();

        // The saved order decides the whole list. Categories whose id is not in it are left out,
        // and so are ids with no matching category.
        ArrayList<Integer> categoryOrders = Paper.book().read("category_order", null);
        if(categoryOrders ==null || categoryOrders.size() <=0) return result;

        Map<Integer, Category> map = new HashMap<>();
        for(Category cat : website.getCategories()){
            map.put(cat.getId(), cat);
        }
        List<Category> newCatList = new ArrayList<>();
        // Example: categories with ids 3, 7 and 9 and a saved order of 9, 3, 12 give 9 then 3; 7
        // is dropped because it is not in the order, and 12 because no category has that id.
        for(Integer order : categoryOrders){
            if (map.get(order) != null) newCatList.add(map.get(order));
        }
        result.setCategories(newCatList);
        return result;
    }


    /**
     * Shows a multi-choice dialog of the website's categories except the first and saves the
     * checked ones under "key_personal_category". Confirming is refused with a toast while nothing
     * is checked; otherwise the selection is saved, passed to the callback and the dialog closes.
     */
    public static void showPopupChangeCategory(Activity activity, Website website, OnCategorySelectedItemsListener callback) {
        List<Category> categories = new ArrayList<>();
        // The first category is left out, so the list needs at least one entry or subList throws;
        // with categories A, B, C, D the dialog shows B, C, D.
        categories.addAll(website.getCategories().subList(1, website.getCategories().size()));

        final CharSequence[] countries = new CharSequence[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            countries[i] = categories.get(i).getName();
        }

        final Set<Integer> selectedItems = new HashSet<>();
        // The saved set holds positions in this shortened list, not category ids, so checking C
        // above stores 1; a change in category order changes what a saved position means.
        Set<Integer> tmpCats = Paper.book().read("key_personal_category", null);
        boolean[] checkedItems = new boolean[categories.size()];
        if (tmpCats != null) {
            for (int i = 0; i < categories.size(); i++) {
                if (tmpCats.contains(i)) {
                    checkedItems[i] = true;
                    selectedItems.add(i);
                }
            }
        }

        final AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setTitle("Chọn chuyên mục cá nhân")
                .setMultiChoiceItems(countries, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        if (isChecked) {
                            selectedItems.add(which);
                        } else if (selectedItems.contains(which)) {
                            selectedItems.remove(which);
                        }
                    }
                })
                .setPositiveButton("Chọn", null)
                .create();

        // The button's listener is replaced once the dialog is shown, so a click with nothing
        // selected keeps the dialog open instead of the default dismissal.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectedItems.size() == 0) {
                            Toast.makeText(activity, "Bạn phải chọn ít nhất 1 chuyên mục", Toast.LENGTH_SHORT).show();
                        } else {
                            Paper.book().write("key_personal_category", selectedItems);
                            callback.onSelectCategoryItems(selectedItems);
                            alertDialog.dismiss();
                        }
                    }
                });
            }
        });
        alertDialog.show();
    }


    /**
     * Splits on commas, trims each piece and parses it, e.g. "1, 2,3" gives [1, 2, 3]; null gives
     * an empty list. A piece that is not an integer makes Integer.parseInt throw
     * NumberFormatException, which is not caught here.
     */
    public static List<Integer> convertToInteger(String pcatsString){
        List<Integer> list = new ArrayList<>();
        if(pcatsString != null) {
            String[] catsStr = pcatsString.split(",");
            for(int i = 0; i < catsStr.length; i++) {
                list.add(Integer.parseInt(catsStr[i].trim()));
            }
        }
        return list;
    }

    /**
     * Builds an ad request with the listed devices registered as test devices, so ads shown on
     * them are served as test ads.
     */
    public static AdRequest getAdRequest(){
        return new AdRequest.Builder()
                .addTestDevice("0A0CB6EA4B431CB42266E1A7628A06AC")
                .addTestDevice("47A02D0530046C5C8465840D77BDD526")
                .addTestDevice("2c0bc01b-ae84-4c5e-8823-992e892c5825")
                .build();
    }
}
