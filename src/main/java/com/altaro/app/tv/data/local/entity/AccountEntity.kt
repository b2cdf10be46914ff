/*
 * Room row for a saved account, holding optional server login and playlist URL fields plus expiry
 * data.
 */
package com.altaro.app.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id default of 0 lets Room assign the next key on insert; new rows start with isCurrent
 * false.
 */
@Entity(tableName = "accounts")
data class AccountEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val type: String,
    val serverUrl: String?,
    val username: String?,
    val password: String?,
    val m3uUrl: String?,
    val isCurrent: Boolean = false,
    val expDate: String? = null,
    val manualExpDate: String? = null,
    val isRemote: Boolean = false,
    val remoteDocId: String? = null
)
