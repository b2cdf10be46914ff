/*
 * Immutable media entry; only id, title and streamUrl are required, type defaults to "live",
 * useToken to false, and the rest to null.
 */
package com.altaro.app.tv.domain.model

data class MediaItemModel(
    val id: String,
    val title: String,
    val streamUrl: String,
    val logo: String? = null,
    val categoryId: String? = null,
    val type: String = "live",
    val added: String? = null,
    val categoryName: String? = null,
    val useToken: Boolean = false,
    val tokenUrl: String? = null,
    val dailymotionResolverUrl: String? = null
)
