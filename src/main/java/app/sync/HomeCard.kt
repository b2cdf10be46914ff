/*
 * Draws the home screen's large content cards and its smaller menu items. Each keeps its own focus
 * flag in remembered state and changes its look while focused. HomeCard stacks a cropped
 * background, a brush overlay and a column of icon and text inside a clipped rounded box, whose
 * border thickens and turns white on focus. HomeMenuItem hands all of its drawing to ToggleRow,
 * passing its focus state and the shared gradient. Both use the file's private gradient as the
 * focused highlight.
 */
package app.sync

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import c0.q_2

/**
 * This gradient runs from yellow to orange, left to right. It is shared by the focused HomeCard
 * icon and by every HomeMenuItem.
 */
private val focusBrush = Brush.horizontalGradient(listOf(Color(0xFFFFD600), Color(0xFFFF6F00)))

/**
 * One home content card: background art, the brush over it, the icon (tinted with the brush while
 * focused), title and subtitle. A disabled dimmable card draws at 0.4 alpha; a disabled card ignores clicks.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeCard(
    modifier: Modifier,
    title: String,
    subtitle: String,
    bgRes: Int,
    iconRes: Int,
    brush: Brush,
    enabled: Boolean,
    dimmable: Boolean,
    onClick: () -> Unit,
) {
    // Only onFocusChanged writes this flag. It starts false, so a card draws unfocused until focus
    // reaches it.
    var focused by remember { mutableStateOf(false) }
    // The same shape is used for the clip and the border, so the border follows the rounded
    // corners.
    val shape = RoundedCornerShape(18.dp)
    // onFocusChanged comes before clickable, so it reports the focus of the clickable's target.
    // clickable stays attached even when the card is disabled, so a disabled card can still take
    // focus and show the thick border; only onClick is skipped.
    Box(
        modifier
            .onFocusChanged { focused = it.isFocused }
            .graphicsLayer(DimOnDisabledLayer(enabled, dimmable) as GraphicsLayerScope.() -> Unit)
            .clip(shape)
            .border(if (focused) 4.dp else 1.dp, if (focused) Color.White else Color.White.copy(alpha = 0.13f), shape)
            .clickable { if (enabled) onClick() },
    ) {
        // Crop scales the art to fill the whole card and cuts off the overflow.
        Image(painterResource(bgRes), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        // Box draws its children in order, so the brush lies over the art and under the icon and
        // text.
        Box(Modifier.fillMaxSize().background(brush))
        // SpaceBetween puts the icon at the top and the text column at the bottom, inside 28 dp of
        // padding.
        Column(Modifier.fillMaxSize().padding(28.dp), verticalArrangement = Arrangement.SpaceBetween) {
            val iconModifier = Modifier.size(96.dp)
            // The icon's modifier is swapped only while the card is focused. An unfocused icon
            // draws plain at 96 dp.
            Image(
                painterResource(iconRes), null,
                if (focused) iconModifier.drawWithCache(ContentDrawer(focusBrush, 0) as CacheDrawScope.() -> DrawResult) else iconModifier,
            )
            Column {
                // A title longer than one line is cut off.
                Text(title, color = Color.White, fontSize = 34.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                // The subtitle gets up to two lines at 80% white.
                Text(subtitle, color = Color.White.copy(alpha = 0.8f), fontSize = 20.sp, maxLines = 2)
            }
        }
    }
}

/**
 * One item of the home menu row: focusable and clickable under its [tag], drawn by the first commit's [ToggleRow]
 * (its image as a background, full while focused and 0.4 alpha otherwise, under a 0.3 black layer, then the icon
 * and the label, painted with the brush while focused).
 */
@Composable
fun HomeMenuItem(
    modifier: Modifier,
    title: String,
    icon: ImageVector,
    tag: String,
    imageRes: Int,
    onClick: () -> Unit,
) {
    // The flag is kept as a state object rather than a delegated var, so this same state can be
    // handed to ToggleRow, which reads it.
    val focused = remember { mutableStateOf<Any?>(false) }
    // Unlike HomeCard, this item has no enabled check: onClick is passed straight to clickable.
    // The tag goes on the outer box.
    Box(
        modifier
            .testTag(tag)
            .onFocusChanged { focused.value = it.isFocused }
            .clip(RoundedCornerShape(14.dp))
            .clickable(onClick = onClick),
    ) {
        // ToggleRow is built anew on each composition of this box and invoked at once with the
        // current composer.
        ToggleRow(imageRes, focused, 0, icon, focusBrush, title).invoke(q_2.wrap(currentComposer), 0)
    }
}
