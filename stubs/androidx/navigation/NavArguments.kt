// Stand-ins for navigation's minified argument and graph names: NavArgumentBuilder (h_2), NavType (T_2), navArgument (f_2),
// NavBackStackEntry (k_2), NavGraphBuilder (E_2); each hands on to the real androidx.navigation class.
package androidx.navigation

import android.os.Bundle

class h_2(val real: NavArgumentBuilder) {
    /** the argument's own builder, whose type the files set as `.s` */
    val a: h_2 get() = this
    var s: NavType<*>
        get() = real.type
        set(value) { real.type = value }

    /** defaultValue */
    fun a(value: Any?) { real.defaultValue = value }
}

object T_2 {
    @JvmField val i: NavType<*> = NavType.StringType
    @JvmField val g: NavType<*> = NavType.BoolType
}

object f_2 {
    /** navArgument(name) { } on the minified NavArgumentBuilder */
    @JvmStatic fun f(name: String, builder: (Any?) -> Any?) = navArgument(name) { builder(h_2(this)) }
}

typealias k_2 = NavBackStackEntry

/** getArguments() */
fun NavBackStackEntry.b(): Bundle? = arguments

typealias E_2 = NavGraphBuilder
