package com.altaro.app.tv.data.remote.xtream

import com.google.gson.annotations.SerializedName

/**
 * The get_short_epg answer. Title and description are Base64 text; timestamps are in seconds.
 */
data class XtreamEpgDto(
    @SerializedName("epg_listings") val epgListings: List<XtreamEpgListingDto>?
)

data class XtreamEpgListingDto(
    @SerializedName("title") val title: String?,
    @SerializedName("start_timestamp") val startTimestamp: Long?,
    @SerializedName("stop_timestamp") val stopTimestamp: Long?,
    @SerializedName("description") val description: String?
)
