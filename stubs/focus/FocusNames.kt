// Stand-in that compiles and never runs: Compose's focus internals (the focus invalidation pass, focus targets and
// listeners), for app/admin/ui/AdminActionLambda's cases 6 and 7.
package focus

enum class FocusStatus { Active, ActiveParent, Captured, Inactive }

interface FocusListenerNode {
    fun onFocusStateChanged(state: FocusStatus)
}

class TargetNode(val node: ui.ChainNode) {
    val isAttached = false
    fun invalidateFocus() {}
    fun focusState() = FocusStatus.Inactive

    companion object {
        fun requestFocus(target: TargetNode): Any? = false
    }
}

class FocusInvalidation(val owner: Owner) {
    val targets = HashSet<TargetNode>()
    val events = EventSet()
    var scheduled = false

    class Owner(val rootTarget: TargetNode) {
        fun activeTarget(): TargetNode? = null
        fun resetFocus() {}
    }

    class EventSet {
        val elements = arrayOfNulls<Any>(0)
        val metadata = LongArray(0)
        fun contains(element: Any?) = false
        fun remove(element: Any?) = false
        fun clear() {}
    }
}
