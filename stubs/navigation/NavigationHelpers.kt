// Stand-in that compiles and never runs: navigation-compose's rememberNavController in compiled form under the invented name that
// app/di/ScreenComposables calls.
package navigation

object NavigationHelpers {
    @JvmStatic fun rememberNavController(navigators: Array<Any?>, saver: Any?, create: Any?, composer: runtime.Composer,
                                         changed: Int, defaults: Int): Any? = null
}
