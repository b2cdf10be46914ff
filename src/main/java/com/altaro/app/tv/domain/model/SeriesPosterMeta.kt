/*
 * Pairs a nullable series poster string with a non-null isNew flag.
 */
package com.altaro.app.tv.domain.model

data class SeriesPosterMeta(val poster: String?, val isNew: Boolean)
