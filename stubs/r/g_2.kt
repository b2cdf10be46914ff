// Stand-in for Compose animation's minified AnimatedContentKt; hands on to androidx.compose.animation.AnimatedContent.
package r

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import c0.compose
import c0.q_2

object g_2 {
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(targetState: Any?, modifier: Modifier?, transitionSpec: (Any?) -> Any?, contentAlignment: Alignment?, label: String,
          contentKey: ((Any?) -> Any?)?, content: Any, composer: q_2, changed: Int) = composer.compose {
        // The changed argument is ignored, and content is always invoked with 0 changed flags
        // instead of the caller's.
        AnimatedContent(
            targetState, modifier ?: Modifier, { transitionSpec(this) as ContentTransform }, contentAlignment ?: Alignment.TopStart,
            label, contentKey ?: { it }
        ) { target -> (content as ComposableLambda).invoke(this, target, currentComposer, 0) }
    }
}
