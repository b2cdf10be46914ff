// Stand-in that compiles and never runs: Compose's Modifier.background, for app/admin/ui/AdminComposeLambda.
package foundation

object Backgrounds {
    fun background(modifier: Any?, color: Any?, shape: Any?): Any? = modifier
}
