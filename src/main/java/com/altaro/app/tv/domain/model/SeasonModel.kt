/*
 * Pairs a season's name with its episode count as plain values.
 */
package com.altaro.app.tv.domain.model

data class SeasonModel(val name: String, val episodeCount: Int)
