/*
 * Holds user-info fields that Gson reads from JSON. Every property is nullable, so any absent key
 * yields null.
 */
package com.altaro.app.tv.data.remote.xtream

import com.google.gson.annotations.SerializedName

data class XtreamUserInfoDto(
    @SerializedName("auth") val auth: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("exp_date") val expDate: String?,
    @SerializedName("username") val username: String?
)
