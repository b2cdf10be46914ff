/*
 * Turns one edited value into onUpdate(index, host, enabled) for one option, taking the other
 * field from option.
 */
package app.ui.admin

class OptionForwarder(
    @JvmField val onUpdate: U5.o,
    @JvmField val index: Int,
    @JvmField val option: NtpServer,
    @JvmField val mode: Int
) : U5.k_2 {
    override fun invoke(o1: Any?): Any? {
        // Mode 0 replaces the host; any other mode replaces enabled.
        when (mode) {
            0 -> {
                val newValue = o1 as String
                onUpdate.invoke(index, newValue, option.enabled)
                return F5.r_2.a
            }
            else -> {
                val checked = o1 as Boolean
                onUpdate.invoke(index, option.host, checked)
                return F5.r_2.a
            }
        }
    }
}
