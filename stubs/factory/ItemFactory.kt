// Stand-in that compiles and never runs: kotlin.collections' listOf(element), for app/dispatch/TaskInvoker (issue 21).
package factory

object ItemFactory {
    fun single(item: Any?): Any = listOf(item)
}
