// Stand-in that compiles and never runs: Compose's default shape, for app/admin/ui/AdminComposeLambda.
package shapes

object Shapes {
    fun defaultShape(): Any? = null
}
