// Stand-in that compiles and never runs: Compose runtime's ComposerImpl internals (the recompose bookkeeper, the
// current state, the change counts and scope map) as app/dispatch/TaskInvoker's kind 2 reads them, and the skip calls of
// app/ui/admin/AdminFormLambdas.
package runtime

class Composer {
    class Bookkeeper {
        @JvmField var scope: composeops.ScopeState? = null
        @JvmField var active = false
    }

    @JvmField val bookkeeper = Bookkeeper()
    @JvmField var currentState: Any? = null
    @JvmField var counts: Any? = null
    @JvmField var scopeMap: Any? = null

    /** getSkipping() and skipToGroupEnd(), as app/ui/admin/AdminFormLambdas calls them */
    fun isSkipping() = false
    fun skipToGroupEnd() {}
    /** the compiled-form node and slot calls of app/di/ScreenComposables */
    @JvmField var compoundKeyHash = 0L
    @JvmField var inserting = false
    fun getSkipping() = false
    fun getCompositionContext() = CompositionContext()
    fun startReusableNode() {}
    fun createNode(factory: Any?) {}
    fun useNode() {}
    fun consume(local: Any?): Any? = null
    fun changed(value: Any?) = false
    fun rememberedValue(): Any? = ComposerEmpty.Empty
    fun updateRememberedValue(value: Any?) {}
    fun startReplaceGroup(key: Int) {}
    fun endGroup(node: Boolean) {}
}
