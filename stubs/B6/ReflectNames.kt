// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package B6

class b_2 {
    @JvmField var s: Any? = null; @JvmField var t: Any? = null

    constructor()

    /** SwitchLambda kind 18's builder over its storage and module */
    @Suppress("UNUSED_PARAMETER")
    constructor(storage: Any?, module: Any?)
}

class e_2 {
    @JvmField var i: Any? = null
    /** SwitchLambda's kinds 24 and 25 read its lazy type qualifiers */
    @JvmField var u: Any? = null

    constructor()

    /** SwitchLambda kind 19 builds one over a copy of its components */
    constructor(components: w6.a_2, context: w6.e_2, lazyQualifiers: Lazy<*>) { i = components; u = lazyQualifiers }
}
