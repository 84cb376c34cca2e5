/*
 * Shows result tables for a chosen date, with three selector texts that pick which entry of the
 * loaded list to draw. loadData asks DataLoader for a list of KQXS for mDate and caches it in
 * mKqxsList; showData then hands the HTML of the selected entry to renderMienBac or
 * renderMienTrungVaNam. Those renderers read elements by CSS class with Jsoup, join each class's
 * texts with dashes, split them back and write the pieces into the TextViews of an inflated row
 * layout. The static helpers renderMB, renderMTMN, getLotterySpecialString and getTextByClassName
 * let other code build the same views from HTML without this fragment. The theme listener is added
 * in onCreateView and removed in onDestroy, and onThemeChange recolors the bound views and every
 * table text.
 */
package com.fenrilor.docbao24h.tienich.kqxs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.XoSoTrucTiepActivity;
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.OnKQXSLoaded;
import com.fenrilor.docbao24h.exts.ViewExtsKt;
import com.fenrilor.docbao24h.fragment.BaseFragment;
import com.fenrilor.docbao24h.model.KQXS;
import com.fenrilor.docbao24h.ui.boxutil.lottery.LotteryTextView;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.apptheme.AppTheme;
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener;
import com.google.android.material.card.MaterialCardView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * Fragment that draws the tables into mDataLayout and implements OnThemeChangeListener so AppTheme
 * can ask it to recolor itself.
 */
public class FragmentCardKQXS extends BaseFragment implements OnThemeChangeListener {
    @BindView(R.id.layout_root)
    LinearLayout mRootLayout;

    @BindView(R.id.iv1)
    TextView iv1;

    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.iv2)
    ImageView iv2;

    @BindView(R.id.text_date)
    TextView mDateText;

    @BindView(R.id.text_mien_bac)
    TextView mMienBacText;
    @BindView(R.id.text_mien_trung)
    TextView mMienTrungText;
    @BindView(R.id.text_mien_nam)
    TextView mMienNamText;

    @BindView(R.id.layout_data)
    RelativeLayout mDataLayout;

    @BindView(R.id.cardTop)
    CardView cardTop;
    @BindView(R.id.button_refresh)
    MaterialCardView button_refresh;
    @BindView(R.id.button_date_picker)
    ImageView button_date_picker;
    @BindView(R.id.cardDate)
    MaterialCardView cardDate;

    /**
     * The three selector TextViews in index order, so array index i matches mSelectedMien and the
     * index into mKqxsList that showData reads.
     */
    private TextView[] mMienText;
    /**
     * Set only by onCreateView, the date picker callback and the yesterday fallback in loadData;
     * when it is empty, loadData does nothing.
     */
    private String mDate; // dd-MM-yyyy

    /**
     * Used both to format and to parse mDate; onDateSet builds the same dd-MM-yyyy shape by hand,
     * so the string comparison in isDateToday matches either source.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Copied from the "in_card" argument in onCreateView.
     */
    private boolean mInCard;

    // 0: mien bac, 1: mien trung, 2: mien nam
    private int mSelectedMien = 0;

    /**
     * Rebuilt on each updateAllTextViewsColor call and filled by findTextView's recursive walk.
     */
    private ArrayList<TextView> mTextViews;
    private ArrayList<View> mViews;

    /**
     * Null while a request is pending or before the first result, and showData draws nothing then;
     * a usable result has exactly three entries.
     */
    List<KQXS> mKqxsList;

    /**
     * Puts the flag into the argument Bundle, which Android keeps when it re-creates the fragment,
     * and onCreateView reads it back from there.
     */
    public static FragmentCardKQXS newInstance(boolean inCard) {
        FragmentCardKQXS fragment = new FragmentCardKQXS();
        Bundle bundle = new Bundle();
        bundle.putBoolean("in_card", inCard);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_kqxs, container, false);
        // Binding has to happen before any @BindView field is used below, since they are null
        // until then.
        ButterKnife.bind(this, mRootView);

        // Expects the arguments Bundle that newInstance sets.
        mInCard = getArguments().getBoolean("in_card");

        // Starts on today's date; the first loadData(true) below may move it back one day if today
        // has no results yet.
        mDate = getKQDateToDay();
        mDateText.setText(mDate);

        // The order here fixes the index meaning: 0, 1 and 2 match the comment on mSelectedMien
        // and the positions in mKqxsList.
        mMienText = new TextView[] {mMienBacText, mMienTrungText, mMienNamText};
        for (int i = 0; i < mMienText.length; i++) {
            // A copy of the loop index is needed because the lambda may only capture an
            // effectively final variable.
            int finalI = i;
            // On tap, all three selectors get the unselected text color for the current theme and
            // a transparent background, then the tapped one is highlighted, its index is stored
            // and showData redraws from the cached list without a new request.
            ViewExtsKt.setOnSinglePushAnimationListener(mMienText[i], view -> {
                try {
                    for (TextView mien : mMienText) {
                        if (ThemeManager.IsDark) {
                            mien.setTextColor(ContextCompat.getColor(mActivity, R.color.text_title_dark));
                        } else {
                            mien.setTextColor(ContextCompat.getColor(mActivity, R.color.text_title));
                        }
                        mien.setBackgroundColor(Color.TRANSPARENT);
                    }
                    TextView select = (TextView) view;
                    select.setTextColor(Color.WHITE);
                    select.setBackgroundResource(R.drawable.background_button_dark);
                    mSelectedMien = finalI;
                    showData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Tracking runs in its own try block, so a failure while redrawing does not stop
                // the event and a tracking failure does not undo the redraw.
                try {
                    TrackingEventImpl.getInstance().sendClickXosoInUtilities();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            });
        }

        // true allows the fallback to yesterday when today's list comes back empty.
        loadData(true);
        // Must stay paired with removeListener in onDestroy.
        AppTheme.INSTANCE.addListener(this);

        return mRootView;
    }

    /**
     * Compares the string forms of the dates. It returns false for a null date, and for a date
     * picked in the past it returns false, which blocks the yesterday fallback.
     */
    private boolean isDateToday() {
        if (mDate == null) {
            return false;
        }
        return mDate.equals(mDateFormat.format(Calendar.getInstance().getTime()));
    }

    /**
     * Calendar.add rolls across month and year borders, so on the first day of a month this gives
     * the last day of the month before.
     */
    private String getKQDateYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return mDateFormat.format(calendar.getTime());
    }

    private String getKQDateToDay() {
        Calendar calendar = Calendar.getInstance();
        return mDateFormat.format(calendar.getTime());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in onCreateView, so AppTheme stops calling onThemeChange
        // on this fragment.
        AppTheme.INSTANCE.removeListener(this);
    }

    @OnClick(R.id.button_refresh)
    void refresh() {
        // false so that a manual refresh on an empty today shows the "no data" text instead of
        // jumping to yesterday.
        loadData(false);
        try {
            TrackingEventImpl.getInstance().sendClickXosoInUtilities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.button_date_picker)
    void datePicker() {
        doDatePicker();
        try {
            TrackingEventImpl.getInstance().sendClickXosoInUtilities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping the date text opens the same picker as the picker button.
     */
    @OnClick(R.id.text_date)
    void textDatePicker() {
        doDatePicker();
        try {
            TrackingEventImpl.getInstance().sendClickXosoInUtilities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens XoSoTrucTiepActivity from the host activity and sends the same tracking event as the
     * other buttons.
     */
    @OnClick(R.id.text_xem_xstt)
    void xemLiveXS() {
        Intent intent = new Intent(mActivity, XoSoTrucTiepActivity.class);
        mActivity.startActivity(intent);
        try {
            TrackingEventImpl.getInstance().sendClickXosoInUtilities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the dialog on the date now shown by parsing mDate. If parsing throws ParseException,
     * the stack trace is printed and no dialog appears.
     */
    private void doDatePicker() {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(mDateFormat.parse(mDate));
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so no
            // adjustment is needed here.
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // DatePicker gives a zero-based month, hence month + 1; day 7 of month index 0
                    // becomes "07-01-" followed by the year, which is the same shape as
                    // mDateFormat.
                    mDate = format2ChuSo(dayOfMonth) + "-" + format2ChuSo(month + 1) + "-" + year;
                    mDateText.setText(mDate);
                    // false here, so picking today with no data shows the placeholder rather than
                    // switching to yesterday.
                    loadData(false);
                }
            }, year, month, day);
            dialog.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * autoLoad true allows one switch to yesterday when today has no entries; false always shows
     * whatever comes back for mDate.
     */
    public void loadData(boolean autoLoad) {
        if (TextUtils.isEmpty(mDate)) {
            return;
        }
        // Clearing both the table and the cache means a selector tap during the request draws
        // nothing rather than an old date's data.
        mDataLayout.removeAllViews();
        mKqxsList = null;

        DataLoader.loadKetQuaXoSo(mDate, new OnKQXSLoaded() {
            @Override
            public void onKQXSLoaded(List<KQXS> result) {
                // null from the loader shows a toast and leaves mDataLayout empty; an empty list
                // either falls back to yesterday or shows the placeholder; other lists are cached
                // and drawn.
                if (result != null) {
                    if (result.size() == 0) {
                        // The fallback runs only once, because the nested loadData call passes
                        // false. For example, on today with no entries, mDate becomes yesterday
                        // and that date is loaded; if it is also empty, the placeholder shows.
                        if (isDateToday()) {
                            if (autoLoad) {
                                mDate = getKQDateYesterday();
                                mDateText.setText(mDate);
                                loadData(false);
                                return;
                            }
                        }
                        // Placeholder centered in mDataLayout. The empty list is still cached
                        // below, but showData needs three entries, so the placeholder stays in
                        // place.
                        TextView textView = new TextView(mActivity);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        textView.setLayoutParams(params);
                        textView.setText("Chưa có dữ liệu");
                        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_time));
                        mDataLayout.addView(textView);
                    }

                    mKqxsList = result;
                    showData();
                } else {
                    Toast.makeText(mActivity, "Không tải được hoặc chưa có dữ liệu. Xin hãy thử lại sau.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Zero-pads values below 10 to two digits: 7 gives "07" and 12 gives "12".
     */
    private String format2ChuSo(int number) {
        if (number < 10) {
            return "0" + number;
        }
        return "" + number;
    }

    /**
     * Draws only when the list has exactly three entries: index 0 goes through renderMienBac and
     * indexes 1 and 2 go through renderMienTrungVaNam. Any other size leaves mDataLayout as it is.
     */
    private void showData() {
        if (mKqxsList == null) {
            return;
        }
        if (mKqxsList.size() == 3) {
            if (mSelectedMien == 0) {
                renderMienBac(mKqxsList.get(0).getData());
            } else {
                renderMienTrungVaNam(mKqxsList.get(mSelectedMien).getData());
            }
        }
    }

    /**
     * Public entry that reloads the current mDate with the yesterday fallback enabled, like the
     * first load.
     */
    public void refreshData() {
        loadData(true);
    }

    /**
     * Each class name from giaidb to giai7 is paired by position with the row layout of the same
     * suffix. For example, two giai2 elements with texts 123 and 456 give "123-456", which splits
     * into the first two TextViews of layout_giai2. A row with more pieces than TextViews is
     * skipped entirely, and a row with fewer pieces leaves its last TextViews untouched.
     */
    private void renderMienBac(String data) {
        Document document = Jsoup.parse(data);
        String giaidb = getTextByClassName(document, "giaidb");
        String giai1 = getTextByClassName(document, "giai1");
        String giai2 = getTextByClassName(document, "giai2");
        String giai3 = getTextByClassName(document, "giai3");
        String giai4 = getTextByClassName(document, "giai4");
        String giai5 = getTextByClassName(document, "giai5");
        String giai6 = getTextByClassName(document, "giai6");
        String giai7 = getTextByClassName(document, "giai7");

        String[] giaiListString = {giaidb, giai1, giai2, giai3, giai4, giai5, giai6, giai7};

        // Inflated without a parent, so layout params are set explicitly before it is added to
        // mDataLayout.
        LinearLayout mienBac = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_kqxs_mien_bac, null, false);
        LinearLayout giadbLayout = mienBac.findViewById(R.id.layout_giaidb);
        LinearLayout giai1Layout = mienBac.findViewById(R.id.layout_giai1);
        LinearLayout giai2Layout = mienBac.findViewById(R.id.layout_giai2);
        LinearLayout giai3Layout = mienBac.findViewById(R.id.layout_giai3);
        LinearLayout giai4Layout = mienBac.findViewById(R.id.layout_giai4);
        LinearLayout giai5Layout = mienBac.findViewById(R.id.layout_giai5);
        LinearLayout giai6Layout = mienBac.findViewById(R.id.layout_giai6);
        LinearLayout giai7Layout = mienBac.findViewById(R.id.layout_giai7);

        LinearLayout[] giaiLayoutList = {giadbLayout, giai1Layout, giai2Layout, giai3Layout, giai4Layout, giai5Layout, giai6Layout, giai7Layout};

        for (int i = 0; i < giaiListString.length; i++) {
            String giai = giaiListString[i];
            LinearLayout giaiLayout = giaiLayoutList[i];

            if (TextUtils.isEmpty(giai)) continue;
            String[] giaiArray = giai.split("-");

            List<TextView> textViewList = getAllTextViewsInLayout(giaiLayout);
            if (giaiArray.length <= textViewList.size()) {
                for (int j = 0; j < giaiArray.length; j++) {
                    textViewList.get(j).setText(giaiArray[j]);
                }
            }
        }
        mienBac.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Removes the placeholder or the previous table, then inserts the new one as the only
        // child.
        mDataLayout.removeAllViews();
        mDataLayout.addView(mienBac, 0);

        // The new TextViews start with the colors from the layout XML, so the theme colors are
        // applied again after every render.
        updateAllTextViewsColor();
    }

    /**
     * Returns the first dash-separated giaidb value. With no giaidb elements the joined text is
     * empty, split gives one empty piece, and the result is "". Any exception also leaves "".
     */
    public static String getLotterySpecialString(String data) {
        Document document = Jsoup.parse(data);
        String special = "";
        try {
            String giaidb = getTextByClassName(document, "giaidb");
            String[] doList = giaidb.split("-");
            special = doList[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return special;
    }

    /**
     * Static counterpart of renderMienBac for callers with only a Context. It returns layout_empty
     * when all eight class texts are empty, uses layout_lottery_mb, fills LotteryTextView cells
     * through setFullText and does not apply theme colors.
     */
    public static ViewGroup renderMB(String data, Context context) {
        Document document = Jsoup.parse(data);
        String giaidb = getTextByClassName(document, "giaidb");
        String giai1 = getTextByClassName(document, "giai1");
        String giai2 = getTextByClassName(document, "giai2");
        String giai3 = getTextByClassName(document, "giai3");
        String giai4 = getTextByClassName(document, "giai4");
        String giai5 = getTextByClassName(document, "giai5");
        String giai6 = getTextByClassName(document, "giai6");
        String giai7 = getTextByClassName(document, "giai7");

        String[] giaiListString = {giaidb, giai1, giai2, giai3, giai4, giai5, giai6, giai7};

        boolean isMBEmpty = true;
        // getTextByClassName returns "" rather than null when nothing matches, so isEmpty is
        // enough to detect a document without any of these classes.
        for (String giai : giaiListString) {
            if (!giai.isEmpty()) {
                isMBEmpty = false;
                break;
            }
        }

        if (isMBEmpty) {
            ViewGroup layoutEmpty = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_empty, null, false);
            layoutEmpty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return layoutEmpty;
        }

        ViewGroup mienBac = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_lottery_mb, null, false);
        LinearLayout giadbLayout = mienBac.findViewById(R.id.layout_giaidb);
        LinearLayout giai1Layout = mienBac.findViewById(R.id.layout_giai1);
        LinearLayout giai2Layout = mienBac.findViewById(R.id.layout_giai2);
        LinearLayout giai3Layout = mienBac.findViewById(R.id.layout_giai3);
        LinearLayout giai4Layout = mienBac.findViewById(R.id.layout_giai4);
        LinearLayout giai5Layout = mienBac.findViewById(R.id.layout_giai5);
        LinearLayout giai6Layout = mienBac.findViewById(R.id.layout_giai6);
        LinearLayout giai7Layout = mienBac.findViewById(R.id.layout_giai7);

        LinearLayout[] giaiLayoutList = {giadbLayout, giai1Layout, giai2Layout, giai3Layout, giai4Layout, giai5Layout, giai6Layout, giai7Layout};

        for (int i = 0; i < giaiListString.length; i++) {
            String giai = giaiListString[i];
            LinearLayout giaiLayout = giaiLayoutList[i];

            if (TextUtils.isEmpty(giai)) continue;
            String[] giaiArray = giai.split("-");

            List<TextView> textViewList = getAllTextViewsInLayout(giaiLayout);
            if (giaiArray.length <= textViewList.size()) {
                for (int j = 0; j < giaiArray.length; j++) {
                    // LotteryTextView cells are filled through setFullText; plain TextViews get
                    // setText.
                    if (textViewList.get(j) instanceof LotteryTextView) {
                        ((LotteryTextView)textViewList.get(j)).setFullText(giaiArray[j]);
                    } else {
                        textViewList.get(j).setText(giaiArray[j]);
                    }
                }
            }
        }
        mienBac.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mienBac;
    }

    /**
     * Like renderMienBac, but with an extra "tinh" row in front and rows up to giai8. The number
     * of dash-separated tinh values chooses the layout: "A-B-C" gives 3 and
     * layout_kqxs_mien_trung_3, four values give the _4 layout, and any other count, including 0
     * when tinh is missing, gives the plain layout.
     */
    private void renderMienTrungVaNam(String data) {
        Document document = Jsoup.parse(data);

        String giaiTinh = getTextByClassName(document, "tinh");
        String giaidb = getTextByClassName(document, "giaidb");
        String giai1 = getTextByClassName(document, "giai1");
        String giai2 = getTextByClassName(document, "giai2");
        String giai3 = getTextByClassName(document, "giai3");
        String giai4 = getTextByClassName(document, "giai4");
        String giai5 = getTextByClassName(document, "giai5");
        String giai6 = getTextByClassName(document, "giai6");
        String giai7 = getTextByClassName(document, "giai7");
        String giai8 = getTextByClassName(document, "giai8");

        String[] giaiListString = {giaiTinh, giaidb, giai1, giai2, giai3, giai4, giai5, giai6, giai7, giai8};

        ViewGroup mienBac;

        int giaiTinhSize = 0;
        if (!TextUtils.isEmpty(giaiTinh)) {
            giaiTinhSize = giaiTinh.split("-").length;
        }

        if (giaiTinhSize == 4) {
            mienBac = (ViewGroup) LayoutInflater.from(mActivity).inflate(R.layout.layout_kqxs_mien_trung_4, null, false);
        } else if (giaiTinhSize == 3) {
            mienBac = (ViewGroup) LayoutInflater.from(mActivity).inflate(R.layout.layout_kqxs_mien_trung_3, null, false);
        } else {
            mienBac = (ViewGroup) LayoutInflater.from(mActivity).inflate(R.layout.layout_kqxs_mien_trung, null, false);
        }

        // findViewById returns null for a row the chosen layout lacks. getAllTextViewsInLayout
        // then returns an empty list, so a non-empty value for that row is skipped by the size
        // check.
        LinearLayout giaiTinhLayout = mienBac.findViewById(R.id.layout_tinh);
        LinearLayout giadbLayout = mienBac.findViewById(R.id.layout_giaidb);
        LinearLayout giai1Layout = mienBac.findViewById(R.id.layout_giai1);
        LinearLayout giai2Layout = mienBac.findViewById(R.id.layout_giai2);
        LinearLayout giai3Layout = mienBac.findViewById(R.id.layout_giai3);
        LinearLayout giai4Layout = mienBac.findViewById(R.id.layout_giai4);
        LinearLayout giai5Layout = mienBac.findViewById(R.id.layout_giai5);
        LinearLayout giai6Layout = mienBac.findViewById(R.id.layout_giai6);
        LinearLayout giai7Layout = mienBac.findViewById(R.id.layout_giai7);
        LinearLayout giai8Layout = mienBac.findViewById(R.id.layout_giai8);

        LinearLayout[] giaiLayoutList = {giaiTinhLayout, giadbLayout, giai1Layout, giai2Layout, giai3Layout, giai4Layout, giai5Layout, giai6Layout, giai7Layout, giai8Layout};

        for (int i = 0; i < giaiListString.length; i++) {
            String giai = giaiListString[i];
            LinearLayout giaiLayout = giaiLayoutList[i];

            if (TextUtils.isEmpty(giai)) continue;
            String[] giaiArray = giai.split("-");

            List<TextView> textViewList = getAllTextViewsInLayout(giaiLayout);

            // Writes only when every piece has a cell; otherwise the whole row is left with its
            // layout's default texts.
            if (giaiArray.length <= textViewList.size()) {
                for (int j = 0; j < giaiArray.length; j++) {
                    textViewList.get(j).setText(giaiArray[j]);
                }
            }
        }

        mienBac.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDataLayout.removeAllViews();
        mDataLayout.addView(mienBac, 0);

        updateAllTextViewsColor();
    }

    /**
     * Static counterpart of renderMienTrungVaNam with the same layout choice by tinh count. It
     * returns layout_empty when all ten class texts, tinh included, are empty, and fills
     * LotteryTextView cells through setFullText.
     */
    public static ViewGroup renderMTMN(String data, Context context) {
        Document document = Jsoup.parse(data);

        String giaiTinh = getTextByClassName(document, "tinh");
        String giaidb = getTextByClassName(document, "giaidb");
        String giai1 = getTextByClassName(document, "giai1");
        String giai2 = getTextByClassName(document, "giai2");
        String giai3 = getTextByClassName(document, "giai3");
        String giai4 = getTextByClassName(document, "giai4");
        String giai5 = getTextByClassName(document, "giai5");
        String giai6 = getTextByClassName(document, "giai6");
        String giai7 = getTextByClassName(document, "giai7");
        String giai8 = getTextByClassName(document, "giai8");

        String[] giaiListString = {giaiTinh, giaidb, giai1, giai2, giai3, giai4, giai5, giai6, giai7, giai8};

        boolean isMNMTEmpty = true;
        for (String giai : giaiListString) {
            if (!giai.isEmpty()) {
                isMNMTEmpty = false;
                break;
            }
        }

        if (isMNMTEmpty) {
            ViewGroup layoutEmpty = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_empty, null, false);
            layoutEmpty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return layoutEmpty;
        }

        ViewGroup mienBac;

        int giaiTinhSize = 0;
        if (!TextUtils.isEmpty(giaiTinh)) {
            giaiTinhSize = giaiTinh.split("-").length;
        }

        if (giaiTinhSize == 4) {
            mienBac = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_kqxs_mien_trung_4, null, false);
        } else if (giaiTinhSize == 3) {
            mienBac = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_kqxs_mien_trung_3, null, false);
        } else {
            mienBac = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_kqxs_mien_trung, null, false);
        }

        LinearLayout giaiTinhLayout = mienBac.findViewById(R.id.layout_tinh);
        LinearLayout giadbLayout = mienBac.findViewById(R.id.layout_giaidb);
        LinearLayout giai1Layout = mienBac.findViewById(R.id.layout_giai1);
        LinearLayout giai2Layout = mienBac.findViewById(R.id.layout_giai2);
        LinearLayout giai3Layout = mienBac.findViewById(R.id.layout_giai3);
        LinearLayout giai4Layout = mienBac.findViewById(R.id.layout_giai4);
        LinearLayout giai5Layout = mienBac.findViewById(R.id.layout_giai5);
        LinearLayout giai6Layout = mienBac.findViewById(R.id.layout_giai6);
        LinearLayout giai7Layout = mienBac.findViewById(R.id.layout_giai7);
        LinearLayout giai8Layout = mienBac.findViewById(R.id.layout_giai8);

        LinearLayout[] giaiLayoutList = {giaiTinhLayout, giadbLayout, giai1Layout, giai2Layout, giai3Layout, giai4Layout, giai5Layout, giai6Layout, giai7Layout, giai8Layout};

        for (int i = 0; i < giaiListString.length; i++) {
            String giai = giaiListString[i];
            LinearLayout giaiLayout = giaiLayoutList[i];

            if (TextUtils.isEmpty(giai)) continue;
            String[] giaiArray = giai.split("-");

            List<TextView> textViewList = getAllTextViewsInLayout(giaiLayout);

            if (giaiArray.length <= textViewList.size()) {
                for (int j = 0; j < giaiArray.length; j++) {
                    if (textViewList.get(j) instanceof LotteryTextView) {
                        ((LotteryTextView)textViewList.get(j)).setFullText(giaiArray[j]);
                    } else {
                        textViewList.get(j).setText(giaiArray[j]);
                    }
                }
            }
        }

        mienBac.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mienBac;
    }

    /**
     * Joins the text of all matching elements in document order with "-", and returns "" when none
     * match. For example, three matches with texts a, b and c give "a-b-c". Every renderer splits
     * on "-" again, so a dash inside one element's text turns into extra pieces.
     */
    public static String getTextByClassName(Document document, String className) {
        String string = "";
        Elements elements = document.getElementsByClass(className);
        for (int i = 0; i < elements.size(); i++) {
            if (i == 0) {
                string = elements.get(i).text();
            } else {
                string = string + "-" + elements.get(i).text();
            }
        }
        return string;
    }

    /**
     * A fresh list is created each time so repeated recolors do not collect duplicates from
     * earlier walks.
     */
    private void updateAllTextViewsColor() {
        mTextViews = new ArrayList<>();
        findTextView(mRootLayout);
        for (TextView v : mTextViews) {
            ThemeManager.updateTextColor(v);
        }
    }

    /**
     * Depth-first walk that collects TextViews at any nesting depth. A null root adds nothing.
     */
    private void findTextView(ViewGroup layout) {
        if (layout == null) {
            return;
        }
        for (int i = 0; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            if (v instanceof TextView) {
                mTextViews.add((TextView) v);
            } else if (v instanceof ViewGroup) {
                findTextView((ViewGroup) v);
            }
        }
    }

    /**
     * Looks only two levels deep: direct TextView children and the TextView children of direct
     * LinearLayout children. Deeper nesting and other ViewGroup types are ignored, and the
     * collection order decides which dash-separated piece lands in which cell.
     */
    public static List<TextView> getAllTextViewsInLayout(LinearLayout layout) {
        List<TextView> textViewList = new ArrayList<>();
        if (layout == null) {
            return textViewList;
        }

        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof TextView) {
                textViewList.add((TextView) layout.getChildAt(i));
            } else if (layout.getChildAt(i) instanceof LinearLayout) {
                LinearLayout subLayout = (LinearLayout) layout.getChildAt(i);
                for (int j = 0; j < subLayout.getChildCount(); j++) {
                    if (subLayout.getChildAt(j) instanceof TextView) {
                        textViewList.add((TextView) subLayout.getChildAt(j));
                    }
                }
            }
        }
        return textViewList;
    }

    /**
     * Bound views get their theme colors through ThemeManager. The selector texts take their color
     * from ThemeManager.IsDark rather than from the isDark argument.
     */
    @Override
    public void onThemeChange(boolean isDark) {
        ThemeManager.updateBackgroundCardViewMode(cardTop, R.color.gray_333333, R.color.gray_FAFAFA);
        ThemeManager.updateBackground(mRootLayout);
        ThemeManager.updateBackgroundCardView(cardDate);
        ThemeManager.updateBackgroundCardView(button_refresh);
        ThemeManager.updateTextColorBlackWhite(iv1);
        ThemeManager.updateTextColorBlackWhite(tv1);
        ThemeManager.updateImageViewTint(iv2);
        ThemeManager.updateImageViewTint(button_date_picker);
        ThemeManager.updateTextColorBlackWhite(mDateText);

        // Re-applies theme colors to every TextView under mRootLayout, including table cells added
        // by the renderers.
        updateAllTextViewsColor();

        for (TextView v: mMienText) {
            if (ThemeManager.IsDark) {
                v.setTextColor(ContextCompat.getColor(mActivity, R.color.text_title_dark));
            } else {
                v.setTextColor(ContextCompat.getColor(mActivity, R.color.text_title));
            }
        }
    }
}
