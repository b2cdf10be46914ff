/*
 * Builds an Xtream service for the account's server URL and requests its profile with the stored
 * credentials, using empty strings for null fields.
 */
package app.sync

import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.data.remote.xtream.XtreamServiceFactory

/** Fetches the Xtream profile of [account]. */
internal class XtreamProfileFetcher(
    private val account: AccountEntity,
) {
    suspend operator fun invoke() = XtreamServiceFactory.create(
        account.serverUrl.orEmpty()
    ).getProfile(account.username.orEmpty(), account.password.orEmpty())
}
