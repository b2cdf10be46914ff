// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package Y6

class i_2(storage: Any?, compute: Any?, kind: Int)

class p_2
