/*
 * Receiver of AppLoginManager events. Being a LifecycleOwner lets the manager skip login-change
 * callbacks to listeners below CREATED.
 */
package com.fenrilor.docbao24h.util.loginmanager

import androidx.lifecycle.LifecycleOwner

import com.fenrilor.docbao24h.model.UserDetail

interface LoginChangedListener: LifecycleOwner {
    fun onLoginChanged(isLogged: Boolean)
    fun onLoginError()
    fun onUpdateUser(updatedUser: UserDetail?)
}
