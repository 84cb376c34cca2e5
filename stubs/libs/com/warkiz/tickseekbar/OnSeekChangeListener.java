// Stand-in for TickSeekBar (com.warkiz.tickseekbar), which no registry serves here: hears the
// changes of a TickSeekBar.
package com.warkiz.tickseekbar;

/**
 * TickSeekBar calls onSeeking per progress change, the others on touch down and up.
 */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
