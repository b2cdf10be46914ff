// Stand-in for Compose's minified ComposableLambdaImpl; hands on to androidx.compose.runtime.internal.ComposableLambda.
package k0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import c0.ComposerLambda
import c0.q_2

/** ComposableLambdaImpl(key, tracked, block), arguments as R8 left them */
class e_2(tracked: Boolean, key: Int, block: Any) :
    ComposableLambda by composableLambdaInstance(key, tracked, ComposerLambda.of(block)) {
    /** invoke(p1 … p7, composer, changed) on the real composer */
    fun g(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, composer: q_2, changed: Int): Any? =
        invoke(p1, p2, p3, p4, p5, p6, p7, composer.real, changed)
}
