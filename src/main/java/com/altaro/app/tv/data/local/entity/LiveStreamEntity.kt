/*
 * Room row caching one live stream for an account, with the category name stored beside its id;
 * deleting the account cascades to its streams.
 */
package com.altaro.app.tv.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Keyed by id and accountId, so a stream is stored once per account.
 */
@Entity(
    tableName = "live_streams",
    primaryKeys = ["id", "accountId"],
    foreignKeys = [ForeignKey(entity = AccountEntity::class, parentColumns = ["id"], childColumns = ["accountId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("accountId"), Index("categoryId")]
)
/**
 * The indices on accountId and categoryId speed queries that filter by account or by category.
 */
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
