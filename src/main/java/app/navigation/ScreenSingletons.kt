package app.navigation

/** Route contents shared by every navigation graph: "player_settings" draws DefaultScreen. */
object ScreenSingletons {
    val playerSettings = k0.e_2(false, 1545098337, DefaultScreen)
}
