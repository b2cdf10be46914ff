/*
 * Counts of categories and items for live, movie and series content, defaulting to zero.
 */
package com.altaro.app.tv.data.repository

data class LocalDataStats(
    val liveCats: Int = 0,
    val liveStreams: Int = 0,
    val movieCats: Int = 0,
    val movies: Int = 0,
    val seriesCats: Int = 0,
    val series: Int = 0,
)
