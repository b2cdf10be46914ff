// Stand-in for Compose's minified MutableInteractionSource() (in an R8-merged holder); hands on to
// androidx.compose.foundation.interaction.
package h6

import androidx.compose.foundation.interaction.MutableInteractionSource

object g_2 {
    @JvmStatic fun a() = MutableInteractionSource()
}
