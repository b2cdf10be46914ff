// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package w6

class a_2 {
    /** the components' other parts, which SwitchLambda kind 19 copies and kinds 23, 24, 25 and its last branch read */
    @JvmField var c: Any? = null; @JvmField var d: Any? = null; @JvmField var e: Any? = null; @JvmField var f: Any? = null; @JvmField var h: Any? = null; @JvmField var i: Any? = null; @JvmField var k: Any? = null; @JvmField var l: Any? = null; @JvmField var m: Any? = null; @JvmField var n: Any? = null; @JvmField var p: Any? = null; @JvmField var r: Any? = null; @JvmField var s: Any? = null; @JvmField var t: Any? = null; @JvmField var u: Any? = null; @JvmField var v: Any? = null; @JvmField var w: Any? = null;
    @JvmField var o = Part()
    @JvmField var q = Part()

    constructor()

    /** SwitchLambda kind 19's copy of the components */
    @Suppress("UNUSED_PARAMETER")
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, h: Any?, i: Any?, j: Any?, k: Any?, l: Any?, m: Any?,
                n: Any?, o: Any?, p: Any?, q: Any?, r: Any?, s: Any?, t: Any?, u: Any?, v: Any?, w: Any?)

    class Part {
        val t: Part get() = this
        @Suppress("UNUSED_PARAMETER") fun i(id: Any?) = this
        fun k(): Any? = null
        @Suppress("UNUSED_PARAMETER") fun b(qualifiers: Any?, annotations: Any?): Any? = null
    }

    @JvmField var a: Any? = null
    @JvmField var x: Any? = null
    val b: a_2 get() = this
    val j: a_2 get() = this
    fun c(javaClass: Any?): Any? = null
}
