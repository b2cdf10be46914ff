// Stand-in that compiles and never runs: Compose's minified LazyLayoutAnimateItemElement, made by app/dispatch/ItemLayoutHolder (issue 21).
package E

import androidx.compose.ui.Modifier

class k_2(fadeIn: Any?, placement: Any?, fadeOut: Any?) : Modifier.Element
