// Plain stand-ins for kotlin-reflect's minified internals that only app/layout/ComposeUiHelpers' reflection helpers
// name (R8 merged them into that object); no job runs them.
package e6

class u0_2(initialValue: k6.c_2?, initializer: U5.a_2?)

class r0_2(@JvmField val i: U5.a_2) : b6.w_2

class q0_2(@JvmField val f: Z6.w_2, computeJavaType: Any?) : b6.v_2, kotlin.reflect.KType {
    override fun c(): b6.e_2? = null

    // KType, as app/ui/admin/SwitchLambda kind 11 hands it to KTypeProjection
    override val annotations: List<Annotation> get() = emptyList()
    override val arguments: List<kotlin.reflect.KTypeProjection> get() = emptyList()
    override val classifier: kotlin.reflect.KClassifier? get() = null
    override val isMarkedNullable: Boolean get() = false
}

class B_2(@JvmField val descriptor: k6.e_2?) : b6.d_2
