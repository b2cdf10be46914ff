package com.altaro.app.tv.data.repository

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.altaro.app.tv.data.local.entity.SeriesPosterEntity
import dao.SeriesPosterDao_Impl

internal suspend fun loadSeriesPostersFromDb(
    repository: ContentRepository,
    ids: List<String>,
): Map<String, String> {
    // An empty list would produce "IN ()", which SQLite rejects, so return early.
    if (ids.isEmpty()) return emptyMap()

    // In the resulting map, the last row read wins when a seriesId repeats.
    return repository.seriesPosterDao.let { dao ->
        // One "?" placeholder per requested id.
        val sql = buildString {
            append("SELECT * FROM series_posters WHERE seriesId IN (")
            repeat(ids.size) { index ->
                append("?")
                if (index < ids.lastIndex) append(",")
            }
            append(")")
        }
        performSuspending((dao as SeriesPosterDao_Impl).db, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                // SQLite parameters are 1-based, so index + 1 lines each id up with its
                // placeholder.
                ids.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                val seriesIdColumn = getColumnIndexOrThrow(statement, "seriesId")
                val posterUrlColumn = getColumnIndexOrThrow(statement, "posterUrl")
                val posters = mutableListOf<SeriesPosterEntity>()
                while (statement.step()) {
                    posters.add(
                        SeriesPosterEntity(
                            statement.getText(seriesIdColumn),
                            statement.getText(posterUrlColumn)
                        )
                    )
                }
                posters
            } finally {
                // Closed even when binding or reading throws.
                statement.close()
            }
        }
    }.associate { it.seriesId to it.posterUrl }
}
