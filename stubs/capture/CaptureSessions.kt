// Stand-in that compiles and never runs: androidx.core's content-capture session lookup, for app/admin/ui/AdminActionLambda's case 1.
package capture

object CaptureSessions {
    fun sessionOf(view: android.view.View): Any? = null
}
