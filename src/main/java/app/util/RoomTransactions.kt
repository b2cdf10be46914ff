package app.util

import app.localserver.ExpiryInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Reads a playlist's expiry: the server's Unix seconds or a stored yyyy-MM-dd date. */
object RoomTransactions {

    /** Null when the account has no end ("Lifetime", empty, "null" or "0") or the text is no date. */
    fun computeExpiry(exp: String?): ExpiryInfo? {
        if (exp.isNullOrBlank() || exp == "null" || exp == "0" || exp.equals("Lifetime", ignoreCase = true)) return null
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val end = (if (exp.all { it.isDigit() }) exp.toLongOrNull()?.let { Date(it * 1000L) }
            else runCatching { format.parse(exp) }.getOrNull()) ?: return null
        val days = TimeUnit.MILLISECONDS.toDays(end.time - System.currentTimeMillis())
        val expired = end.time <= System.currentTimeMillis()
        return ExpiryInfo(format.format(end), days, expired, !expired && days < 7)
    }
}
