// Plain stand-ins for kotlin-reflect's minified internals that only app/layout/ComposeUiHelpers' reflection helpers
// name (R8 merged them into that object); no job runs them. R8 merged the playlists' account click into the same
// class: kind 20 with a navigation controller moves on to home (app/live/PlaylistActionCallback kind 2).
package K6

import androidx.navigation.G_2

class f_2(getters: Map<*, *>?, private val kind: Int) : () -> Any? {
    private var navController: G_2? = null

    constructor(navController: G_2, kind: Int) : this(null as Map<*, *>?, kind) {
        this.navController = navController
    }

    /** kotlin-reflect's computations over an owner (app/ui/admin/SwitchLambda kinds 17 and 20); never run */
    constructor(owner: Any?, kind: Int) : this(null as Map<*, *>?, kind)

    override fun invoke(): Any? {
        val controller = navController ?: return Unit
        (controller.real ?: controller).navigate("home")
        return Unit
    }
}
