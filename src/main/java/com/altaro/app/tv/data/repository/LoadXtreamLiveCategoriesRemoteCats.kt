package com.altaro.app.tv.data.repository

import com.altaro.app.tv.domain.model.CategoryItemModel

internal suspend fun ContentRepository.loadXtreamLiveCategoriesRemoteCats(
    serverUrl: String,
    username: String,
    password: String,
): List<CategoryItemModel> {
    val service = getApiService(serverUrl)
    // Categories that repeat an id keep only the first entry, and the third field is always 0.
    return service.getLiveCategories(username, password)
        .map { CategoryItemModel(it.categoryId, it.categoryName, 0) }
        .distinctBy { it.id }
}
