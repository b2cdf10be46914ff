/*
 * Each create call builds a new Retrofit instance for one base URL, with Gson decoding.
 * Connections are made with a 15 s connect limit and a 30 s read limit.
 */
package com.altaro.app.tv.data.remote.xtream

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the player_api.php client for a provider's base URL; every service shares one HTTP client.
 */
object XtreamServiceFactory {
    private val sharedClient: OkHttpClient by lazy { buildSharedClient() }

    @JvmStatic
    fun buildSharedClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Spaces around the URL and every trailing slash are removed, and then exactly one slash is
     * added back. Retrofit rejects a base URL that does not end in a slash.
     */
    fun create(baseUrl: String): XtreamApiService = Retrofit.Builder()
        .baseUrl(baseUrl.trim().trimEnd('/') + "/")
        .client(sharedClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(XtreamApiService::class.java)
}
