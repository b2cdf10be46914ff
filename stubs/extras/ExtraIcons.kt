// Stand-in that compiles and never runs: material's List icon under the invented name that app/ui/admin/AdminFormLambdas reads.
package extras

object ExtraIcons {
    @JvmStatic fun getListIcon(): vector.ImageVector = vector.ImageVector()
}
