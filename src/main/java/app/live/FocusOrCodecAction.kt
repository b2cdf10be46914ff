/*
 * Packs two unrelated one-argument actions into one class, chosen by the constructor that built
 * it. One sets FocusProperties from a boolean state; the other passes each byte to
 * appendEncodedByte with a StringBuilder and the flag.
 */
package app.live

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusProperties
import io.ktor.http.appendEncodedByte

class FocusOrCodecAction private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val target: Any
) : Function1<Any, Unit> {

    constructor(target: MutableState<Boolean>, enabled: Boolean) : this(0, enabled, target)

    constructor(target: StringBuilder, enabled: Boolean) : this(1, enabled, target)

    override fun invoke(p1: Any): Unit = when (kind) {
        0 -> {
            val focusProperties = p1 as FocusProperties
            // Focus is always allowed when enabled is false; when it is true, focus follows the
            // state's value.
            focusProperties.canFocus = !this.enabled || (this.target as MutableState<Boolean>).value
        }
        else -> appendEncodedByte(this.target as StringBuilder, this.enabled, p1 as Byte)
    }
}
