// Stand-in for WheelView (com.cncoderx.wheelview), which no registry serves here: called when
// the selected entry of a wheel changes by the user's scrolling.
package com.cncoderx.wheelview;

public interface OnWheelChangedListener {
    void onChanged(WheelView view, int oldIndex, int newIndex);
}
