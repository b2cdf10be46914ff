package app.sync

import androidx.compose.foundation.layout.RowScope
import c0.compose
import c0.q_2

/**
 * The button contents that ComposeLambdaHolder wraps (lambda1 is the announcement card's button, ContentCard):
 * the four of [ButtonContentLambdas] that read their label from the resources, in its order (primary, secondary,
 * tertiary, outline), in the compiled form (row scope, composer, changed).
 */
class ComposeLambdaBlock private constructor(private val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content = when (index) {
            1 -> ButtonContentLambdas.PrimaryButton
            2 -> ButtonContentLambdas.SecondaryButton
            3 -> ButtonContentLambdas.TertiaryButton
            else -> ButtonContentLambdas.OutlineButton
        }
        (composer as q_2).compose { content(scope as RowScope) }
        return Unit
    }

    companion object {
        @JvmField val lambda1 = ComposeLambdaBlock(1)
        @JvmField val lambda2 = ComposeLambdaBlock(2)
        @JvmField val lambda3 = ComposeLambdaBlock(3)
        @JvmField val lambda4 = ComposeLambdaBlock(4)
    }
}
