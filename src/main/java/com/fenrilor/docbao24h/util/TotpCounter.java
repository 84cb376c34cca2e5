/*
 * Math.floorDiv rounds toward negative infinity. With a 30 s step, time 59 gives 1, time 60 gives
 * 2 and time -1 gives -1, not 0. A step of zero throws ArithmeticException.
 */
package com.fenrilor.docbao24h.util;

/**
 * TOTP counter (RFC 6238): the number of whole time steps since the Unix epoch.
 */
public class TotpCounter {
    private final long timeStep;

    public TotpCounter(long timeStep) {
        this.timeStep = timeStep;
    }

    /**
     * @param time seconds since the Unix epoch
     */
    public long getValueAtTime(long time) {
        return Math.floorDiv(time, timeStep);
    }
}
