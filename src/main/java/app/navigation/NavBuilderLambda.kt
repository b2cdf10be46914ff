package app.navigation

/** The navigation graph's argument and popUpTo builders, as NavGraphLambda names them. */
typealias NavBuilderLambda = NavArgumentConfigurator
