// Stand-in for navigation's minified NavOptionsBuilder; hands on to androidx.navigation.NavOptionsBuilder.
package androidx.navigation

class K_2(val real: NavOptionsBuilder) {
    /** launchSingleTop */
    var b: Boolean
        get() = real.launchSingleTop
        set(value) { real.launchSingleTop = value }

    /** popUpTo(destination id) { } on the real PopUpToBuilder */
    fun a(id: Int, builder: (Any?) -> Any?) = real.popUpTo(id) { builder(this) }

    /** popUpTo(route) { } on the minified PopUpToBuilder */
    fun b(route: String, builder: (Any?) -> Any?) = real.popUpTo(route) { builder(X(this)) }
}

/** Stand-in for navigation's minified PopUpToBuilder; hands on to androidx.navigation.PopUpToBuilder. */
class X(val real: PopUpToBuilder) {
    /** inclusive */
    var a: Boolean
        get() = real.inclusive
        set(value) { real.inclusive = value }
}
