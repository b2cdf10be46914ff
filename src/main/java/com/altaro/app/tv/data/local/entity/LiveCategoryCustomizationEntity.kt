package com.altaro.app.tv.data.local.entity

import androidx.room.Entity

/**
 * The same categoryId gets separate settings per account and serverIdentityKey, since all three
 * form the key.
 */
@Entity(
    tableName = "live_category_customizations",
    primaryKeys = ["accountId", "serverIdentityKey", "categoryId"]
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
