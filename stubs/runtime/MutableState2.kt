// Stand-in for the invented name runtime.MutableState2: Compose's State, as app/dispatch reads its value.
package runtime

typealias MutableState2 = androidx.compose.runtime.State<*>
