// Stand-in for Compose's minified node setter type; it is Function2 (ComposeUiNode.SetXxx).
package Q0

typealias e_2 = (Any?, Any?) -> Any?
