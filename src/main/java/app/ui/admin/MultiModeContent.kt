/*
 * Renders one of four small Compose pieces: a device activation row, a season title, a channel
 * logo card or an uppercased label. Each constructor records a mode plus its arguments in the
 * shared source, selected and value fields, and invoke dispatches on mode, casting those fields
 * back to the types the chosen piece needs. The selected flag means active status for devices,
 * selection for seasons and channels, and compactness for labels. Highlight, expansion and focus
 * are read through MutableState values, so changing them from outside recomposes the piece.
 */
package app.ui.admin

import android.graphics.Bitmap
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Precision
import com.altaro.app.tv.R
import com.altaro.app.tv.domain.model.SeasonModel
import com.altaro.app.tv.ui.admin.DeviceActivation
import common.AuthorizationBadge
import common.TierBadge
import customization.ChannelItem
import customization.SelectionMarkContent
import java.util.Locale

/**
 * The mode must match the field types, because invoke casts without checks and a mismatch throws
 * ClassCastException during composition.
 */
@Suppress("UNCHECKED_CAST")
class MultiModeContent private constructor(
        private val mode: Int,
        private val source: Any,
        private val selected: Boolean,
        private val value: Any
) {

    /**
     * Generic entry for modes 1 and 2, where source is a SeasonModel or ChannelItem and state is
     * the expanded or focused flag. Modes 0 and 3 expect a String in value and are served by their
     * own constructors.
     */
    constructor(source: Any, selected: Boolean, state: MutableState<Boolean>, mode: Int) :
            this(mode, source, selected, state)

    /**
     * Always mode 3, which lands in the else branch of invoke; any mode above 2 renders the label.
     */
    constructor(text: String, compact: Boolean, highlighted: MutableState<Boolean>) :
            this(3, highlighted, compact, text)

    constructor(active: Boolean, device: DeviceActivation, lastSeen: String) :
            this(0, device, active, lastSeen)

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> DeviceDetails(source as DeviceActivation, value as String, selected)
            1 -> SeasonTitle(source as SeasonModel, value as MutableState<Boolean>, selected)
            2 -> ChannelLogo(source as ChannelItem, selected, value as MutableState<Boolean>)
            else -> UpperLabel(value as String, source as MutableState<Boolean>, selected)
        }
    }

    @Composable
    private fun DeviceDetails(device: DeviceActivation, lastSeen: String, isActive: Boolean) {
        // Three parts sit side by side: a status dot, a details column that takes all leftover
        // width through weight 1f, and a right column of badges and expiry that keeps its natural
        // width.
        Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // status dot
            Box(
                    modifier = Modifier.size(12.dp)
                            .clip(CircleShape)
                            .background(if (isActive) Color(0xFF22C55E) else Color.Gray.copy(alpha = 0.5f))
            )
            Spacer(modifier = Modifier.width(16.dp))

            Column(modifier = Modifier.weight(1f)) {
                Text(text = device.deviceMac, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)

                // The note line is omitted entirely when empty, so the lines below move up instead
                // of leaving a gap.
                if (device.note.isNotEmpty()) {
                    Text(text = device.note, color = Color.Cyan, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                }

                Text(
                        text = "KID: ${device.keyID}",
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                )
                Text(
                        text = "Version: ${device.appVersion}",
                        color = Color.Cyan.copy(alpha = 0.8f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                )
                Text(text = device.deviceName, color = Color.White.copy(alpha = 0.5f), fontSize = 12.sp)

                Spacer(modifier = Modifier.height(4.dp))

                // The timestamps use the smallest sizes and lowest alphas, ranking them below the
                // identifying lines in visual weight.
                Text(text = "Last Seen: $lastSeen", color = Color.White.copy(alpha = 0.4f), fontSize = 10.sp)
                Text(
                        text = "Verified: ${device.lastVerifiedDate}",
                        color = Color.White.copy(alpha = 0.3f),
                        fontSize = 9.sp
                )
            }

            Column(horizontalAlignment = Alignment.End) {
                AuthorizationBadge(active = device.isAuthorized)
                Spacer(modifier = Modifier.height(6.dp))
                TierBadge(active = device.isSubscription)
                Spacer(modifier = Modifier.height(6.dp))

                Text(text = device.expiryDate, color = Color.Yellow, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                Text(text = device.ntpSource, color = Color.White.copy(alpha = 0.2f), fontSize = 9.sp)
            }
        }
    }

    @Composable
    private fun SeasonTitle(season: SeasonModel, expanded: MutableState<Boolean>, selected: Boolean) {
        Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // Expanded turns the text yellow. The weight is bold when expanded or selected and
            // normal only when neither holds, so a selected but collapsed season shows white and
            // bold.
            Text(
                    text = stringResource(R.string.season_title, season.name),
                    color = if (expanded.value) Color(0xFFFFD600) else Color.White,
                    fontSize = 22.sp,
                    fontWeight = if (!expanded.value && !selected) FontWeight.Normal else FontWeight.Bold
            )
        }
    }

    @Composable
    private fun ChannelLogo(item: ChannelItem, selected: Boolean, isFocused: MutableState<Boolean>) {
        Box(
                modifier = Modifier.fillMaxSize(),
        ) {
            // The logo is decoded at about 400 by 225 with inexact precision and RGB_565, which
            // uses two bytes per pixel instead of four. A full-size decode therefore takes roughly
            // 180,000 bytes rather than 360,000, and Crop fills the card and trims the overflow.
            AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                            .data(item.logo)
                            .size(400, 225)
                            .precision(Precision.INEXACT)
                            .bitmapConfig(Bitmap.Config.RGB_565)
                            .build(),
                    contentDescription = item.name,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
            )
            // dims the card unless it is selected or focused
            Box(
                    modifier = Modifier.fillMaxSize()
                            .background(Color.Black.copy(alpha = if (!selected && !isFocused.value) 0.45f else 0.1f))
            )
            // The name strip is aligned to the bottom over a 0.7 black band so it stays readable
            // whatever the logo colors are.
            Text(
                    text = item.name,
                    modifier = Modifier.align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .background(Color.Black.copy(alpha = 0.7f))
                            .padding(vertical = 6.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
            )
            // The pink selection mark appears in the top-right corner only for selected cards, not
            // for cards that are merely focused.
            if (selected) {
                Surface(
                        modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).size(24.dp),
                        shape = CircleShape,
                        color = Color(0xFFE91E63),
                        content = SelectionMarkContent
                )
            }
        }
    }

    @Composable
    private fun UpperLabel(text: String, highlighted: MutableState<Boolean>, compact: Boolean) {
        Box(contentAlignment = Alignment.Center) {
            Text(
                    text = text.uppercase(Locale.ROOT),
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = if (highlighted.value) Color.White else Color.White.copy(alpha = 0.95f),
                    fontSize = if (compact) 14.sp else 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
            )
        }
    }
}
