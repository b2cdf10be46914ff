// Stand-in that compiles and never runs: kotlin.collections' listOf(element), for app/dispatch/TaskInvoker.
package factory

object ItemFactory {
    fun single(item: Any?): Any = listOf(item)
}
