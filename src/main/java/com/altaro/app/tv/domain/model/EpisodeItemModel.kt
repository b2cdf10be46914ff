/*
 * Immutable episode record; every field, season included, is a required string.
 */
package com.altaro.app.tv.domain.model

data class EpisodeItemModel(
    val id: String,
    val title: String,
    val streamUrl: String,
    val season: String
)
