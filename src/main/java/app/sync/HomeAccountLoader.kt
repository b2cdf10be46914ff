/*
 * Delegates loading the home account's profile stats to fetchProfileStats with unchanged
 * arguments.
 */
package app.sync

import com.altaro.app.tv.ui.home.HomeViewModel

suspend fun HomeViewModel.loadHomeAccount(
    serverUrl: String,
    username: String,
    password: String,
    accountId: Long,
) {
    fetchProfileStats(serverUrl, username, password, accountId)
}
