// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package D6

class t_2

class E_2 : J6.b_2() { companion object { @JvmField val A = Parser() } }

class Parser { fun a(input: J6.f_2, registry: J6.j_2): Any? = null }
