/*
 * Draws one channel row of the live list and, while isPressed holds true, an options dialog over
 * it. The row shows the number, logo and title, an optional icon, and then a favourite button or a
 * marker. The caller owns isFocused, which scales the row, and hasFocus, which recolours its
 * texts. The dialog reuses LiveOptionsDialog, taking onPress and onFocus as its two actions and
 * isPressed as its visible state, so closing it writes false back into the caller's state.
 */
package app.live

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.altaro.app.tv.domain.model.MediaItemModel

/**
 * index is shown exactly as given. onLongClick is the ImageLoader handed to the thumbnail, and
 * onKeyEvent is the FocusRequester the dialog takes.
 */
@Composable
fun MediaItemRow(
    isFocused: State<Boolean>,
    index: Int,
    mediaItem: MediaItemModel,
    showIcon: Boolean,
    isPlaying: Boolean,
    onPress: () -> Unit,
    isSelected: Boolean,
    showDate: Boolean,
    hasFocus: MutableState<Boolean>,
    onLongClick: coil.ImageLoader,
    isPressed: MutableState<Boolean>,
    onKeyEvent: FocusRequester,
    onFocus: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = 20.dp, end = 12.dp)
            .graphicsLayer {
                // Reading isFocused inside graphicsLayer defers it to drawing, so a focus change
                // redraws the row without recomposing it, and the 5% growth takes no layout space
                // from its neighbours.
                val scale = if (isFocused.value) 1.05f else 1f
                scaleX = scale
                scaleY = scale
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 38 dp holds the number. hasFocus turns it yellow, and otherwise it is 55% white.
        Text(
            text = index.toString(),
            modifier = Modifier.width(38.dp),
            color = if (hasFocus.value) Color.Yellow else Color.White.copy(alpha = 0.55f),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.width(8.dp))
        Surface(
            modifier = Modifier.size(50.dp),
            shape = RoundedCornerShape(8.dp),
            color = Color.White.copy(alpha = 0.25f)
        ) {
            MediaItemThumbnail(mediaItem = mediaItem, onLongClick = onLongClick)
        }
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives the title the width left after the fixed parts, and a single ellipsized
        // line keeps every row the same height.
        Text(
            text = mediaItem.title,
            modifier = Modifier.weight(1f),
            color = if (hasFocus.value) Color.Yellow else Color.White,
            fontSize = 22.sp,
            fontWeight = if (hasFocus.value) FontWeight.SemiBold else FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // showIcon also decides whether the dialog offers its second choice.
        if (showIcon) {
            Icon(
                imageVector = V.d_2.D(),
                contentDescription = stringResource(2131820798),
                modifier = Modifier.size(18.dp),
                tint = Color.White.copy(alpha = 0.8f)
            )
            Spacer(Modifier.width(8.dp))
        }
        // At most one trailing control shows: the favourite button when not playing, or the marker
        // when playing with isSelected and showDate both true. A playing row with either of them
        // false ends with no trailing control.
        if (!isPlaying) {
            // The favourite button calls onPress, the same action as the dialog's first choice.
            IconButton(onClick = onPress, modifier = Modifier.size(40.dp)) {
                FavoriteIcon(isSelected = isSelected)
            }
        } else if (isSelected && showDate) {
            Icon(
                imageVector = V.a_2.f0(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color(0xFFFFD700)
            )
        }
    }
    if (isPressed.value) {
        // remember keeps the index while the dialog is up. It is dropped once isPressed turns
        // false, so each opening starts at 0.
        val selectedIndex = remember { mutableIntStateOf(0) }
        // Arabic UI locale lays the dialog out right-to-left
        val layoutDirection =
            if (LocalConfiguration.current.locales[0].language == "ar") LayoutDirection.Rtl else LayoutDirection.Ltr
        // Dismiss requests and the dialog's own close both write false to isPressed, which removes
        // this whole block.
        Dialog(onDismissRequest = { isPressed.value = false }) {
            // Sets the chosen direction for everything inside the dialog, so its rows mirror in
            // right-to-left layouts.
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                // isSelected picks which choice is marked: the second when it is true and shown,
                // the first otherwise.
                LiveOptionsDialog(
                    focusRequester = onKeyEvent,
                    onPrimary = onPress,
                    onSecondary = onFocus,
                    selectedIndex = selectedIndex,
                    visible = isPressed,
                    secondarySelected = isSelected,
                    showSecondary = showIcon,
                )
            }
        }
    }
}

/** The channel's logo in its tile, loaded with the screen's image loader. */
@Composable
fun MediaItemThumbnail(mediaItem: MediaItemModel, onLongClick: coil.ImageLoader) {
    // Fit keeps the whole logo visible inside the 4 dp inset, scaling it down rather than cropping
    // it.
    coil.compose.AsyncImage(
        model = mediaItem.logo,
        contentDescription = null,
        imageLoader = onLongClick,
        modifier = Modifier.padding(4.dp),
        contentScale = androidx.compose.ui.layout.ContentScale.Fit,
    )
}

/** The favourite button's heart: filled for a favourite channel, an outline otherwise. */
@Composable
fun FavoriteIcon(isSelected: Boolean) {
    // A red filled heart or a white outline. With contentDescription null, the icon gives screen
    // readers no label of its own.
    Icon(
        imageVector = if (isSelected) Icons.Filled.Favorite
        else Icons.Filled.FavoriteBorder,
        contentDescription = null,
        tint = if (isSelected) Color(0xFFFF5252) else Color.White,
    )
}
