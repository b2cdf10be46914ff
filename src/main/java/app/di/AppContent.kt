package app.di

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.G_2
import app.layout.ComponentFactory
import app.layout.ComposeComponents

/**
 * The app's root (kind 0): the home background whose drawable id [state] holds, under the navigation host, whose
 * controller survives a recreated activity. Written as ScreenComposables kind 0 draws it, until that file builds.
 */
class AppContent(private val state: MutableIntState, private val kind: Int) {
    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        val navController = rememberSaveable(
            saver = Saver<G_2, android.os.Bundle>({ it.saveState() }, { G_2(context).apply { restoreState(it) } })
        ) { G_2(context) }
        Box(Modifier.fillMaxSize()) {
            ComposeComponents.ImageIcon(state.intValue)
            ComponentFactory.NavHost(navController)
        }
    }
}
