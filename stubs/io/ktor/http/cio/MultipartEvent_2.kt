// Stand-in for MultipartEvent.MultipartPart's private lambda release$lambda$0, which R8 made callable as
// MultipartPart.a and app/zenrenor/ActionDispatcher (kind 4) calls: once the headers' job ends with a failure,
// the headers it holds are released.
package io.ktor.http.cio

import kotlinx.coroutines.ExperimentalCoroutinesApi

object MultipartEvent_2 {
    object MultipartPart {
        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic fun a(part: MultipartEvent.MultipartPart, cause: Throwable?) {
            if (cause != null) part.headers.getCompleted().release()
        }
    }
}
