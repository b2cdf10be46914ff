package com.altaro.app.tv.data.repository

import com.altaro.app.tv.domain.model.MediaItemModel

/**
 * Null credentials are passed on as empty strings.
 */
internal suspend fun loadCachedLiveRemoteItems(
    repository: ContentRepository,
    username: String?,
    password: String?,
    baseUrl: String,
): List<MediaItemModel> = repository.loadXtreamLiveInternal(
    baseUrl = baseUrl,
    user = username.orEmpty(),
    pass = password.orEmpty()
)
