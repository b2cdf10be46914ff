// Stand-in that compiles and never runs: kotlinx.coroutines' cancel and runBlocking as Room's close reads them, for app/admin/ui/AdminActionLambda's case 5.
package coroutines

object CoroutineHelpers {
    fun cancelScope(scope: Any?, cause: Any?) {}
    fun blockOn(task: Any?): Any? = null
}
