package com.altaro.app.tv.data.remote.xtream

import com.google.gson.annotations.SerializedName

/**
 * Totals come as strings; serverTime is the server's local time as it prints it.
 */
data class XtreamServerInfoDto(
    @SerializedName("total_live_streams") val totalLiveStreams: String?,
    @SerializedName("total_vod_streams") val totalVodStreams: String?,
    @SerializedName("total_series") val totalSeries: String?,
    @SerializedName("time_now") val serverTime: String?
)
