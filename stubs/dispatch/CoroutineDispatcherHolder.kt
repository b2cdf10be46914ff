// Stand-in that compiles and never runs: navigation-compose's NavController saver under the invented name that app/di/ScreenComposables builds for
// rememberNavController.
package dispatch

class CoroutineDispatcherHolder(val kind: Int, val restore: Any?, val save: Any?)
