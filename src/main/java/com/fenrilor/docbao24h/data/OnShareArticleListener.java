/*
 * Callbacks for a share flow: start, success with data, failure.
 */
package com.fenrilor.docbao24h.data;

public interface OnShareArticleListener {
    void onGetDataShareSuccess(ShareData shareData);
    void onShareFail();
    void onStartShare();
}
