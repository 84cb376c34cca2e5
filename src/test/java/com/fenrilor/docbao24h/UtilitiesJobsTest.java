/*
 * Robolectric tests that drive the app's utilities tab the way a person would: launch to the main
 * screen, tap the utilities tab, then tap its cards and check what each screen shows. The helpers
 * wrap every lookup in an assertion whose message lists the texts on screen, and each one steps
 * the driver after acting, before the next lookup. tap climbs to a view that listens for clicks
 * and pauses before clicking; sheet finds the newest dialog fragment's window; turn sets a
 * WheelView and calls its private listener by reflection. Expected values come from the app's own
 * calendar helpers, the clock in Vietnam's time zone, or the lottery JSON file, so the assertions
 * follow the day the tests run.
 */
package com.fenrilor.docbao24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cncoderx.wheelview.OnWheelChangedListener;
import com.cncoderx.wheelview.WheelView;
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil;
import com.fenrilor.docbao24h.tienich.calendar.LunarCoreHelper;
import com.fenrilor.docbao24h.ui.boxutil.currency.CurrencyInfo;
import com.fenrilor.docbao24h.ui.boxutil.currency.ExchangeViewV2;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/** Utilities jobs, each started as a person starts it: the app's launch, the utilities tab, its cards. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesJobsTest {
    /**
     * Wait budget shared by open, see and every runUntil in this class that is not given its own
     * duration.
     */
    private static final Duration T = Duration.ofSeconds(30);
    /**
     * Driver of the current test. utilitiesTab creates a fresh one, so a test must call it before
     * any helper reads app; the lottery test later replaces it for a second launch.
     */
    private AppDriver app;

    /**
     * Launches with a 90-second budget, because the first start is slower than later waits, and
     * returns the activity current after the tab tap. Tests treat it as the hub whose ids the card
     * taps use.
     */
    private Activity utilitiesTab() {
        app = new AppDriver();
        Activity main = app.launchToMain(Duration.ofSeconds(90));
        // A person taps a tab once the main screen has shown (laid out), not before.
        app.step();
        // Clicks the menu item directly rather than through tap, so there is no pause and no walk
        // up to an ancestor.
        main.findViewById(R.id.menu_utilities).performClick();
        app.step();
        return app.current();
    }

    /**
     * Fails unless the named activity shows within T. The message names the screen that was
     * showing instead.
     */
    private void open(String name) {
        assertTrue("opens " + name + ", showing " + app.current(), app.runUntil(a -> AppDriver.isShowing(a, name), T));
    }

    /** Waits until every text shows (as part of a visible text) on the current screen. */
    private void see(String... texts) {
        // Every text must be found within the one budget T. The texts are joined with " + " only
        // to build the failure message.
        assertTrue(String.join(" + ", texts) + " in " + AppDriver.visibleTexts(app.current()), app.waitForTexts(T, texts));
    }

    /**
     * Unlike see, this needs an exact match after trimming and does not wait. It returns the first
     * such view in tree order and fails when there is none.
     */
    private View text(String s) {
        List<View> v = AppDriver.views(app.current().getWindow().getDecorView(),
                x -> x instanceof TextView && ((TextView) x).getText().toString().trim().equals(s));
        assertTrue("text " + s + " in " + AppDriver.visibleTexts(app.current()), !v.isEmpty());
        return v.get(0);
    }

    /** A tap: the view, or the nearest ancestor that listens for clicks. */
    private void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // A person's taps are more than the app's 500 ms double-tap guard apart.
        AppDriver.pause();
        // If no ancestor listens, the loop stops at the root view and clicks that.
        v.performClick();
        app.step();
    }

    /**
     * Snapshot of every TextView under root, one per line. The test compares snapshots to tell
     * when a list's content has changed.
     */
    private static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        for (View v : AppDriver.views(root, x -> x instanceof TextView)) sb.append(((TextView) v).getText()).append('\n');
        return sb.toString();
    }

    /**
     * Trimmed texts, one entry per TextView, so contains() checks for a whole text rather than
     * part of one.
     */
    private static List<String> lines(View root) {
        List<String> out = new ArrayList<>();
        for (View v : AppDriver.views(root, x -> x instanceof TextView)) out.add(((TextView) v).getText().toString().trim());
        return out;
    }

    /** The window of the bottom sheet or dialog the current screen shows. */
    private View sheet() {
        // Steps first, so that a sheet requested by the preceding tap is already attached.
        app.step();
        List<androidx.fragment.app.Fragment> fs = ((androidx.fragment.app.FragmentActivity) app.current()).getSupportFragmentManager().getFragments();
        // Scans from the end so the most recently added dialog fragment wins. Fragments whose
        // dialog is null are skipped.
        for (int i = fs.size() - 1; i >= 0; i--)
            if (fs.get(i) instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) fs.get(i)).getDialog() != null)
                return ((androidx.fragment.app.DialogFragment) fs.get(i)).getDialog().getWindow().getDecorView();
        // Reached when no fragment holds a live dialog, for example when the tap did not open one.
        throw new AssertionError("no sheet on " + app.current());
    }

    /**
     * Returns the first view of the class in the activity's tree, in traversal order.
     */
    private <T extends View> T first(Class<T> c) {
        List<View> v = AppDriver.views(app.current().getWindow().getDecorView(), c::isInstance);
        assertTrue(c.getSimpleName() + " on " + app.current(), !v.isEmpty());
        return c.cast(v.get(0));
    }

    /**
     * Calls onBackPressed on the current activity instead of sending a key event, then steps.
     */
    private void back() {
        app.current().onBackPressed();
        app.step();
    }

    @Test
    public void lunarCalendarTodayDayDetailAndMonths() {
        // The hub is kept because the calendar card's view is looked up on it.
        Activity hub = utilitiesTab();
        DateTime today = DateTime.now();
        // l[0], l[1] and l[2] feed the day, the month and the year name checked below. The 7.0 is
        // passed as it stands.
        int[] l = LunarCoreHelper.INSTANCE.convertSolar2Lunar(today.getDayOfMonth(), today.getMonthOfYear(), today.getYear(), 7.0);
        // The text ends at "(" because see matches part of a visible text, and the hub's line
        // continues after the bracket.
        see("Ngày " + l[0] + " tháng " + l[1] + "(", CalenderUtil.INSTANCE.getLunarYearCanChiName(l[2]));
        // The calendar view's first child is tapped; tap climbs to whichever ancestor handles the
        // click.
        tap(((ViewGroup) hub.findViewById(R.id.calenderView)).getChildAt(0));
        open("CalenderActivity");
        String dayName = CalenderUtil.INSTANCE.getLunarDayCanChiName(today);
        see("Lịch ngày", "Lịch tháng", CalenderUtil.INSTANCE.dayOfWeek(today.getDayOfWeek()),
                CalenderUtil.INSTANCE.monthAndYear(today), dayName, CalenderUtil.INSTANCE.getLunarYearCanChiName(l[2]));

        // A day's detail: tapping the day page.
        tap(text(dayName));
        open("BottomSheetDayDetailActivity");
        // jd feeds truc, sao, getTietKhi and getGioHD, so each expected text comes from the same
        // helpers the screen uses. Only the first good hour's range is checked.
        int jd = LunarCoreHelper.INSTANCE.jdFromDate(today);
        see(CalenderUtil.INSTANCE.getSolarDay(today), "Ngày " + dayName,
                CalenderUtil.INSTANCE.truc(jd).name(), CalenderUtil.INSTANCE.sao(jd).name(),
                CalenderUtil.INSTANCE.getTietKhi(jd).name(), CalenderUtil.INSTANCE.getTietKhi(jd).next().name(),
                CalenderUtil.INSTANCE.getGioHD(jd).get(0).getChi().hourRange());
        // Back must return to CalenderActivity, which the open call after it asserts.
        back();
        open("CalenderActivity");

        // Browse days: the next page is tomorrow.
        ViewPager2 days = app.current().findViewById(R.id.dayViewPager);
        // false turns the page without smooth scrolling, so the next page is current at once.
        days.setCurrentItem(days.getCurrentItem() + 1, false);
        // The page after today must name tomorrow's lunar day.
        see(CalenderUtil.INSTANCE.getLunarDayCanChiName(today.plusDays(1)));

        // Browse months.
        ((TabLayout) app.current().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // After the second tab is selected, the month header reads "Tháng M - YYYY" for today's
        // month, for example "Tháng 3 - 2025".
        see("Tháng " + today.getMonthOfYear() + " - " + today.getYear());
    }

    /**
     * Covers the raw cast of the value read from the reflected field.
     */
    @SuppressWarnings("unchecked")
    private void turn(int wheelId, int index) throws Exception {
        WheelView w = app.current().findViewById(wheelId);
        // old is read before the index changes, so the listener is told the move from the previous
        // index to the new one.
        int old = w.getCurrentIndex();
        w.setCurrentIndex(index);
        // What a fling that settles on index hands to the screen.
        Field f = WheelView.class.getDeclaredField("onWheelChangedListener");
        f.setAccessible(true);
        ((OnWheelChangedListener) f.get(w)).onChanged(w, old, index);
        // Steps so the screen's reaction to the change runs before the next turn or check.
        app.step();
    }

    @Test
    public void pickALunarDateAndSeeItsSolarDay() throws Exception {
        // The date picker opens from the hub's change-date button.
        Activity hub = utilitiesTab();
        tap(hub.findViewById(R.id.btnChangeDate));
        open("ChooseDateActivity");
        DateTime today = DateTime.now();
        // The picker first shows today's full solar text.
        see(CalenderUtil.INSTANCE.getSolarDayFullText(today));
        // Âm lịch, month 1, year 2024: lunar 1/1/2024 is Saturday 10/2/2024.
        turn(R.id.wheelType, 1);
        turn(R.id.wheelMonth, 0);
        // The year is passed as the wheel index as it stands.
        turn(R.id.wheelYear, 2024);
        // Both the solar line and the lunar line must update for the picked date.
        see("Thứ Bảy, ngày 10 tháng 2, năm 2024", "Ngày 1 tháng 1(T), Năm Giáp Thìn");
        tap(app.current().findViewById(R.id.btnShow));
        open("BottomSheetDayDetailActivity");
        // The day detail opened from btnShow shows the picked date, not today.
        see("Thứ Bảy, 10 Tháng 2, 2024", "Ngày Giáp Thìn", "Mãn", "Lập xuân");
        // The week strip opens on that date's week, with Tết (lunar 1/1) on its Saturday.
        ViewPager2 week = app.current().findViewById(R.id.weekViewPager);
        // A ViewPager2's first child is its inner RecyclerView, which is the only route to the
        // views of the current page.
        RecyclerView weeks = (RecyclerView) week.getChildAt(0);
        // Waits until the current page has been bound. Until then findViewHolderForAdapterPosition
        // returns null and the next line would throw.
        assertTrue(app.runUntil(a -> weeks.findViewHolderForAdapterPosition(week.getCurrentItem()) != null, T));
        View page = weeks.findViewHolderForAdapterPosition(week.getCurrentItem()).itemView;
        // lines trims each text, so "1/1" must be a whole text on the page.
        assertTrue(lines(page).toString(), lines(page).contains("1/1"));
    }

    @Test
    public void goldPricesAndChart() {
        Activity hub = utilitiesTab();
        // The hub card already shows the SJC label before it is tapped.
        see("Vàng miếng SJC");
        tap(hub.findViewById(R.id.btnGold));
        open("UtilsActivity");
        see("SJC", "DOJI", "PNJ", "Vàng miếng SJC Hồ Chí Minh", "Vàng miếng SJC Hà Nội");
        tap(app.current().findViewById(R.id.card));
        open("GoldChartActivity");
        // The newest quote the stand-in has published by now (two a day, at 08:30 and 14:30 Vietnam time).
        LocalTime now = LocalTime.now(ZoneId.of("Asia/Ho_Chi_Minh"));
        // The pair depends on the time in Vietnam. At 07:00 it is "89,200"/"91,200", at 10:00
        // "89,400"/"91,400", and from 14:30 on "89,400"/"91,450".
        String[] quote = now.isBefore(LocalTime.of(8, 30)) ? new String[]{"89,200", "91,200"}
                : now.isBefore(LocalTime.of(14, 30)) ? new String[]{"89,400", "91,400"} : new String[]{"89,400", "91,450"};
        see("Vàng miếng SJC Hồ Chí Minh", quote[0], quote[1]);
        // A week of quotes, two a day: tabs up to "7 ngày"; each tab charts the quotes of its window.
        see("1 ngày", "3 ngày", "7 ngày");
        // No month tab may appear, because there is not a month of quotes.
        assertTrue(!AppDriver.visibleTexts(app.current()).contains("1 tháng"));
        TabLayout days = app.current().findViewById(R.id.tabDay);
        // The first tab, one day, charts exactly 2 buy points.
        assertEquals(2, points());
        days.getTabAt(1).select();
        // The second tab charts exactly 7 buy points.
        assertEquals(7, points());
        days.getTabAt(2).select();
        // The third tab is only required to chart more points than the second.
        assertTrue(points() > 7);
        // A zero height would mean the chart was never laid out.
        assertTrue("the chart has a height", app.current().findViewById(R.id.lineChart).getHeight() > 0);
    }

    /** The points of the chart's buy line. */
    private int points() {
        // Steps so that a tab just selected has replaced the chart data. If the chart has no data
        // yet, getData is null and this throws.
        app.step();
        // Only the first data set is counted; the comment above calls it the buy line.
        com.github.mikephil.charting.data.LineData d = ((com.github.mikephil.charting.charts.LineChart) app.current().findViewById(R.id.lineChart)).getData();
        return ((com.github.mikephil.charting.data.LineDataSet) d.getDataSets().get(0)).getEntries().size();
    }

    @Test
    public void exchangeRatesByBankAndCurrencyChart() {
        Activity hub = utilitiesTab();
        tap(hub.findViewById(R.id.btnCurrency));
        open("UtilsActivity");
        // The first bank tab, VCB, shows with the rates' source label.
        see("Nguồn: tygia.com", "VCB", "BIDV", "Đô la Mỹ", "Yên Nhật");
        RecyclerView table = app.current().findViewById(R.id.rvCurrencyInfo);
        // VCB's table text, kept to detect when the BIDV tab has replaced it.
        String vcb = texts(table);
        ((TabLayout) app.current().findViewById(R.id.tabBank)).getTabAt(1).select();
        // Requiring "Đô la Mỹ" as well keeps a half-cleared table from passing as a changed one.
        assertTrue("BIDV's rates differ from VCB's",
                app.runUntil(a -> !texts(table).equals(vcb) && texts(table).contains("Đô la Mỹ"), T));
        // The table's first row opens the currency chart.
        tap(table.getChildAt(0));
        open("CurrencyChartActivity");
        see("USD", "1 ngày", "7 ngày");
    }

    @Test
    public void currencyConverterAndExchangeList() {
        Activity hub = utilitiesTab();
        tap(hub.findViewById(R.id.btnCurrency));
        open("UtilsActivity");
        see("USD", "VND");
        // Quick converter: 2 USD in the first row fills the VND row at the bank's transfer rate.
        RecyclerView table = rows(R.id.rvCurrencyInfo, 1), rows = rows(R.id.rvExchange, 2);
        // The transfer rate text of the first table row, which contains thousands separators.
        String transfer = ((TextView) table.getChildAt(0).findViewById(R.id.tvTransfer)).getText().toString();
        EditText usd = rows.getChildAt(0).findViewById(R.id.edtAmount);
        // As a person types: the field takes focus, then the key lands.
        usd.requestFocus();
        app.step();
        usd.getText().append("2");
        // Commas are stripped, the rate is parsed and doubled, then formatted with the default
        // locale. For example "25,000" becomes 25000, then 50000, then "50,000" where the locale
        // groups with commas.
        String vnd = java.text.NumberFormat.getInstance().format(2 * Double.parseDouble(transfer.replace(",", "")));
        // runUntil gives the converter's update time to land after the keystroke.
        assertTrue("VND " + vnd + " in " + lines(rows), app.runUntil(a -> lines(rows).contains(vnd), T));

        tap(app.current().findViewById(R.id.btnViewMoreExchange));
        open("ExchangeActivity");
        see("USD", "VND", "EUR", "JPY");
        ExchangeViewV2 list = app.current().findViewById(R.id.exV2);
        // codes reads the view's model list, so the order is checked whatever is scrolled into
        // view.
        assertEquals("[USD, VND, EUR, JPY, GBP, AUD]", codes(list));
        // Add: the sheet offers only currencies not shown; the pick joins the end.
        tap(app.current().findViewById(R.id.btnAdd));
        View sheet = sheet();
        // CNY is offered and EUR, which is already shown, is not.
        assertTrue(lines(sheet).toString(), lines(sheet).contains("CNY - Nhân dân tệ") && !lines(sheet).contains("EUR - Euro"));
        tap(sheetText(sheet, "CNY - Nhân dân tệ"));
        // The pick is appended, making seven codes.
        assertTrue(codes(list), app.runUntil(a -> codes(list).equals("[USD, VND, EUR, JPY, GBP, AUD, CNY]"), T));
        // Scrolled down to the added row, 1200 typed there: every row in view shows its value.
        RecyclerView rv = rows(R.id.rvExchange, 1);
        // Position 6 is CNY, the seventh code.
        View cny = row(rv, 6);
        // The rectangle is in the row's own coordinates. true asks the parents to scroll it on
        // screen at once.
        cny.requestRectangleOnScreen(new android.graphics.Rect(0, 0, cny.getWidth(), cny.getHeight()), true);
        EditText amount = cny.findViewById(R.id.edtAmount);
        amount.requestFocus();
        app.step();
        amount.getText().append("1200");
        // Five seconds is allowed. stale lists any visible row still blank or "0" after the 1200
        // is typed.
        assertTrue("stale rows in view: " + stale(rv), app.runUntil(a -> stale(rv).isEmpty(), Duration.ofSeconds(5)));
        // Each row tells what one unit of the typed currency is worth in its own.
        String ratio = ((TextView) row(rv, 1).findViewById(R.id.tvRatio)).getText().toString();
        assertTrue(ratio, ratio.startsWith("1 CNY = ") && ratio.endsWith(" VND"));
        // Replace: a row's own button; the pick takes EUR's place.
        tap(row(rv, 2).findViewById(R.id.btnChangeLayout));
        tap(sheetText(sheet(), "KRW - Won Hàn Quốc"));
        // Only the head is checked because the rest of the list is unchanged.
        assertTrue(codes(list), app.runUntil(a -> codes(list).startsWith("[USD, VND, KRW, JPY"), T));
        // Reorder: drag the first row below the second while "Thay đổi" is on.
        tap(text("Thay đổi"));
        see("Xong");
        // Checks the first visible row only.
        assertTrue("amounts locked while reordering", !((EditText) rv.getChildAt(0).findViewById(R.id.edtAmount)).isEnabled());
        // Moves row 0 below row 1, so USD and VND swap places.
        drag(rv);
        assertTrue(codes(list), codes(list).startsWith("[VND, USD, KRW"));
        tap(text("Xong"));
        // Asserts that the label is back to "Thay đổi" after "Xong".
        text("Thay đổi");
        // Back: the quick converter shows the new first two.
        back();
        open("UtilsActivity");
        // The converter must list VND before USD. indexOf on the trimmed texts needs both as whole
        // texts.
        assertTrue(lines(rows).toString(), app.runUntil(a -> lines(rows).indexOf("VND") >= 0 && lines(rows).indexOf("VND") < lines(rows).indexOf("USD"), T));
    }

    /** The list on screen once it shows at least n rows. */
    private RecyclerView rows(int id, int n) {
        // Counts children, which are laid-out rows rather than the adapter's size. A missing view
        // fails the wait instead of throwing.
        assertTrue("rows of " + id, app.runUntil(a -> a.findViewById(id) != null && ((RecyclerView) a.findViewById(id)).getChildCount() >= n, T));
        return app.current().findViewById(id);
    }

    /** The codes of the rows in view whose amount is blank or 0. */
    private static List<String> stale(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Only direct children of rv with a non-empty visible rect on screen count, so rows
        // scrolled away or clipped out are ignored.
        for (View r : AppDriver.views(rv, v -> v.getParent() == rv && v.getGlobalVisibleRect(new android.graphics.Rect()))) {
            String amount = ((EditText) r.findViewById(R.id.edtAmount)).getText().toString();
            // Only an empty field or a literal "0" counts as stale; "0.00" would pass.
            if (amount.isEmpty() || amount.equals("0")) out.add(((TextView) r.findViewById(R.id.tvCodeName)).getText().toString());
        }
        return out;
    }

    /** The row at position pos, scrolled into view. */
    private View row(RecyclerView rv, int pos) {
        // Scrolls and steps so the holder is bound. If it still is not,
        // findViewHolderForAdapterPosition returns null and this throws.
        rv.scrollToPosition(pos);
        app.step();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Formats as List.toString, for example "[USD, VND]", which the tests compare as strings.
     */
    private static String codes(ExchangeViewV2 v) {
        List<String> out = new ArrayList<>();
        for (CurrencyInfo c : v.getListItem()) out.add(c.getCode());
        return out.toString();
    }

    private View sheetText(View sheet, String s) {
        // Matches exactly and without trimming, unlike text().
        List<View> v = AppDriver.views(sheet, x -> x instanceof TextView && ((TextView) x).getText().toString().equals(s));
        assertTrue(s + " in " + lines(sheet), !v.isEmpty());
        return v.get(0);
    }

    /** A long press on the first row, then a finger moving it down past the second one, then lifted. */
    private void drag(RecyclerView rv) {
        // Scrolls to the top so both rows are bound. second is read directly because row 0 in view
        // puts row 1 there too.
        View first = row(rv, 0), second = rv.findViewHolderForAdapterPosition(1).itemView;
        // All events of the gesture share this down time.
        long t = android.os.SystemClock.uptimeMillis();
        // x is the row's horizontal centre. y0 is one pixel below the first row's top, in the
        // list's coordinates because getTop is relative to the parent.
        float x = first.getWidth() / 2f, y0 = first.getTop() + 1, y = y0;
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y0, 0));
        // Holds the finger still for 800 ms of main-looper time, so a long press can be recognised
        // before any move.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        for (int i = 1; i <= 3; i++) {
            // Rows may still grow as their flags load: aim at the second row's bottom as it is now.
            y = Math.max(y, y0 + (second.getBottom() - first.getHeight()) * i / 3f + 4);
            rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            // Each move gets 20 ms of looper time, so the drag helper can follow it.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The finger lifts at the last y, which ends the drag.
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        app.step();
    }

    @Test
    public void lotteryByRegionAndLive() throws Exception {
        Activity hub = utilitiesTab();
        // The lottery card may appear after its data loads, so the test waits until it is shown.
        assertTrue("lottery card", app.runUntil(a -> a.findViewById(R.id.cardLottery).isShown(), T));
        tap(((ViewGroup) hub.findViewById(R.id.lotteryWidget)).getChildAt(0));
        open("LotteryResultActivity");
        see("MIỀN BẮC", "MIỀN TRUNG", "MIỀN NAM");
        // The date the screen shows, in dd-MM-yyyy form, picks the expected draw.
        String day = ((TextView) app.current().findViewById(R.id.text_date)).getText().toString();
        // The first northern special prize from the file must be on screen.
        String special = draw(day).getAsJsonObject("mb").getAsJsonArray("giaidb").get(0).getAsString();
        see(special);
        ((TabLayout) app.current().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The second tab must show the first central province of that draw.
        see(draw(day).getAsJsonArray("mt").get(0).getAsJsonObject().get("tinh").getAsString());

        // Live lottery, as a pushed "kqxs_live" article opens it.
        app = new AppDriver();
        // The launcher intent carries articleId "kqxs_live", which must open the live lottery
        // screen.
        app.start(AppDriver.launcherIntent().putExtra("articleId", "kqxs_live"));
        open("XoSoTrucTiepActivity");
        see("MIỀN BẮC", "MIỀN NAM");
    }

    private static JsonObject draw(String ddMMyyyy) throws Exception {
        // A text not in dd-MM-yyyy form throws DateTimeParseException.
        LocalDate d = LocalDate.parse(ddMMyyyy, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        // Offset in days from today in Vietnam to the shown date. Yesterday's draw gives -1. The
        // file keys its days by offset, so its data follows the day the test runs.
        long offset = ChronoUnit.DAYS.between(LocalDate.now(ZoneId.of("Asia/Ho_Chi_Minh")), d);
        // The path is relative to the working directory of the test run.
        try (FileReader r = new FileReader("stubs/newsapi/data/lottery.json")) {
            for (com.google.gson.JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("days"))
                if (e.getAsJsonObject().get("offset").getAsLong() == offset) return e.getAsJsonObject();
        }
        // Fails when no entry has that offset.
        throw new AssertionError("no draw for " + ddMMyyyy);
    }

    @Test
    public void weatherCardDetailAndLocations() throws Exception {
        Activity hub = utilitiesTab();
        // The weather card's update line shows on the hub before it is tapped.
        see("Cập nhật lúc");
        tap(hub.findViewById(R.id.cardWeather));
        open("WeatherActivity");
        // Kept because the result delivered later must reach this activity, not whichever screen
        // is current then.
        Activity weather = app.current();
        // The first saved place is the first of the app's province list: Hà Nội.
        see("Hà Nội", "Độ ẩm", "Gió");
        tap(weather.findViewById(R.id.menu));
        open("ListLocationActivity");
        Activity places = app.current();
        see("Hà Nội");
        // Add a place: search the province list, pick the first match; a second pick of it is refused.
        for (int i = 0; i < 2; i++) {
            tap(places.findViewById(R.id.btn_add));
            // A new sheet is looked up on each pass, since each tap on add opens one.
            View sheet = sheet();
            ((EditText) sheet.findViewById(R.id.edt_seach)).setText("Đà Nẵng");
            // The search results list inside the sheet.
            RecyclerView found = sheet.findViewById(R.id.rcv_location);
            // Fewer than 20 results with at least one laid-out row shows that the search has
            // filtered the list.
            assertTrue(app.runUntil(a -> found.getAdapter().getItemCount() > 0 && found.getAdapter().getItemCount() < 20 && found.getChildCount() > 0, T));
            // Taps the first match.
            tap(found.getChildAt(0));
        }
        // Only the latest toast is read, which comes from the second pick.
        assertEquals("Thành phố đã được chọn", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) places).getSupportFragmentManager()
                .findFragmentByTag("LocationFragment")).getDialog().onBackPressed();
        // Both places must be listed after the sheet is dismissed.
        see("Hà Nội", "Đà Nẵng");
        // Back: Android hands the screen's result (11, changed) to the weather screen, which then pages through both places.
        back();
        open("WeatherActivity");
        // The result is delivered by hand through the shadow, using the result code the places
        // screen set. The intent names the places screen's class.
        shadowOf(weather).receiveResult(new android.content.Intent(places, places.getClass()), shadowOf(places).getResultCode(), null);
        androidx.viewpager.widget.ViewPager pages = weather.findViewById(R.id.vpg);
        // The weather pager must now hold one page per saved place.
        assertEquals(2, pages.getAdapter().getCount());
        pages.setCurrentItem(1);
        see("Đà Nẵng", "Độ ẩm");
    }
}
