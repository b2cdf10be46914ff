package app.util

import java.util.concurrent.TimeUnit

/** True when [added], a provider's "added" time in Unix seconds, lies within the last week: the card's "NEW" badge. */
fun isRecentlyAdded(added: String?): Boolean {
    val seconds = added?.trim()?.toLongOrNull() ?: return false
    return System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(seconds) in 0..TimeUnit.DAYS.toMillis(7)
}
