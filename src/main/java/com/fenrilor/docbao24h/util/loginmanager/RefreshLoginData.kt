package com.fenrilor.docbao24h.util.loginmanager

import com.fenrilor.docbao24h.data.network.base.BaseResponse

/**
 * BaseResponse whose payload is a LoginData.
 */
class RefreshLoginData: BaseResponse<LoginData>()
