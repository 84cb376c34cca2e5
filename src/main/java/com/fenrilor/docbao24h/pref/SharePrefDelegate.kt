/*
 * Backs a Kotlin property with one SharedPreferences entry under a fixed key. Reads choose the
 * typed getter from the runtime type of defaultValue, and writes choose the putter from the
 * runtime type of the new value. Any other type is stored as a JSON string through Gson.
 */
package com.fenrilor.docbao24h.pref

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharePrefDelegate<K>(
    val share: SharedPreferences,
    val key: String,
    val defaultValue: K,
) : ReadWriteProperty<Any, K> {

    override fun getValue(thisRef: Any, property: KProperty<*>): K {
        // Reads and writes must see the same runtime type. A key written through one typed putter
        // and read back as another type fails inside SharedPreferences.
        val res = when (defaultValue) {
            is String -> share.getString(key, defaultValue)
            is Int -> share.getInt(key, defaultValue)
            is Boolean -> share.getBoolean(key, defaultValue)
            is Float -> share.getFloat(key, defaultValue)
            is Long -> share.getLong(key, defaultValue)
            is Set<*> -> share.getStringSet(key, defaultValue as Set<String>)
            else -> {
                Gson().fromJson<K>(
                    share.getString(key, defaultValue as? String ?: ""),
                    object : TypeToken<K>() {}.type
                )
            }
        }
        return res as K
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: K) {
        // Each write opens its own editor and calls apply, so the in-memory value changes at once
        // while the disk write runs in the background.
        when (value) {
            is String -> share.edit().putString(key, value).apply()
            is Int -> share.edit().putInt(key, value).apply()
            is Boolean -> share.edit().putBoolean(key, value).apply()
            is Float -> share.edit().putFloat(key, value).apply()
            is Long -> share.edit().putLong(key, value).apply()
            is Set<*> -> share.edit().putStringSet(key, value as HashSet<String>).apply()
            else -> {
                val json = Gson().toJson(value)
                share.edit().putString(key, json).apply()
            }
        }
    }
}
