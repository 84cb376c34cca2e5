// Stand-in for TickSeekBar (com.warkiz.tickseekbar), which no registry serves here: the state
// handed to OnSeekChangeListener.onSeeking.
package com.warkiz.tickseekbar;

/**
 * Built only by TickSeekBar, with the tick index computed from its progress.
 */
public class SeekParams {
    /** Index of the tick the thumb is on (or nearest to). */
    public int thumbPosition;

    SeekParams(int thumbPosition) {
        this.thumbPosition = thumbPosition;
    }
}
