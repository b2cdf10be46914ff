// Plain stand-ins for Compose's minified snapshot internals, named only by a branch of
// dispatch.lambda.DispatchingFunction that R8 merged in from the runtime; no job runs them.
package o0

class k_2

object l_2 {
    @JvmField val c = Any()
    @JvmField var e = 0
}

class b_2(id: Int, invalid: k_2, readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?)
