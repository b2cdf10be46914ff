// Stand-in that compiles and never runs: navigation-compose's createNavController(context) block under the invented name that
// app/di/ScreenComposables remembers.
package actions

class ContextAction(val context: android.content.Context, val kind: Int) : functions.Function0 {
    override fun invoke(): Any? = null
}
