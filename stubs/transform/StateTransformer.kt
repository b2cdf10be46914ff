// Stand-in that compiles and never runs: the NavController saver's save half under the invented name that app/di/ScreenComposables reads.
package transform

object StateTransformer
