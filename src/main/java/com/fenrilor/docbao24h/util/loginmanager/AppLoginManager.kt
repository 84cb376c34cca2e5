/*
 * Process-wide login state that passes each change on to LoginChangedListener instances. The
 * isLogged getter reads false whenever UserAccountCache has no current user, whatever the stored
 * flag holds. Setting isLoginError to true first sets isLogged to false, so listeners get
 * onLoginChanged(false) before onLoginError.
 */
package com.fenrilor.docbao24h.util.loginmanager

import androidx.lifecycle.Lifecycle

object AppLoginManager {
    private val listeners by lazy { mutableSetOf<LoginChangedListener>() }

    var isLogged: Boolean = false
        get() = if (UserAccountCache.currentUser == null) false else field
        set(value) {
            field = value
            listeners.forEach {
                // Only login changes are filtered by lifecycle (at least CREATED). Error and
                // user-update callbacks reach every listener.
                if (it.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    it.onLoginChanged(value)
                }
            }
        }

    var isLoginError: Boolean = false
        set(value) {
            field = value
            if (value == true) {
                isLogged = false
                listeners.forEach { it.onLoginError() }
            }
        }

    var isUpdateUser: Boolean = false
        set(value) {
            field = value
            listeners.forEach {
                it.onUpdateUser(UserAccountCache.currentUser)
            }
        }

    fun addListener(listener: LoginChangedListener) {
        listeners += listener
    }

    fun removeListener(listener: LoginChangedListener) {
        listeners.remove(listener)
    }
}
