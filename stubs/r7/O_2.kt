// Stand-in for the minified facade of kotlinx.coroutines.flow's terminal operators; hands on to kotlinx.coroutines.flow.
package r7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object O_2 {
    /** first(flow, predicate) */
    @JvmStatic
    suspend fun k(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)
}
