// Stand-in that compiles and never runs: Compose's FontWeight.Bold, for app/admin/ui/AdminComposeLambda (issue 21).
package text

object FontWeights {
    val strong: Any? = null
}
