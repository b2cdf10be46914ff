// Stand-in that compiles and never runs: Compose's ComposableLambdaImpl under the invented name that
// app/ui/admin/AdminFormComposables wraps its bodies in.
package lambdas

class ComposableLambda(val tracked: Boolean, val key: Int, val block: Any?)
