// Stand-in for Compose's minified TextAlign, boxed; hands on to androidx.compose.ui.text.style.TextAlign.
package m1

import androidx.compose.ui.text.style.TextAlign

/** TextAlign.box(value): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End */
class k_2(@JvmField val a: Int) {
    val align: TextAlign get() = TextAlign.values()[a - 1]

    companion object {
        /** TextAlign.box */
        @JvmStatic fun a(value: Int) = k_2(value)
    }
}
