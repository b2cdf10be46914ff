// Stand-in for Compose's minified node callback type; it is Function1 (ComposeUiNode's ApplyOnDeactivatedNodeAssertion).
package Q0

typealias d_2 = (Any?) -> Any?
