// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package h3

object D_2 {
    @JvmStatic fun R(context: Any?, javaClass: Any?): Any? = null

    /** Compose's awaitEachGesture, which R8 put here too; for app/data/ServerLauncher and StateCollector */
    @JvmStatic suspend fun g(scope: K0.y_2, block: Any?) {}
}
