// Stand-in that compiles and never runs: Compose's default shape, for app/admin/ui/AdminComposeLambda (issue 21).
package shapes

object Shapes {
    fun defaultShape(): Any? = null
}
