// Stand-in that compiles and never runs: the NavController saver's restore half (it holds the context) under the invented name that
// app/di/ScreenComposables builds.
package context

class ContextProvider(val context: android.content.Context, val kind: Int)
