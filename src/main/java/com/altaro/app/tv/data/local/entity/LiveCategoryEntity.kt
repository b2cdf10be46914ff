package com.altaro.app.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by id alone. accountId is not part of the key.
 */
@Entity(tableName = "live_categories")
data class LiveCategoryEntity(
    @PrimaryKey val id: String,
    val accountId: Long,
    val name: String,
    val count: Int = 0
)
