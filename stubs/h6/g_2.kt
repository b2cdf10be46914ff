// Stand-in for Compose's minified MutableInteractionSource() (in an R8-merged holder); hands on to
// androidx.compose.foundation.interaction.
package h6

import androidx.compose.foundation.interaction.MutableInteractionSource

object g_2 {
    @JvmStatic fun a() = MutableInteractionSource()

    /** IntSize.toSize of a packed size (app/zenrenor/ActionDispatcher kind 13) */
    @JvmStatic fun b0(size: Long) = ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
        (size.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
}
