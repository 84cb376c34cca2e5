// Stand-in for the Zalo SDK (com.zing.zalo.zalosdk.oauth), which no registry serves here:
// receives the outcome of ZaloSDK.authenticate.
package com.zing.zalo.zalosdk.oauth;

/**
 * Both callbacks default to no-ops; ZaloSDK here only calls onGetOAuthComplete.
 */
public abstract class OAuthCompleteListener {
    public void onGetOAuthComplete(OauthResponse response) {
    }

    public void onAuthenError(int errorCode, String message) {
    }
}
