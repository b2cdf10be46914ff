// Stand-in that compiles and never runs: Compose's minified LazyLayoutAnimateItemElement, made by app/dispatch/ItemLayoutHolder.
package E

import androidx.compose.ui.Modifier

class k_2(fadeIn: Any?, placement: Any?, fadeOut: Any?) : Modifier.Element
