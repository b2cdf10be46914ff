/*
 * Stores per-account, per-server overrides for a live category: position, hidden flag, custom name
 * and deletion mark.
 */
package com.altaro.app.tv.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The three-part key allows one row per category per server for each account, and deleting an
 * account cascades to its rows.
 */
@Entity(
    tableName = "live_category_customization",
    primaryKeys = ["accountId", "serverIdentityKey", "categoryId"],
    foreignKeys = [ForeignKey(entity = AccountEntity::class, parentColumns = ["id"], childColumns = ["accountId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("accountId"), Index("serverIdentityKey")]
)
data class LiveCategoryCustomizationEntity(
    val accountId: Long,
    val serverIdentityKey: String,
    val categoryId: String,
    val customOrder: Int,
    val isHidden: Boolean = false,
    val customName: String? = null,
    val isDeleted: Boolean = false
)
