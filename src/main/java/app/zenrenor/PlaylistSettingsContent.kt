/*
 * Draws the parental PIN screen as a fixed 1600x900 dp layout, scaled to the space the caller's
 * BoxWithConstraints gives. The screen has a header with logo and title, a status line, two or
 * three PIN fields, a save button and an optional error line. Each field shows and writes one
 * MutableState held by the caller, and any edit empties errorState. The four FocusRequesters link
 * the fields and the button into a D-pad chain, through LabeledText's onPrevious and onNext
 * callbacks and the button's key handler. Saving is handed to SavePlaylistAction, which gets the
 * state holders together with the constructor's strings and prefs.
 */
package app.zenrenor

import android.content.SharedPreferences
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Security
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altaro.app.tv.R
import kotlin.math.min

/**
 * The parental PIN form. When isEnabled is false (no PIN yet) the current-PIN field is not shown, and focus
 * order becomes new PIN, confirmation, then the button.
 */
class PlaylistSettingsContent(
    private val isEnabled: Boolean,
    private val focusRequester: FocusRequester,
    private val extraFocusRequester: FocusRequester,
    private val flagFocusRequester: FocusRequester,
    private val primaryValue: String,
    private val secondaryValue: String,
    private val tertiaryValue: String,
    private val prefs: SharedPreferences,
    private val initialValues: String,
    private val initialList: String,
    private val listFocusRequester: FocusRequester,
    private val titleState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val subtitleState: MutableState<String>,
    private val hintState: MutableState<String>,
    private val extraState: MutableState<String>,
    private val flagState: MutableState<String>
) {
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // Reference size of the design in dp; every dp value below is in this space and shrinks or
        // grows with scale.
        val baseWidth = 1600f; val baseHeight = 900f
        // min picks the tighter axis so the whole design fits without distortion: 1280x720 dp
        // gives min(0.8, 0.8) = 0.8, while 1920x1000 gives min(1.2, 1.11) ≈ 1.11, leaving spare
        // width on both sides.
        val scale = min(maxWidth.value / baseWidth, maxHeight.value / baseHeight)

        // The layout is designed for 1600x900 and scaled to fit the available space
        Box(
            modifier = Modifier
                .requiredSize(baseWidth.dp, baseHeight.dp)
                .graphicsLayer {
                    // Both axes use the same factor, and graphicsLayer scales drawing and input
                    // about the centre. The children are still measured at the base size, and
                    // requiredSize keeps that size even when the parent is smaller.
                    scaleX = scale
                    scaleY = scale
                },
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier.wrapContentWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.app_logo),
                            contentDescription = "Logo",
                            modifier = Modifier.height(120.dp).graphicsLayer { },
                            contentScale = ContentScale.Fit
                        )
                        Spacer(modifier = Modifier.width(15.dp))

                        var title = stringResource(id = R.string.parental_title)
                        // Reading LocalConfiguration here means a locale change recomposes the
                        // title.
                        val configuration = LocalConfiguration.current
                        // The title is upper-cased for every primary locale except language code
                        // "ar", where it is shown as the resource gives it; uppercase() without
                        // arguments applies root-locale rules, not the device locale.
                        if (configuration.locales[0].language != "ar") {
                            title = title.uppercase()
                        }
                        Text(
                            text = title,
                            color = Color.White, fontWeight = FontWeight.Bold, fontSize = 24.sp,
                            letterSpacing = 2.sp,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(40.dp))

                // Fills the rest of the design height and pins the form to its top, centred
                // horizontally.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The form column is 550 dp wide in design units; the 350 dp button sits
                    // centred in it.
                    Column(
                        modifier = Modifier.width(550.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Security,
                            contentDescription = null,
                            modifier = Modifier.size(60.dp),
                            tint = Color(0xFFFFD600)
                        )
                        Spacer(modifier = Modifier.height(15.dp))

                        // The status line, like the button label below, switches only on
                        // isEnabled, which is fixed for this instance.
                        val statusText = if (isEnabled) stringResource(id = R.string.pin_set) else stringResource(id = R.string.pin_not_set)
                        Text(text = statusText, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)

                        Spacer(modifier = Modifier.height(30.dp))

                        // The current-PIN field and its spacer are composed only when a PIN
                        // exists, so focusRequester is attached only then; this field has no
                        // onPrevious.
                        if(isEnabled) {
                            // Reading titleState.value during composition subscribes this scope,
                            // so each keystroke written back by onValueChange recomposes with the
                            // new text.
                            var nameValue = titleState.value
                            LabeledText(
                                value = nameValue,
                                onValueChange = { titleState.value = it; errorState.value = "" },
                                label = stringResource(id = R.string.current_pin),
                                focusRequester = focusRequester,
                                onNext = { extraFocusRequester.requestFocus() }
                            )
                            Spacer(modifier = Modifier.height(15.dp))
                        }

                        var urlValue = subtitleState.value
                        // New PIN field, bound to subtitleState. Its onPrevious asks
                        // focusRequester only when isEnabled, because without the current-PIN
                        // field that requester is attached to nothing and requestFocus would
                        // throw.
                        LabeledText(
                            value = urlValue,
                            onValueChange = { subtitleState.value = it; errorState.value = "" },
                            label = stringResource(id = R.string.new_pin),
                            focusRequester = extraFocusRequester,
                            onPrevious = { if (isEnabled) focusRequester.requestFocus() },
                            onNext = { flagFocusRequester.requestFocus() }
                        )
                        Spacer(modifier = Modifier.height(15.dp))

                        var hintValue = hintState.value
                        // Confirmation field, bound to hintState; onNext jumps to the save button
                        // through listFocusRequester.
                        LabeledText(
                            value = hintValue,
                            onValueChange = { hintState.value = it; errorState.value = "" },
                            label = stringResource(id = R.string.confirm_pin),
                            focusRequester = flagFocusRequester,
                            onPrevious = { extraFocusRequester.requestFocus() },
                            onNext = { listFocusRequester.requestFocus() }
                        )

                        Spacer(modifier = Modifier.height(30.dp))

                        // SavePlaylistAction is built again on each recomposition and receives the
                        // MutableState objects themselves, so it can read and write the entered
                        // PINs and errorState. extraState and flagState are handed only to it and
                        // never drawn here.
                        Button(
                            onClick = SavePlaylistAction(
                                isEnabled, primaryValue, secondaryValue, tertiaryValue, prefs, initialValues, initialList,
                                titleState, extraState, errorState, subtitleState, hintState, flagState
                            ),
                            modifier = Modifier
                                .width(350.dp)
                                .height(60.dp)
                                .focusRequester(listFocusRequester)
                                .onKeyEvent { event ->
                                    if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionUp) {
                                        // D-pad Up on key-down moves focus back to the
                                        // confirmation field and consumes the event, so the
                                        // default focus search does not pick another target.
                                        flagFocusRequester.requestFocus()
                                        true
                                    } else {
                                        // Every other key, including the confirm key, is passed on
                                        // so the Button still handles clicks.
                                        false
                                    }
                                },
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFC2185B))
                        ) {
                            // The label text is chosen by PlaylistButtonLabel from isEnabled
                            // alone.
                            PlaylistButtonLabel(isEnabled)
                        }

                        // The error line and its spacer take space only while errorState is
                        // non-empty; typing in any PIN field empties it again, removing both.
                        if (errorState.value.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(15.dp))
                            Text(
                                text = errorState.value,
                                color = Color(0xFFEF4444),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}
