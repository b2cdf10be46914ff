/*
 * Draws a pairing card in Compose by calling itself: the outer call, with any non-zero mode, draws
 * a dimmed full-screen Box that handles Back and centers a fixed-width Surface, and the inner
 * call, with mode 0, lays out the content inside it. Every parameter flows one way into the inner
 * call unchanged, and both the Cancel button and a Back key-up lead to the same onClose. The
 * function keeps no state of its own, so a new message from the caller triggers recomposition,
 * which animates that text in or out.
 */
package app.zenrenor

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhonelinkSetup
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altaro.app.tv.R
import java.util.Locale

/**
 * The "connect your phone" card: with mode 0 it shows the card's content (icon, title, the QR code
 * of [address], the [code] and the instructions); otherwise the dark backdrop with the card that
 * holds that content.
 */
@Composable
fun VodCustomizationComposable(mode: Int, onClose: () -> Unit, code: String, qrCode: Bitmap?, message: String?, address: String) {
    // Any value other than 0 draws the mode-0 content inside a dark full-screen overlay.
    when (mode) {
        // Mode 0 draws only the content, with no backdrop and no key handling, so a caller that
        // uses it directly gets no dimming and Back is not intercepted here; the Cancel button is
        // then the only path to onClose.
        0 -> {
            Column(
                modifier = Modifier.padding(40.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header row aligns the 36dp icon and the title text on a shared vertical
                // center, separated by a 15dp gap.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Filled.PhonelinkSetup,
                        contentDescription = null,
                        modifier = Modifier.size(36.dp),
                        tint = Color(0xFFFFD600)
                    )
                    Spacer(modifier = Modifier.width(15.dp))
                    // Locale.ROOT keeps the uppercase result the same on every device locale, for
                    // example avoiding the Turkish rule that turns "i" into a dotted capital.
                    Text(
                        text = stringResource(R.string.home_scan_button_start_scan)
                            .uppercase(Locale.ROOT),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color.White
                    )
                }
                Spacer(modifier = Modifier.height(30.dp))
                // In the outer mode the Surface is 600dp wide, and the Column's 40dp padding on
                // each side leaves 520dp for this row. The left column is at least 200dp wide
                // because of the QR box. After the 40dp spacer, weight(1f) gives the instructions
                // column the rest, at most 280dp.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // QR code e codice
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The box keeps its 200dp size even when qrCode is null. Its 12dp
                        // padding leaves 176dp for the image, so the layout does not shift.
                        Box(
                            modifier = Modifier
                                .size(200.dp)
                                .background(Color.White, RoundedCornerShape(16.dp))
                                .padding(12.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // With no bitmap the white box stays empty but keeps its size, so the
                            // caller can pass null while the QR code is still being produced.
                            if (qrCode != null) {
                                Image(
                                    bitmap = qrCode.asImageBitmap(),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize()
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        // A dimmed label sits above the code, which is drawn in the same yellow as
                        // the header icon.
                        Text(
                            text = stringResource(R.string.label_activation_code),
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = code,
                            color = Color(0xFFFFD600),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Spacer(modifier = Modifier.width(40.dp))
                    // Istruzioni
                    Column(modifier = Modifier.weight(1f)) {
                        // The address is shown as plain Text with default style inside a tinted
                        // surface that has a 12dp radius and a faint yellow border.
                        Surface(
                            shape = RoundedCornerShape(12.dp),
                            color = Color(0xFFFFD600).copy(alpha = 0.1f),
                            border = BorderStroke(1.dp, Color(0xFFFFD600).copy(alpha = 0.3f))
                        ) {
                            Text(text = address)
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                        // The three instruction strings are separate Text calls stacked in order,
                        // so each one starts on its own line.
                        Text(
                            text = stringResource(R.string.label_go_to),
                            color = Color.White,
                            fontSize = 14.sp
                        )
                        Text(
                            text = stringResource(R.string.label_activation_url),
                            color = Color.White,
                            fontSize = 14.sp
                        )
                        Text(
                            text = stringResource(R.string.label_and_enter_the_code_on_your_pin),
                            color = Color.White,
                            fontSize = 14.sp
                        )
                        Spacer(modifier = Modifier.height(15.dp))
                        // The text stays composed while the exit animation runs after message
                        // becomes null, so orEmpty keeps it valid during that time.
                        AnimatedVisibility(visible = message != null) {
                            Text(text = message.orEmpty())
                        }
                    }
                }
                Spacer(modifier = Modifier.height(40.dp))
                // The button has a fixed width of 220dp and an almost transparent white container.
                // Pressing it calls the same onClose as Back in the overlay.
                Button(
                    onClick = onClose,
                    modifier = Modifier.width(220.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White.copy(alpha = 0.05f))
                ) {
                    // The label comes from the platform's own cancel string resource, so the
                    // system supplies its localized text.
                    Text(text = stringResource(android.R.string.cancel))
                }
            }
        }
        else -> {
            // Key events reach this handler only while focus is on this Box or on something inside
            // it, such as the Cancel button. Without that focus, Back is not handled here.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.92f))
                    .onKeyEvent { event ->
                        if (event.key == Key.Back) {
                            // Back calls onClose on key-up and returns true so the event is consumed;
                            // other keys return false and keep propagating.
                            if (event.type == KeyEventType.KeyUp) onClose()
                            true
                        } else {
                            // Non-Back keys such as the D-pad return false, so focus navigation
                            // between the content's focusable elements keeps working.
                            false
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // The card has a fixed width of 600dp, and its height wraps the content. The outer
                // Box's Alignment.Center places it in the middle of the screen.
                Surface(
                    modifier = Modifier
                        .width(600.dp)
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(32.dp),
                    color = Color(0xFF121212),
                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
                ) {
                    // The recursion stops after one level, because the mode-0 branch never calls
                    // this function again.
                    VodCustomizationComposable(0, onClose, code, qrCode, message, address)
                }
            }
        }
    }
}
