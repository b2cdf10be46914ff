package com.altaro.app.tv.data.repository

import com.altaro.app.tv.domain.model.MediaItemModel

/**
 * Null credentials are passed on as empty strings rather than rejected.
 */
private suspend fun loadRemoteGlobalMovies(
    repo: ContentRepository,
    categoryId: String,
    username: String?,
    password: String?
): List<MediaItemModel> = repo.loadXtreamMoviesByCategoryInternal(
    categoryId, username ?: "", password ?: "", null
)
