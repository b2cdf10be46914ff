package app.zenrenor

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Dopo un breve ritardo richiede il focus sul primo elemento
 * della lista, se c'è.
 */
suspend fun cleanupCache(cache: List<FocusRequester>){
    delay(350)
    try {
        // getOrNull(0) gives null on an empty list, so nothing gets focused.
        val requester = cache.getOrNull(0)
        if (requester != null) {
            requester.requestFocus()
        }
    }catch (e : Exception){}

}
