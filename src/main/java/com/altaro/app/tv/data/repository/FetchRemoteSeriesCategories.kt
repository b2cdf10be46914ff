package com.altaro.app.tv.data.repository

import com.altaro.app.tv.domain.model.CategoryItemModel

/**
 * Categories with a repeated id are dropped, keeping the first in server order.
 */
suspend fun ContentRepository.fetchRemoteSeriesCategories(baseUrl: String, username: String, password: String): List<CategoryItemModel> =
    getApiService(baseUrl).getSeriesCategories(username = username, password = password)
        .map { CategoryItemModel(it.categoryId, it.categoryName, 0) }
        .distinctBy { it.id }
