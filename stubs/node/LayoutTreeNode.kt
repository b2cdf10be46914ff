// Stand-in that compiles and never runs: Compose's LayoutNode and its node chain as the focus pass walks them, for app/admin/ui/AdminActionLambda.
package node

class LayoutTreeNode(val nodes: Chain) {
    fun parentNode(): LayoutTreeNode? = null

    class Chain(val head: ui.ChainNode, val tail: ui.ChainNode)
}

object NodeTree {
    fun requireLayoutNode(target: focus.TargetNode): LayoutTreeNode? = null
}
