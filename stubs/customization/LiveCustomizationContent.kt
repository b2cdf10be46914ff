// Stand-in that compiles and never runs: the live customization sheet's body under the invented names that
// app/ui/admin/DeferredComposable's default branch calls on the never-run runtime.Composer; the build draws that sheet
// in app/ui/settings/CustomizationContent.kt.
package customization

class ItemsState

class LiveCustomizationState

interface ActionCallback

object LiveCustomizationContent {
    @JvmStatic fun render(items: ItemsState, state: LiveCustomizationState, onAction: Any?, onSelect: Any?, callback: ActionCallback,
                          composer: runtime.Composer, changed: Int) {}
}
