// Stand-in for the invented name runtime.MutableState: Compose's MutableState, as app/dispatch/TaskInvoker uses it.
package runtime

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
