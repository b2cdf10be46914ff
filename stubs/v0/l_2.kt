// Plain stand-in for Compose's minified FocusManager type, named only by a branch of
// dispatch.lambda.DispatchingFunction that R8 merged in from a text field; no job runs it.
package v0

interface l_2
