/*
 * The volatile read skips the lock once an instance exists; the second check under synchronized
 * keeps creator from running twice.
 */
package com.fenrilor.docbao24h.model

/**
 * Base of a companion object that creates its single instance on first use.
 */
open class SingletonHolder<T>(private val creator: () -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(): T = instance ?: synchronized(this) {
        instance ?: creator().also { instance = it }
    }
}
