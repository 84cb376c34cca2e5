/*
 * Login payload with the user, their name, the token, two refresh-token fields and snsType.
 */
package com.fenrilor.docbao24h.util.loginmanager

import com.fenrilor.docbao24h.model.UserDetail

data class LoginData(
    var user: UserDetail,
    var userName: String,
    var token: String,
    var refreshToken: String,
    var refresh_token: String,
    var snsType: Int
)
