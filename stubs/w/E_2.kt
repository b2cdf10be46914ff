// Stand-in that compiles and never runs: Compose's minified awaitEachGesture block of detectDragGestures, for app/data/ServerLauncher.
package w

class E_2(
    val shouldAwaitTouchSlop: Any?,
    val overSlop: kotlin.jvm.internal.A_2,
    val orientationLock: Any?,
    val onDragStart: Any?,
    val onDrag: Any?,
    val onDragCancel: Any?,
    val onDragEnd: Any?,
    val continuation: Any?,
)
