// Stand-in that compiles and never runs: material3's Icon and Text in compiled form under the invented names that
// app/ui/admin/AdminFormLambdas calls (issue 21).
package material

object IconComposable {
    @JvmStatic fun Icon(icon: vector.ImageVector?, description: String?, modifier: Any?, tint: Long, composer: runtime.Composer,
                        changed: Int, defaults: Int) {}
}

object TextComposable {
    @JvmStatic fun Text(text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
                        fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int,
                        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
                        composer: runtime.Composer, changed: Int, changed1: Int, defaults: Int) {}
}
