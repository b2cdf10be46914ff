// Stand-in that compiles and never runs: Compose's composition-trace names, for app/dispatch/TaskInvoker.
package composeops

interface Fetcher {
    fun fetch(key: Int?): List<*>
}

class ScopeState
