/*
 * Holds nullable series date strings; releaseDate and release_date are separate fields.
 */
package com.altaro.app.tv.domain.model

data class SeriesInfoDebug(
    val added: String? = null,
    val releaseDate: String? = null,
    val release_date: String? = null,
    val lastModified: String? = null
)
