/*
 * Room table of playback progress that keeps one row per mediaId.
 */
package com.altaro.app.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * timestamp is set to the current epoch milliseconds when the object is built, unless a value is
 * passed.
 */
@Entity(tableName = "watch_history")
data class WatchHistoryEntity(
    @PrimaryKey val mediaId: String,
    val title: String,
    val logo: String?,
    val streamUrl: String,
    val lastPosition: Long,
    val duration: Long,
    val type: String,
    val timestamp: Long = System.currentTimeMillis()
)
