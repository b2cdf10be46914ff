/*
 * Immutable data class of a string id and a name, both required.
 */
package com.altaro.app.tv.domain.model

data class CategoryModel(
    val id: String,
    val name: String
)
