/*
 * Shows the expiry notice at most once per calendar day for each account name and account type
 * pair, remembering the last shown day in SharedPreferences; when accountSettings is false the
 * notice is hidden.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun ExpiryNoticeChecker(
    accountSettings: Boolean,
    accountType: String,
    context: Context,
    showNotice: MutableState<Boolean>,
    uiState: MutableState<HomeUiState>
) {
    if (accountSettings) {
        val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
        val key = "last_shown_" + uiState.value.accountName + "_" + accountType
        val prefs = context.getSharedPreferences("playlist_expiry_notice_prefs", Context.MODE_PRIVATE)
        val last = prefs.getString(key, "")
        if (last != today) {
            // The day is saved before the flag is set, so a second call on the same day reads
            // today and leaves showNotice untouched.
            prefs.edit().putString(key, today).apply()
            showNotice.value = true
        }
    } else {
        showNotice.value = false
    }
}
