/*
 * Builds an Xtream service for the account's server and requests its profile, with null fields
 * replaced by empty strings.
 */
package app.zenrenor

import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.data.remote.xtream.XtreamServiceFactory

suspend fun fetchXtreamProfile(account: AccountEntity) =
  XtreamServiceFactory
    .create(account.serverUrl ?: "")
    .getProfile(account.username ?: "", account.password ?: "")
