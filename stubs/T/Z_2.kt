// Stand-in that compiles and never runs: Compose's minified TextFieldPreparedSelection as the delete-key branches of A/DispatchFunction read it.
package T

class Z_2 {
    class Text(@JvmField val i: String)

    @JvmField val g = Text("")
    @JvmField val f: Long = 0L
    fun b(): Int? = null
    fun c(): Int? = null
    fun d(): Int? = null
    fun e(): Int? = null
}
