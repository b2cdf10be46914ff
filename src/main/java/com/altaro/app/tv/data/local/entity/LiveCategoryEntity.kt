package com.altaro.app.tv.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Keyed by id and accountId, so accounts may share category ids.
 */
@Entity(
    tableName = "live_categories",
    primaryKeys = ["id", "accountId"],
    foreignKeys = [ForeignKey(entity = AccountEntity::class, parentColumns = ["id"], childColumns = ["accountId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("accountId")]
)
data class LiveCategoryEntity(
    val id: String,
    val accountId: Long,
    val name: String,
    val count: Int = 0
)
