package com.altaro.app.tv.data.remote.xtream

import com.google.gson.annotations.SerializedName

/**
 * The player_api.php answer without an action: the account and the server it is on.
 */
data class XtreamProfileDto(
    @SerializedName("user_info") val userInfo: XtreamUserInfoDto?,
    @SerializedName("server_info") val serverInfo: XtreamServerInfoDto?
)
