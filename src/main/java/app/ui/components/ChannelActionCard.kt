package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.live.ChannelListItem
import coil.ImageLoader
import com.altaro.app.tv.domain.model.MediaItemModel

/** A favourite live channel's row: the live screen's channel row, marked favourite; its menu removes the favourite. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ChannelActionCard(
    item: MediaItemModel, channelNumber: Int, isSelectedMedia: Boolean, isSelected: Boolean, isClockMode: Boolean,
    prefs: ImageLoader, modifier: Modifier, showSystemTime: Boolean, show24h: Boolean, onAction: () -> Unit,
    onLongClick: () -> Unit, action: () -> Any?,
) = ChannelListItem(item, channelNumber, isSelectedMedia, true, false, prefs, modifier, isSelectedMedia, isSelected, onAction, onLongClick, { action() })
