package app.main

import androidx.compose.runtime.currentComposer
import app.update.UpdateComposableLambdas
import c0.compose
import c0.q_2

/** The app's main screen in compiled form, flags first (SimpleContentLambda's default kind): [UpdateComposableLambdas.content]. */
@Suppress("UNUSED_PARAMETER")
fun MainScreen(changed: Int, composer: q_2) = composer.compose { UpdateComposableLambdas.content.invoke(currentComposer, 1) }
