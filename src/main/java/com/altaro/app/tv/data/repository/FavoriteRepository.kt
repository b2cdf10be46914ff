package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.FavoriteEntity
import app.customization.dao.FavoriteDao
import r7.g_2

class FavoriteRepository(
    private val favoriteDao: FavoriteDao
) {
    fun getFavorites(): g_2<List<FavoriteEntity>> = favoriteDao.getAllFavorites()

    suspend fun isFavorite(mediaId: String): Boolean = favoriteDao.isFavorite(mediaId)

    /**
     * Removal is by mediaId only, so the other fields of item matter just on insert.
     */
    suspend fun toggleFavorite(item: FavoriteEntity) {
        val isFav = isFavorite(item.mediaId)
        if (isFav) {
            favoriteDao.deleteFavoriteById(item.mediaId)
        } else {
            favoriteDao.insertFavorite(item)
        }
    }
}
