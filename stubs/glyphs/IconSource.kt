// Stand-in that compiles and never runs: material's Close icon under the invented name that app/ui/admin/AdminFormLambdas reads.
package glyphs

object IconSource {
    @JvmStatic fun getCloseIcon(): vector.ImageVector = vector.ImageVector()
}
