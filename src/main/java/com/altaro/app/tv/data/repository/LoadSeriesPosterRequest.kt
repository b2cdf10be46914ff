package com.altaro.app.tv.data.repository

import com.google.gson.JsonObject

/**
 * Any failure, including every failover attempt failing, gives null instead of throwing.
 */
private suspend fun ContentRepository.loadSeriesPosterRequest(serverUrl: String?, username: String, password: String, seriesId: String): String? {
    return try {
        withFailover(serverUrl) { baseUrl ->
            val service = getApiService(baseUrl)
            // The third parameter of getSeriesInfo keeps its default value.
            val response: JsonObject = service.getSeriesInfo(username, password, seriesId = seriesId)
            // A response without an "info" key passes null to extractSeriesPoster.
            val info = if (response.has("info")) response.getAsJsonObject("info") else null
            extractSeriesPoster(info)
        }
    } catch (e: Exception) {
        null
    }
}
