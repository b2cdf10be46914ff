// Plain stand-ins for Compose foundation's minified text-field internals (LegacyTextFieldState, HandleState), named only by branches of dispatch.lambda.DispatchingFunction that R8 merged in; no job runs them.
package I

class c0_2 {
    @JvmField var c: Any? = null
    fun a(): P_2? = null
}

enum class P_2 { None, Selection, Cursor }
