/*
 * Holds one stream entry that Gson reads from JSON, mapping each snake_case key onto a property.
 * Keys missing from the JSON leave their nullable properties null.
 */
package com.altaro.app.tv.data.remote.xtream

import com.google.gson.annotations.SerializedName

/**
 * Both IDs, like added, are kept exactly as sent, without conversion.
 */
data class XtreamStreamDto(
    @SerializedName("stream_id") val streamId: Int?,
    @SerializedName("series_id") val seriesId: Int?,
    @SerializedName("name") val name: String,
    @SerializedName("stream_icon") val streamIcon: String?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("cover_big") val coverBig: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("container_extension") val containerExtension: String?,
    @SerializedName("added") val added: String?
)
