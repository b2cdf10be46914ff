package app.sync

import com.altaro.app.tv.data.remote.xtream.XtreamApiService

/**
 * Class to handle fetching profile from the API.
 */
class ProfileFetcher(
    private val service: XtreamApiService,
    private val username: String,
    private val password: String,
) {
    /**
     * The credentials from construction are sent on every call.
     */
    suspend fun fetch() = service.getProfile(username, password)
}
