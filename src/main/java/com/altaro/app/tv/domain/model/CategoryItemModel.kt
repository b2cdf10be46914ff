/*
 * Immutable data class of a string id, a name and an integer count.
 */
package com.altaro.app.tv.domain.model

data class CategoryItemModel(
    val id: String,
    val name: String,
    val count: Int
)
