/*
 * Simulates Android's activity handling for Robolectric tests. start() and step() keep a stack of
 * ActivityControllers in which only the top is resumed. step() advances the paused main looper by
 * 100 ms of fake time, starts the activity the app last asked for, and destroys finished ones,
 * resuming what lies below. runUntil repeats step() with 50 ms real sleeps, so NewsApiServer
 * answers on background threads can arrive between turns. The static helpers read screens or
 * deliver pushes without touching the stack.
 */
package com.fenrilor.docbao24h;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.fenrilor.docbao24h.data.CacheManager;
import com.fenrilor.docbao24h.util.MyUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import newsapi.NewsApiServer;

/** Plays Android's part for the app under Robolectric: starts what the app starts, finishes what it finishes, runs the looper. */
public class AppDriver {
    /**
     * The last element is the foreground activity; the rest are stopped.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public AppDriver() {
        NewsApiServer.ensureStarted();
        // Android grants the manifest's normal permissions at install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.VIBRATE);
        // Frames come with the clock, as on a device: an endless animation (loading balls, banner zoom) then can't
        // keep the looper busy forever within one idle.
        ShadowChoreographer.setPaused(true);
        // With frames tied to the fake clock, each 100 ms idle in step() runs about six 16 ms
        // frames.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // The share sheet's double-tap guard keeps the last test's uptime; Robolectric's clock starts again with each test.
        try {
            Field last = MyUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // -1,000,000 ms puts the last click far before any uptime of the new test, so the
            // test's first tap is never taken for a repeat.
            last.setLong(null, -1_000_000L);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field stops the driver from being built at all.
            throw new IllegalStateException(e);
        }
    }

    /** The manifest's MAIN/LAUNCHER activity, as the home screen starts it. */
    public static Intent launcherIntent() {
        Intent i = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (i == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        return i;
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            // The intent must name its component; step() passes only intents that do.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The covered activity is paused and stopped first, as Android does when a new one
            // comes on top.
            if (!stack.isEmpty()) top().pause().stop();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
            stack.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity current() {
        return top().get();
    }

    private ActivityController<? extends Activity> top() {
        // Throws on an empty stack, so current() needs a started activity.
        return stack.get(stack.size() - 1);
    }

    /** Runs the app (main looper, background work, activities it starts or finishes) until the condition holds or the time runs out. */
    public boolean runUntil(Predicate<Activity> done, Duration timeout) {
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (true) {
            step();
            // The condition is tested only after a step, so even a condition that already holds
            // costs one turn. With an empty stack it never holds, and the call waits out the
            // wall-clock timeout.
            if (!stack.isEmpty() && done.test(current())) return true;
            if (System.currentTimeMillis() > end) return false;
            try { Thread.sleep(50); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return false; }
        }
    }

    /** Runs the main looper (and the background answers) until done, without starting what the app starts. */
    public static boolean waitFor(BooleanSupplier done, Duration timeout) {
        long end = System.nanoTime() + timeout.toNanos();
        // Checks before running anything, and leaves started activities queued for a later step().
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(50); } catch (InterruptedException e) { return false; }
        }
        return true;
    }

    /** Lets posted work and the 500 ms tap guard pass on the fake clock. */
    public static void pause() {
        // 600 ms clears the 500 ms guard with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** One turn: due messages run, a started activity comes up, a finished one goes. */
    public void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Takes at most one started intent per turn. An intent without a component, such as an
        // implicit pick, is removed from the queue and never started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) start(next);
        // Pops finishing tops one after another, each time restarting and resuming the activity
        // uncovered. The last remaining activity is kept even if it is finishing.
        while (stack.size() > 1 && current().isFinishing()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
            top().restart().resume();
        }
        if (stack.size() > 1) {
            // Finished activities under the top were already stopped when covered, so they are
            // only destroyed. Walking down from the top keeps the indexes still to visit valid as
            // elements are removed.
            for (int i = stack.size() - 2; i >= 0; i--)
                if (stack.get(i).get().isFinishing()) stack.remove(i).destroy();
        }
    }

    /** Delivers a push data message as the device's push host does: to the messaging service the manifest declares. */
    @SuppressWarnings("unchecked")
    public static void push(Map<String, String> data) {
        // setPackage limits resolution to this app, so the service found is the one its manifest
        // declares for the messaging action.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo declared = RuntimeEnvironment.getApplication().getPackageManager().resolveService(event, 0);
        if (declared == null) throw new IllegalStateException("no messaging service in the manifest");
        try {
            Class<? extends FirebaseMessagingService> c = (Class<? extends FirebaseMessagingService>) Class.forName(declared.serviceInfo.name);
            RemoteMessage.Builder message = new RemoteMessage.Builder("push@fcm.googleapis.com");
            data.forEach(message::addData);
            // onMessageReceived is called directly, on the caller's thread, on a newly created
            // service.
            Robolectric.buildService(c).create().get().onMessageReceived(message.build());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** After the first run (install flag set), launches the app and runs it until MainActivity shows. */
    public Activity launchToMain(Duration timeout) {
        CacheManager.setInstall();
        start(launcherIntent());
        // The error names the activity on top when the time ran out.
        if (!runUntil(a -> isShowing(a, "MainActivity"), timeout)) throw new AssertionError("main screen, showing " + current());
        return current();
    }

    /** Runs the app until every text shows (as part of a visible text) on the current screen. */
    public boolean waitForTexts(Duration timeout, String... texts) {
        return runUntil(a -> {
            // Texts are joined with newlines and each wanted text is searched for as a substring,
            // so News matches a view showing Latest News.
            String shown = String.join("\n", visibleTexts(a));
            for (String t : texts) if (!shown.contains(t)) return false;
            return true;
        }, timeout);
    }

    public static boolean isShowing(Activity a, String simpleName) {
        // Only the simple name is compared, so the package does not matter, and a finishing
        // activity does not count.
        return a.getClass().getSimpleName().equals(simpleName) && !a.isFinishing();
    }

    /** The views under root that show and match, in layout order. */
    public static List<View> views(View root, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        // Pre-order walk. isShown needs the view and every ancestor to be visible and attached, so
        // children of a hidden group are visited but never match.
        if (root.isShown() && p.test(root)) out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), p));
        return out;
    }

    /** The texts a person sees on the current screen, in layout order. */
    public static List<String> visibleTexts(Activity a) {
        List<String> out = new ArrayList<>();
        for (View v : views(a.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText() != null))
            if (((TextView) v).getText().toString().trim().length() > 0) out.add(((TextView) v).getText().toString().trim());
        return out;
    }

    public static void screenshot(Activity a, File png) throws IOException {
        View root = a.getWindow().getDecorView();
        // createBitmap rejects a zero size, so a decor view not yet laid out gives a 1×1 image.
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        png.getParentFile().mkdirs();
        try (FileOutputStream f = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
    }
}
