/*
 * Rewrites both Compose states every second with the current time as HH:mm and date as dd/MM/yyyy,
 * repeating until the coroutine is cancelled.
 */
package app.sync

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun ClockTicker(
    currentTime: MutableState<String>,
    currentDate: MutableState<String>
) {
    while (true) {
        currentTime.value = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date())
        currentDate.value = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())
        delay(1000)
    }
}
