// Stand-in for Compose's minified SaveableHolder (rememberSaveable's holder): plain; only MovieActions' kind 2 names it, which never runs.
package n0

class a_2 {
    @JvmField var i: e_2? = null
    @JvmField var s: String? = null
    @JvmField var f: i_2? = null
    @JvmField var t: Any? = null
    @JvmField var u: Array<Any?>? = null
    @JvmField var v: Any? = null
    fun c() {}
}
