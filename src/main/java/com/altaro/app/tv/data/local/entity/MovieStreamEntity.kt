package com.altaro.app.tv.data.local.entity

import androidx.room.Entity

/**
 * One row per category, so a movie can repeat across categories.
 */
@Entity(
    tableName = "movie_streams",
    primaryKeys = ["id", "accountId", "categoryId"],
)
data class MovieStreamEntity(
    val id: String,
    val accountId: Long,
    val title: String,
    val streamUrl: String,
    val logo: String?,
    val categoryId: String,
    val added: String? = null,
)
