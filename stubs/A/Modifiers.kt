// Stand-in that compiles and never runs: Compose's padding(all) under the invented name that app/ui/admin/AdminFormLambdas
// calls (issue 21).
package A

object Modifiers {
    @JvmStatic fun padding(modifier: Any?, all: Int): Any? = null
}
