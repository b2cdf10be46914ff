// Stand-in that compiles and never runs: Compose's updateChangedFlags under the invented name that
// app/ui/admin/DeferredComposable calls. The members on the real composer run Updater.set for
// app/zenrenor/ActionButtonsContent.
package runtime

object ComposeNodes {
    @JvmStatic fun updateChangedFlags(flags: Int) = flags
    /** Updater.set, set(Int) and the update hook, as app/di/ScreenComposables calls them */
    @JvmStatic fun set(setter: Any?, composer: Composer, value: Any?) {}
    @JvmStatic fun setInt(composer: Composer, value: Int, setter: Any?) {}
    @JvmStatic fun setUpdate(composer: Composer, setter: Any?) {}

    /** Updater.set on the real composer (app/zenrenor/ActionButtonsContent): [setter] is one of node.ComposeNodeSetters'
     *  ComposeUiNode setters, run on the node when [value] is new */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(setter: Any?, composer: androidx.compose.runtime.Composer, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }
    /** Updater.set of the compound key hash */
    @JvmStatic fun setCompositeKeyHash(composer: androidx.compose.runtime.Composer, hash: Int, setter: Any?) = set(setter, composer, hash)
    /** Updater.init of the newer runtime; a 1.7 node has no such hook, so nothing is done */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun initialize(composer: androidx.compose.runtime.Composer, initializer: Any?) {}
}
