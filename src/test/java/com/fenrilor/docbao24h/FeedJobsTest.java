/*
 * Drives the app under Robolectric through AppDriver to check how favourite topics and hidden news
 * websites are chosen and stored. Each test builds a fresh AppDriver and, where it needs a known
 * start, seeds Paper's store directly or through CacheManager. It then opens an activity and waits
 * with runUntil for its asynchronous content. Finally it clicks views and compares what is on
 * screen with what CacheManager.readFavList or the DataManager.KEY_EXCLUDE_WEBSITES entry hold
 * afterwards. The helpers turn cards, rows and stored values into plain strings or ids, so each
 * assertion compares lists or sets directly.
 */
package com.fenrilor.docbao24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenrilor.docbao24h.AppDriver.pause;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilor.docbao24h.data.CacheManager;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.DataManager;
import com.fenrilor.docbao24h.ui.chooseNewsWebsite.ChooseBaseOnHeadNewsActivity;
import com.fenrilor.docbao24h.ui.chooseNews.ChooseCateActivity;
import com.fenrilor.docbao24h.ui.onboarding.OnboardingActivity;
import com.fenrilor.docbao24h.ui.onboarding.TopicModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import io.paperdb.Paper;

/** Choosing favourite topics (on first run and on the topic screen) and the news websites to show, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    /**
     * The Robolectric application, shared by every test as the context for the explicit intents
     * that open activities.
     */
    private static final Context CTX = RuntimeEnvironment.getApplication();


    /**
     * Reads a topic card's label; the card must hold a TextView with this id, or the lookup yields
     * null and getText throws.
     */
    private static String name(View card) {
        return name(card, R.id.tvCategoryName);
    }

    private static String name(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * Keeps the stored order, so assertions against it check order as well as membership.
     */
    private static List<String> favourites() {
        List<String> out = new ArrayList<>();
        for (TopicModel t : CacheManager.readFavList()) out.add(t.getName());
        return out;
    }

    @Test
    public void firstRunNeedsFourTopicsThenSavesThemAndOpensTheNews() {
        AppDriver app = new AppDriver();
        // Both values are written before start, so the launch sees a first run with no favourites
        // and the test expects onboarding.
        Paper.book().write("KEY_CACHE_INSTALL", false);
        CacheManager.writeFavList(new ArrayList<>());
        app.start(AppDriver.launcherIntent());
        // Waits until onboarding is current and at least four cards are laid out, because indices
        // 0 to 3 are clicked below.
        assertTrue(app.runUntil(a -> a instanceof OnboardingActivity
                && ((RecyclerView) a.findViewById(R.id.rvCategory)).getChildCount() >= 4, Duration.ofSeconds(40)));
        Activity onboarding = app.current();
        RecyclerView grid = onboarding.findViewById(R.id.rvCategory);
        List<String> chosen = new ArrayList<>();
        pause();
        // Each name is read right after its click, so chosen holds the tap order, for example
        // cards 0, 1, 2.
        for (int i = 0; i < 3; i++) {
            grid.getChildAt(i).performClick();
            chosen.add(name(grid.getChildAt(i)));
        }
        pause();
        onboarding.findViewById(R.id.btnDone).performClick();
        // Done with three selections must leave onboarding open; only the fourth pick lets it
        // finish.
        assertFalse("three topics were accepted", onboarding.isFinishing());
        grid.getChildAt(3).performClick();
        chosen.add(name(grid.getChildAt(3)));
        pause();
        onboarding.findViewById(R.id.btnDone).performClick();
        assertTrue(onboarding.isFinishing());
        // The saved list must equal the tap order exactly, for example card 0, 1, 2, 3 in that
        // order.
        assertEquals(chosen, favourites());
        // The shadow application records started intents; the first one pending is the one the
        // finishing onboarding sent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void choosingAnotherTopicSavesItAfterTheChosenOnes() {
        AppDriver app = new AppDriver();
        // One favourite is seeded, so ChooseCateActivity must leave it out of the grid of
        // remaining topics.
        CacheManager.writeFavList(new ArrayList<>(Arrays.asList(new TopicModel(1, "Thời sự", "https://cdn.example/icon_onboarding/thoisu.png", true))));
        Activity choose = app.start(new Intent(CTX, ChooseCateActivity.class));
        RecyclerView remaining = choose.findViewById(R.id.rvCategory);
        // The predicate ignores its activity argument and polls the list captured above.
        assertTrue(app.runUntil(a -> remaining.getChildCount() > 0, Duration.ofSeconds(30)));
        String added = name(remaining.getChildAt(0));
        // The first offered topic must not be the seeded one, which shows that chosen topics are
        // not offered again.
        assertFalse(added.equals("Thời sự"));
        pause();
        remaining.getChildAt(0).performClick();
        pause();
        choose.findViewById(R.id.btnDone).performClick();
        assertTrue(choose.isFinishing());
        // RESULT_OK is what tells the caller that the favourites changed.
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // The new topic is appended after the existing one, not put before it.
        assertEquals(Arrays.asList("Thời sự", added), favourites());
    }

    /** Dragging a chosen topic down a row of the two-column grid moves it there; the saved order is the grid's. */
    @Test
    public void draggingAChosenTopicSavesTheOrderOnScreen() throws Exception {
        AppDriver app = new AppDriver();
        // Six favourites with ids 1 to 6 in a known order, enough to fill three rows of the
        // two-column grid.
        List<TopicModel> six = new ArrayList<>();
        String[] names = {"Sức khỏe", "Giáo dục", "Thời sự", "Kinh tế", "Thể thao", "Pháp luật"};
        for (int i = 0; i < names.length; i++) six.add(new TopicModel(i + 1, names[i], "https://cdn.example/icon_onboarding/thoisu.png", true));
        CacheManager.writeFavList(six);
        Activity choose = app.start(new Intent(CTX, ChooseCateActivity.class));
        RecyclerView chosen = choose.findViewById(R.id.rvCategorySelected);
        // Waits until all six chosen cards are bound, so holders for positions 3 and 5 exist.
        assertTrue(app.runUntil(a -> chosen.getChildCount() == 6, Duration.ofSeconds(30)));
        // ItemTouchHelper keeps its callback in the private field mCallback; reflection reaches
        // it, so onMove can be called without simulating touch events. attachToRecyclerView adds
        // the helper as an item decoration, and decoration 0 is assumed to be that helper.
        java.lang.reflect.Field callback = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((androidx.recyclerview.widget.ItemTouchHelper.Callback) callback.get(chosen.getItemDecorationAt(0)))
                .onMove(chosen, chosen.findViewHolderForAdapterPosition(3), chosen.findViewHolderForAdapterPosition(5));
        // onMove from position 3 to 5 moves Kinh tế two places down, while Thể thao and Pháp luật
        // shift up to positions 3 and 4.
        pause();
        List<String> onScreen = new ArrayList<>();
        // Looks up views by adapter position through the layout manager, not by child index, so
        // the list is read in its on-screen order.
        for (int p = 0; p < 6; p++) onScreen.add(name(chosen.getLayoutManager().findViewByPosition(p)));
        assertEquals(Arrays.asList("Sức khỏe", "Giáo dục", "Thời sự", "Thể thao", "Pháp luật", "Kinh tế"), onScreen);
        // The order that was saved must equal the order on screen, so the drag was persisted
        // immediately.
        assertEquals(onScreen, favourites());
    }

    /**
     * Scrolls to each position and pauses before reading it, because
     * findViewHolderForAdapterPosition only finds holders that are bound. Throws AssertionError
     * when no row carries the website name.
     */
    private static View row(RecyclerView list, String website) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            pause();
            View row = list.findViewHolderForAdapterPosition(p).itemView;
            if (name(row, R.id.tvWebsiteName).equals(website)) return row;
        }
        throw new AssertionError(website + " not listed");
    }

    /**
     * The stored set of hidden website ids; it is null if nothing was ever written under the key.
     */
    private static Set<Integer> savedHidden() {
        return Paper.book().read(DataManager.KEY_EXCLUDE_WEBSITES);
    }

    /** The website choice as a person opens it: the topic screen, then its button. */
    private static Activity openWebsiteChoice(AppDriver app) {
        Activity topics = app.start(new Intent(CTX, ChooseCateActivity.class));
        // Waits for DataLoader's website list before clicking the button that opens the website
        // choice.
        assertTrue(app.runUntil(a -> DataLoader.getAllWebsites() != null, Duration.ofSeconds(20)));
        pause();
        topics.findViewById(R.id.btnChooseBaseOnHeadNews).performClick();
        assertTrue(app.runUntil(a -> a instanceof ChooseBaseOnHeadNewsActivity, Duration.ofSeconds(20)));
        return app.current();
    }

    @Test
    public void hidingAWebsiteSavesItAndShowingItAgainTakesItOut() {
        AppDriver app = new AppDriver();
        Activity websites = openWebsiteChoice(app);
        RecyclerView list = websites.findViewById(R.id.rvWebsite);
        // All four websites must be listed before any row is toggled.
        assertTrue("every website is listed", app.runUntil(a -> list.getAdapter().getItemCount() == 4, Duration.ofSeconds(5)));
        MyApplication mApp = (MyApplication) websites.getApplication();

        // A single row switch must update both the in-memory set mExcludeWebsiteId and the stored
        // set at once, with no Done click needed.
        row(list, "Tin Nhanh").findViewById(R.id.btnSwitch).performClick();
        assertTrue(mApp.mExcludeWebsiteId.contains(2));
        assertTrue("the hidden website is saved", savedHidden().contains(2));

        ((TextView) websites.findViewById(R.id.edtSearch)).setText("doi song");
        // The query is typed without diacritics, yet it must match the single row Đời Sống 24.
        assertTrue("the search ignores accents", app.runUntil(a -> list.getAdapter().getItemCount() == 1
                && name(list.getChildAt(0), R.id.tvWebsiteName).equals("Đời Sống 24"), Duration.ofSeconds(5)));
        ((TextView) websites.findViewById(R.id.edtSearch)).setText("");
        // Clearing the query must restore all four rows, because row walks the whole adapter.
        assertTrue(app.runUntil(a -> list.getAdapter().getItemCount() == 4, Duration.ofSeconds(5)));

        // A second click on the same row's switch takes id 2 out of both the memory set and the
        // store.
        row(list, "Tin Nhanh").findViewById(R.id.btnSwitch).performClick();
        assertFalse(mApp.mExcludeWebsiteId.contains(2));
        assertFalse("showing it again is saved", savedHidden().contains(2));
        pause();
        websites.findViewById(R.id.btnDone).performClick();
        assertTrue(websites.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(websites).getResultCode());
        // Gone with its window, so its layout listener can't outlive the test.
        app.step();
    }

    /** The master switch alone (every website off, then on again) is a change the topic screen is told of. */
    @Test
    public void masterSwitchAloneReturnsAChange() {
        AppDriver app = new AppDriver();
        Activity websites = openWebsiteChoice(app);
        // This is the screen-level switch, not a row's; it hides every website, so id 2 is among
        // them.
        websites.findViewById(R.id.btnSwitch).performClick();
        assertTrue("every website is hidden", savedHidden().contains(2));
        websites.findViewById(R.id.btnSwitch).performClick();
        // Turning the master switch back on empties the stored set, so the end state matches the
        // start, yet Done still reports RESULT_OK.
        assertTrue(savedHidden().isEmpty());
        pause();
        websites.findViewById(R.id.btnDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(websites).getResultCode());
        app.step();
    }
}
