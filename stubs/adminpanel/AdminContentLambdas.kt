// Stand-in that compiles and never runs: the admin top bar's icon content as AdminComposeLambda's case 3 names it, for app/admin/ui/AdminComposeLambda.
package adminpanel

object AdminContentLambdas {
    val topBarAction: Any? = null
}
