package com.altaro.app.tv.data.repository

import com.altaro.app.tv.domain.model.MediaItemModel

private suspend fun ContentRepository.loadCachedMoviesItems(
    serverUrl: String,
    username: String?,
    password: String?,
    targetId: String,
): List<MediaItemModel> {
    // Missing credentials are passed on as empty strings, never as null.
    val normalizedUser = username ?: ""
    val normalizedPass = password ?: ""
    return loadXtreamMoviesByCategoryInternal(serverUrl, normalizedUser, normalizedPass, targetId)
}
