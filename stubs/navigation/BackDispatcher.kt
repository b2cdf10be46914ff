// Stand-in that compiles and never runs: androidx.activity's back dispatch, for app/admin/ui/AdminActionLambda's cases 3 and 4.
package navigation

class BackDispatcher {
    fun dispatchBack() {}
}
