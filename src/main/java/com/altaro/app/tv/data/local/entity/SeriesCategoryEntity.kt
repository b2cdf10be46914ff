/*
 * Room row naming one series category for an account; the cascading foreign key removes it along
 * with its account.
 */
package com.altaro.app.tv.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    tableName = "series_categories",
    primaryKeys = ["id", "accountId"],
    foreignKeys = [ForeignKey(entity = AccountEntity::class, parentColumns = ["id"], childColumns = ["accountId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("accountId")]
)
/**
 * The same category id may appear once under each account.
 */
data class SeriesCategoryEntity(
    val id: String,
    val accountId: Long,
    val name: String,
)
