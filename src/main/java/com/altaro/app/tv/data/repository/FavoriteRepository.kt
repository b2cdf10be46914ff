/*
 * Wraps a favorites DAO: callers observe saved items as a Flow, check one media id, or flip its
 * saved state.
 */
package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.FavoriteEntity
import app.customization.dao.FavoriteDao2
import kotlinx.coroutines.flow.Flow

class FavoriteRepository(
    private val favoriteDao: FavoriteDao2
) {
    fun getFavorites(): Flow<List<FavoriteEntity>> = favoriteDao.getAllFavorites()

    suspend fun isFavorite(mediaId: String): Boolean = favoriteDao.isFavorite(mediaId)

    suspend fun toggleFavorite(item: FavoriteEntity) {
        // Deletes by id when already saved, otherwise inserts the whole entity.
        val isFav = isFavorite(item.mediaId)
        if (isFav) {
            favoriteDao.deleteFavoriteById(item.mediaId)
        } else {
            favoriteDao.insertFavorite(item)
        }
    }
}
