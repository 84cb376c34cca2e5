/*
 * Callback in which implementers must handle onDismiss, while onToolTipClick does nothing by
 * default.
 */
package com.fenrilor.docbao24h;

public interface SubCateToolTipListener {
    void onDismiss();

    default void onToolTipClick() {
    }
}
