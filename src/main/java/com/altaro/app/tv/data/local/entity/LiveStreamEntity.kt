package com.altaro.app.tv.data.local.entity

import androidx.room.Entity

/**
 * Category is part of the key, so a stream appears once per category.
 */
@Entity(
    tableName = "live_streams",
    primaryKeys = ["id", "accountId", "categoryId"],
)
data class LiveStreamEntity(
    val id: String,
    val accountId: Long,
    val title: String,
    val streamUrl: String,
    val logo: String?,
    val categoryId: String,
    val categoryName: String,
    val added: String? = null,
)
