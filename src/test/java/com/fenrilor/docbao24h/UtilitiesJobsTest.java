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
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/** Utilities jobs U2-U8, each started as a person starts it: the app's launch, the utilities tab, its cards. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesJobsTest {
    private static final Duration T = Duration.ofSeconds(30);
    private AppDriver app;

    private Activity utilitiesTab() {
        app = new AppDriver();
        app.launchToMain(Duration.ofSeconds(90)).findViewById(R.id.menu_utilities).performClick();
        app.step();
        return app.current();
    }

    private void open(String name) {
        assertTrue("opens " + name + ", showing " + app.current(), app.runUntil(a -> AppDriver.isShowing(a, name), T));
    }

    /** Waits until every text shows (as part of a visible text) on the current screen. */
    private void see(String... texts) {
        assertTrue(String.join(" + ", texts) + " in " + AppDriver.visibleTexts(app.current()), app.waitForTexts(T, texts));
    }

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
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        app.step();
    }

    private static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        for (View v : AppDriver.views(root, x -> x instanceof TextView)) sb.append(((TextView) v).getText()).append('\n');
        return sb.toString();
    }

    private static List<String> lines(View root) {
        List<String> out = new ArrayList<>();
        for (View v : AppDriver.views(root, x -> x instanceof TextView)) out.add(((TextView) v).getText().toString().trim());
        return out;
    }

    /** The window of the bottom sheet or dialog the current screen shows. */
    private View sheet() {
        app.step();
        List<androidx.fragment.app.Fragment> fs = ((androidx.fragment.app.FragmentActivity) app.current()).getSupportFragmentManager().getFragments();
        for (int i = fs.size() - 1; i >= 0; i--)
            if (fs.get(i) instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) fs.get(i)).getDialog() != null)
                return ((androidx.fragment.app.DialogFragment) fs.get(i)).getDialog().getWindow().getDecorView();
        throw new AssertionError("no sheet on " + app.current());
    }

    private <T extends View> T first(Class<T> c) {
        List<View> v = AppDriver.views(app.current().getWindow().getDecorView(), c::isInstance);
        assertTrue(c.getSimpleName() + " on " + app.current(), !v.isEmpty());
        return c.cast(v.get(0));
    }

    private void back() {
        app.current().onBackPressed();
        app.step();
    }

    @Test
    public void lunarCalendarTodayDayDetailAndMonths() {
        Activity hub = utilitiesTab();
        DateTime today = DateTime.now();
        int[] l = LunarCoreHelper.INSTANCE.convertSolar2Lunar(today.getDayOfMonth(), today.getMonthOfYear(), today.getYear(), 7.0);
        see("Ngày " + l[0] + " tháng " + l[1] + "(", CalenderUtil.INSTANCE.getLunarYearCanChiName(l[2]));
        tap(((ViewGroup) hub.findViewById(R.id.calenderView)).getChildAt(0));
        open("CalenderActivity");
        String dayName = CalenderUtil.INSTANCE.getLunarDayCanChiName(today);
        see("Lịch ngày", "Lịch tháng", CalenderUtil.INSTANCE.dayOfWeek(today.getDayOfWeek()),
                CalenderUtil.INSTANCE.monthAndYear(today), dayName, CalenderUtil.INSTANCE.getLunarYearCanChiName(l[2]));

        // A day's detail: tapping the day page.
        tap(text(dayName));
        open("BottomSheetDayDetailActivity");
        int jd = LunarCoreHelper.INSTANCE.jdFromDate(today);
        see(CalenderUtil.INSTANCE.getSolarDay(today), "Ngày " + dayName,
                CalenderUtil.INSTANCE.truc(jd).name(), CalenderUtil.INSTANCE.sao(jd).name(),
                CalenderUtil.INSTANCE.getTietKhi(jd).name(), CalenderUtil.INSTANCE.getTietKhi(jd).next().name(),
                CalenderUtil.INSTANCE.getGioHD(jd).get(0).getChi().hourRange());
        back();
        open("CalenderActivity");

        // Browse days: the next page is tomorrow.
        ViewPager2 days = app.current().findViewById(R.id.dayViewPager);
        days.setCurrentItem(days.getCurrentItem() + 1, false);
        see(CalenderUtil.INSTANCE.getLunarDayCanChiName(today.plusDays(1)));

        // Browse months.
        ((TabLayout) app.current().findViewById(R.id.tabLayout)).getTabAt(1).select();
        see("Tháng " + today.getMonthOfYear() + " - " + today.getYear());
    }

    @SuppressWarnings("unchecked")
    private void turn(int wheelId, int index) throws Exception {
        WheelView w = app.current().findViewById(wheelId);
        int old = w.getCurrentIndex();
        w.setCurrentIndex(index);
        // What a fling that settles on index hands to the screen.
        Field f = WheelView.class.getDeclaredField("onWheelChangedListener");
        f.setAccessible(true);
        ((OnWheelChangedListener) f.get(w)).onChanged(w, old, index);
        app.step();
    }

    @Test
    public void pickALunarDateAndSeeItsSolarDay() throws Exception {
        Activity hub = utilitiesTab();
        tap(hub.findViewById(R.id.btnChangeDate));
        open("ChooseDateActivity");
        DateTime today = DateTime.now();
        see(CalenderUtil.INSTANCE.getSolarDayFullText(today));
        // Âm lịch, month 1, year 2024: lunar 1/1/2024 is Saturday 10/2/2024.
        turn(R.id.wheelType, 1);
        turn(R.id.wheelMonth, 0);
        turn(R.id.wheelYear, 2024);
        see("Thứ Bảy, ngày 10 tháng 2, năm 2024", "Ngày 1 tháng 1(T), Năm Giáp Thìn");
        tap(app.current().findViewById(R.id.btnShow));
        open("BottomSheetDayDetailActivity");
        see("Thứ Bảy, 10 Tháng 2, 2024", "Ngày Giáp Thìn", "Mãn", "Lập xuân");
    }

    @Test
    public void goldPricesAndChart() {
        Activity hub = utilitiesTab();
        see("Vàng miếng SJC");
        tap(hub.findViewById(R.id.btnGold));
        open("UtilsActivity");
        see("SJC", "DOJI", "PNJ", "Vàng miếng SJC Hồ Chí Minh", "Vàng miếng SJC Hà Nội");
        tap(app.current().findViewById(R.id.card));
        open("GoldChartActivity");
        see("Vàng miếng SJC Hồ Chí Minh", "89,400", "91,450");
    }

    @Test
    public void exchangeRatesByBankAndCurrencyChart() {
        Activity hub = utilitiesTab();
        tap(hub.findViewById(R.id.btnCurrency));
        open("UtilsActivity");
        see("Nguồn: tygia.com", "VCB", "BIDV", "Đô la Mỹ", "Yên Nhật");
        RecyclerView table = app.current().findViewById(R.id.rvCurrencyInfo);
        String vcb = texts(table);
        ((TabLayout) app.current().findViewById(R.id.tabBank)).getTabAt(1).select();
        assertTrue("BIDV's rates differ from VCB's",
                app.runUntil(a -> !texts(table).equals(vcb) && texts(table).contains("Đô la Mỹ"), T));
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
        tap(app.current().findViewById(R.id.btnViewMoreExchange));
        open("ExchangeActivity");
        see("USD", "VND", "EUR", "JPY");
        tap(text("Thay đổi"));
        see("Xong");
        tap(text("Xong"));
        text("Thay đổi");
    }

    @Test
    public void lotteryByRegionAndLive() throws Exception {
        Activity hub = utilitiesTab();
        assertTrue("lottery card", app.runUntil(a -> a.findViewById(R.id.cardLottery).isShown(), T));
        tap(((ViewGroup) hub.findViewById(R.id.lotteryWidget)).getChildAt(0));
        open("LotteryResultActivity");
        see("MIỀN BẮC", "MIỀN TRUNG", "MIỀN NAM");
        String day = ((TextView) app.current().findViewById(R.id.text_date)).getText().toString();
        String special = draw(day).getAsJsonObject("mb").getAsJsonArray("giaidb").get(0).getAsString();
        see(special);
        ((TabLayout) app.current().findViewById(R.id.tabLayout)).getTabAt(1).select();
        see(draw(day).getAsJsonArray("mt").get(0).getAsJsonObject().get("tinh").getAsString());

        // Live lottery, as a pushed "kqxs_live" article opens it.
        app = new AppDriver();
        app.start(AppDriver.launcherIntent().putExtra("articleId", "kqxs_live"));
        open("XoSoTrucTiepActivity");
        see("MIỀN BẮC", "MIỀN NAM");
    }

    private static JsonObject draw(String ddMMyyyy) throws Exception {
        LocalDate d = LocalDate.parse(ddMMyyyy, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        long offset = ChronoUnit.DAYS.between(LocalDate.now(ZoneId.of("Asia/Ho_Chi_Minh")), d);
        try (FileReader r = new FileReader("stubs/newsapi/data/lottery.json")) {
            for (com.google.gson.JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("days"))
                if (e.getAsJsonObject().get("offset").getAsLong() == offset) return e.getAsJsonObject();
        }
        throw new AssertionError("no draw for " + ddMMyyyy);
    }

    @Test
    public void weatherCardDetailAndLocations() throws Exception {
        Activity hub = utilitiesTab();
        see("Cập nhật lúc");
        // On a first launch the news tab's tooltip empties the saved places (TinTucFragment.java:174) after
        // the card has seeded them; the card's refresh seeds them again.
        tap(hub.findViewById(R.id.btnRefreshWeather));
        see("Cập nhật lúc");
        tap(hub.findViewById(R.id.cardWeather));
        open("WeatherActivity");
        Activity weather = app.current();
        // The first saved place is the first of the app's province list: Hà Nội.
        see("Hà Nội", "Độ ẩm", "Gió");
        tap(weather.findViewById(R.id.menu));
        open("ListLocationActivity");
        see("Hà Nội");
    }
}
