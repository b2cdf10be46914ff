// Stand-in for Compose's minified MonotonicFrameClock as c0.r_2.v hands it out; hands on to androidx.compose.runtime.MonotonicFrameClock.
package c0

import androidx.compose.runtime.MonotonicFrameClock

class FrameClock(private val clock: MonotonicFrameClock) {
    /** withFrameNanos(onFrame) */
    suspend fun a(onFrame: (Long) -> Any?): Any? = clock.withFrameNanos(onFrame)
}
