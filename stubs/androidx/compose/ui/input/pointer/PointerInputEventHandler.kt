// Stand-in for Compose UI 1.8's PointerInputEventHandler (the build has ui 1.7.6), which app/sync/EmptyPointerInputHandler implements.
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
