/*
 * Picks, by a mode number, between the app's main content and a preview screen. In mode 0 it reads
 * a saved integer from the "app_settings" preferences and the stream format from "player_prefs",
 * and holds each in Compose state. Preference listeners, registered through disposable effects,
 * keep that state in step with later edits, and a later stream-format change asks MainActivity's
 * content repository for a global refresh. Layout direction becomes right-to-left when the first
 * locale's language is "ar", and then AppContent is composed with the integer state.
 */
package app.di

import app.ui.PreviewScreen
import com.altaro.app.tv.MainActivity
import kotlinx.coroutines.flow.drop
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

class AppContentLambda(private val mode: Int) {

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                val configuration = LocalConfiguration.current
                val context = LocalContext.current
                // Only the first configured locale is checked, and only the language code "ar"
                // gives right-to-left; every other language stays left-to-right.
                val isRtl = configuration.locales.get(0).language == "ar"
                
                val preferences = remember {
                    context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                }
                // Remembered without keys, so the preference is read once when this enters
                // composition; later values reach the state only through the listener that the
                // effect below registers.
                val state = remember {
                    mutableIntStateOf(
                        preferences.getInt(
                            "home_background_res",
                            2131230927
                        )
                    )
                }
                // Keyed on the preferences so the same effect object is reused across
                // recompositions, which keeps the DisposableEffect keys stable and the listener
                // registered once.
                val effect = remember(preferences) {
                    PreferenceObserverEffect(preferences, state, 0)
                }
                DisposableEffect(preferences, effect)
                // The live channels' stream format (mode 1, "stream_format" in the player preferences): the repository
                // builds the channels' URLs with it, so a change reloads the playlist (the home screen's refresh).
                val playerPreferences = remember { context.getSharedPreferences("player_prefs", Context.MODE_PRIVATE) }
                val streamFormat = remember { mutableStateOf(playerPreferences.getString("stream_format", "ts")) }
                DisposableEffect(playerPreferences, remember(playerPreferences) { PreferenceObserverEffect(playerPreferences, streamFormat, 1) })
                LaunchedEffect(streamFormat) {
                    // drop(1) skips the value emitted when collection starts, so only real changes
                    // refresh. If the context is not a MainActivity, the safe cast gives null and
                    // nothing happens.
                    snapshotFlow { streamFormat.value }.drop(1).collect { (context as? MainActivity)?.contentRepository?.triggerGlobalRefresh() }
                }
                val layoutDirection = if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr
                
                CompositionLocalProvider(
                    LocalLayoutDirection provides layoutDirection
                ) {
                    // Builds an AppContent with the shared state and then invokes it as a
                    // composable.
                    AppContent(state, 0)()
                }
            }
            else -> PreviewScreen()
        }
    }

    companion object {
        /**
         * Mode 0 takes the full content path; any other mode value, such as the 1 here, shows
         * PreviewScreen.
         */
        val contentInstance = AppContentLambda(0)
        val previewInstance = AppContentLambda(1)
    }
}
