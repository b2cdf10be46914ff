/*
 * Room table caching at most one poster URL per series id, not scoped by account.
 */
package com.altaro.app.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "series_posters")
data class SeriesPosterEntity(
    @PrimaryKey val seriesId: String,
    val posterUrl: String?,
    val lastUpdated: Long = System.currentTimeMillis()
)
