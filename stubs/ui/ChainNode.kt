// Stand-in that compiles and never runs: Compose's Modifier.Node as the focus pass walks it, for app/admin/ui/AdminActionLambda.
package ui

class ChainNode {
    val isAttached = false
    val kindSet = 0
    val aggregateChildKindSet = 0
    val parent: ChainNode? = null
}
