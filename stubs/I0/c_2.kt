// Stand-in for Compose's minified key facades (Key_androidKt, KeyInputModifierKt); hands on to
// androidx.compose.ui.input.key. The project's handlers receive the event as I0.b_2.
package I0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent

object c_2 {
    /** Key(nativeKeyCode) as its packed long */
    @JvmStatic fun a(keyCode: Int) = Key(keyCode).keyCode

    /** onPreviewKeyEvent(modifier, handler) */
    @JvmStatic fun f(modifier: Modifier, handler: (Any?) -> Any?) =
        modifier.onPreviewKeyEvent { handler(b_2(it.nativeKeyEvent)) as Boolean }

    /** onKeyEvent(modifier, handler) */
    @JvmStatic fun e(modifier: Modifier, handler: Function1<*, *>) =
        @Suppress("UNCHECKED_CAST") modifier.onKeyEvent { (handler as (Any?) -> Any?)(b_2(it.nativeKeyEvent)) as Boolean }

    /** the event's KeyEventType as its int: 1 KeyUp, 2 KeyDown */
    @JvmStatic fun d(event: android.view.KeyEvent) = if (event.action == android.view.KeyEvent.ACTION_DOWN) 2 else 1

    /** KeyEventType equality */
    @JvmStatic fun b(type: Int, other: Int) = type == other
}

/** The keys the handlers compare, as packed longs (Key.Direction*, Key.Enter). */
object a_2 {
    @JvmField val a = Key.Back.keyCode
    @JvmField val d = Key.DirectionUp.keyCode
    @JvmField val e = Key.DirectionDown.keyCode
    @JvmField val f = Key.DirectionLeft.keyCode
    @JvmField val g = Key.DirectionRight.keyCode
    @JvmField val h = Key.DirectionCenter.keyCode
    @JvmField val r = Key.Enter.keyCode

    /** Key equality */
    @JvmStatic fun a(key: Long, other: Long) = key == other
    @JvmField val u = Key.Escape.keyCode
}

/** Modifier.onPreviewKeyEvent(handler), as the extension the files import */
fun Modifier.f(handler: (Any?) -> Any?) = c_2.f(this, handler)
