// Stand-ins that compile and never run: Compose's minified TextDragObserver and the text-field drag lambdas that
// app/data/ServerLauncher and StateCollector (Compose text-field drag internals) build.
package I

/** TextDragObserver */
interface l0_2

/** onDragStart { observer.onStart(offset) } */
class d0_2(val observer: l0_2, val kind: Int)

/** onDragEnd (0) and onDragCancel (1) */
class e0_2(val observer: l0_2, val kind: Int) {
    /** app/zenrenor/ActionDispatcher kind 16 runs it; never run */
    fun invoke() {}
}

/** onDragStart's (change, offset) adapter */
class F0_2(val target: Any?, val kind: Int)

/** the awaitEachGesture block of the text field's down-and-drag detector */
class i0_2(val observer: l0_2, val continuation: Any?)
