/*
 * Base screen for the app's activities. On creation it resets the font scale, lets content draw
 * under a transparent status bar, and prepares the application object, analytics and the website
 * list. On each resume it lays out and loads an adaptive banner ad. Between onStart and onStop it
 * is registered on the default EventBus, so pushed-article and pushed-link events open a dialog,
 * and the application-wide mPushArticles set keeps any id or URL from being shown twice. It also
 * wraps its weather lists in adapters, subscribes to topics for the most visited categories, and
 * shows or hides a skeleton loading overlay.
 */
package com.fenrilor.docbao24h;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.databinding.DialogPushArticleV2Binding;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.OnPushArticleEvent;
import com.fenrilor.docbao24h.model.OnPushLinkEvent;
import com.fenrilor.docbao24h.tienich.weather.adapter.WeatherRecyclerAdapter;
import com.fenrilor.docbao24h.tienich.weather.models.Weather;
import com.fenrilor.docbao24h.util.ImageLoader;
import com.fenrilor.docbao24h.util.OnSingleV2ClickListener;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.Util;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    /**
     * Set from getApplication in onCreate. The push dialogs and registerTopicBasedOnCategory
     * dereference it, so they rely on onCreate having run.
     */
    public MyApplication mApp;
    /**
     * Assigned only by loadAdmobBannerAd and replaced with each new banner; onDestroy destroys
     * whichever view is held last.
     */
    AdView adView;
    /**
     * One dialog slot shared by all four push-dialog methods. Each method dismisses the held
     * dialog before building a new one, so this activity has at most one push dialog open.
     */
    private Dialog mPushDialog;
    /**
     * Held between showLoadingScreen and closeLoadingScreen and never set back to null, so a later
     * close can call hide on a skeleton that is already hidden.
     */
    private SkeletonScreen skeletonScreen;

    //weather
    public String recentCity = "";
    /**
     * getAdapter picks one of these three lists by day index; they start empty, so an adapter
     * built before they are filled has nothing to show.
     */
    public List<Weather> longTermWeather = new ArrayList<>(); // all
    public List<Weather> longTermTodayWeather = new ArrayList<>(); // today
    public List<Weather> longTermTomorrowWeather = new ArrayList<>(); // tomorrow

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the font scale back to 1 before the window flags and application setup; see
        // adjustFontScale.
        adjustFontScale( getResources().getConfiguration());

        setFlagWindows();

        // Failures here are only printed. If the cast fails, mApp stays null and the setup call
        // below throws inside its own try block.
        try {
            mApp = (MyApplication) getApplication();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

            // The website list is kept in DataLoader, so only the first activity to find it null
            // loads it; later activities skip the load.
            if (DataLoader.getAllWebsites() == null)
                DataLoader.loadAllWebsites(this);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        try
        {
            mApp.setup();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            mApp.setup();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    protected void setFlagWindows()
    {
        try
        {
            // LAYOUT_FULLSCREEN lets content draw behind the status bar.
            // DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect. The
            // translucent flag is cleared first so it does not cover that colour.
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // LOLLIPOP VERSION
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                // From Lollipop the bar itself is painted transparent; older versions get the
                // translucent flag that was cleared above.
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            else
            {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every onResume. It returns quietly when the layout has no layout_banner_ad
     * container. When offline it hides the container so no empty ad space is reserved.
     */
    protected void loadBannerAd() {
        FrameLayout adContainer = findViewById(R.id.layout_banner_ad);
        if (adContainer == null)
            return;
        if (!Util.isConnect(this)) {
            adContainer.setVisibility(View.GONE);
            return;
        }
        // Posting delays the work until the container has been laid out, so getAdSize can read its
        // real width instead of 0.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                // A new ad is added only when the container is hidden or empty. A resume that
                // finds a visible container already holding a view keeps the existing ad instead
                // of loading another.
                if( adContainer.getVisibility() != View.VISIBLE || adContainer.getChildCount() < 1) {
                    Log.e("ffff", "begin add adview");
                    adContainer.setVisibility(View.VISIBLE);

                    // Determine the screen width (less decorations) to use for the ad width.
                    AdSize adSize = getAdSize(adContainer);

                    // Get adaptive ad height.
                    ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
                    // The container is set to the adaptive banner height before the ad loads, so
                    // the space is reserved ahead of time. loadAdmobBannerAd then computes the
                    // size again from the same container width.
                    layoutParams.height = adSize.getHeightInPixels(BaseActivity.this);
                    adContainer.setLayoutParams(layoutParams);

                    loadAdmobBannerAd(adContainer);
                }
            }
        });
    }

    /**
     * Any font scale other than 1 is reset to 1, and scaledDensity is set equal to density, so sp
     * units scale like dp. Example: fontScale 1.3 at density 2.0 would give scaledDensity 2.6;
     * after this it is 2.0, so 14sp text is 28px instead of 36.4px. The passed Configuration is
     * changed in place.
     */
    public void adjustFontScale(Configuration configuration) {
        try
        {
            float systemFontSize = configuration.fontScale; // font scale factor chosen by user in settings
            if (systemFontSize != 1)
            {
                float newFontScale = 1;

                configuration.fontScale = newFontScale;
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                // Refills the shared metrics object from the default display before scaledDensity
                // is rewritten and applied to the base context resources.
                wm.getDefaultDisplay().getMetrics(metrics);
                metrics.scaledDensity = configuration.fontScale * metrics.density;
                getBaseContext().getResources().updateConfiguration(configuration, metrics);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy()
    {
        // Releases the banner's resources before the activity is torn down; the check skips
        // screens that never loaded an ad.
        if(adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadBannerAd();
    }

    /** Load a banner ad. */
    private void loadAdmobBannerAd(final FrameLayout adContainer) {
        // Create a new ad view.

        adView = new AdView(this);
        // The width is read again here; because this runs inside the posted runnable, the
        // container is normally laid out by now.
        adView.setAdSize(getAdSize(adContainer));
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Replace ad container with new ad view.

        adContainer.removeAllViews();
        // removeAllViews leaves this AdView as the only child. That child count of 1 is what makes
        // the check in loadBannerAd skip later reloads while the container stays visible.
        adContainer.addView(adView);
        Log.e("ffff", "done add adview");

        adView.loadAd(Util.getAdRequest());
        Log.e("ffff", "done load adview");
    }

    // Determine the screen width (less decorations) to use for the ad width.
    // If the ad hasn't been laid out, default to the full screen width.
    protected AdSize getAdSize(FrameLayout adContainer) {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // getWidth is 0 before the first layout pass, so the width falls back to the full screen
        // width in pixels.
        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The adaptive size API takes a width in dp. Example: 1080px at density 2.75 gives 392.7,
        // which the cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // Subscribes to the topics of the three most visited categories.
    protected void registerTopicBasedOnCategory()
    {
        // Orders category ids by visit count, highest first. The comparator never returns 0, so
        // ids with tied counts are not merged into one entry and every id from
        // mMostVisitedCategory is kept.
        Comparator<Integer> comparator = new Comparator<Integer>() {
            public int compare(Integer left, Integer right) {
                return mApp.mMostVisitedCategory.get(left) > mApp.mMostVisitedCategory.get(right) ? -1 : 1;
            }
        };

        TreeMap<Integer, Integer> sorted_category = new TreeMap<Integer, Integer>(comparator);
        sorted_category.putAll(mApp.mMostVisitedCategory);

        List<Integer> listCategory = new ArrayList<Integer>();
        Set<Integer> set = sorted_category.keySet();
        Object[] objects = set.toArray();

        // Takes at most the first three ids, or fewer when fewer categories are recorded; an empty
        // list is still passed on. Example: counts {5:10, 2:4, 7:12, 9:1} sort to 7, 5, 2, 9, so
        // the subscription is [7, 5, 2].
        for (int index = 0; index < set.size(); index++) {
            listCategory.add((Integer) objects[index]);
            if (listCategory.size() == 3)
                break;
        }

        mApp.subscribeTopic(listCategory);
    }

    /**
     * Delivered on the main thread, so the dialog can be built directly, and only while this
     * activity is registered between onStart and onStop. An event without an article is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final OnPushArticleEvent event) {
        Article article = event.getArticle();
        if (article == null)
            return;

        showPushDialogV2(article);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final OnPushLinkEvent event) {
        // Title and URL are passed on unchecked; showPushDialogV2 returns early on an empty URL.
        showPushDialogV2(event.getTitle(), event.getUrl());
    }

    /**
     * Day 0 gives today's list, 1 gives tomorrow's, and any other value, negatives included, gives
     * the full list. Each call builds a new adapter.
     */
    public WeatherRecyclerAdapter getAdapter(int queryDay) {
        if(queryDay == 0)
            return new WeatherRecyclerAdapter(this, longTermTodayWeather);
        else if(queryDay == 1)
            return  new WeatherRecyclerAdapter(this, longTermTomorrowWeather);

        return  new WeatherRecyclerAdapter(this, longTermWeather);
    }

    /**
     * Static, so it can be called without an activity. commit writes synchronously under the key
     * "lastUpdate". The returned value equals the stored one because both reads come from the same
     * Calendar instance.
     */
    public static long saveLastUpdateTime(android.content.SharedPreferences mPrefs)
    {
        Calendar now = Calendar.getInstance();
        mPrefs.edit().putLong("lastUpdate", now.getTimeInMillis()).commit();
        return now.getTimeInMillis();
    }

    /**
     * Fixed-layout variant. It cannot be cancelled by back or by an outside touch, so only its two
     * buttons close it.
     */
    private void showPushDialog(final Article article) {
        if (article == null)
            return;

        // Returns on the splash screen before the id is recorded, so the same article can still
        // appear on a later screen.
        if (this instanceof SplashActivity)
            return;

        // The set lives in the application and is shared by all activities. The id is added before
        // the dialog is shown, so it counts as shown even if the activity is finishing and show is
        // skipped.
        if (mApp.mPushArticles.contains(article.getArticleId()))
            return;

        mApp.mPushArticles.add(article.getArticleId());

        if (mPushDialog != null)
            mPushDialog.dismiss();

        mPushDialog = new Dialog(this);
        mPushDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mPushDialog.getWindow() != null) {
            mPushDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPushDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = mPushDialog.getWindow().getAttributes();
            // A dimAmount of 0.7 darkens the content behind the dialog; it needs the DIM_BEHIND
            // flag added just above.
            lp.dimAmount = 0.7f;
            mPushDialog.getWindow().setAttributes(lp);
        }
        mPushDialog.setContentView(R.layout.dialog_push_article);
        mPushDialog.setCancelable(false);
        mPushDialog.setCanceledOnTouchOutside(false);

        TextView header = mPushDialog.findViewById(R.id.text_header);
        TextView title = mPushDialog.findViewById(R.id.text_title);
        ImageView cover = mPushDialog.findViewById(R.id.image_cover);
        Button btCancel = mPushDialog.findViewById(R.id.button_cancel);
        Button btOk = mPushDialog.findViewById(R.id.button_ok);

        View rootView = mPushDialog.findViewById(R.id.layout_root);
        ThemeManager.updateBackground(rootView);
        ThemeManager.updateTextColor(title);
        ThemeManager.updateBackground(header);

        title.setText(article.getTitle());
        ImageLoader.loadImage(this, article.getCoverUrl(), cover);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPushDialog.dismiss();
            }
        });
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPushDialog.dismiss();
                Util.viewArticle(BaseActivity.this, article, false, null, -1, "PushedNotification");
            }
        });
        // Showing a dialog on a finishing activity can fail, so show is skipped; the id stays
        // recorded anyway.
        if (!isFinishing()) {
            mPushDialog.show();
        }
    }

    /**
     * Link variant of the fixed layout. It uses the URL as its dedupe key, hides the cover, and
     * its OK button opens the URL in WebViewActivity.
     */
    private void showPushDialog(String pushTitle, final String pushUrl) {
        if (TextUtils.isEmpty(pushUrl))
            return;

        if (this instanceof SplashActivity)
            return;

        if (mApp.mPushArticles.contains(pushUrl))
            return;

        mApp.mPushArticles.add(pushUrl);

        if (mPushDialog != null)
            mPushDialog.dismiss();

        mPushDialog = new Dialog(this);
        mPushDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mPushDialog.getWindow() != null) {
            mPushDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPushDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = mPushDialog.getWindow().getAttributes();
            lp.dimAmount = 0.7f;
            mPushDialog.getWindow().setAttributes(lp);
        }
        mPushDialog.setContentView(R.layout.dialog_push_article);
        mPushDialog.setCancelable(false);
        mPushDialog.setCanceledOnTouchOutside(false);

        TextView header = mPushDialog.findViewById(R.id.text_header);
        TextView title = mPushDialog.findViewById(R.id.text_title);
        ImageView cover = mPushDialog.findViewById(R.id.image_cover);
        Button btCancel = mPushDialog.findViewById(R.id.button_cancel);
        Button btOk = mPushDialog.findViewById(R.id.button_ok);

        View rootView = mPushDialog.findViewById(R.id.layout_root);
        ThemeManager.updateBackground(rootView);
        ThemeManager.updateTextColor(title);
        ThemeManager.updateBackground(header);

        title.setText(pushTitle);
        cover.setVisibility(View.GONE);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPushDialog.dismiss();
            }
        });
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPushDialog.dismiss();
                WebViewActivity.openWebview(BaseActivity.this, pushUrl);
            }
        });
        if (!isFinishing()) {
            mPushDialog.show();
        }
    }

    /**
     * Variant used for pushed articles. It inflates a view-binding layout, sizes the window to
     * full width with wrapped height, and can be cancelled by back or an outside touch. Its
     * buttons use OnSingleV2ClickListener.
     */
    public void showPushDialogV2(final Article article) {
        if (article == null)
            return;

        if (this instanceof SplashActivity)
            return;

        if (mApp.mPushArticles.contains(article.getArticleId()))
            return;

        mApp.mPushArticles.add(article.getArticleId());

        if (mPushDialog != null)
            mPushDialog.dismiss();

        // The binding is inflated first so its root can become the dialog's content view a few
        // lines below.
        DialogPushArticleV2Binding binding = DialogPushArticleV2Binding.inflate(LayoutInflater.from(this));
        mPushDialog = new Dialog(this);
        mPushDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mPushDialog.getWindow() != null) {
            mPushDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPushDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = mPushDialog.getWindow().getAttributes();
            lp.dimAmount = 0.7f;
            // MATCH_PARENT width makes the card span the screen instead of the default dialog
            // width.
            mPushDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mPushDialog.getWindow().setAttributes(lp);
        }
        mPushDialog.setContentView(binding.getRoot());
        mPushDialog.setCancelable(true);
        mPushDialog.setCanceledOnTouchOutside(true);

        ThemeManager.updateBackground(binding.getRoot());
        ThemeManager.updateTextColorBlackWhite(binding.tvArticleDes);
        ThemeManager.updateTextColorBlackWhite(binding.tvArticleTitle);
        ThemeManager.updateBackgroundCardView(binding.btnToArticle);
        ThemeManager.updateBackgroundCardView(binding.card);

        binding.tvArticleTitle.setText(article.getTitle());
        binding.tvArticleDes.setText(article.getDesc());
        ImageLoader.loadImage(this, article.getCoverUrl(), binding.ivArticleCover);
        binding.btnClose.setOnClickListener(new OnSingleV2ClickListener() {
            @Override
            public void onSingleClick(View view) {
                mPushDialog.dismiss();
            }
        });
        binding.btnToArticle.setOnClickListener(new OnSingleV2ClickListener() {
            @Override
            public void onSingleClick(View view) {
                mPushDialog.dismiss();
                Util.viewArticle(BaseActivity.this, article, false, null, -1, "PushedNotification");
            }
        });
        if (!isFinishing()) {
            mPushDialog.show();
        }
    }

    /**
     * Link variant of V2. It hides the description and cover, uses plain click listeners, and
     * opens the URL in WebViewActivity.
     */
    public void showPushDialogV2(String pushTitle, final String pushUrl) {
        if (TextUtils.isEmpty(pushUrl))
            return;

        if (this instanceof SplashActivity)
            return;

        if (mApp.mPushArticles.contains(pushUrl))
            return;

        // The URL itself is the dedupe key, so the same link pushed again with a different title
        // is still not shown a second time.
        mApp.mPushArticles.add(pushUrl);

        if (mPushDialog != null)
            mPushDialog.dismiss();

        DialogPushArticleV2Binding binding = DialogPushArticleV2Binding.inflate(LayoutInflater.from(this));
        mPushDialog = new Dialog(this);
        mPushDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mPushDialog.getWindow() != null) {
            mPushDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPushDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = mPushDialog.getWindow().getAttributes();
            lp.dimAmount = 0.7f;
            mPushDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mPushDialog.getWindow().setAttributes(lp);
        }
        mPushDialog.setContentView(binding.getRoot());
        mPushDialog.setCancelable(true);
        mPushDialog.setCanceledOnTouchOutside(true);

        ThemeManager.updateBackground(binding.getRoot());
        ThemeManager.updateTextColorBlackWhite(binding.tvArticleDes);
        ThemeManager.updateTextColorBlackWhite(binding.tvArticleTitle);
        ThemeManager.updateBackgroundCardView(binding.btnToArticle);
        ThemeManager.updateBackgroundCardView(binding.card);

        binding.tvArticleTitle.setText(pushTitle);
        binding.tvArticleDes.setVisibility(View.GONE);
        binding.ivArticleCover.setVisibility(View.GONE);
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPushDialog.dismiss();
            }
        });
        binding.btnToArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPushDialog.dismiss();
                WebViewActivity.openWebview(BaseActivity.this, pushUrl);
            }
        });
        if (!isFinishing()) {
            mPushDialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ties event delivery to the started state; events posted while the activity is stopped do
        // not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides any current skeleton first, then overlays root with R.layout.layout_loading in a
     * transparent colour until closeLoadingScreen is called. If binding throws, the error is
     * printed and skeletonScreen keeps its previous value.
     */
    public void showLoadingScreen(View root)
    {
        closeLoadingScreen();
        try
        {
            skeletonScreen =
                    Skeleton.bind(root)
                            .load(R.layout.layout_loading)
                            .color(R.color.color_transparent)
                            .show();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public void closeLoadingScreen()
    {
        try
        {
            // Does nothing when no skeleton has been shown yet; exceptions from hide are printed
            // and swallowed.
            if(skeletonScreen!= null)
                skeletonScreen.hide();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
