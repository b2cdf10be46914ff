// Stand-in that compiles and never runs: Compose's composer as the compiled lambdas of app/admin/ui/AdminComposeLambda call it.
package runtime

class GroupComposer {
    fun changed(value: Any?) = false
    fun changedValue(value: Any?) = false
    fun changedInstance(value: Any?) = false
    fun shouldExecute(parametersChanged: Int, execute: Boolean) = false
    fun isSkipping() = true
    fun skipToGroupEnd() {}
    fun startReplaceGroup(key: Int) {}
    fun endGroup(replace: Boolean) {}
    fun rememberedValue(): Any? = null
    fun updateRememberedValue(value: Any?) {}
}

object ComposerSentinel {
    val EMPTY = Any()
}
