// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's and ItemSupplier's reflection
// branches name (R8 merged them into those classes); no job runs them.
package k6

class c_2 {
    /** the callable's value parameters, which app/movies/categories/ItemSupplier's kind 2 indexes */
    fun L(): List<Any?> = emptyList()
}

class e_2 {
    fun c(): f_2 = f_2.CLASS
    fun p() = Q_2()
}

object O_2 { @JvmField val k: Any? = null }

/** a value parameter's descriptor, the type ItemSupplier's kind 2 casts to */
class K_2

enum class f_2 { CLASS, INTERFACE, ANNOTATION_CLASS }

class z_2

class T_2

/** a type constructor: the class's type parameters */
class Q_2 { val parameters: List<Any?> = emptyList() }
