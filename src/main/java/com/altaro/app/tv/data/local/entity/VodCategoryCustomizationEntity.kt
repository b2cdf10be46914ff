package com.altaro.app.tv.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Lokaler Overlay fuer Filmen-/Serien-Kategorien.
 * Beschreibt die Nutzer-Anpassung einer Kategorie, identifiziert per
 * (accountId, serverIdentityKey, categoryId, contentType).
 *
 * Composite-Primary-Key garantiert: pro Server hoechstens ein Override-Satz
 * fuer eine (Inhaltstyp, Kategorie-ID) Kombination. Die Entity
 * speichert nur den rohen [customName]-Override.
 */
@Entity(
    tableName = "vod_category_customization",
    primaryKeys = ["accountId", "serverIdentityKey", "categoryId", "contentType"],
    foreignKeys = [ForeignKey(entity = AccountEntity::class, parentColumns = ["id"], childColumns = ["accountId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("accountId"), Index("serverIdentityKey")]
)
/**
 * The same categoryId may appear under different content types.
 * Flags default to false.
 */
data class VodCategoryCustomizationEntity(
    val accountId: Long,
    val serverIdentityKey: String,
    val categoryId: String,
    val contentType: String,
    val customOrder: Int,
    val isHidden: Boolean = false,
    val customName: String? = null,
    val isDeleted: Boolean = false
)
