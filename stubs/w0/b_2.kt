// Stand-in that compiles and never runs: Compose's minified boxed Offset (packed floats), for A/DispatchFunction (issue 21).
package w0

class b_2(@JvmField val a: Long)
