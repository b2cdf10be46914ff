package com.altaro.app.tv.data.local.entity

import androidx.room.Entity

/**
 * Ids only need to be unique within one account; accounts may share ids.
 */
@Entity(tableName = "movie_categories", primaryKeys = ["id", "accountId"])
data class MovieCategoryEntity(
    val id: String,
    val accountId: Long,
    val name: String,
)
