/*
 * Drives a launch of the app under Robolectric from system properties. It builds the launcher
 * intent, adds an optional VIEW uri and the articleId and link extras, then starts the app through
 * AppDriver. settle waits for the first screen to hand over and for the next screen's texts to
 * hold still; if that screen is OnboardingActivity, its skip button is clicked and settling runs
 * again from it. The settled screen's class and texts go to standard output and a screenshot goes
 * to the start.png path. Each settle gets its own wait budget from start.seconds, 40 seconds by
 * default.
 */
package com.fenrilor.docbao24h;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.List;

import com.fenrilor.docbao24h.ui.onboarding.OnboardingActivity;

/**
 * The app's start under Robolectric, its host here (not a test: it asserts nothing). Launches the manifest's
 * MAIN/LAUNCHER activity as the home screen would, optionally with a deep link (-Dstart.uri=...) or the extras
 * SplashActivity routes (-Dstart.articleId=..., -Dstart.link=...), runs the app until the screen it hands over to
 * has its data, then prints that screen's activity and texts and writes target/start.png. On a first run the app
 * shows its topic choice (OnboardingActivity): the start taps its skip button, as a person would, unless
 * -Dstart.onboarding=stay.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        Intent intent = AppDriver.launcherIntent();
        String uri = System.getProperty("start.uri");
        // An empty property counts as unset, so -Dstart.uri= with no value keeps the plain
        // launcher start.
        if (uri != null && !uri.isEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri));
        // Each extra goes in under its bare name as a string, so -Dstart.articleId=7 becomes the
        // extra articleId with the value "7".
        for (String extra : new String[]{"articleId", "link"}) {
            String v = System.getProperty("start." + extra);
            if (v != null && !v.isEmpty()) intent.putExtra(extra, v);
        }
        Activity first = app.start(intent);
        // Long.getLong reads the value in seconds and falls back to 40 when the property is
        // missing or not a number.
        Duration wait = Duration.ofSeconds(Long.getLong("start.seconds", 40));
        Activity shown = settle(app, first, wait);
        // Only one skip is tried; whatever screen follows it is reported as it is, even onboarding
        // again.
        if (shown instanceof OnboardingActivity && !"stay".equals(System.getProperty("start.onboarding"))) {
            shown.findViewById(R.id.btnSkip).performClick();
            shown = settle(app, shown, wait);
        }
        System.out.println("Showing: " + shown.getClass().getName());
        for (String t : AppDriver.visibleTexts(shown)) System.out.println("  " + t);
        File png = new File(System.getProperty("start.png", "target/start.png"));
        AppDriver.screenshot(shown, png);
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /** Runs the app until a screen other than {@code from} shows and its texts stay the same for two seconds. */
    private static Activity settle(AppDriver app, Activity from, Duration wait) {
        // One-element arrays let the lambda keep, between polls, the last texts it saw and when
        // they last changed.
        final List<String>[] last = new List[]{null};
        final long[] since = {System.currentTimeMillis()};
        app.runUntil(a -> {
            // The starting screen never counts while it is current and not finishing; once it is
            // finishing, its texts are tracked like any other screen's.
            if (a == from && !a.isFinishing()) return false;
            List<String> now = AppDriver.visibleTexts(a);
            // Any change in the texts restarts the two-second clock; last starts as null, so the
            // first poll always records the texts and starts the clock.
            if (!now.equals(last[0])) { last[0] = now; since[0] = System.currentTimeMillis(); }
            return System.currentTimeMillis() - since[0] > 2000;
        }, wait);
        // runUntil's result is ignored: on timeout, whatever screen is current is returned and
        // reported.
        return app.current();
    }
}
