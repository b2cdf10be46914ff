/*
 * Focus properties block that lets the element take focus only while enabledState is true, reading
 * that state each time the properties are resolved.
 */
package app.movies.categories

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusProperties

class FocusPropertiesBlock(
    private val enabledState: MutableState<Boolean>,
    private val variant: Int,
) : (FocusProperties) -> Unit {
    override fun invoke(props: FocusProperties) {
        props.canFocus = enabledState.value
    }
}
