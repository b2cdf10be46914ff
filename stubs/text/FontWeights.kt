// Stand-in that compiles and never runs: Compose's FontWeight.Bold, for app/admin/ui/AdminComposeLambda and app/ui/admin/AdminFormLambdas.
package text

object FontWeights {
    val strong: Any? = null
    @JvmField val bold: Any? = null
}
