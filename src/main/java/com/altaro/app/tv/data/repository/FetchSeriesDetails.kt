package com.altaro.app.tv.data.repository

import com.altaro.app.tv.domain.model.EpisodeItemModel
import com.altaro.app.tv.domain.model.SeriesDetailsModel
import z4.o
import z4.s_2

suspend fun ContentRepository.fetchSeriesDetails(
    baseUrl: String,
    username: String,
    password: String,
    seriesId: String
): SeriesDetailsModel {
    val normalizedBaseUrl = baseUrl.trimEnd('/')
    val response = getApiService(normalizedBaseUrl).getSeriesInfo(username = username, password = password, seriesId = seriesId)
    val info = if (response.f.containsKey("info")) response.f["info"] as s_2? else null
    val episodes = mutableListOf<EpisodeItemModel>()
    if (response.f.containsKey("episodes")) {
        val elem = response.b("episodes")
        if (elem is s_2) {
            // "episodes" maps each season key to an array of episode objects
            for ((seasonKey, value) in (response.f["episodes"] as s_2).f.entries) {
                if (value is o) {
                    for (episodeElement in value.f) {
                        if (episodeElement !is s_2) {
                            // One episode element of the wrong kind aborts the whole fetch rather
                            // than being skipped.
                            throw IllegalStateException("Not a JSON Object: $episodeElement")
                        }
                        val ep = episodeElement
                        // Episodes without an id are skipped. A missing title becomes "Episode",
                        // and a missing extension becomes "mp4".
                        val id = ep.b("id")?.a() ?: continue
                        val name = ep.b("title")?.a() ?: "Episode"
                        val ext = ep.b("container_extension")?.a() ?: "mp4"
                        episodes += EpisodeItemModel(id, name, "$normalizedBaseUrl/series/$username/$password/$id.$ext", seasonKey)
                    }
                }
            }
        }
    }
    // The third field is the series name, or the plot when there is no name. Missing or non-object
    // info leaves all three info fields null.
    return SeriesDetailsModel(
        info?.b("name")?.a(),
        extractSeriesPoster(info),
        info?.b("name")?.a() ?: info?.b("plot")?.a(),
        episodes
    )
}
