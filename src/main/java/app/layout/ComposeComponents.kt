package app.layout

import androidx.compose.runtime.MutableState

object ComposeComponents {
    @JvmStatic
    fun getBooleanState(state: MutableState<Any?>): Boolean = state.value as Boolean
}
