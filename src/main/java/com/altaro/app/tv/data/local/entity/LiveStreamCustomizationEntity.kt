/*
 * Room row of one account's overrides for a live stream; the four-column key lets one stream id
 * keep separate settings per category and per server identity key, and rows are removed when their
 * account is deleted.
 */
package com.altaro.app.tv.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Stores user customizations for live streams (hidden, custom names, deleted)
 */
@Entity(
    tableName = "live_stream_customization",
    primaryKeys = ["accountId", "serverIdentityKey", "streamId", "categoryId"],
    foreignKeys = [ForeignKey(entity = AccountEntity::class, parentColumns = ["id"], childColumns = ["accountId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("accountId"), Index("serverIdentityKey"), Index("categoryId")]
)
/**
 * customOrder has no default, so every insert must supply a position.
 */
data class LiveStreamCustomizationEntity(
    val accountId: Long,
    val serverIdentityKey: String,
    val streamId: String,
    val categoryId: String,
    val customOrder: Int,
    val isHidden: Boolean = false,
    val customName: String? = null,
    val isDeleted: Boolean = false,
    // Stream data kept alongside the customization
    val streamUrl: String? = null,
    val logoUrl: String? = null
)
