// Stand-in for the Google Mobile Ads API the app calls (pre-20 com.google.android.gms.ads), which
// no served play-services-ads version has. There are no ads here: every load ends in no fill.
package com.google.android.gms.ads;

/**
 * It lacks the library's getCode, getMessage and getDomain accessors.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
