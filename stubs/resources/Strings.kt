// Stand-in that compiles and never runs: Compose's stringResource, for app/admin/ui/AdminComposeLambda.
package resources

object Strings {
    fun stringOf(id: Int, composer: runtime.GroupComposer) = ""
}
