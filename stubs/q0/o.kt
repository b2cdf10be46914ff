// Plain stand-in that compiles and never runs: Compose's minified Modifier.Node as ComposeUiHelpers.bringIntoView walks it.
package q0

open class o {
    @JvmField var f: o = this
    @JvmField var D = false
    @JvmField var u_3: o? = null
    @JvmField var s = 0
    @JvmField var v: o? = null
}
