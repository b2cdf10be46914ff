// Plain stand-ins for kotlin-reflect's minified internals that only app/ui/admin/SwitchLambda's reflection branches name
// (R8 merged them into that class); no job runs them.
// This one is the lazy Java type of a type argument, which R8 placed under app.live.
package app.live

class K_2(owner: Any?, index: Int, argumentTypes: Lazy<*>) : () -> Any? { override fun invoke(): Any? = null }
