/*
 * Holds optional movie details as nullable strings, each defaulting to null.
 */
package com.altaro.app.tv.domain.model

data class MovieInfoModel(
    val plot: String? = null,
    val genre: String? = null,
    val releaseDate: String? = null,
    val duration: String? = null,
    val cast: String? = null,
    val rating: String? = null
)
