/*
 * A single function object whose behaviour depends on kind: kind 0 turns a tap point into a seek
 * position and passes it to the callback, and any other kind forwards its four values to another
 * routine. The fields are typed Any and cast on each call, so the caller must pair each kind with
 * matching argument types.
 */
package app.player.ui

import geometry.PackedPoint
import io.ktor.utils.io.ByteReadChannelOperations_jvmKt_2
import kotlin.jvm.internal.A_2
import layout.MeasuredNode
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel

class SeekLambda(private val durationMs: Long, private val source: Any, private val callback: Any, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val point = p1 as PackedPoint
            // A zero or negative duration skips the seek, but the result is still Unit.
            if (durationMs > 0L) {
                // Horizontal position relative to the measured width, clamped to 0..1
                val width = ((source as MeasuredNode).measuredSize shr 32).toInt()
                // For example, x 480 on a node 1920 wide with a duration of 600000 ms seeks to
                // 150000 ms, and taps past either edge clamp to 0 or to the full duration.
                val targetPosition =
                    (Float.fromBits((point.packedValue shr 32).toInt()) / width).coerceIn(0f, 1f) * durationMs
                (callback as (Long) -> Unit).invoke(targetPosition.toLong())
            }
            Unit
        }
        else -> {
            ByteReadChannelOperations_jvmKt_2.a(durationMs, source as A_2, callback as WritableByteChannel, p1 as ByteBuffer)
        }
    }

}
