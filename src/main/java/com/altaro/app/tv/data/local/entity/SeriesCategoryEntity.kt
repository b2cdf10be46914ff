package com.altaro.app.tv.data.local.entity

import androidx.room.Entity

/**
 * Same id can exist under different accounts without conflict.
 */
@Entity(tableName = "series_categories", primaryKeys = ["id", "accountId"])
data class SeriesCategoryEntity(
    val id: String,
    val accountId: Long,
    val name: String,
)
