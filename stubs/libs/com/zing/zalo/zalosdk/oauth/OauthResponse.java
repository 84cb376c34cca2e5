// Stand-in for the Zalo SDK (com.zing.zalo.zalosdk.oauth), which no registry serves here: the
// result of a completed sign-in.
package com.zing.zalo.zalosdk.oauth;

/**
 * Holds just the code given at construction.
 */
public class OauthResponse {
    private final String oauthCode;

    public OauthResponse(String oauthCode) {
        this.oauthCode = oauthCode;
    }

    /** The authorization code the app hands to its own server. */
    public String getOauthCode() {
        return oauthCode;
    }
}
