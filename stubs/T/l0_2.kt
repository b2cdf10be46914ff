// Plain stand-in for Compose foundation's minified TextFieldSelectionManager, named only by a branch of
// dispatch.lambda.DispatchingFunction that R8 merged in; no job runs it.
package T

class l0_2 { fun g(position: Any?) {} }
