package app.live

import c0.compose
import c0.q_2

/**
 * The body (composer, changed) of [ComposableLambdas.buttonContent]: a category button's placeholder while no
 * category is there.
 */
object ButtonLambda : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as q_2).compose { CategoryButtonPlaceholder() }
        return Unit
    }
}
