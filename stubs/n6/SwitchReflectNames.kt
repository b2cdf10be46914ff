// Plain stand-ins for kotlin-reflect's minified internals that only app/ui/admin/SwitchLambda's reflection branches name
// (R8 merged them into that class); no job runs them.
package n6

class k_2(container: Any?, name: Any?, modality: k6.y_2, kind: k6.f_2, supertypes: Collection<*>, storage: Y6.l_2) {
    @Suppress("UNUSED_PARAMETER")
    fun r0(scope: Any?, constructors: Set<Any?>, primary: Any?) {}
}

class h_2 { fun p(): Any? = null }

open class t_2 {
    @JvmField var z: u_2? = null
    fun c(): Any? = null
    fun a0(): Any = emptyList<Any?>()
    fun j(): Any = emptyList<Any?>()
    @Suppress("UNUSED_PARAMETER")
    fun V0(extension: Any?, dispatch: Any?, context: List<*>, typeParameters: Any?, valueParameters: Any?, returnType: Any,
           modality: k6.y_2, visibility: Any?) {}
}

class u_2 { @Suppress("UNUSED_PARAMETER") fun b(substitutor: Z6.V_2): Any? = null }

interface i_2

interface n_2 { val source: Any? }

interface f_2 {
    val v: Any?
    fun l(): Any?
}

class N_2(storage: Any?, descriptor: Any?, superclass: i_2, typeAlias: N_2?, annotations: Any?, values: Any?, source: Any?) : t_2() {
    @JvmField val T: Any? = null
    @JvmField val U: Any? = null
    @JvmField val w: Any? = null
    fun L(): Any? = null
}
