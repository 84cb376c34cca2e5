// Stand-in for the Zalo SDK (com.zing.zalo.zalosdk.oauth), which no registry serves here. There
// is no Zalo app or account service to ask, so a sign-in completes at once with an
// authorization code made from its input (app package, sign-in way and time), and the app's own
// social sign-in call to its server runs with it.
package com.zing.zalo.zalosdk.oauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * One shared Instance; authenticate never reports onAuthenError and posts the result to the main
 * looper instead of calling the listener directly.
 */
public class ZaloSDK {
    public static final ZaloSDK Instance = new ZaloSDK();

    private ZaloSDK() {
    }

    public void authenticate(Activity activity, LoginVia via, OAuthCompleteListener listener) {
        String input = activity.getPackageName() + ":" + via + ":" + System.currentTimeMillis();
        String code = Base64.encodeToString(input.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOAuthComplete(new OauthResponse(code)));
    }

    /** The sign-in finishes without a Zalo activity, so no result belongs to it. */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** No session is kept between sign-ins, so there is nothing to end. */
    public void unauthenticate() {
    }
}
