// Stand-in that compiles and never runs: Compose's Modifier.graphicsLayer, for app/admin/ui/AdminComposeLambda.
package graphics

object LayerModifiers {
    fun layer(modifier: Any?, block: Function1<*, *>): Any? = modifier
}
