/*
 * Robolectric tests of sign-in and profile editing, run through AppDriver against the
 * NewsApiServer it starts. Each test works the screens by tapping, lets step() bring up the
 * activities the app starts, then checks both the cache and the server's own profile answer.
 * UserAccountCache and AppLoginManager outlive a single test, so @Before clears them. Names,
 * emails, phones and tokens carry System.nanoTime(), so values left on the server by an earlier
 * run cannot satisfy an assertion. openLogin, login and profile are static and take the driver as
 * an argument.
 */
package com.fenrilor.docbao24h;

import static com.fenrilor.docbao24h.ArticleJobsTest.await;
import static com.fenrilor.docbao24h.ArticleJobsTest.find;
import static com.fenrilor.docbao24h.ArticleJobsTest.shows;
import static com.fenrilor.docbao24h.ArticleJobsTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.Listener;
import com.fenrilor.docbao24h.model.UserDetail;
import com.fenrilor.docbao24h.response.ProfileResponse;
import com.fenrilor.docbao24h.ui.login.LoginActivity;
import com.fenrilor.docbao24h.ui.profile.ProfileActivity;
import com.fenrilor.docbao24h.util.loginmanager.AppLoginManager;
import com.fenrilor.docbao24h.util.loginmanager.UserAccountCache;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;

/** The account jobs: log in and the profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own driver and
     * activity stack.
     */
    final AppDriver app = new AppDriver();

    /** The sign-in cache is process-wide: each test starts logged out. */
    static void resetLogin() {
        UserAccountCache.INSTANCE.clear();
        // Clearing the cache alone would leave the logged flag set, and the tests poll on that
        // flag.
        AppLoginManager.INSTANCE.setLogged(false);
    }

    @Before
    public void loggedOut() {
        resetLogin();
    }

    /** The login screen, opened from another screen as the app opens it. */
    static Activity openLogin(AppDriver app, Activity from) {
        // start() only requests the activity. The steps inside runUntil take that request from the
        // application and put LoginActivity on the driver's stack.
        LoginActivity.start(from);
        assertTrue(app.runUntil(a -> a instanceof LoginActivity, Duration.ofSeconds(10)));
        return app.current();
    }

    /** Logs in with Zalo from the login screen, as the comment screens send a logged-out reader there. */
    static UserDetail login(AppDriver app, Activity from) {
        tap(openLogin(app, from).findViewById(R.id.btnZaloLogin));
        assertTrue(app.runUntil(a -> AppLoginManager.INSTANCE.isLogged(), Duration.ofSeconds(20)));
        // A first login can leave the login screen up under the name sheet. Finishing it lets the
        // next step pop it.
        if (app.current() instanceof LoginActivity) app.current().finish();
        app.runUntil(a -> !(a instanceof LoginActivity), Duration.ofSeconds(5));
        return UserAccountCache.INSTANCE.getCurrentUser();
    }

    static UserDetail profile() {
        // A one-element array, because the anonymous listener can only write into an effectively
        // final holder; the wait below ends once it is filled.
        UserDetail[] out = {null};
        DataLoader.getProfile(new Listener<ProfileResponse>() {
            public void loadSuccess(ProfileResponse r) { out[0] = r.getData(); }
            public void loadFalse(Object e) { fail("profile: " + e); }
        });
        await(() -> out[0] != null);
        return out[0];
    }

    Activity host() {
        // A bare platform Activity, started through the driver, is the screen the login is opened
        // from, so a screen remains below LoginActivity once it finishes.
        return app.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
    }

    /** Zalo sign-in through the app's signin/social call; a first login asks for a name; logging out clears the user. */
    @Test
    public void logInAndOut() {
        tap(openLogin(app, host()).findViewById(R.id.btnZaloLogin));
        assertTrue(app.runUntil(a -> AppLoginManager.INSTANCE.isLogged(), Duration.ofSeconds(20)));
        assertNotNull(UserAccountCache.INSTANCE.getAccessToken());
        // first login: the name sheet
        String name = "Độc giả " + (System.nanoTime() % 100000);
        // Waits until the latest dialog is the name sheet, the one holding edtName.
        app.runUntil(a -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edtName) != null, Duration.ofSeconds(5));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edtName)).setText(name);
        tap(sheet.findViewById(R.id.btnSave));
        // Calls profile() at every step, so the server, not the cache, must report the new name.
        app.runUntil(a -> name.equals(profile().getName()), Duration.ofSeconds(20));
        assertEquals(name, profile().getName());
        // log out from the profile screen
        if (!app.current().isFinishing() && app.current() instanceof LoginActivity) app.current().finish();
        app.step();
        // ProfileActivity is Kotlin, so its start helper sits on the Companion object.
        ProfileActivity.Companion.start(app.current());
        assertTrue(app.runUntil(a -> a instanceof ProfileActivity && shows(a, name), Duration.ofSeconds(20)));
        tap(app.current().findViewById(R.id.btnLogout));
        assertTrue(app.runUntil(a -> !(a instanceof ProfileActivity), Duration.ofSeconds(10)));
        assertFalse(AppLoginManager.INSTANCE.isLogged());
        assertNull(UserAccountCache.INSTANCE.getCurrentUser());
    }

    /** Taps a provider's button on the login screen and returns what the app started for its result, as the host sees it. */
    Intent providerSignIn(int button) {
        tap(openLogin(app, host()).findViewById(button));
        // The intent LoginActivity started for a result, namely the provider's sign-in activity;
        // the test later answers it with receiveResult.
        Intent started = shadowOf(app.current()).getNextStartedActivityForResult().intent;
        // Drops the same start from the application's queue, so the next step() does not bring the
        // provider's activity up as a screen of its own.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started;
    }

    /** The user the app's signin/social call logged in shows on the login screen's host. */
    void loggedInThroughTheApi() {
        assertTrue(app.runUntil(a -> AppLoginManager.INSTANCE.isLogged(), Duration.ofSeconds(20)));
        assertNotNull(UserAccountCache.INSTANCE.getAccessToken());
        // The cached user's name must equal the one the server's profile call returns for the new
        // token.
        assertEquals(profile().getName(), UserAccountCache.INSTANCE.getCurrentUser().getName());
    }

    /** Google sign-in: the provider hands back an account, whose ID token the app's signin/social call turns into the user. */
    @Test
    public void logInWithGoogle() throws Exception {
        Intent signIn = providerSignIn(R.id.btnGoogleLogin);
        assertEquals(SignInHubActivity.class.getName(), signIn.getComponent().getClassName());
        // The tokenId carries nanoTime, so every run signs in with a new token.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g1\",\"tokenId\":\"google-" + System.nanoTime()
                + "\",\"email\":\"doc.gia@example.com\",\"displayName\":\"Độc giả\",\"expirationTime\":\"4102444800\",\"grantedScopes\":[],\"obfuscatedIdentifier\":\"g1\"}");
        // Delivered to LoginActivity as RESULT_OK, carrying the account in the googleSignInAccount
        // extra.
        shadowOf(app.current()).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        loggedInThroughTheApi();
    }

    /** Facebook login: the SDK's own activity is asked, and the token it hands back logs in through signin/social. */
    @Test
    public void logInWithFacebook() {
        Intent login = providerSignIn(R.id.btnFacebookLogin);
        assertEquals(FacebookActivity.class.getName(), login.getComponent().getClassName());
        // The request the app's Facebook login put into the intent. Its application id and
        // permissions go into the token so the token matches what was asked.
        LoginClient.Request request = login.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        Date now = new Date();
        // The token expires 3,600,000 ms (one hour) after now, and both later dates are now.
        AccessToken token = new AccessToken("facebook-" + System.nanoTime(), request.getApplicationId(), "fb1",
                request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW, new Date(now.getTime() + 3_600_000L), now, now);
        shadowOf(app.current()).receiveResult(login, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));
        loggedInThroughTheApi();
    }

    /** Taps a profile row, types the text into its sheet's field and saves. */
    void editInSheet(View row, int field, int save, String text) {
        tap(row);
        // One step lets the tapped row's sheet show, so getLatestDialog returns it and not an
        // earlier dialog.
        app.step();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(field)).setText(text);
        tap(sheet.findViewById(save));
    }

    /** The profile shows the user; email, city, display name and phone edits reach the server and the screen. */
    @Test
    public void profileEdits() {
        login(app, host());
        ProfileActivity.Companion.start(app.current());
        String name = UserAccountCache.INSTANCE.getCurrentUser().getName();
        assertTrue(app.runUntil(a -> a instanceof ProfileActivity && shows(a, name), Duration.ofSeconds(20)));
        // Kept so the display-name check can require this same screen to update, rather than a new
        // one.
        Activity p = app.current();
        // email
        String email = "doc" + System.nanoTime() + "@example.com";
        editInSheet(p.findViewById(R.id.relativeLayout2), R.id.edt_content, R.id.btn_save, email);
        assertTrue(app.runUntil(a -> shows(a, email), Duration.ofSeconds(20)));
        assertEquals(email, profile().getEmail());
        // city: the list's first row, built by its own adapter
        tap(p.findViewById(R.id.relativeLayout4));
        app.step();
        View[] rv = {null};
        // The city list is the RecyclerView inside the sheet's window.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof RecyclerView, rv);
        RecyclerView.Adapter ad = ((RecyclerView) rv[0]).getAdapter();
        await(() -> ad.getItemCount() > 0);
        // Row 0 is built and bound through the adapter itself, so tapping it runs whatever the
        // adapter bound to that row.
        RecyclerView.ViewHolder h = ad.createViewHolder((RecyclerView) rv[0], ad.getItemViewType(0));
        ad.bindViewHolder(h, 0);
        tap(h.itemView);
        // The city pick is checked on the server first; then the screen must show the address the
        // server holds.
        await(() -> !profile().getAddress().isEmpty());
        assertTrue(app.runUntil(a -> shows(a, profile().getAddress()), Duration.ofSeconds(10)));
        // display name, from its own sheet; the screen follows the updated user
        String name2 = "Tên mới " + (System.nanoTime() % 100000);
        editInSheet(p.findViewById(R.id.relativeLayout), R.id.edtName, R.id.btnSave, name2);
        // a == p requires the profile screen that is already open to show the new name.
        assertTrue(app.runUntil(a -> a == p && shows(a, name2), Duration.ofSeconds(20)));
        assertEquals(name2, profile().getName());
        // phone
        String phone = "09" + (System.nanoTime() % 100000000);
        editInSheet(p.findViewById(R.id.relativeLayout3), R.id.edt_content, R.id.btn_save, phone);
        assertTrue(app.runUntil(a -> shows(a, phone), Duration.ofSeconds(20)));
        assertEquals(phone, profile().getPhone());
    }

    /** Android's media store as the gallery's answer reaches the app: a content URI whose _data column is the file. */
    public static class Media extends ContentProvider {
        static String path;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] cols, String s, String[] a, String o) {
            // The cursor takes the caller's own column list, so a query for _data gets the path in
            // that column.
            MatrixCursor c = new MatrixCursor(cols);
            c.addRow(new Object[]{path});
            return c;
        }
        public String getType(Uri u) { return "image/png"; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A photo picked from the gallery is uploaded and becomes the avatar. */
    @Test
    public void avatarUpload() throws Exception {
        login(app, host());
        ProfileActivity.Companion.start(app.current());
        assertTrue(app.runUntil(a -> a instanceof ProfileActivity, Duration.ofSeconds(20)));
        Activity p = app.current();
        File photo = new File(p.getCacheDir(), "picked.png");
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The OR with 0xff000000 forces full alpha, and the low bits of nanoTime pick the colour,
        // so each run uploads different PNG bytes.
        b.eraseColor((int) System.nanoTime() | 0xff000000);
        try (FileOutputStream f = new FileOutputStream(photo)) { b.compress(Bitmap.CompressFormat.PNG, 100, f); }
        Media.path = photo.getPath();
        // Registers Media under the authority media, so the content URI the gallery answer carries
        // resolves to it.
        Robolectric.setupContentProvider(Media.class, "media");
        tap(p.findViewById(R.id.imv_choosePhoto));
        // Lets the photo-source dialog show before its gallery button is tapped.
        app.step();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnChooseFromGallery));
        // Android 13 and later never grant the storage permission; the gallery needs none
        assertNull(shadowOf(p).getLastRequestedPermission());
        Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The server's avatar before the upload. The wait ends when the cached user holds a
        // different URL.
        String before = profile().getAvatarUrl();
        assertTrue(app.runUntil(a -> !before.equals(UserAccountCache.INSTANCE.getCurrentUser().getAvatarUrl()), Duration.ofSeconds(20)));
        String url = UserAccountCache.INSTANCE.getCurrentUser().getAvatarUrl();
        assertEquals(url, profile().getAvatarUrl());
        // Downloads the new avatar and requires exactly the picked PNG's bytes, so the server must
        // have stored the upload unchanged.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }
}
