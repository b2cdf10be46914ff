// Stand-in for Compose's node factory and node setters (ComposeUiNode.Constructor, SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, the update hook, SetModifier) under the invented names that app/di/ScreenComposables reads (there they
// compile and never run) and app/zenrenor/ActionButtonsContent hands to the real composer; they are ComposeUiNode's own,
// as Q0.f_2 (its minified companion) holds them.
package node

import Q0.f_2

/** ComposeUiNode.Constructor: makes a layout node */
class GroupOperation : () -> Any? {
    override fun invoke(): Any? = f_2.b.invoke()
}

object ComposeNodeSetters {
    @JvmField val constructor = GroupOperation()
    @JvmField val setMeasurePolicy: Any = f_2.e
    @JvmField val setLocals: Any = f_2.d
    @JvmField val setCompositeKeyHash: Any = f_2.f
    @JvmField val update: Any = Any()
    @JvmField val setModifier: Any = f_2.c
    /** SetResolvedCompositionLocals under ActionButtonsContent's name, and the newer runtime's init hook, which a 1.7 node lacks */
    @JvmField val setCompositionLocals: Any = f_2.d
    @JvmField val initializer: Any = Any()
}
