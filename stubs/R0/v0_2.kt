// Plain stand-in for Compose's minified DelegatingSoftwareKeyboardController, named only by a branch of
// dispatch.lambda.DispatchingFunction that R8 merged in; no job runs it.
package R0

class v0_2 { fun b() {} }
