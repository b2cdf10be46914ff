package app.zenrenor

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.animation.AnimatedVisibilityScope
import app.ui.admin.settingsSheetContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.font.FontWeight
import com.altaro.app.tv.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.currentComposer
import c0.q_2

/**
 * The settings screen's overlay for the card [selected] names: the stream format, or the settings sheet
 * ([settingsSheetContent]: parental control, player, about, live and VOD customization); Back or the sheet's own back
 * closes it and gives the focus back to the card it was opened from.
 */
@Composable
fun AnimatedVisibilityScope.SettingsDialogs(
    selected: MutableState<String?>, parentalFocusRequester: FocusRequester, playerFocusRequester: FocusRequester,
    aboutFocusRequester: FocusRequester, liveFocusRequester: FocusRequester, formatFocusRequester: FocusRequester,
    vodFocusRequester: FocusRequester,
) {
    val card = when (selected.value) {
        "parental" -> parentalFocusRequester
        "player" -> playerFocusRequester
        "about" -> aboutFocusRequester
        "customization" -> liveFocusRequester
        "vod_customization" -> vodFocusRequester
        else -> formatFocusRequester
    }
    val close = {
        selected.value = null
        card.requestFocus()
    }
    BackHandler(selected.value != null, close)
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f)), contentAlignment = Alignment.Center) {
        if (selected.value == "format") StreamFormat(close)
        else settingsSheetContent(selected, parentalFocusRequester, playerFocusRequester, aboutFocusRequester,
            liveFocusRequester, vodFocusRequester)(this@SettingsDialogs)
    }
}

/**
 * The app's language (the language card sets [open]): Arabic, English or French, saved as "app_language", which
 * ContextText.wrap gives the activity's context; the activity is then recreated (activityRecreateJob), so the new
 * language shows and the root lays out right-to-left for Arabic. Back closes it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LanguageDialog(viewModel: SettingsViewModel, open: MutableState<Any?>) {
    val context = LocalContext.current
    val recreate = remember { mutableStateOf(false) }
    LaunchedEffect(recreate.value) { activityRecreateJob(context, recreate) }
    BackHandler { open.value = null }
    val current = viewModel.uiState.value.currentLanguage
    val languages = listOf("ar" to "العربية", "en" to "English", "fr" to "Français")
    // the remote starts on the current language (the first with none) and stays in the dialog while it shows
    val focusRequester = remember { FocusRequester() }
    val focused = languages.indexOfFirst { it.first == current }.coerceAtLeast(0)
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f)).focusProperties { exit = { FocusRequester.Cancel } }
        .focusGroup(), contentAlignment = Alignment.Center) {
        Column(
            Modifier.width(450.dp).background(Color(0xFF12161E), RoundedCornerShape(28.dp)).padding(35.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Text(stringResource(2131820595), color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Bold)
            for ((index, language) in languages.withIndex()) {
                val (code, name) = language
                FormatOption(name, code.uppercase(), code == current, if (index == focused) Modifier.focusRequester(focusRequester) else Modifier) {
                    viewModel.prefs.edit().putString("app_language", code).apply()
                    viewModel.mutableUiState.update { it.copy(currentLanguage = code) }
                    recreate.value = true
                }
            }
        }
    }
}

/**
 * The stream format of live channels ("stream_format" in the player preferences, which the repository reads when it
 * builds a channel's play URL): TS or HLS, laid out by the first commit's StreamFormatContent (Back or Done closes it).
 */
@Composable
private fun StreamFormat(onDone: () -> Unit) {
    val preferences = LocalContext.current.getSharedPreferences("player_prefs", Context.MODE_PRIVATE)
    val format = remember { mutableStateOf(preferences.getString("stream_format", "ts") ?: "ts") }
    val choose = { value: Any? ->
        preferences.edit().putString("stream_format", value as String).apply()
        format.value = value
    }
    val tsFocusRequester = remember { FocusRequester() }
    StreamFormatContent(onDone, format.value, tsFocusRequester, choose, remember { FocusRequester() })
        .invoke(q_2.wrap(currentComposer), 0)
    LaunchedEffect(Unit) { tsFocusRequester.requestFocus() }
}

@Composable
internal fun FormatOption(title: String, description: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) = Row(
    modifier.fillMaxWidth().background(if (selected) Color(0xFFC2185B) else Color.White.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
        .clickable(onClick = onClick).padding(16.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp)
) {
    Text(title, color = Color.White, fontSize = 20.sp)
    Text(description, color = Color.White.copy(alpha = 0.7f), fontSize = 16.sp)
}
