package app.live

import c0.compose
import c0.q_2

/**
 * The list items (item scope, composer, changed) of [ComposableLambdas]: PRIMARY a channel row's placeholder,
 * SECONDARY a category button's, which the category column shows while no category is there.
 */
enum class ItemsLambda : (Any?, Any?, Any?) -> Any? {
    PRIMARY,
    SECONDARY;

    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as q_2).compose { if (this == PRIMARY) ChannelListItemPlaceholder() else CategoryButtonPlaceholder() }
        return Unit
    }
}
