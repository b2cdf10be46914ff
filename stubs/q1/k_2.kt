// Stand-in for Compose's minified AndroidView_androidKt; hands on to androidx.compose.ui.viewinterop.AndroidView.
package q1

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import c0.compose
import c0.q_2

object k_2 {
    /** AndroidView(factory, modifier, update) */
    @JvmStatic
    fun b(factory: (Any?) -> Any?, modifier: Modifier?, update: (Any?) -> Any?, composer: q_2, changed: Int) = composer.compose {
        AndroidView({ factory(it) as View }, modifier ?: Modifier, { update(it) })
    }
}
