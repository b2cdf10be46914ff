/*
 * Builds the Compose widgets of a live-TV screen that is driven by the remote's centre/Enter key
 * as well as by touch: category and channel rows, a player info overlay with a sliding channel
 * strip, a parental PIN dialog, an EPG list, sidebar buttons and loading placeholders. Most
 * focusable widgets collect focus from their own MutableInteractionSource and switch to the shared
 * red shimmerBrush, a white border and a small scale-up while focused. The overlay nests
 * LiveStatusIndicator and a LazyRow of ChannelCard, and the two placeholders reuse ShimmerBox at
 * the heights of the rows they stand for. parseTimeToMinutes turns "HH:mm" text into minutes since
 * midnight. The TvUiComponentsKt object gives static entry points that take a composer and int
 * flags and forward to these composables.
 */
package app.live

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.ImageLoader
import app.ui.admin.EpgPageContent
import c0.compose
import c0.q_2
import coil.compose.AsyncImage
import com.altaro.app.tv.domain.model.EpgItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

// Red gradient used as the background of focused items
private val shimmerBrush: Brush = Brush.horizontalGradient(listOf(Color(0xFFB71C1C), Color(0xFFD32F2F)))

/**
 * A full-width, 56.dp category row whose look follows a fixed priority: focused beats selected,
 * which beats plain.
 */
@Composable
fun CategoryButton(name: String, isSelected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // The same interaction source is handed to the Surface below, so isFocused follows the
    // Surface's own focus and needs no extra focus modifier.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Animates between 1.0 and 1.04 each time focus changes, so the label grows by 4% while
    // focused instead of jumping.
    val scale by animateFloatAsState(if (isFocused) 1.04f else 1.0f)
    // A focused row gets the red gradient even when it is also selected; only unfocused rows show
    // the 0.15 (selected) or 0.05 (plain) white tint.
    val background = if (isFocused) {
        Modifier.background(shimmerBrush)
    } else if (isSelected) {
        Modifier.background(Color.White.copy(alpha = 0.15f), RectangleShape)
    } else {
        Modifier.background(Color.White.copy(alpha = 0.05f), RectangleShape)
    }
    // The clip comes before then(background), so the gradient or tint is drawn with rounded
    // corners. The Surface colour is Transparent so it does not paint over that background.
    Surface(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(8.dp)).then(background),
        shape = RoundedCornerShape(8.dp),
        color = Color.Transparent,
        border = if (isFocused) BorderStroke(3.dp, Color.White) else null,
        interactionSource = interactionSource
    ) {
        Box(Modifier.fillMaxSize().padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
            // The scale goes through graphicsLayer, so only the drawn text grows; the row keeps
            // its 56.dp layout height and its neighbours do not move.
            Text(
                text = name,
                modifier = Modifier.graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                },
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = if (isSelected || isFocused) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}

/**
 * The info bar over the player. In minimal mode it shows only a one-line title. Otherwise it shows
 * the category, title, live/recording and quality badges, an optional resize button, and a channel
 * strip that slides in when showChannelList is true.
 */
@Composable
fun PlayerInfoOverlay(
    title: String,
    categoryName: String,
    qualityInfo: String,
    modifier: Modifier,
    hideResizeButton: Boolean,
    resizeMode: Int,
    channels: List<MediaItemModel>,
    currentChannelId: String?,
    showChannelList: Boolean,
    isLive: Boolean,
    isRecording: Boolean,
    isMinimal: Boolean,
    imageLoader: ImageLoader,
    onChannelSelect: (MediaItemModel) -> Unit,
    onResizeModeChange: () -> Unit
) {
    // Start the channel strip at the current channel, or at the first one if it is not in the list
    val initialIndex = remember(channels, currentChannelId) {
        // indexOfFirst returns -1 when currentChannelId is null or not in channels; that case
        // falls back to index 0.
        val index = channels.indexOfFirst { it.id == currentChannelId }
        if (index == -1) 0 else index
    }
    // The initial index is read only when the list state is first created. Later changes to
    // initialIndex do not scroll it, which is why the effect below scrolls on its own.
    val listState = rememberLazyListState(initialIndex)
    // Re-runs each time the strip is shown or the current channel changes, and jumps (without
    // animation) so the playing channel is the first visible card.
    LaunchedEffect(showChannelList, currentChannelId) {
        if (showChannelList) {
            val index = channels.indexOfFirst { it.id == currentChannelId }
            // When the current channel is missing from the list, the strip keeps whatever scroll
            // position it already had.
            if (index >= 0) {
                listState.scrollToItem(index)
            }
        }
    }
    Box(modifier.fillMaxWidth().wrapContentHeight()) {
        // Minimal mode skips the backdrop image and its darkening gradient, leaving only the
        // opaque title strip.
        if (!isMinimal) {
            Image(
                painter = painterResource(2131230928),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
                alpha = 0.9f
            )
            // Darkens the backdrop from transparent at the top, through 0.5 black, to 0.9 black at
            // the bottom, so the white text stays readable over the image.
            Box(
                Modifier.matchParentSize().background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f), Color.Black.copy(alpha = 0.9f))
                    )
                )
            )
        }
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The animated bar sits above all other content and appears in both modes whenever the
            // channel is live or recording.
            if (isLive || isRecording) {
                LiveStatusIndicator(isLive, isRecording, Modifier.fillMaxWidth().padding(bottom = 0.dp))
            }
            // Single-line layout: the title is cut with an ellipsis after one line at 28.sp on a
            // near-opaque dark strip.
            if (isMinimal) {
                Row(
                    Modifier.fillMaxWidth()
                        .background(Color(0xE6101010), RectangleShape)
                        .padding(horizontal = 40.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(Icons.Default.LiveTv, contentDescription = null, modifier = Modifier.size(28.dp), tint = Color.White)
                    Spacer(Modifier.width(12.dp))
                    Text(
                        text = title,
                        color = Color.White,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            } else {
                // Full layout: the text column on the left, then badges and the resize button
                // pushed to the right end.
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text column all the width the badges and resize button
                    // leave over, so long titles ellipsize instead of pushing the badges off
                    // screen.
                    Column(Modifier.weight(1f)) {
                        // Locale.ROOT keeps the upper-casing independent of the device language.
                        Text(
                            text = categoryName.uppercase(Locale.ROOT),
                            color = Color(0xFFFFD600),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 2.sp
                        )
                        Spacer(Modifier.height(8.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                Icons.Default.LiveTv,
                                contentDescription = null,
                                modifier = Modifier.size(32.dp),
                                tint = Color.White.copy(alpha = 0.9f)
                            )
                            Spacer(Modifier.width(12.dp))
                            Text(
                                text = title,
                                color = Color.White,
                                fontSize = 32.sp,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                    // The badge row keeps its natural width. Each badge present is spaced 8.dp
                    // from the next.
                    Row(
                        Modifier.padding(end = 15.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When both flags are true, the recording (Lock) icon wins over the LiveTv
                        // icon.
                        if (isLive || isRecording) {
                            Surface(shape = RoundedCornerShape(8.dp), color = Color(0xFFFFD600)) {
                                Icon(
                                    if (isRecording) Icons.Default.Lock else Icons.Default.LiveTv,
                                    contentDescription = null,
                                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp).size(18.dp),
                                    tint = Color.Black
                                )
                            }
                        }
                        // An empty qualityInfo hides the quality badge entirely rather than
                        // drawing an empty yellow pill.
                        if (qualityInfo.length > 0) {
                            Surface(shape = RoundedCornerShape(8.dp), color = Color(0xFFFFD600)) {
                                Text(
                                    text = qualityInfo,
                                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                                    color = Color.Black,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                    // The button shows resizeMode as a plain number. Tapping only calls
                    // onResizeModeChange; the number changes only when the caller passes a new
                    // resizeMode.
                    if (!hideResizeButton) {
                        Surface(
                            onClick = onResizeModeChange,
                            shape = RoundedCornerShape(8.dp),
                            color = Color.White.copy(alpha = 0.15f)
                        ) {
                            Row(
                                Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(Icons.Default.AspectRatio, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.White)
                                Spacer(Modifier.width(6.dp))
                                Text(text = resizeMode.toString(), color = Color.White, fontSize = 14.sp)
                            }
                        }
                    }
                }
                // The strip slides in from its own full height below and fades over 400 ms. It
                // exists only in the full layout, so showChannelList has no effect when isMinimal
                // is true.
                AnimatedVisibility(
                    visible = showChannelList,
                    enter = slideInVertically { it } + fadeIn(tween(400)),
                    exit = slideOutVertically { it } + fadeOut(tween(400))
                ) {
                    LazyRow(
                        state = listState,
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 40.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // The card whose id equals currentChannelId is drawn highlighted. Tapping
                        // any card passes that channel to onChannelSelect.
                        items(channels) { channel ->
                            ChannelCard(
                                model = channel,
                                isHighlighted = channel.id == currentChannelId,
                                imageLoader = imageLoader,
                                onClick = { onChannelSelect(channel) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A 72.dp channel row with number, logo and title. A short press of centre/Enter selects the
 * channel. Holding the key for 600 ms opens a menu to toggle favourite and lock.
 */
@Composable
fun ChannelListItem(
    model: MediaItemModel,
    number: Int,
    isSelected: Boolean,
    isFavorite: Boolean,
    isLocked: Boolean,
    imageLoader: ImageLoader,
    modifier: Modifier,
    isPlaying: Boolean,
    showActions: Boolean = true,
    onFavoriteToggle: () -> Unit,
    onLockToggle: () -> Unit,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val scale by animateFloatAsState(if (isFocused) 1.04f else 1.0f)
    // The actions menu opens only when the long-press timer below finishes, and closes on dismiss
    // or after either menu item runs.
    var showMenu by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Non-null from the first key-down until key-up. It marks a pending long-press timer.
    var longPressJob by remember { mutableStateOf<Job?>(null) }
    // Set when the 600 ms timer finishes, so the following key-up knows the press was long and
    // must not also select the channel.
    var longPressTriggered by remember { mutableStateOf(false) }
    val menuFocusRequester = remember { FocusRequester() }
    // Border and background follow the same priority: focus beats selection. The border is white
    // 3.dp when focused, faint 1.dp when selected, and absent otherwise.
    val border = if (isFocused) {
        BorderStroke(3.dp, Color.White)
    } else if (isSelected) {
        BorderStroke(1.dp, Color.White.copy(alpha = 0.2f))
    } else {
        null
    }
    val background = if (isFocused) {
        Modifier.background(shimmerBrush)
    } else if (isSelected) {
        Modifier.background(Color.White.copy(alpha = 0.12f), RectangleShape)
    } else {
        Modifier.background(Color.White.copy(alpha = 0.06f), RectangleShape)
    }
    // Pointer clicks come through this onClick. The guard stops a tap from selecting the channel
    // while the menu is open.
    Surface(
        onClick = { if (!showMenu) onClick() },
        modifier = modifier.fillMaxWidth().height(72.dp).clip(RoundedCornerShape(10.dp)).then(background)
            // A long press on the center key opens the actions menu, a short one selects the channel
            .onPreviewKeyEvent { event ->
                if (event.key != Key.DirectionCenter && event.key != Key.Enter) {
                    return@onPreviewKeyEvent false
                }
                when (event.type) {
                    // A held key sends repeated key-downs. The null check makes only the first one
                    // start the timer, and returning true stops the Surface from treating the key
                    // as a click.
                    KeyEventType.KeyDown -> {
                        if (longPressJob == null) {
                            longPressTriggered = false
                            longPressJob = scope.launch {
                                // Trace: pressing at 0 ms and releasing at 300 ms cancels this
                                // delay, so longPressTriggered stays false and key-up selects the
                                // channel. Releasing at 800 ms finds the menu already open and
                                // selects nothing.
                                delay(600)
                                longPressTriggered = true
                                showMenu = true
                            }
                        }
                        true
                    }
                    // Cancelling is harmless when the timer has already finished. Clearing the job
                    // lets the next key-down start a fresh timer.
                    KeyEventType.KeyUp -> {
                        longPressJob?.cancel()
                        longPressJob = null
                        if (!longPressTriggered) {
                            onClick()
                        }
                        // Reset so a later short press is not mistaken for a long one.
                        longPressTriggered = false
                        true
                    }
                    else -> false
                }
            },
        shape = RoundedCornerShape(10.dp),
        color = Color.Transparent,
        border = border,
        interactionSource = interactionSource
    ) {
        // The scale is applied to the row's content only. The Surface border and background keep
        // their size, so the focused content grows by 4% inside a fixed frame.
        Row(
            Modifier.fillMaxSize().padding(horizontal = 12.dp).graphicsLayer {
                scaleX = scale
                scaleY = scale
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 36.dp width keeps every title and logo in line, whether the channel number
            // has one digit or three.
            Text(
                text = number.toString(),
                modifier = Modifier.width(36.dp),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 14.sp
            )
            AsyncImage(
                model = model.logo,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(6.dp)),
                contentScale = ContentScale.Fit
            )
            Spacer(Modifier.width(12.dp))
            // A yellow title marks the playing channel, separately from the selection and focus
            // styling.
            Text(
                text = model.title,
                modifier = Modifier.weight(1f),
                color = if (isPlaying) Color(0xFFFFD600) else Color.White,
                fontSize = 16.sp,
                fontWeight = if (isFocused) FontWeight.Bold else FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The lock icon shows whenever the channel is locked. The favourite heart also needs
            // showActions to be true.
            if (isLocked) {
                Icon(Icons.Default.Lock, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White.copy(alpha = 0.7f))
            }
            if (showActions && isFavorite) {
                Icon(Icons.Default.Favorite, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color(0xFFFF5252))
            }
            // The menu is declared inside the Row, so it anchors to this item. Each menu item
            // closes the menu first and then calls its callback. Each icon shows the current
            // state: a filled heart when favourite, an open lock when locked.
            DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }) {
                DropdownMenuItem(
                    text = {
                        Icon(if (isFavorite) Icons.Default.Favorite else Icons.Default.FavoriteBorder, contentDescription = null)
                    },
                    onClick = {
                        showMenu = false
                        onFavoriteToggle()
                    },
                    modifier = Modifier.focusRequester(menuFocusRequester)
                )
                DropdownMenuItem(
                    text = {
                        Icon(if (isLocked) Icons.Default.LockOpen else Icons.Default.Lock, contentDescription = null)
                    },
                    onClick = {
                        showMenu = false
                        onLockToggle()
                    }
                )
            }
        }
    }
}

/**
 * A modal dialog that accepts digits only and compares them with correctPin. On a match it calls
 * onSuccess but does not close itself; on a mismatch it shows an error and clears the field.
 */
@Composable
fun PinEntryDialog(correctPin: String, onSuccess: () -> Unit, onDismiss: () -> Unit) {
    // The typed PIN, error text and error flag live only while this dialog is in composition, so
    // reopening it starts empty.
    var pin by remember { mutableStateOf("") }
    var errorMessage by remember { mutableStateOf("") }
    var isError by remember { mutableStateOf(false) }
    val pinFocusRequester = remember { FocusRequester() }
    val confirmFocusRequester = remember { FocusRequester() }
    val cancelFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Read here during composition because stringResource is a composable call and cannot be made
    // inside the Button's onClick.
    val wrongPinMessage = stringResource(2131820782)
    // Arabic UI is laid out right to left
    val layoutDirection = if (LocalConfiguration.current.locales.get(0).language == "ar") LayoutDirection.Rtl else LayoutDirection.Ltr
    // Tapping outside the dialog or pressing back calls onDismiss, the same callback as the cancel
    // button.
    Dialog(onDismissRequest = onDismiss) {
        // The chosen direction applies only inside the dialog, so the field and buttons mirror for
        // Arabic without affecting the rest of the screen.
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
            Column(
                Modifier.clip(RoundedCornerShape(16.dp)).background(Color(0xFF171923)).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Non-digits are dropped on every edit ("12a3" becomes "123"), and any edit clears
                // a shown error. The text is masked, and Done hides the keyboard and moves focus
                // to the confirm button.
                OutlinedTextField(
                    value = pin,
                    onValueChange = { value ->
                        pin = value.filter { it.isDigit() }
                        isError = false
                    },
                    modifier = Modifier.focusRequester(pinFocusRequester),
                    singleLine = true,
                    isError = isError,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        confirmFocusRequester.requestFocus()
                    })
                )
                // The message stays from a wrong attempt until the next keystroke, because
                // onValueChange resets isError.
                if (isError) {
                    Spacer(Modifier.height(8.dp))
                    Text(text = errorMessage, color = Color(0xFFFF5252), fontSize = 14.sp)
                }
                Spacer(Modifier.height(16.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Compares the whole string. Leading zeros count, so "0123" does not match
                    // "123".
                    Button(
                        onClick = {
                            if (pin == correctPin) {
                                onSuccess()
                            } else {
                                errorMessage = wrongPinMessage
                                isError = true
                                // Clearing the field means the next attempt starts empty, without
                                // the user having to delete the wrong digits first.
                                pin = ""
                            }
                        },
                        modifier = Modifier.focusRequester(confirmFocusRequester)
                    ) {
                        Icon(Icons.Default.Check, contentDescription = null)
                    }
                    Button(onClick = onDismiss, modifier = Modifier.focusRequester(cancelFocusRequester)) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
        }
        // Placed after the content so the FocusRequester is attached to the text field before
        // requestFocus runs. Requesting focus on an unattached requester fails. Runs once per time
        // the dialog is shown.
        LaunchedEffect(Unit) {
            pinFocusRequester.requestFocus()
        }
    }
}

/**
 * Shows the EPG programme list for a channel, or a centred message when there are no programmes.
 */
@Composable
fun MediaItemList(items: List<EpgItemModel>) {
    // The early return means the tick and page state below are created only once the list has
    // items.
    if (items.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = stringResource(2131820879), color = Color.White.copy(alpha = 0.5f), fontSize = 22.sp)
        }
        return
    }
    // Both holders start at 0 and are kept across recompositions. focusedIndex keeps the chosen
    // page while the list is shown.
    val tick = remember { c0.c0_2(0) }
    val focusedIndex = remember { c0.c0_2(0) }
    // Keyed on items, so a new programme list cancels the running ticker and starts another.
    LaunchedEffect(items) {
        // Advances every 30 seconds while the list is shown, so the programme airing now is looked up again
        RefreshTicker(tick).run()
    }
    // The timeline pages the programmes to fit the height the parent allows; focusedIndex holds its page.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // EpgPageContent takes both holders as MutableState<Any?>, hence the suppressed unchecked
        // casts. It is given the BoxWithConstraints scope so it can read the allowed size.
        @Suppress("UNCHECKED_CAST")
        EpgPageContent(items, focusedIndex as MutableState<Any?>, tick as MutableState<Any?>, 1)
            .invoke(A.B_2(this), q_2.wrap(currentComposer), 0)
    }
}

/**
 * A 46.dp sidebar button. Its background turns pink while focused, and when disabled it is drawn
 * at 40% opacity and cannot take focus.
 */
@Composable
fun SidebarMenuButton(
    label: String,
    icon: ImageVector,
    focusRequester: FocusRequester,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean
) {
    // Shared by focusable and clickable, so isFocused reflects the Box's real focus and clicks use
    // the same source.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The focusRequester is applied before focusable, so a caller can move focus to this button
    // through the requester it passes in.
    Box(
        modifier = modifier.height(46.dp)
            .alpha(if (enabled) 1.0f else 0.4f)
            .clip(RoundedCornerShape(8.dp))
            .background(if (isFocused) Color(0xFFC2185B) else Color.White.copy(alpha = 0.1f), RectangleShape)
            .focusRequester(focusRequester)
            .focusable(enabled, interactionSource)
            .onPreviewKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp && (event.key == Key.DirectionCenter || event.key == Key.Enter)) {
                    onClick()
                    true
                } else {
                    false
                }
            }
            .clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon turns yellow only while focused and only when the label equals that string
            // resource upper-cased with Locale.ROOT. Any other label keeps a white icon.
            val isHighlighted = if (isFocused) {
                label == stringResource(2131820759).uppercase(Locale.ROOT)
            } else {
                false
            }
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (isHighlighted) Color(0xFFFFD600) else Color.White
            )
            Spacer(Modifier.width(10.dp))
            Text(text = label, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/**
 * Same full width and 56.dp height as CategoryButton, with the same 8.dp corners.
 */
@Composable
fun CategoryButtonPlaceholder() {
    ShimmerBox(Modifier.fillMaxWidth().height(56.dp), RoundedCornerShape(8.dp))
}

/**
 * Matches the 72.dp height of a ChannelListItem row.
 */
@Composable
fun ChannelListItemPlaceholder() {
    ShimmerBox(Modifier.fillMaxWidth().height(72.dp), RoundedCornerShape(8.dp))
}

/**
 * A 3.dp bar whose solid part grows from 0 to full width every 1.8 s and then restarts. It is red
 * for recording and yellow for live only.
 */
@Composable
fun LiveStatusIndicator(isLive: Boolean, isRecording: Boolean, modifier: Modifier) {
    val visible = isLive || isRecording
    // The transition runs even while nothing is visible, because it is created before
    // AnimatedVisibility checks the flags.
    val progress = rememberInfiniteTransition(label = "live_status").animateFloat(
        initialValue = 0.0f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(tween(1800, easing = LinearEasing), RepeatMode.Restart),
        label = "live_status_progress"
    )
    // When both flags are true, recording red wins over live yellow.
    val color = if (isRecording) Color(0xFFFF5252) else Color(0xFFFFD600)
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        // The 30% alpha track stays full width; the inner box's width fraction is the animated
        // progress, so at 0.5 half the bar is solid.
        Box(Modifier.fillMaxWidth().height(3.dp).background(color.copy(alpha = 0.3f))) {
            Box(Modifier.fillMaxWidth(progress.value).fillMaxHeight().background(color))
        }
    }
}

@Composable
fun ShimmerBox(modifier: Modifier, shape: RoundedCornerShape) {
    // Sweeps linearly from -700 to 1700 pixels in 1.5 s and then restarts, so the band enters from
    // left of the box and leaves past its right edge.
    val position by rememberInfiniteTransition(label = "shimmer_transition").animateFloat(
        initialValue = -700.0f,
        targetValue = 1700.0f,
        animationSpec = infiniteRepeatable(tween(1500, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmer_position"
    )
    // Symmetric stops: dark, mid, light, mid, dark. This gives a single bright stripe in the
    // middle of the 500-pixel gradient.
    val colors = listOf(
        Color(0xFF171923),
        Color(0xFF292D3A),
        Color(0xFF414657),
        Color(0xFF292D3A),
        Color(0xFF171923)
    )
    // Diagonal highlight band that sweeps across the box
    val brush = Brush.linearGradient(colors, start = Offset(position, 0.0f), end = Offset(position + 500.0f, 500.0f))
    // Gradient offsets are in pixels, not dp. The 2400-pixel sweep path is fixed, so the band
    // crosses a wide box in the same 1.5 s it takes to cross a narrow one.
    Box(modifier.clip(shape).background(brush))
}

/**
 * A 360×110.dp channel card for the overlay strip. Its highlight comes from isHighlighted, not
 * from focus.
 */
@Composable
fun ChannelCard(model: MediaItemModel, isHighlighted: Boolean, imageLoader: ImageLoader, onClick: () -> Unit) {
    // At 1.08 the card draws 14.4.dp wider on each side, which stays within the strip's 16.dp
    // spacing, and 4.4.dp taller at top and bottom, within the strip's 16.dp vertical padding.
    val scale by animateFloatAsState(if (isHighlighted) 1.08f else 1.0f)
    // The colour animates, but the border width jumps between 4.dp and 1.dp. A non-highlighted
    // card's 1.dp border is transparent.
    val borderColor by animateColorAsState(if (isHighlighted) Color.White else Color.Transparent)
    val background = if (isHighlighted) {
        shimmerBrush
    } else {
        Brush.linearGradient(listOf(Color.White.copy(alpha = 0.12f), Color.White.copy(alpha = 0.06f)))
    }
    // graphicsLayer comes before clip and background, so the rounded background, border and
    // content all scale together while the layout size stays 360×110.
    Row(
        modifier = Modifier.width(360.dp).height(110.dp)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clip(RoundedCornerShape(16.dp))
            .background(background)
            .border(if (isHighlighted) 4.dp else 1.dp, borderColor, RoundedCornerShape(16.dp))
            .clickable { onClick() }
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Surface(
            modifier = Modifier.size(80.dp),
            shape = RoundedCornerShape(12.dp),
            color = Color.White.copy(alpha = 0.3f)
        ) {
            AsyncImage(
                model = model.logo,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.fillMaxSize().padding(8.dp),
                contentScale = ContentScale.Fit
            )
        }
        Spacer(Modifier.width(18.dp))
        // Up to two lines of title at 22.sp, then an ellipsis. The highlighted card uses yellow
        // text.
        Text(
            text = model.title,
            modifier = Modifier.weight(1f),
            color = if (isHighlighted) Color.Yellow else Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/** Parses an "HH:mm" time into minutes since midnight, or null if it is not a valid time. */
fun parseTimeToMinutes(time: String): Int? {
    // Stays null unless both parts parse and pass the range check.
    var minutesOfDay: Int? = null
    try {
        // Only the first five characters after trimming are used, so "21:45:30" parses as 21:45.
        // "9:30 PM" becomes "9:30 " and fails, because "30 " is not an integer.
        val parts = time.trim().take(5).split(":")
        // "2145" (one part), "" (one empty part) and "1:2:3" (three parts) all return null here.
        if (parts.size != 2) {
            return null
        }
        // A non-numeric part throws NumberFormatException, which the empty catch turns into a null
        // result.
        val hours = parts[0].toInt()
        val minutes = parts[1].toInt()
        // Worked example: "09:30" gives 9*60+30 = 570. "24:00" and "12:60" fail the range check
        // and give null. "12:5" is accepted as 725.
        if (hours >= 0 && hours < 24 && minutes >= 0 && minutes < 60) {
            minutesOfDay = hours * 60 + minutes
        }
    } catch (e: Exception) {
    }
    return minutesOfDay
}

/** One page of the EPG timeline: the positions, in the programme list, of the programmes it shows. */
data class EpgDisplayPage(val indexes: List<Int>)

/** Composable content of the EPG timeline that captures nothing. */
object EpgComposableSingletons {
    /** inside the marker beside the programme airing now */
    @JvmField
    val focusMarkerContent: Any = { composer: Any?, _: Any? ->
        (composer as q_2).compose { Spacer(Modifier.size(8.dp, 26.dp)) }
    }
}

/** The compiled-form calls that the Java files make (Java names this file's class TvUiComponentsKt). */
object TvUiComponentsKt {
    /**
     * The flag is not read. The list goes to MediaItemList through an unchecked cast, so element
     * types are not verified here.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun MediaItemList(items: List<*>, composer: q_2, changed: Int) = composer.compose { app.live.MediaItemList(items as List<EpgItemModel>) }

    /**
     * Forwards straight to LiveStatusIndicator. The changed flags are ignored.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LiveStatusBadge(isLive: Boolean, isRecording: Boolean, modifier: Modifier, composer: q_2, changed: Int) =
        composer.compose { LiveStatusIndicator(isLive, isRecording, modifier) }

    /**
     * Forwards every overlay argument in order. The changed and changed1 flags are not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ChannelPanel(
        title: String, categoryName: String, qualityInfo: String, modifier: Modifier, hideResizeButton: Boolean, resizeMode: Int,
        channels: List<*>, currentChannelId: String?, showChannelList: Boolean, isLive: Boolean, isRecording: Boolean,
        isMinimal: Boolean, imageLoader: ImageLoader, onChannelSelect: (Any?) -> Any?, onResizeModeChange: () -> Any?,
        composer: q_2, changed: Int, changed1: Int,
    ) = composer.compose {
        // The untyped callbacks are wrapped in lambdas that drop their return values, matching the
        // Unit callbacks of PlayerInfoOverlay. The channel list is cast without a check.
        PlayerInfoOverlay(
            title, categoryName, qualityInfo, modifier, hideResizeButton, resizeMode, channels as List<MediaItemModel>,
            currentChannelId, showChannelList, isLive, isRecording, isMinimal, imageLoader, { onChannelSelect(it) },
        ) { onResizeModeChange() }
    }

    /**
     * Forwards to CategoryButton. The return value of onClick is discarded.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CategoryChip(name: String, isSelected: Boolean, modifier: Modifier, onClick: () -> Any?, composer: q_2, changed: Int) =
        composer.compose { CategoryButton(name, isSelected, modifier) { onClick() } }

    /**
     * Forwards all twelve value arguments in their given order. None of the three changed flags is
     * read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ChannelActionCard(
        item: MediaItemModel, channelNumber: Int, isSelectedMedia: Boolean, isSelected: Boolean, isClockMode: Boolean,
        prefs: ImageLoader, modifier: Modifier, showSystemTime: Boolean, show24h: Boolean, onAction: () -> Any?,
        onLongClick: () -> Any?, action: () -> Any?, composer: q_2, changed: Int, changed1: Int, changed2: Int,
    ) = composer.compose {
        // onAction and onLongClick are wrapped so their results are discarded, while action is
        // passed through unchanged.
        app.ui.components.ChannelActionCard(item, channelNumber, isSelectedMedia, isSelected, isClockMode, prefs, modifier,
            showSystemTime, show24h, { onAction() }, { onLongClick() }, action)
    }

    /** The parental PIN dialog in compiled form ([StringContentLambda] kind 0): [PinEntryDialog]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PinDialog(correctPin: String, onSuccess: () -> Any?, onDismiss: () -> Any?, composer: q_2, changed: Int) =
        composer.compose { PinEntryDialog(correctPin, { onSuccess() }) { onDismiss() } }

    /** A channel tile in compiled form (ItemActionLambda kind 0): [ChannelCard]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ChannelTile(model: MediaItemModel, isHighlighted: Boolean, imageLoader: ImageLoader, onClick: () -> Any?, composer: q_2, changed: Int) =
        composer.compose { ChannelCard(model, isHighlighted, imageLoader) { onClick() } }

    /** A sidebar tab in compiled form (ParamContentLambda kind 0): [SidebarMenuButton]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FocusableTab(label: String, icon: ImageVector, focusRequester: FocusRequester, onClick: () -> Any?, modifier: Modifier, enabled: Boolean,
                     composer: q_2, changed: Int) = composer.compose { SidebarMenuButton(label, icon, focusRequester, { onClick() }, modifier, enabled) }

    /** A category button's placeholder, flags first (SimpleContentLambda kind 0): [CategoryButtonPlaceholder]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ShimmerWide(changed: Int, composer: q_2) = composer.compose { CategoryButtonPlaceholder() }

    /** A channel row's placeholder, flags first (SimpleContentLambda kind 1): [ChannelListItemPlaceholder]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ShimmerSquare(changed: Int, composer: q_2) = composer.compose { ChannelListItemPlaceholder() }
}
