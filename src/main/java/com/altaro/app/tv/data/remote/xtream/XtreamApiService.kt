/*
 * Every call is a GET to the same player_api.php endpoint, told apart only by the action query and
 * an optional id. Retrofit builds each request from the annotated parameters, and Gson decodes the
 * JSON answer into the declared type. The username and password go with every request; nothing
 * keeps a session between calls. Each action has a default value, so callers normally pass only
 * the credentials and an id.
 */
package com.altaro.app.tv.data.remote.xtream

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Xtream provider's player_api.php. Without an action it answers the account profile.
 */
interface XtreamApiService {
    /**
     * With no action parameter, this request gets the answer that holds both the user and the
     * server info.
     */
    @GET("player_api.php")
    suspend fun getProfile(@Query("username") username: String, @Query("password") password: String): XtreamProfileDto

    /**
     * The live, VOD and series category calls differ only in their action, and all three decode
     * into the same category shape.
     */
    @GET("player_api.php")
    suspend fun getLiveCategories(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_live_categories"
    ): List<XtreamCategoryDto>

    @GET("player_api.php")
    suspend fun getVodCategories(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_vod_categories"
    ): List<XtreamCategoryDto>

    @GET("player_api.php")
    suspend fun getSeriesCategories(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_series_categories"
    ): List<XtreamCategoryDto>

    /**
     * A null categoryId is left out of the query by Retrofit, so the provider answers with the
     * streams of every category. A real id narrows the list to that category.
     */
    @GET("player_api.php")
    suspend fun getLiveStreams(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_live_streams",
        @Query("category_id") categoryId: String? = null
    ): List<XtreamStreamDto>

    @GET("player_api.php")
    suspend fun getVodStreams(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_vod_streams",
        @Query("category_id") categoryId: String? = null
    ): List<XtreamStreamDto>

    @GET("player_api.php")
    suspend fun getSeries(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_series",
        @Query("category_id") categoryId: String? = null
    ): List<XtreamStreamDto>

    /**
     * The VOD and series info answers come back as an untyped JsonObject, so the caller must read
     * each field itself.
     */
    @GET("player_api.php")
    suspend fun getVodInfo(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_vod_info",
        @Query("vod_id") vodId: String
    ): JsonObject

    @GET("player_api.php")
    suspend fun getSeriesInfo(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_series_info",
        @Query("series_id") seriesId: String
    ): JsonObject

    /**
     * Here stream_id comes before action, so stream_id is the one argument a caller must give.
     */
    @GET("player_api.php")
    suspend fun getShortEpg(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("stream_id") streamId: String,
        @Query("action") action: String = "get_short_epg"
    ): XtreamEpgDto
}
