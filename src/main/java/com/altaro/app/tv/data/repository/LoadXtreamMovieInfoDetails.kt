package com.altaro.app.tv.data.repository

import com.google.gson.JsonObject
import com.altaro.app.tv.domain.model.MovieInfoModel

private suspend fun ContentRepository.loadXtreamMovieInfoDetails(
    serverUrl: String,
    username: String,
    password: String,
    movieId: String,
): MovieInfoModel {
    val service = getApiService(serverUrl)
    // The third parameter of getVodInfo keeps its default value.
    val response: JsonObject = service.getVodInfo(username, password, vodId = movieId)
    // If "info" is missing, JSON null, or not an object, every field below is null instead of the
    // call failing.
    val infoElement = if (response.has("info") && response.get("info").isJsonObject) {
        response.getAsJsonObject("info")
    } else {
        null
    }

    // Keys absent from "info" give null fields.
    return MovieInfoModel(
        infoElement?.get("plot")?.asString,
        infoElement?.get("genre")?.asString,
        infoElement?.get("releasedate")?.asString,
        infoElement?.get("duration")?.asString,
        infoElement?.get("cast")?.asString,
        infoElement?.get("rating")?.asString,
    )
}
