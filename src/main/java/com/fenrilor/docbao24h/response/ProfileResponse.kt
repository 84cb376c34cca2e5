/*
 * Names BaseResponse specialised to UserDetail, so profile payloads get their own class.
 */
package com.fenrilor.docbao24h.response

import com.fenrilor.docbao24h.data.network.base.BaseResponse
import com.fenrilor.docbao24h.model.UserDetail

class ProfileResponse : BaseResponse<UserDetail>()
