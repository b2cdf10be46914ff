// Stand-in that compiles and never runs: Compose's stringResource, for app/admin/ui/AdminComposeLambda (issue 21).
package resources

object Strings {
    fun stringOf(id: Int, composer: runtime.GroupComposer) = ""
}
