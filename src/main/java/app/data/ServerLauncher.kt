/*
 * Builds four objects from the repository using different integer selectors and wraps two of them.
 * All of them, plus a new io.ktor.server.engine.d_2 and kotlin.jvm.internal.A_2, go into one
 * w.E_2. That object is handed to h3.D_2.g along with the store, and launch returns when that call
 * returns.
 */
package app.data

import I.F0_2
import I.d0_2
import I.e0_2
import I.l0_2
import app.zenrenor.N0_2

class ServerLauncher(
    private val store: K0.y_2,
    private val repository: l0_2,
) {
    suspend fun launch() {
        val startHandler = d0_2(repository, 0)
        val updateHandler = e0_2(repository, 0)
        val cancelHandler = e0_2(repository, 1)
        val endHandler = A.J0_2(repository, 3)
        val wrappedStart = F0_2(startHandler, 6)
        val wrappedUpdate = N0_2(updateHandler, 16)
        val filter = io.ktor.server.engine.d_2(16)
        val ref = kotlin.jvm.internal.A_2()
        h3.D_2.g(
            store,
            w.E_2(
                filter,
                ref,
                null,
                wrappedStart,
                endHandler,
                cancelHandler,
                wrappedUpdate,
                null,
            )
        )
    }
}
