// Stand-in for Compose's minified ComposableLambdaImpl; hands on to androidx.compose.runtime.internal.ComposableLambda.
package k0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import c0.ComposerLambda

/** ComposableLambdaImpl(key, tracked, block), arguments as R8 left them */
class e_2(tracked: Boolean, key: Int, block: Any) :
    ComposableLambda by composableLambdaInstance(key, tracked, ComposerLambda(block))
