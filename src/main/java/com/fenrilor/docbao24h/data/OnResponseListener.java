/*
 * Package-private callback reporting either data of type T or a failure.
 */
package com.fenrilor.docbao24h.data;

interface OnResponseListener <T> {
    void onSuccess(T data);
    void onFailed(Throwable error);
}
