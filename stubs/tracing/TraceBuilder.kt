// Stand-in that compiles and never runs: Compose's composition-trace builder, for app/dispatch/TaskInvoker.
package tracing

object TraceBuilder {
    fun build(table: Any?, group: Any?, index: Int, context: Any?): List<*> = emptyList<Any?>()
}
