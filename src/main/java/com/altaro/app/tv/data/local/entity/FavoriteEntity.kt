/*
 * Room row for a favorite media item; mediaId is the key, so each item is stored once.
 */
package com.altaro.app.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorites")
data class FavoriteEntity(
    @PrimaryKey val mediaId: String,
    val title: String,
    val streamUrl: String,
    val logo: String?,
    val type: String
)
