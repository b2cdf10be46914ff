// Stand-in that compiles and never runs: androidx.core's content-capture shim, for app/admin/ui/AdminActionLambda's case 1.
package compat

object ViewShims {
    fun prepareContentCapture(view: android.view.View) {}
}
