package com.altaro.app.tv.data.local.entity

import androidx.room.Entity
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
    tableName = "vod_category_customization_table",
    primaryKeys = ["accountId", "serverIdentityKey", "categoryId", "contentType"],
    indices = [
        Index(
            value = ["accountId", "serverIdentityKey", "contentType", "customOrder"]
        )
    ]
)
/**
 * customOrder is last in the index, so lookups by account, server and content type can return rows
 * already sorted by customOrder. The same categoryId may appear under different content types.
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
