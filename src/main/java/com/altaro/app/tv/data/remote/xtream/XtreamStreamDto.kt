package com.altaro.app.tv.data.remote.xtream

import A4.b_2

/**
 * Only name is non-null; stream and series ids may each be absent, so check before use.
 */
data class XtreamStreamDto(
    @b_2("stream_id") val streamId: Int?,
    @b_2("series_id") val seriesId: Int?,
    @b_2("name") val name: String,
    @b_2("stream_icon") val streamIcon: String?,
    @b_2("cover") val cover: String?,
    @b_2("cover_big") val coverBig: String?,
    @b_2("category_id") val categoryId: String?,
    @b_2("container_extension") val containerExtension: String?,
    @b_2("added") val added: String?
)
