/*
 * A single-method callback, so a lambda can implement it.
 */
package com.fenrilor.docbao24h.adapter;

/**
 * Reports a click on an ad row; the holders pass 1 for an ad and 2 for a sponsored article.
 */
public interface AdsTrackingI {
    void tracking(int position);
}
