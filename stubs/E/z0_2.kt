// Stand-in for Compose's minified SaveableStateRegistry.Entry: unregister() hands on to the real entry.
package E

class z0_2(private val entry: androidx.compose.runtime.saveable.SaveableStateRegistry.Entry) {
    fun I() = entry.unregister()
}
