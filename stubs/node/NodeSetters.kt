// Stand-in that compiles and never runs: Compose's node factory and node setters (ComposeUiNode.Constructor, SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, the update hook, SetModifier) under the invented names that app/di/ScreenComposables reads (issue 21).
package node

class GroupOperation

object ComposeNodeSetters {
    @JvmField val constructor = GroupOperation()
    @JvmField val setMeasurePolicy: Any = Any()
    @JvmField val setLocals: Any = Any()
    @JvmField val setCompositeKeyHash: Any = Any()
    @JvmField val update: Any = Any()
    @JvmField val setModifier: Any = Any()
}
