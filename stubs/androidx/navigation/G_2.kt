// Stand-in for navigation's minified NavHostController: a real NavHostController, with the navigators NavHost needs.
package androidx.navigation

import android.content.Context
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

class G_2(context: Context) : NavHostController(context) {
    init {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    var real: NavController? = null
        private set

    /** The minified controller as code that holds a real [NavController] makes it: it pops that one. */
    constructor(real: NavController) : this(real.context) { this.real = real }

    /** popBackStack() */
    fun n(): Boolean = real?.popBackStack() ?: popBackStack()

    /** getGraph(); the files read its id as `.v` */
    fun g() = Graph(graph.id)

    class Graph(@JvmField val v: Int)

    /** navigate(route, builder) on the real controller, the builder receiving the minified NavOptionsBuilder */
    fun l(route: String, builder: (Any?) -> Any?) = (real ?: this).navigate(route) { builder(K_2(this)) }

    companion object {
        /** navigate(route) as R8 left its $default form (no options) */
        @JvmStatic fun m(nav: G_2, route: String, options: Any?, defaults: Int) = (nav.real ?: nav).navigate(route)
    }
}
