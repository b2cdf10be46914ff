/*
 * Groups nullable series title, poster and plot with episodes, empty by default.
 */
package com.altaro.app.tv.domain.model

data class SeriesDetailsModel(
    val title: String?,
    val poster: String?,
    val plot: String?,
    val episodes: List<EpisodeItemModel> = emptyList()
)
