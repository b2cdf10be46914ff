// Plain stand-ins that compile and never run: Compose's minified node names as ComposeUiHelpers.bringIntoView walks them.
package Q0

interface i_2

/** DelegatingNode: its first delegate */
abstract class j_2 : q0.o() { @JvmField var F: q0.o? = null }

/** LayoutNode with its node chain (W: head e, tail f) and parent v() */
class LayoutNode { @JvmField val W = NodeChain(); fun v(): LayoutNode? = null }

class NodeChain { @JvmField val e: q0.o? = null; @JvmField val f = Tail() }

class Tail { @JvmField val t = 0 }

object k_2 {
    @JvmStatic fun t(node: i_2): LayoutNode? = null
    @JvmStatic fun e(stack: e0.e_2?): q0.o? = null
    @JvmStatic fun s(node: i_2): Any? = null
}
