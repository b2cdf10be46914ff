package callbacks

/**
 * The click callback that SettingsItemContent remembers for each option card: it runs the option's action.
 * The tag tells the cards apart (4 and 5 for the first pair, 7 and 8 for the second).
 */
class CallbackOwner(private val tag: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action()
    }
}
