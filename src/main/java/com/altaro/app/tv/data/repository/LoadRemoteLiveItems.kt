package com.altaro.app.tv.data.repository

import com.altaro.app.tv.domain.model.MediaItemModel

internal suspend fun ContentRepository.loadRemoteLiveItems(serverUrl: String, username: String?, password: String?, targetId: String?): List<MediaItemModel> {
        // Null credentials are sent as empty strings; targetId passes through unchanged.
        return loadXtreamLiveInternal(
            serverUrl,
            username ?: "",
            password ?: "",
            targetId
        )
    }
