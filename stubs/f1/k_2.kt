// Stand-in for Compose's minified FontWeight companion values; they are androidx.compose.ui.text.font.FontWeight's.
package f1

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val t = FontWeight.Medium
    @JvmField val v = FontWeight.Bold
    @JvmField val w = FontWeight.ExtraBold
    @JvmField val x = FontWeight.Black
    @JvmField val s = FontWeight.Normal
    @JvmField val u = FontWeight.SemiBold
}
