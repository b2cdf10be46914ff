package com.altaro.app.tv.data.remote.xtream

import A4.b_2

/**
 * All fields are nullable; exp_date stays a raw, unparsed string.
 */
data class XtreamUserInfoDto(
    @b_2("auth") val auth: Int?,
    @b_2("status") val status: String?,
    @b_2("exp_date") val expDate: String?,
    @b_2("username") val username: String?
)
