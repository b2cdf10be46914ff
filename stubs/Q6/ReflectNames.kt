// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package Q6

class a_2 { fun c(owner: Any?, name: Any?, into: MutableList<Any?>, context: Any?) {} }
