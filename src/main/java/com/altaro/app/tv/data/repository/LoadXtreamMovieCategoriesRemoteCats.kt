package com.altaro.app.tv.data.repository

import com.altaro.app.tv.domain.model.CategoryItemModel

internal suspend fun ContentRepository.loadXtreamMovieCategoriesRemoteCats(
    serverUrl: String,
    username: String,
    password: String,
): List<CategoryItemModel> {
    val service = getApiService(serverUrl)
    // Repeated category ids keep their first entry, and the third field is always 0.
    return service.getVodCategories(username, password)
        .map { CategoryItemModel(it.categoryId, it.categoryName, 0) }
        .distinctBy { it.id }
}
