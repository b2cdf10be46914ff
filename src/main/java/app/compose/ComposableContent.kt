package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * A lazy list item's content made from a compiled-form body (a function of the item scope, the composer and the
 * changed flags, such as ComposeLambda or SettingsItemContent), held in Compose's composable lambda under [key], as
 * CategoryCallback's settings list hands its items to LazyListScope.item.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ComposableContent(tracked: Boolean, key: Int, block: Any): @Composable LazyItemScope.() -> Unit =
    k0.e_2(tracked, key, block) as @Composable LazyItemScope.() -> Unit
