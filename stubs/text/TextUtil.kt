// Stand-in that compiles and never runs: kotlin.text's startsWith, for app/dispatch/TaskInvoker.
package text

object TextUtil {
    fun startsWith(value: String?, prefix: String, ignoreCase: Boolean): Boolean = value?.startsWith(prefix, ignoreCase) == true
}
