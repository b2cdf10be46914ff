// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package A6

class c_2 { @JvmField var a: Any? = null }

class t_2 { @JvmField var c: Any? = null; @JvmField var d: t6.b_2? = null }

class v_2 { @JvmField var a: Array<Any?> = emptyArray() }

class h_2 { companion object { @JvmField val e = h_2() } }

/** the text field key handler (ComposeUiHelpers.FocusableTextField); never runs */
class a_2(kind: Int, first: Any?, second: Any?) : (Any?) -> Any? { override fun invoke(event: Any?): Any? = false }
