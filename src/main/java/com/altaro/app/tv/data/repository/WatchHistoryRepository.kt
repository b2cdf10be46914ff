/*
 * Forwards each watch-history read and write to the DAO, exposing all entries as a Flow and single
 * entries by media id.
 */
package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import app.customization.dao.WatchHistoryDao
import kotlinx.coroutines.flow.Flow

class WatchHistoryRepository(
    private val watchHistoryDao: WatchHistoryDao
) {
    /**
     * Obtained once when the repository is built, so every reader gets this same Flow.
     */
    val allWatchHistory: Flow<List<WatchHistoryEntity>> = watchHistoryDao.getAllWatchHistory()

    suspend fun getHistoryItem(mediaId: String): WatchHistoryEntity? {
        return watchHistoryDao.getItemById(mediaId)
    }

    suspend fun saveToHistory(item: WatchHistoryEntity) {
        watchHistoryDao.insertOrUpdate(item)
    }

    suspend fun deleteFromHistory(mediaId: String) {
        watchHistoryDao.deleteById(mediaId)
    }

    suspend fun clearHistory() {
        watchHistoryDao.clearAll()
    }
}
