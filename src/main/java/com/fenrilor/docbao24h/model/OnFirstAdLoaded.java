/*
 * Carries no data; receiving an instance of this type is itself the signal.
 */
package com.fenrilor.docbao24h.model;

public class OnFirstAdLoaded {
}
