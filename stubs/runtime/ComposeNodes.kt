// Stand-in that compiles and never runs: Compose's updateChangedFlags under the invented name that
// app/ui/admin/DeferredComposable calls (issue 21).
package runtime

object ComposeNodes {
    @JvmStatic fun updateChangedFlags(flags: Int) = flags
}
