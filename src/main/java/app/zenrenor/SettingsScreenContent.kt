/*
 * Draws a settings screen as a fixed 1600x900 layout scaled into its BoxWithConstraints, with a
 * logo header above four columns of settings cards. Clicking a card calls the SettingsViewModel,
 * writes one of the shared MutableState holders, or hands off to a CustomizationSaveAction along
 * with the stored parental PIN. selectedValueState is the hub: a non-null value names the open
 * section, fades SettingsDialogs in over the grid and governs whether the grid column may take
 * focus. The FocusRequester fields are attached to the cards and also passed to SettingsDialogs.
 * The class is itself a three-argument function, so an instance can serve as BoxWithConstraints
 * content.
 */
package app.zenrenor

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.SettingsApplications
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.filled.Wallpaper
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altaro.app.tv.ui.settings.SettingsViewModel
import java.util.Locale

/**
 * Every state holder and focus requester comes in through the constructor and none is created
 * here, so their owner keeps them across recompositions and shares them with the dialogs.
 * Implementing Function3 over scope, composer and change flags lets an instance stand where a
 * composable BoxWithConstraintsScope lambda is expected.
 */
class SettingsScreenContent(private val selectedValueState: MutableState<String?>, private val firstItemModifier: FocusRequester, private val viewModel: SettingsViewModel, private val languageState: MutableState<Any?>, private val liveItemModifier: FocusRequester, private val currentLanguageCode: String, private val formatItemModifier: FocusRequester, private val liveState: MutableState<Any?>, private val formatState: MutableState<Any?>, private val parentalItemModifier: FocusRequester, private val playerItemModifier: FocusRequester, private val aboutItemModifier: FocusRequester, private val vodItemModifier: FocusRequester, private val pendingSection: MutableState<Any?>, private val pinPromptVisible: MutableState<Any?>) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

   /**
    * maxWidth and maxHeight come from the BoxWithConstraintsScope receiver, in dp. For a 1280x720
    * area the scale is min(0.8, 0.8) = 0.8. For 1280x900 it is min(0.8, 1.0) = 0.8, so the tighter
    * ratio wins and the whole layout stays visible.
    */
   private val content: @Composable BoxWithConstraintsScope.() -> Unit = {
      // The screen is laid out at 1600x900 and scaled to fit the available space.
      val scale: Float = minOf(maxWidth.value / 1600.0F, maxHeight.value / 900.0F)
      // The customization sheets open behind the parental PIN, when one is set.
      val parental = LocalContext.current.getSharedPreferences("parental_control", Context.MODE_PRIVATE)
      Box(
         modifier = Modifier.requiredSize(1600.dp, 900.dp).graphicsLayer {
            // requiredSize keeps the layout at 1600x900 dp even when the constraints are smaller,
            // and centres it in them. graphicsLayer scaling changes only drawing, around the layer
            // centre by default, so the layout size is untouched.
            scaleX = scale
            // Using the same factor on both axes keeps the 16:9 proportions.
            scaleY = scale
         },
         contentAlignment = Alignment.Center
      ) {
         // canFocus is true only while selectedValueState is null. The check is re-read whenever
         // that state changes.
         Column(
            modifier = Modifier.fillMaxSize().focusProperties { canFocus = selectedValueState.value == null }
         ) {
            Row(
               modifier = Modifier.fillMaxWidth().height(80.dp).padding(horizontal = 20.dp),
               verticalAlignment = Alignment.CenterVertically
            ) {
               Row(
                  modifier = Modifier.wrapContentWidth(),
                  verticalAlignment = Alignment.CenterVertically
               ) {
                  // Offscreen compositing renders the logo into its own buffer before it is
                  // blended onto the screen.
                  Image(
                     painterResource(2131230802),
                     "Logo",
                     Modifier.height(120.dp).graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
                     contentScale = ContentScale.Fit
                  )
                  Spacer(Modifier.width(15.dp))
                  // Only the first locale of the current configuration decides this.
                  val isArabic = LocalConfiguration.current.locales.get(0).language == "ar"
                  var title = stringResource(2131820955)
                  // Arabic has no letter case, so only other languages are upper-cased.
                  if (!isArabic) {
                     // Locale.ROOT gives locale-neutral case mapping, so a Turkish locale, for
                     // example, does not turn i into a dotted capital.
                     title = title.uppercase(Locale.ROOT)
                  }
                  Text(
                     title,
                     color = Color.White,
                     fontSize = 24.sp,
                     fontWeight = FontWeight.Bold,
                     letterSpacing = 2.sp
                  )
               }
            }
            Spacer(Modifier.height(50.dp))
            // Four columns of weight 1 share the row equally: (1600 - 2x30 padding - 3x18 spacing)
            // / 4 = 371.5 dp each.
            Row(
               modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp),
               horizontalArrangement = Arrangement.spacedBy(18.dp)
            ) {
               Column(Modifier.weight(1.0F), verticalArrangement = Arrangement.spacedBy(18.dp)) {
                  SettingsSectionTitle(stringResource(2131820784))
                  // firstItemModifier is attached to this first card of the first column.
                  SettingsCard(
                     stringResource(2131820770),
                     stringResource(2131820610),
                     Icons.Filled.Wallpaper,
                     "settings_background",
                     Modifier.focusRequester(firstItemModifier)
                  ) { viewModel.changeBackground() }
                  // This card has no focus requester. It stores true in languageState, which is
                  // typed Any?, so readers must expect a Boolean there.
                  SettingsCard(
                     stringResource(2131820595),
                     stringResource(2131820940),
                     Icons.Filled.Language,
                     "settings_language"
                  ) { languageState.value = true }
               }
               Column(Modifier.weight(1.0F), verticalArrangement = Arrangement.spacedBy(18.dp)) {
                  SettingsSectionTitle(stringResource(2131820659))
                  SettingsCard(
                     stringResource(2131820789),
                     stringResource(2131820790),
                     Icons.Filled.Tune,
                     "settings_live",
                     Modifier.focusRequester(liveItemModifier)
                  ) {
                     // currentLanguageCode is written into liveState before the action runs, so
                     // whatever the action opens sees it already set. Index 0 tells the action
                     // which section is meant.
                     liveState.value = currentLanguageCode
                     // The PIN is read on each click rather than once per composition, so a PIN
                     // saved later is picked up. orEmpty also turns a null result into an empty
                     // string.
                     CustomizationSaveAction(parental.getString("parental_pin", "").orEmpty(), pendingSection, pinPromptVisible, selectedValueState, 0).invoke()
                  }
                  // This card passes index 1 and writes no extra state before the action, unlike
                  // the live card.
                  SettingsCard(
                     stringResource(com.altaro.app.tv.R.string.settings_vod),
                     stringResource(com.altaro.app.tv.R.string.settings_vod_subtitle),
                     Icons.Filled.Movie,
                     "settings_vod",
                     Modifier.focusRequester(vodItemModifier)
                  ) { CustomizationSaveAction(parental.getString("parental_pin", "").orEmpty(), pendingSection, pinPromptVisible, selectedValueState, 1).invoke() }
                  SettingsCard(
                     stringResource(2131820986),
                     stringResource(2131820987),
                     Icons.Filled.SettingsApplications,
                     "settings_format",
                     Modifier.focusRequester(formatItemModifier)
                  ) {
                     // The format card skips CustomizationSaveAction and gets no PIN check. It
                     // writes the language code and then opens the "format" section directly.
                     formatState.value = currentLanguageCode
                     selectedValueState.value = "format"
                  }
               }
               Column(Modifier.weight(1.0F), verticalArrangement = Arrangement.spacedBy(18.dp)) {
                  SettingsSectionTitle(stringResource(2131820970))
                  // Selecting "parental" opens its dialog with no PIN step in this code.
                  SettingsCard(
                     stringResource(2131820887),
                     stringResource(2131820798),
                     Icons.Filled.Lock,
                     "settings_parental",
                     Modifier.focusRequester(parentalItemModifier)
                  ) { selectedValueState.value = "parental" }
                  // Clearing the cache is called straight from the click, with no confirmation
                  // shown here.
                  SettingsCard(
                     stringResource(2131820622),
                     stringResource(2131820619),
                     Icons.Filled.Delete,
                     "settings_cache"
                  ) { viewModel.clearCache() }
               }
               Column(Modifier.weight(1.0F), verticalArrangement = Arrangement.spacedBy(18.dp)) {
                  // Player and about sections open only through selectedValueState, just like
                  // format and parental.
                  SettingsSectionTitle(stringResource(2131820597))
                  SettingsCard(
                     stringResource(2131820899),
                     stringResource(2131820900),
                     Icons.Filled.PlayCircle,
                     "settings_player",
                     Modifier.focusRequester(playerItemModifier)
                  ) { selectedValueState.value = "player" }
                  SettingsCard(
                     stringResource(2131820571),
                     stringResource(2131820572),
                     Icons.Filled.Info,
                     "settings_about",
                     Modifier.focusRequester(aboutItemModifier)
                  ) { selectedValueState.value = "about" }
               }
            }
         }
         // As the last child of the Box, the dialogs draw above the column. fadeOut keeps them on
         // screen while fading after selectedValueState returns to null.
         AnimatedVisibility(
            visible = selectedValueState.value != null,
            enter = fadeIn(),
            exit = fadeOut()
         ) {
            // SettingsDialogs gets the same selectedValueState and the focus requesters that the
            // cards use. The background and language cards have no requester, so none of theirs is
            // passed.
            SettingsDialogs(
               selectedValueState,
               parentalItemModifier,
               playerItemModifier,
               aboutItemModifier,
               liveItemModifier,
               formatItemModifier,
               vodItemModifier
            )
         }
      }
   }

   // A composable lambda compiles to a ComposableLambda, which also takes the composer and the change flags (a cast
   // to Function3 fails: Kotlin's arity check sees its Function2 first).
   override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
      (content as ComposableLambda).invoke(scope, composer, changed)
   }
}
