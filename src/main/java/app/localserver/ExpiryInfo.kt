/*
 * Groups a formatted date with a nullable day count and two expiry flags.
 */
package app.localserver

data class ExpiryInfo(
    val formattedDate: String,
    val daysRemaining: Long?,
    val isExpired: Boolean,
    val isExpiringSoon: Boolean
)
