package com.altaro.app.tv.data.repository

import com.altaro.app.tv.domain.model.MediaItemModel

private suspend fun ContentRepository.loadXtreamSeriesByCategoryBody(
    serverUrl: String,
    username: String,
    password: String,
    categoryId: String,
): List<MediaItemModel> {
    // Trailing slashes are removed before the URL reaches getApiService.
    val baseUrl = serverUrl.trimEnd('/')
    return try {
        val service = getApiService(baseUrl)
        // The third parameter of getSeries keeps its default value.
        val response = service.getSeries(username, password, categoryId = categoryId.trim())
        // Series without an id fall back to their name's hash, so same-named ones collapse into
        // one under distinctBy.
        response.map {
            MediaItemModel(
                it.seriesId?.toString() ?: it.name.hashCode().toString(),
                it.name,
                "",
                it.coverBig ?: it.cover ?: it.streamIcon,
                it.categoryId?.trim(),
                "series",
                it.added,
                "",
            )
        }.distinctBy { it.id }
    } catch (e: Exception) {
        // Any request or parsing failure gives an empty list.
        emptyList()
    }
}
