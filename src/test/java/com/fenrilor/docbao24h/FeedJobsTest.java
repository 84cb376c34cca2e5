package com.fenrilor.docbao24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilor.docbao24h.data.CacheManager;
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

import io.paperdb.Paper;

/** Choosing favourite topics: on first run (onboarding) and on the topic screen, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    private static final Context CTX = RuntimeEnvironment.getApplication();

    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static String name(View card) {
        return ((TextView) card.findViewById(R.id.tvCategoryName)).getText().toString();
    }

    private static List<String> favourites() {
        List<String> out = new ArrayList<>();
        for (TopicModel t : CacheManager.readFavList()) out.add(t.getName());
        return out;
    }

    @Test
    public void firstRunNeedsFourTopicsThenSavesThemAndOpensTheNews() {
        AppDriver app = new AppDriver();
        Paper.book().write("KEY_CACHE_INSTALL", false);
        CacheManager.writeFavList(new ArrayList<>());
        app.start(AppDriver.launcherIntent());
        assertTrue(app.runUntil(a -> a instanceof OnboardingActivity
                && ((RecyclerView) a.findViewById(R.id.rvCategory)).getChildCount() >= 4, Duration.ofSeconds(40)));
        Activity onboarding = app.current();
        RecyclerView grid = onboarding.findViewById(R.id.rvCategory);
        List<String> chosen = new ArrayList<>();
        pause();
        for (int i = 0; i < 3; i++) {
            grid.getChildAt(i).performClick();
            chosen.add(name(grid.getChildAt(i)));
        }
        pause();
        onboarding.findViewById(R.id.btnDone).performClick();
        assertFalse("three topics were accepted", onboarding.isFinishing());
        grid.getChildAt(3).performClick();
        chosen.add(name(grid.getChildAt(3)));
        pause();
        onboarding.findViewById(R.id.btnDone).performClick();
        assertTrue(onboarding.isFinishing());
        assertEquals(chosen, favourites());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void choosingAnotherTopicSavesItAfterTheChosenOnes() {
        AppDriver app = new AppDriver();
        CacheManager.writeFavList(new ArrayList<>(Arrays.asList(new TopicModel(1, "Thời sự", "https://cdn.example/icon_onboarding/thoisu.png", true))));
        Activity choose = app.start(new Intent(CTX, ChooseCateActivity.class));
        RecyclerView remaining = choose.findViewById(R.id.rvCategory);
        assertTrue(app.runUntil(a -> remaining.getChildCount() > 0, Duration.ofSeconds(30)));
        String added = name(remaining.getChildAt(0));
        assertFalse(added.equals("Thời sự"));
        pause();
        remaining.getChildAt(0).performClick();
        pause();
        choose.findViewById(R.id.btnDone).performClick();
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals(Arrays.asList("Thời sự", added), favourites());
    }
}
