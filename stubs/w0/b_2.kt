// Stand-in that compiles and never runs: Compose's minified boxed Offset (packed floats), for A/DispatchFunction.
package w0

class b_2(@JvmField val a: Long)
