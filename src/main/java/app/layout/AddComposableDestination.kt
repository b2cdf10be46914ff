package app.layout

import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

/** NavGraphBuilder.composable(route, arguments) { content }: no deep links and the host's own transitions. */
@Suppress("UNCHECKED_CAST")
fun androidx.navigation.E_2.addComposableDestination(
    route: String,
    deepLinks: List<*>?,
    content: k0.e_2,
    defaults: Int
)
{
    val emptyDeepLinks: Iterable<*> = emptyList<Any>()
    // Default bit 2 replaces the deepLinks argument with an empty list before it is read as
    // arguments.
    val arguments = if ((defaults and 2) != 0) emptyDeepLinks as List<*> else deepLinks
    val navigator = provider.getNavigator(ComposeNavigator::class.java)
    val builder = ComposeNavigatorDestinationBuilder(navigator, route) { entry -> content(this, entry, currentComposer, 0) }
    for (argument in arguments as List<NamedNavArgument>)
    {
        // Entries are stored by their name, so a later duplicate key overwrites an earlier
        // one.
        builder.argument(argument.name, argument.argument)
    }
    builder.enterTransition = null
    builder.exitTransition = null
    builder.popEnterTransition = null
    builder.popExitTransition = null
    builder.sizeTransform = null
    destination(builder)
}
