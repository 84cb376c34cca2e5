/*
 * Checks the single rules that the shell and feed tests depend on. Launch routing is checked by
 * running the splash until it asks to start a screen and then inspecting that intent. The
 * remaining tests call utility classes directly and compare their output with hand-worked values:
 * the request code built by `Util.generateOtpCode`, article filtering and the cursor-paged offline
 * cache, the saved category order, and the saved dark-mode flag with its listeners.
 */
package com.fenrilor.docbao24h;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.fenrilor.docbao24h.data.CacheManager;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.ui.onboarding.OnboardingActivity;
import com.fenrilor.docbao24h.util.Base32String;
import com.fenrilor.docbao24h.util.PasscodeGenerator;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.TotpCounter;
import com.fenrilor.docbao24h.util.Util;
import com.fenrilor.docbao24h.util.apptheme.AppTheme;
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import io.paperdb.Paper;

/** Rules the shell and feed jobs rest on: deep-link routing, the request code, feed filtering, paging, theme. */
@RunWith(RobolectricTestRunner.class)
public class ShellRulesTest {

    /** The screen the splash hands over to for this launch intent (not started). */
    private static Intent splashTo(Intent intent) {
        // Drives the main looper in 100 ms steps for up to 40 seconds and returns the first
        // activity start the splash asks for, without launching it.
        AppDriver app = new AppDriver();
        app.start(intent);
        long end = System.nanoTime() + 40_000_000_000L;
        while (System.nanoTime() < end) {
            // Idling the main looper runs posted and delayed work, such as a timed hand-over from
            // the splash.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            // The short real sleep gives background loading a chance to finish; an interrupt stops
            // waiting and ends in the failure below.
            try { Thread.sleep(50); } catch (InterruptedException e) { break; }
        }
        throw new AssertionError("the splash handed over to nothing");
    }

    /**
     * Only the component's class name is compared, so extras are checked separately.
     */
    private static String target(Intent i) {
        return i.getComponent().getClassName();
    }

    private static String md5(String s) throws Exception {
        // `%032x` pads with leading zeros, which the `BigInteger` form of the digest drops, giving
        // 32 hex digits.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void splashRoutesLinksAndNotificationExtras() throws Exception {
        // First run: topic choice.
        Paper.book().write("KEY_CACHE_INSTALL", false);
        // With the install flag false, the launcher goes to the onboarding screen, and that run
        // marks the app as installed.
        assertEquals(OnboardingActivity.class.getName(), target(splashTo(AppDriver.launcherIntent())));
        assertTrue(CacheManager.isInstalled());

        // A share link "<slug>-<14*site+5>-<5*topic+2>" names article "<site>:<topic>:md5(team key + slug)".
        Intent view = splashTo(AppDriver.launcherIntent().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://news-app.example/mot-bai-bao-1405-52?content_type=0")));
        // Example: in `-1405-52`, 1405 = 14×100+5 gives site 100, and 52 = 5×10+2 gives topic 10,
        // hence the id prefix `100:10:`.
        assertEquals(ViewArticleActivity.class.getName(), target(view));
        assertEquals("100:10:" + md5("Exampleteam: We are a family!!!mot-bai-bao"),
                ((Article) view.getSerializableExtra("article")).getArticleId());
        // Opening through a link sets the `from_notification` flag.
        assertTrue(view.getBooleanExtra("from_notification", false));

        // A notification's article id, the live-lottery id, a notification's link.
        Intent byId = splashTo(AppDriver.launcherIntent().putExtra("articleId", "3:4:abc"));
        // An `articleId` extra is wrapped in an `Article` with that id.
        assertEquals("3:4:abc", ((Article) byId.getSerializableExtra("article")).getArticleId());
        // The `kqxs_live` id routes to the live lottery screen instead of an article.
        assertEquals(XoSoTrucTiepActivity.class.getName(), target(splashTo(AppDriver.launcherIntent().putExtra("articleId", "kqxs_live"))));
        Intent link = splashTo(AppDriver.launcherIntent().putExtra("link", "https://news-app.example/privacy"));
        assertEquals(MainActivity.class.getName(), target(link));
        // A `link` extra is passed on unchanged to the main screen.
        assertEquals("https://news-app.example/privacy", link.getStringExtra("link"));

        // A link that cannot be parsed still leaves the splash, for the plain main screen.
        Intent bad = splashTo(AppDriver.launcherIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://news-app.example/khong-co-so")));
        // A slug with no numbers cannot be parsed, yet the splash still goes to the main screen
        // and adds neither extra.
        assertEquals(MainActivity.class.getName(), target(bad));
        assertFalse(bad.hasExtra("article") || bad.hasExtra("link"));
    }

    @Test
    public void requestCodeIsRfc6238TotpHiddenInTwentyTwoDigits() throws Exception {
        // The decoder must turn this Base32 text into the ASCII digits 1 to 0 twice, the 20-byte
        // key used below.
        byte[] key = Base32String.decode("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ");
        assertArrayEquals("12345678901234567890".getBytes(StandardCharsets.US_ASCII), key);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "RAW"));
        // The generator signs with the HMAC-SHA1 `Mac` and keeps 8 digits.
        PasscodeGenerator eight = new PasscodeGenerator(mac::doFinal, 8);
        // The counter steps every 30 seconds, so times 59 and 1111111109 fall in steps 1 and
        // 37037036.
        TotpCounter counter = new TotpCounter(30);
        long[] times = {59L, 1111111109L, 1111111111L, 1234567890L, 2000000000L, 20000000000L};
        String[] codes = {"94287082", "07081804", "14050471", "89005924", "69279037", "65353130"};
        // Each known time must give its listed code.
        for (int i = 0; i < times.length; i++)
            assertEquals("T=" + times[i], codes[i], eight.generateResponseCode(counter.getValueAtTime(times[i])));

        // The request code: the current six-digit code at one rotation of the slots 2,5,7,11,13,17 of 22 digits.
        PasscodeGenerator six = new PasscodeGenerator(mac::doFinal, 6);
        // Counters read just before and just after the call, so a 30-second boundary crossed
        // during the call still matches one of them.
        long before = counter.getValueAtTime(Calendar.getInstance().getTimeInMillis() / 1000);
        String code = Util.generateOtpCode("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ");
        long after = counter.getValueAtTime(Calendar.getInstance().getTimeInMillis() / 1000);
        // The request code is exactly 22 digits.
        assertTrue(code, code.matches("\\d{22}"));
        Set<String> now = new HashSet<>(Arrays.asList(six.generateResponseCode(before), six.generateResponseCode(after)));
        int[] slots = {2, 5, 7, 11, 13, 17};
        boolean found = false;
        // Tries all six starting offsets; e.g. r = 2 reads slots 7, 11, 13, 17, 2, 5 in that
        // order.
        for (int r = 0; r < 6; r++) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 6; i++) s.append(code.charAt(slots[(r + i) % 6]));
            // A match at any rotation is enough.
            found |= now.contains(s.toString());
        }
        assertTrue(code + " hides none of " + now, found);

        // The build's placeholder secret is not Base32: requests go out with an empty code instead of failing.
        assertEquals("", Util.generateOtpCode(DataLoader.KEY_SECRET));
    }

    /**
     * Builds an article whose id is `site:posttime`; e.g. `article(1, 500)` has id `1:500`.
     */
    private static Article article(int site, long posttime) {
        Article a = new Article();
        a.setSiteId(site);
        a.setPosttime(posttime);
        a.setArticleId(site + ":" + posttime);
        return a;
    }

    @Test
    public void feedHidesExcludedWebsitesAndPagesTheCacheByCursor() {
        // Works on the application's shared exclusion set, so it is cleared again before the cache
        // checks.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.mExcludeWebsiteId.clear();
        app.mExcludeWebsiteId.add(3);
        // The null entry checks that filtering drops empty slots as well as hidden sites.
        List<Article> page = Arrays.asList(article(1, 500), article(3, 400), null, article(5, 300));
        assertEquals(Arrays.asList("1:500", "5:300"), ids(Util.filterArticles(app, page)));
        // Hiding the aggregated site (666666) also hides site 1.
        app.mExcludeWebsiteId.add(666666);
        // Site 1 drops out too once 666666 is hidden, leaving only site 5.
        assertEquals(Arrays.asList("5:300"), ids(Util.filterArticles(app, page)));
        // Clearing here stops the exclusions leaking into other tests in this JVM.
        app.mExcludeWebsiteId.clear();

        // The offline page for a cursor holds only cached articles older than it.
        CacheManager.addArticlesToCache(7, 70, Arrays.asList(article(7, 900), article(7, 800), article(7, 700)));
        // Cursor -1 returns the whole cached page in stored order.
        assertEquals(Arrays.asList("7:900", "7:800", "7:700"), ids(CacheManager.getArticlesFromCache(7, 70, -1)));
        // Cursor 800 returns only articles with an earlier post time, so 800 itself is left out.
        assertEquals(Arrays.asList("7:700"), ids(CacheManager.getArticlesFromCache(7, 70, 800)));
        // Reading under 71 instead of 70 finds nothing, so both numbers key the cache.
        assertTrue(CacheManager.getArticlesFromCache(7, 71, -1).isEmpty());
    }

    private static List<String> ids(List<Article> list) {
        List<String> out = new ArrayList<>();
        for (Article a : list) out.add(a.getArticleId());
        return out;
    }

    @Test
    public void savedCategoryOrderDecidesTheTabs() {
        // Gson builds a site holding the aggregated category and three others.
        Website site = new Gson().fromJson("{id:666666,name:'Tổng hợp',categories:[{id:666666,name:'Tin mới'},"
                + "{id:1,name:'Thời sự'},{id:2,name:'Giải trí'},{id:5,name:'Pháp luật'}]}", Website.class);
        // With no saved order all four categories stay.
        assertEquals(4, Util.sortTongHopCategory(site).getCategories().size());
        // The saved order names 999, which the site lacks, and leaves out 2.
        Paper.book().write("category_order", new ArrayList<>(Arrays.asList(666666, 5, 999, 1)));
        List<Integer> tabs = new ArrayList<>();
        for (com.fenrilor.docbao24h.model.Category c : Util.sortTongHopCategory(site).getCategories()) tabs.add(c.getId());
        // The result follows the saved order and drops both the unknown id and the unnamed
        // category.
        assertEquals(Arrays.asList(666666, 5, 1), tabs);
        // The site passed in still has four categories afterwards.
        assertEquals(4, site.getCategories().size());
        // Spaces around each number are ignored when the list is parsed.
        assertEquals(Arrays.asList(1, 22, 3), Util.convertToInteger("1, 22 ,3"));
    }

    @Test
    public void darkModeIsSavedRestoredAndAnnounced() {
        // Saves a known light state before the listener is added.
        ThemeManager.IsDark = false;
        ThemeManager.save();
        List<Boolean> heard = new ArrayList<>();
        OnThemeChangeListener listener = heard::add;
        // Adding the listener delivers the current value at once, which is why `heard` starts with
        // false.
        AppTheme.INSTANCE.addListener(listener);
        try {
            ThemeManager.IsDark = true;
            ThemeManager.save();
            // Saving dark mode announces true to the listener.
            assertEquals(Arrays.asList(false, true), heard);
            ThemeManager.IsDark = false;
            // Loading restores the saved true over the in-memory false and announces it again.
            ThemeManager.load();
            assertTrue(ThemeManager.IsDark);
            assertEquals(Arrays.asList(false, true, true), heard);
        } finally {
            // Resets light mode and removes the listener so other tests in this JVM start light
            // and unobserved.
            ThemeManager.IsDark = false;
            ThemeManager.save();
            AppTheme.INSTANCE.removeListener(listener);
        }
    }
}
