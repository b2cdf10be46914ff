// Stand-in that compiles and never runs: Compose's minified TextFieldScrollerPosition, made by A/DispatchFunction.
package I

class D0_2(orientation: w.x0_2, initial: Float) {
    companion object {
        @JvmField val g: Any? = null
    }
}
