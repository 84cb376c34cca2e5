/*
 * load() fills all three fields on the first access to any member. The setters and saveCurrentUser
 * update the field and the stored key together. clear() empties both memory and storage.
 */
package com.fenrilor.docbao24h.util.loginmanager

import com.fenrilor.docbao24h.model.UserDetail
import io.paperdb.Paper

/**
 * The signed-in user and the API tokens, kept in Paper so a login survives restarts. Values are
 * read from storage once and then served from memory.
 */
object UserAccountCache {
    private const val KEY_CURRENT_USER = "user_account_current_user"
    private const val KEY_ACCESS_TOKEN = "user_account_access_token"
    private const val KEY_REFRESH_TOKEN = "user_account_refresh_token"

    /**
     * Set by load() and by clear() and never reset, so storage is read at most once per process.
     */
    private var loaded = false
    private var user: UserDetail? = null
    private var access: String? = null
    private var refresh: String? = null

    private fun load() {
        if (loaded) return
        user = Paper.book().read<UserDetail>(KEY_CURRENT_USER, null)
        access = Paper.book().read<String>(KEY_ACCESS_TOKEN, null)
        refresh = Paper.book().read<String>(KEY_REFRESH_TOKEN, null)
        loaded = true
    }

    val currentUser: UserDetail?
        get() {
            load()
            return user
        }

    var accessToken: String?
        get() {
            load()
            return access
        }
        set(value) {
            load()
            access = value
            write(KEY_ACCESS_TOKEN, value)
        }

    var refreshToken: String?
        get() {
            load()
            return refresh
        }
        set(value) {
            load()
            refresh = value
            write(KEY_REFRESH_TOKEN, value)
        }

    fun saveCurrentUser(userDetail: UserDetail) {
        load()
        user = userDetail
        write(KEY_CURRENT_USER, userDetail)
    }

    fun clear() {
        user = null
        access = null
        refresh = null
        // Marking the cache as loaded means the emptied fields are served as they are, without
        // reading the deleted keys.
        loaded = true
        Paper.book().delete(KEY_CURRENT_USER)
        Paper.book().delete(KEY_ACCESS_TOKEN)
        Paper.book().delete(KEY_REFRESH_TOKEN)
    }

    private fun write(key: String, value: Any?) {
        // A null value deletes the key, so setting a token to null removes it from storage and a
        // later fresh load reads null.
        if (value == null) Paper.book().delete(key) else Paper.book().write(key, value)
    }
}
