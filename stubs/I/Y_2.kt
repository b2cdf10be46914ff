// Stand-in that compiles and never runs: Compose's minified StringHelpers (following break, EmojiCompat if loaded), for A/DispatchFunction.
package I

object Y_2 {
    interface Breaks {
        fun b(text: CharSequence, offset: Int): Int
    }

    @JvmStatic fun q(): Breaks? = null

    @JvmStatic fun m(offset: Int, text: CharSequence): Int = -1

    /** isKeyCode(event, keyCode), for dispatch.lambda.DispatchingFunction's text-field branch */
    @JvmStatic fun j(keyCode: Int, event: android.view.KeyEvent) = event.keyCode == keyCode
}
