// Stand-in for the Zalo SDK (com.zing.zalo.zalosdk.oauth), which no registry serves here: how
// the sign-in is made.
package com.zing.zalo.zalosdk.oauth;

/**
 * Its value only becomes text inside ZaloSDK's authorization code.
 */
public enum LoginVia {
    APP_OR_WEB
}
