/*
 * Room table of each account's series; deleting an account also deletes its series through the
 * cascading foreign key.
 */
package com.altaro.app.tv.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The composite key lets the same series id exist once for each account rather than once overall.
 */
@Entity(
    tableName = "series",
    primaryKeys = ["id", "accountId"],
    foreignKeys = [ForeignKey(entity = AccountEntity::class, parentColumns = ["id"], childColumns = ["accountId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("accountId"), Index("categoryId")]
)
data class SeriesEntity(
    val id: String,
    val accountId: Long,
    val name: String,
    val cover: String?,
    val categoryId: String,
    val added: String? = null
)
