/*
 * Draws a live channel's choices (a first option, an optional second one and Cancel) in two
 * layouts. LiveOptionsDialog frames LiveOptionsList in a focusable surface. It closes by writing
 * false into the caller's visible state, either on Back or after any row has run. LiveOptionsPanel
 * draws the same choices under an icon and a title, and it reports closing only through onClose.
 * Both layouts mark the first choice selected unless the second is shown and selected, and both
 * draw their choice rows with LiveOptionRow.
 */
package app.live

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The caller shows this only while visible.value is true; nothing here ever sets it back to true.
 */
@Composable
fun LiveOptionsDialog(
    focusRequester: FocusRequester,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    selectedIndex: MutableIntState,
    visible: MutableState<Boolean>,
    secondarySelected: Boolean,
    showSecondary: Boolean,
) {
    // Runs once when the dialog enters composition, after the surface has attached focusRequester,
    // so D-pad keys reach the dialog as soon as it appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Surface(
        modifier = Modifier
            .width(360.dp)
            .focusRequester(focusRequester)
            .focusable()
            .onPreviewKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp && event.key == Key.Back) {
                    // Only the release of Back closes the dialog and is consumed. Its press and
                    // every other key return false and pass on to the rows.
                    visible.value = false
                    true
                } else {
                    false
                }
            },
        shape = RoundedCornerShape(16.dp),
        color = Color(0xFF1A1A1A),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.2f)),
    ) {
        // onClose writes the same visible state, so finishing a row closes the dialog just as Back
        // does.
        LiveOptionsList(
            selectedIndex = selectedIndex,
            secondarySelected = secondarySelected,
            showSecondary = showSecondary,
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            onClose = { visible.value = false },
        )
    }
}

/**
 * Has no focus handling or visible state of its own; what closing means is left to the caller's
 * onClose.
 */
@Composable
fun LiveOptionsPanel(
    brush: Brush,
    title: String,
    onClose: () -> Unit,
    secondarySelected: Boolean,
    showSecondary: Boolean,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    Box(
        modifier = Modifier
            .background(brush)
            .padding(25.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 60 dp circle of 5% white behind the 32 dp icon, leaving a 14 dp ring on each side.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .background(Color.White.copy(alpha = 0.05f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = V.a_2.h0(),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = Color(0xFFFFD700)
                )
            }
            Spacer(Modifier.height(18.dp))
            // uppercase() ignores the device locale, so the title is capitalised the same way in
            // every language.
            Text(
                text = title.uppercase(),
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(28.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The first option counts as selected unless the second one is shown and selected
                LiveOptionRow(
                    text = stringResource(2131820785),
                    selected = !secondarySelected || !showSecondary,
                    onClick = {
                        onPrimary()
                        onClose()
                    }
                )
                // Each choice runs its own action first and then onClose, in that order.
                if (showSecondary) {
                    LiveOptionRow(
                        text = stringResource(2131820758),
                        selected = secondarySelected,
                        onClick = {
                            onSecondary()
                            onClose()
                        }
                    )
                }
            }
            Spacer(Modifier.height(28.dp))
            // Cancel only calls onClose, so neither onPrimary nor onSecondary runs.
            Button(
                onClick = onClose,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFC2185B))
            ) {
                Text(text = stringResource(android.R.string.cancel))
            }
        }
    }
}

/**
 * The options of [LiveOptionsDialog], as [LiveOptionsPanel] lists them: the first option, the second one when it is
 * shown, and Cancel. An option runs its action and closes the dialog; [selectedIndex] follows the focused row.
 */
@Composable
fun LiveOptionsList(
    selectedIndex: MutableIntState,
    secondarySelected: Boolean,
    showSecondary: Boolean,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onClose: () -> Unit,
) {
    // Focus slots are fixed at 0, 1 and 2, whether or not the second row is shown; a row is framed
    // only when selectedIndex equals its slot.
    Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Action first, then onClose, the same order the panel uses.
        LiveOptionRow(stringResource(2131820785), !secondarySelected || !showSecondary, { onPrimary(); onClose() }, selectedIndex.intValue == 0)
        if (showSecondary) {
            LiveOptionRow(stringResource(2131820758), secondarySelected, { onSecondary(); onClose() }, selectedIndex.intValue == 1)
        }
        // Cancel is never drawn as selected and only closes.
        LiveOptionRow(stringResource(android.R.string.cancel), false, onClose, selectedIndex.intValue == 2)
    }
}

/** One option: its text, a check mark when [selected], a white frame when [focused]. */
@Composable
fun LiveOptionRow(text: String, selected: Boolean, onClick: () -> Unit, focused: Boolean = false) {
    // Green fill and a check mark when selected, 8% white otherwise. The white frame depends only
    // on the focused argument, so the caller must pass it.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(54.dp),
        shape = RoundedCornerShape(12.dp),
        color = if (selected) Color(0xFF2E7D32) else Color.White.copy(alpha = 0.08f),
        border = if (focused) BorderStroke(2.dp, Color.White) else null,
    ) {
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the label all the width the check mark leaves, so a long label
            // cannot push the icon off the row.
            Text(text, Modifier.weight(1f), color = Color.White, fontSize = 18.sp)
            if (selected) Icon(Icons.Filled.Check, null, tint = Color.White)
        }
    }
}
