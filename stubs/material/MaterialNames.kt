// Stand-in that compiles and never runs: material3's IconButton and Text in compiled form, for app/admin/ui/AdminComposeLambda.
package material

object Buttons {
    fun iconButton(onClick: Function0<*>, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Any?, composer: runtime.GroupComposer, changed: Int, default: Int) {}
}

object Labels {
    fun text(text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: runtime.GroupComposer, changed: Int, changed1: Int, default: Int) {}
}
