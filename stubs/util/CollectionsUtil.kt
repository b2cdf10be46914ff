// Stand-in that compiles and never runs: kotlin.collections' list helpers, for app/dispatch/TaskInvoker.
package util

object CollectionsUtil {
    fun lastOrNull(list: List<*>): Any? = list.lastOrNull()
    fun first(list: List<*>): Any? = list.first()
    fun drop(count: Int, list: List<*>): List<*> = list.drop(count)
    fun plus(list: List<*>, other: Collection<*>): List<*> = list + other
}
