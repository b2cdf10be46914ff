/*
 * Passes the store and an i0_2 built from the repository to h3.D_2.g.
 */
package app.data

import I.i0_2
import I.l0_2

class StateCollector(
    private val store: K0.y_2,
    private val repository: l0_2,
) {
    suspend fun collect() {
        h3.D_2.g(store, i0_2(repository, null))
    }
}
