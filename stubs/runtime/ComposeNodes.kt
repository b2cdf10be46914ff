// Stand-in that compiles and never runs: Compose's updateChangedFlags under the invented name that
// app/ui/admin/DeferredComposable calls (issue 21).
package runtime

object ComposeNodes {
    @JvmStatic fun updateChangedFlags(flags: Int) = flags
    /** Updater.set, set(Int) and the update hook, as app/di/ScreenComposables calls them */
    @JvmStatic fun set(setter: Any?, composer: Composer, value: Any?) {}
    @JvmStatic fun setInt(composer: Composer, value: Int, setter: Any?) {}
    @JvmStatic fun setUpdate(composer: Composer, setter: Any?) {}
}
