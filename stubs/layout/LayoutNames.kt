// Stand-in that compiles and never runs: Compose's BoxWithConstraints scope, fillMaxWidth, Spacer and a layer
// lambda of the material internals, for app/admin/ui/AdminComposeLambda.
package layout

class ConstraintsScope

class LayoutLambda(val kind: Int, val scope: Any?, val animation: Any?)

object Sizing {
    val baseModifier: Any? = null
    fun fillFraction(modifier: Any?, fraction: Float): Any? = modifier
}

object Spacers {
    fun spacer(modifier: Any?, composer: runtime.GroupComposer, changed: Int) {}
}
