// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package Y0

/** Compose SemanticsNode */
class q_2 {
    @JvmField val d = Configuration()
    fun i(includeReplaced: Boolean, includeFake: Boolean, includeDeactivated: Boolean): List<q_2> = emptyList()
    fun d(): androidx.compose.ui.layout.LayoutCoordinates? = null
}

/** Compose SemanticsConfiguration and its property map */
class Configuration { @JvmField val f = Properties() }

class Properties {
    fun c(key: Any?): Boolean = false
    fun g(key: Any?): Any? = null
}

/** SemanticsProperties (InvisibleToUser i, VerticalScrollAxisRange v) and SemanticsActions (ScrollBy e) */
object u_2 { @JvmField val i = Any(); @JvmField val v = Any() }

object l_2 { @JvmField val e = Any() }

/** ScrollAxisRange */
class j_2(@JvmField val b: () -> Any?)

object t_2 { @JvmStatic fun e(node: q_2): Boolean = false }
