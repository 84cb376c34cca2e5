/*
 * Generic load callback: the typed result on success, or any failure value, which may be null.
 */
package com.fenrilor.docbao24h.data

interface Listener<T> {
    fun loadSuccess(t: T)
    fun loadFalse(any: Any?)
}
