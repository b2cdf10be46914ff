// Stand-in for Compose's minified InlineClassHelperKt: the precondition failure.
package B

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
