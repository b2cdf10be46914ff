// Stand-in that compiles and never runs: material's Delete icon under the invented name that app/ui/admin/AdminFormLambdas reads.
package icons

object ItemFactory {
    @JvmStatic fun getDeleteIcon(): vector.ImageVector = vector.ImageVector()
}
