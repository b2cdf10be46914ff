package com.altaro.app.tv.data.local.entity

import androidx.room.Entity

/**
 * Key is (id, accountId), so the same series id is stored once per account.
 */
@Entity(tableName = "series_table", primaryKeys = ["id", "accountId"])
data class SeriesEntity(
    val id: String,
    val accountId: Long,
    val name: String,
    val cover: String?,
    val categoryId: String,
    val added: String? = null
)
