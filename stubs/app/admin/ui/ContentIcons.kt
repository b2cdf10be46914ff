// Stand-in that compiles and never runs: material's tinted content and the text toolbar's action icons (cases 0 to 2), for app/admin/ui/AdminComposeLambda.
package app.admin.ui

object TintedContent {
    fun draw(content: Any?, color: Long, composer: runtime.GroupComposer, changed: Int) {}
}

object ActionIcons {
    fun fromDrawable(drawable: android.graphics.drawable.Drawable, composer: runtime.GroupComposer, changed: Int) {}
    fun fromIcon(icon: android.graphics.drawable.Icon, composer: runtime.GroupComposer, changed: Int) {}
}
