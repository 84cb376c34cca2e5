package com.fenrilor.docbao24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.widget.BottomNavigationViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** N1, U1, A16 and N15: the launch into the main screen, its four tabs, back, the utilities cards, the personal tab. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    private static final String FIRST_ARTICLE = "Hà Nội khởi công tuyến đường vành đai mới";

    private MainActivity launch(AppDriver app) {
        MainActivity main = (MainActivity) app.launchToMain(Duration.ofSeconds(40));
        assertTrue("the first page of news", app.runUntil(a -> AppDriver.visibleTexts(a).contains(FIRST_ARTICLE), Duration.ofSeconds(40)));
        return main;
    }

    @Test
    public void launchShowsTheNewsAndSwitchesTabsBackReturnsThenTwiceExits() {
        AppDriver app = new AppDriver();
        MainActivity main = launch(app);
        BottomNavigationViewEx nav = main.findViewById(R.id.bottom_navigation_no_event);
        ViewPager pager = main.findViewById(R.id.vp);
        int[] menus = {R.id.menu_video, R.id.menu_utilities, R.id.menu_ca_nhan, R.id.menu_tin_tuc};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < menus.length; i++) {
            nav.setSelectedItemId(menus[i]);
            app.step();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        nav.setSelectedItemId(R.id.menu_ca_nhan);
        main.onBackPressed();
        assertEquals("back from another tab returns to the news", 0, pager.getCurrentItem());
        main.onBackPressed();
        assertFalse("one back only warns", main.isFinishing());
        main.onBackPressed();
        assertTrue("a second back within two seconds exits", main.isFinishing());
    }

    @Test
    public void utilitiesTabShowsTodayGoldAndRatesFromTheApi() {
        AppDriver app = new AppDriver();
        MainActivity main = launch(app);
        ((BottomNavigationViewEx) main.findViewById(R.id.bottom_navigation_no_event)).setSelectedItemId(R.id.menu_utilities);
        assertTrue(app.runUntil(a -> AppDriver.visibleTexts(a).containsAll(
                java.util.List.of("Giá vàng", "Vàng miếng SJC", "Tỷ giá", "GBP")), Duration.ofSeconds(20)));
    }

    @Test
    public void personalTabSwitchesDarkModeForTheAppAndOpensItsLists() {
        AppDriver app = new AppDriver();
        MainActivity main = launch(app);
        ((BottomNavigationViewEx) main.findViewById(R.id.bottom_navigation_no_event)).setSelectedItemId(R.id.menu_ca_nhan);
        app.step();
        boolean dark = ThemeManager.IsDark;
        main.findViewById(R.id.btnSwitchDarkMode).performClick();
        assertEquals(!dark, ThemeManager.IsDark);
        ThemeManager.IsDark = dark;
        ThemeManager.load();
        assertEquals("the choice is stored for the next start", !dark, ThemeManager.IsDark);
        main.findViewById(R.id.btnSystemNews).performClick();
        assertTrue(app.runUntil(a -> a instanceof PushArticleActivity, Duration.ofSeconds(10)));
    }
}
