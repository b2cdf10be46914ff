/*
 * Immutable guide entry; start and end stay strings, and description defaults to null.
 */
package com.altaro.app.tv.domain.model

data class EpgItemModel(
    val title: String,
    val start: String,
    val end: String,
    val description: String? = null
)
