// Stand-in for Compose's minified node constructor type; it is Function0 (ComposeUiNode.Constructor).
package Q0

typealias z_2 = () -> Any?
