package com.altaro.app.tv.data.repository

import com.altaro.app.tv.domain.model.MediaItemModel

internal suspend fun loadGlobalSeriesRemoteItems(
    repository: ContentRepository,
    username: String?,
    password: String?,
    baseUrl: String,
): List<MediaItemModel> {
    val apiService = repository.getApiService(baseUrl)
    // Null credentials are sent as empty strings. A series with no seriesId uses its name's hash
    // as id, so same-named series collide.
    return apiService.getSeries(username.orEmpty(), password.orEmpty()).map { series ->
        MediaItemModel(
            id = series.seriesId?.toString() ?: series.name.hashCode().toString(),
            title = series.name,
            "",
            posterUrl = series.coverBig ?: series.cover ?: series.streamIcon,
            categoryId = series.categoryId?.trim(),
            type = "series",
            addedAt = series.added,
            ""
        )
    }
}
