/*
 * Builds the Compose UI for browsing series on TV and touch devices. It has small building blocks
 * (a one-line description toggle, a section header, shimmer placeholders, a poster card, a
 * category tab and a favourites dialog) and the screen that ties them to SeriesCategoriesViewModel
 * state. The screen derives the sorted items and header text, then passes them to
 * SeriesCategoriesContent with focus requester maps keyed as "id_index". The helpers at the end
 * look requesters up with that same key form, so focus can only reach entries registered under the
 * exact key. Initial category focus runs once before category changes move focus into the grid.
 */
package app.series.detail

import android.app.Activity
import android.content.res.Configuration
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import app.layout.ComponentFactory
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.compose.foundation.layout.BoxWithConstraints
import app.customization.dao.Collector
import app.util.isRecentlyAdded
import c0.compose
import c0.q_2
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.altaro.app.tv.R
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import com.altaro.app.tv.ui.series.SeriesDetailsViewModel
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A fixed 59 dp row that shows a description on one line and asks the caller to toggle its
 * expanded state when clicked.
 */
@Composable
fun DescriptionText(
    text: String,
    showFullDescription: Boolean,
    modifier: Modifier,
    onToggle: () -> Unit
) {
    // The same interaction source feeds focusable and clickable, so the focus read here belongs to
    // this row.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Focus wins over expansion. A focused row always gets the accent color, an expanded unfocused
    // row gets a faint white wash, and any other row has no background.
    val backgroundColor = if (isFocused) {
        Color(0xFF6A1B9A)
    } else if (showFullDescription) {
        Color.White.copy(alpha = 0.15f)
    } else {
        Color.Transparent
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(59.dp)
            .background(backgroundColor, RectangleShape)
            .focusable(interactionSource = interactionSource)
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onToggle() })
            .padding(horizontal = 15.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // Newlines become spaces and the ends are trimmed, so "Plot\nTwist " shows as "Plot
        // Twist". The text stays on one ellipsized line even when showFullDescription is true.
        Text(
            text = text.replace("\n", " ").trim(),
            color = if (!showFullDescription && !isFocused) Color.White.copy(alpha = 0.6f) else Color.White,
            fontSize = 20.sp,
            fontWeight = if (!showFullDescription && !isFocused) FontWeight.Medium else FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * A two-stop horizontal gradient kept at top level, so one instance is shared instead of being
 * rebuilt on every composition.
 */
val gradientBrush = Brush.horizontalGradient(
    listOf(
        Color(0xFF6A1B9A),
        Color(0xFF8E24AA)
    )
)


/**
 * A centred header row with a list icon before the text; the icon moves after the text when the
 * text contains Arabic characters.
 */
@Composable
fun SectionHeader(text: String) {
    // True when any character, not only the first, lies in the Unicode Arabic block
    // U+0600..U+06FF. For example "Top عربي" counts as Arabic.
    val isFirstItemArabic = text.firstOrNull { it.code in 0x0600..0x06FF } != null
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(59.dp)
            .background(Color(0xFF6A1B9A).copy(alpha = 0.25f), RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For Arabic titles the icon goes after the text
            if (!isFirstItemArabic) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.List,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
                Spacer(Modifier.width(15.dp))
            }
            // TextDirection.Content takes the direction from the text itself, so Arabic titles lay
            // out right to left inside the centred row.
            Text(
                text = text,
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(textDirection = TextDirection.Content)
            )
            // This mirrors the first branch with the same spacer and icon, placed after the text
            // instead of before it.
            if (isFirstItemArabic) {
                Spacer(Modifier.width(15.dp))
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.List,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Paints an animated diagonal highlight inside the given shape, used as a loading placeholder.
 */
@Composable
fun ShimmerBox(
    modifier: Modifier,
    shape: CornerBasedShape
) {
    // The transition runs as long as the box stays in composition, and each ShimmerBox has its own
    // animation clock.
    val transition = rememberInfiniteTransition(label = "shimmer_transition")
    // Every 1500 ms the gradient's x offset moves from -700 to 1700 px, then jumps back to the
    // start. The values are pixels, not dp.
    val translateAnim by transition.animateFloat(
        initialValue = -700f,
        targetValue = 1700f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer_position"
    )
    // The band is 500 px wide on a 45° diagonal: at -700 it spans (-700, 0) to (-200, 500), and at
    // 1700 it spans (1700, 0) to (2200, 500). The first and last stops are the same dark color, so
    // the clamped edges match and the restart does not show a seam.
    val brush = Brush.linearGradient(
        colors = listOf(
            Color(0xFF171923),
            Color(0xFF292D3A),
            Color(0xFF414657),
            Color(0xFF292D3A),
            Color(0xFF171923)
        ),
        start = Offset(translateAnim, 0f),
        end = Offset(translateAnim + 500f, 500f)
    )
    Box(
        modifier = modifier
            .clip(shape)
            .background(brush)
    )
}

/**
 * A dialog holding one favourites tab whose icon shows the current favourite state. Selecting the
 * tab toggles the favourite and closes the dialog.
 */
@Composable
fun MediaOptionsSheet(
    mediaItemModel: MediaItemModel,
    isFavorite: Boolean,
    onDismiss: () -> Unit,
    onFavoriteToggle: () -> Unit
) {
    // There is one requester for the single tab; the LaunchedEffect below moves focus to it when
    // the dialog opens.
    val focusRequester = remember { FocusRequester() }
    val focusedIndex = remember { mutableIntStateOf(0) }
    // Only the first configured locale counts. Language "ar" mirrors the dialog; any other
    // language, or none, keeps left to right.
    val direction = if (LocalConfiguration.current.locales[0]?.language == "ar") {
        LayoutDirection.Rtl
    } else {
        LayoutDirection.Ltr
    }
    // Back or an outside touch calls onDismiss directly; the caller owns whether the dialog is
    // shown.
    Dialog(onDismissRequest = onDismiss) {
        CompositionLocalProvider(LocalLayoutDirection provides direction) {
            Column(
                modifier = Modifier
                    .background(Color(0xFF171923), RoundedCornerShape(12.dp))
                    .padding(20.dp)
            ) {
                CategoryTab(
                    text = stringResource(R.string.menu_favorites).uppercase(Locale.ROOT),
                    icon = if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    focusRequester = focusRequester,
                    onClick = {
                        focusedIndex.intValue = 0
                        onFavoriteToggle()
                        onDismiss()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true
                )
            }
            // Effects run after the composition is applied. By then the tab's focusRequester
            // modifier is attached, so requestFocus has a target.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}


/**
 * A poster card with a title that reports image loading to its caller. It tells click from long
 * press for both touch and remote keys.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MediaItemCard(
    item: MediaItemModel,
    isFavorite: Boolean,
    alt: String?,
    errorPainter: Painter,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier,
    onImageLoaded: () -> Unit,
) {
    val mContext = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    val logo = item.logo
    // Uses alt as the image source unless it is null, blank or the literal text "null", in which
    // case it falls back to item.logo. For example, alt = "null" with logo "a.jpg" gives "a.jpg".
    // The value recomputes when alt or logo changes.
    val imageUrl: String? = remember(alt, logo) {
        if (!alt.isNullOrBlank() && alt != "null") alt else item.logo
    }

    // Already in the memory cache: no shimmer needed
    val isCached = remember(imageUrl) {
        if (!imageUrl.isNullOrBlank()) {
            mContext.imageLoader.memoryCache?.get(MemoryCache.Key(imageUrl)) != null
        } else {
            false
        }
    }
    // Keyed on imageUrl, so a new URL creates fresh state seeded from the new cache result, and
    // the shimmer returns while the next image loads.
    val isLoaded = remember(imageUrl) { mutableStateOf(isCached) }
    val coroutineScope = rememberCoroutineScope()
    // These two states drive the remote long press below. The job is non-null while centre or
    // Enter is held; the flag records that the long-press action already fired.
    val longPressJob = remember { mutableStateOf<Job?>(null) }
    val longPressTriggered = remember { mutableStateOf(false) }
    // Reads the UI mode type bits. Television mode uses a plain click; other devices get touch
    // long press through combinedClickable.
    val isTv = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK) ==
        Configuration.UI_MODE_TYPE_TELEVISION

    // A cache hit reports to the caller at once instead of waiting for AsyncImage. AsyncImage's
    // own callbacks still call onImageLoaded afterwards, so it can run more than once for the same
    // image.
    LaunchedEffect(imageUrl, isCached) {
        if (isCached) onImageLoaded()
    }

    val clickModifier = if (isTv) {
        Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    } else {
        Modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onLongClick = onLongClick,
            onClick = onClick
        )
    }

    Column(
        modifier = modifier
            .width(160.dp)
            .then(clickModifier)
            .onKeyEvent { event ->
                if (event.key != Key.DirectionCenter && event.key != Key.Enter) return@onKeyEvent false
                when (event.type) {
                    KeyEventType.KeyDown -> {
                        // A held key repeats KeyDown; the null check starts the long-press timer
                        // only on the first one.
                        if (longPressJob.value == null) {
                            longPressTriggered.value = false
                            longPressJob.value = coroutineScope.launch {
                                // Waits the platform long-press timeout. If the key is still down
                                // then, the long-press action fires and the later KeyUp does not
                                // click.
                                delay(ViewConfiguration.getLongPressTimeout().toLong())
                                longPressTriggered.value = true
                                onLongClick()
                            }
                        }
                        true
                    }
                    KeyEventType.KeyUp -> {
                        // Releasing before the timeout cancels the timer and counts as a click;
                        // releasing after it only resets the state. A press released quickly gives
                        // onClick; a press held past the timeout gives onLongClick and no onClick.
                        longPressJob.value?.cancel()
                        longPressJob.value = null
                        if (!longPressTriggered.value) onClick()
                        longPressTriggered.value = false
                        // Returning true consumes both key events, so they stop propagating.
                        true
                    }
                    else -> false
                }
            }
            .focusable(interactionSource = interactionSource),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A focused card gets a 5 dp multi-stop gold-and-white border; an unfocused one gets a 1
        // dp faint white line.
        val borderBrush = if (isFocused) {
            Brush.linearGradient(
                listOf(
                    Color(0xFFFFD600),
                    Color.White,
                    Color(0xFFFFB300),
                    Color.White,
                    Color(0xFFFFD600)
                )
            )
        } else {
            SolidColor(Color.White.copy(alpha = 0.1f))
        }
        // A width of 160 dp at a 0.7 aspect ratio makes the poster about 228.6 dp tall (160 /
        // 0.7).
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.7f)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White.copy(alpha = 0.1f), RectangleShape)
                .border(if (isFocused) 5.dp else 1.dp, borderBrush, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The shimmer is drawn under the image in the Box and is removed once loading ends
            // either way.
            if (!isLoaded.value) {
                ShimmerBox(modifier = Modifier.fillMaxSize(), shape = RoundedCornerShape(12.dp))
            }
            // Memory and disk caching are both enabled, and the crossfade softens the switch from
            // shimmer to poster.
            AsyncImage(
                model = ImageRequest.Builder(mContext)
                    .data(imageUrl)
                    .crossfade(true)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build(),
                contentDescription = item.title,
                modifier = Modifier.fillMaxSize(),
                error = errorPainter,
                onSuccess = {
                    isLoaded.value = true
                    onImageLoaded()
                },
                onError = {
                    isLoaded.value = true
                    onImageLoaded()
                },
                contentScale = ContentScale.Crop
            )
            // The favourite star sits in the bottom start corner and the badge below sits in the
            // top start corner, so both can show at once.
            if (isFavorite) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(6.dp)
                        .size(42.dp)
                        .background(Color.Black.copy(alpha = 0.4f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Filled.Star,
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = Color(0xFFFFD700)
                    )
                }
            }
            // The badge appears when isRecentlyAdded accepts item.added.
            if (isRecentlyAdded(item.added)) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(8.dp)
                        .background(
                            Brush.horizontalGradient(listOf(Color(0xFFFFD600), Color(0xFFFFA000))),
                            RoundedCornerShape(5.dp)
                        )
                        .border(1.dp, Color.White.copy(alpha = 0.8f), RoundedCornerShape(5.dp))
                        .padding(horizontal = 9.dp, vertical = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(2131820876),
                        color = Color(0xFF1A1A1A),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Black,
                        letterSpacing = 1.sp
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // The title turns gold while focused and takes its text direction from its own characters.
        Text(
            text = item.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            color = if (isFocused) Color(0xFFFFD600) else Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(textDirection = TextDirection.Content)
        )
    }

}

/**
 * A pill-shaped tab with an icon and label. It clicks on touch, and on release of centre or Enter
 * when it has focus.
 */
@Composable
fun CategoryTab(
    text: String,
    icon: ImageVector,
    focusRequester: FocusRequester,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // alpha and clip come before the background, so a disabled tab is dimmed to 40% opacity,
    // background included.
    Box(
        modifier = modifier
            .height(46.dp)
            .alpha(if (enabled) 1.0f else 0.4f)
            .clip(RoundedCornerShape(8.dp))
            .background(
                if (isFocused) Color(0xFF6A1B9A) else Color.White.copy(alpha = 0.1f),
                RectangleShape
            )
            .focusRequester(focusRequester)
            .focusable(enabled, interactionSource)
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp &&
                    (event.key == Key.DirectionCenter || event.key == Key.Enter)
                ) {
                    onClick()
                    true
                } else {
                    false
                }
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            )
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The favorites button gets a gold icon while focused
            val isFavoritesFocused =
                isFocused && text == stringResource(R.string.menu_favorites).uppercase(Locale.ROOT)
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (isFavoritesFocused) Color(0xFFFFD600) else Color.White
            )
            Spacer(Modifier.width(10.dp))
            Text(
                text = text,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun ShimmerMediaCard() {
    // Uses MediaItemCard's 160 dp width and 0.7 poster ratio, so replacing these placeholders with
    // real cards does not shift the layout.
    Column(
        modifier = Modifier.width(160.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.7f),
            shape = RoundedCornerShape(12.dp)
        )
        Spacer(Modifier.height(8.dp))
        // The title placeholder is 80% of 160 dp, which is 128 dp wide, and 13 dp tall.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(13.dp),
            shape = RoundedCornerShape(4.dp)
        )
    }

}

@Composable
fun ShimmerItem() {
    // Uses the same 59 dp height as the DescriptionText and SectionHeader rows, so a list of these
    // lines up with the loaded rows.
    ShimmerBox(
        modifier = Modifier
            .fillMaxWidth()
            .height(59.dp),
        shape = RoundedCornerShape(4.dp)
    )
}

/** The series screen (route "series"), in the compiled form the navigation calls; the model comes from Hilt when null. */
fun SeriesCategoriesScreen(navController: NavController, viewModel: SeriesCategoriesViewModel?, composer: q_2, changed: Int) {
    composer.compose { SeriesCategoriesScreen(navController, viewModel ?: hiltViewModel()) }
}

/**
 * Holds all screen-level state and effects. Layout and input live in SeriesCategoriesContent,
 * which receives many of the mutable states directly and so can change them.
 */
@Composable
fun SeriesCategoriesScreen(
    navController: NavController,
    viewModel: SeriesCategoriesViewModel = hiltViewModel()
) {
    // uiState stays a State and is passed on as one, so children read the latest value when they
    // recompose.
    val uiState = viewModel.uiState.collectAsState()
    val detailsVm: SeriesDetailsViewModel = hiltViewModel()
    val context = LocalContext.current
    val activity = context as? Activity
    val configuration = LocalConfiguration.current

    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // rememberSaveable values survive configuration changes and state restoration; plain remember
    // values reset with the composition.
    val isNavigating = remember { mutableStateOf(false) }
    val selectedSeriesId = rememberSaveable { mutableStateOf<String?>(null) }
    val showExitDialog = rememberSaveable { mutableStateOf(false) }
    val showInfoDialog = rememberSaveable { mutableStateOf(false) }
    // Seeded once from the category selected at first composition; this function never updates it
    // from uiState afterwards.
    val lastSelectedCategoryId = rememberSaveable { mutableStateOf(uiState.value.selectedCategoryId) }
    val previousCategoryId = rememberSaveable { mutableStateOf<String?>(null) }
    val categoryChanged = remember { mutableStateOf(false) }
    val showSearch = rememberSaveable { mutableStateOf(false) }
    val searchQuery = rememberSaveable { mutableStateOf("") }
    val placeholderPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(2131230943)
            .size(300, 420)
            .crossfade(true)
            .build()
    )
    val showOptions = remember { mutableStateOf(false) }
    val optionsItem = remember { mutableStateOf<MediaItemModel?>(null) }
    val detailsItem = remember { mutableStateOf<MediaItemModel?>(null) }
    // The content fills these maps using keys in the categoryKey and mediaKey form, and the
    // helpers below read them with the same form.
    val itemFocusRequesters = remember { SnapshotStateMap<String, FocusRequester>() }
    val categoryFocusRequesters = remember { SnapshotStateMap<String, FocusRequester>() }
    val homeFocusRequester = remember { FocusRequester() }
    val favoritesFocusRequester = remember { FocusRequester() }
    val searchFocusRequester = remember { FocusRequester() }
    val detailsFocusRequester = remember { FocusRequester() }
    val gridState = rememberLazyGridState()
    val categoryListState = rememberLazyListState()
    val lastFocusedItemId = rememberSaveable { mutableStateOf<String?>(null) }
    val lastFocusedIndex = rememberSaveable { mutableIntStateOf(0) }
    // Saveable, so the one-time initial focus does not run again after a configuration change.
    val hasRequestedInitialFocus = rememberSaveable { mutableStateOf(false) }
    val isCategoryListFocused = rememberSaveable { mutableStateOf(false) }

    val selectedCategoryId = uiState.value.selectedCategoryId
    // Sets categoryChanged for each distinct category id. On the first run a non-null id differs
    // from the null previous value, so the flag is set; a null id at start sets nothing.
    LaunchedEffect(selectedCategoryId) {
        if (previousCategoryId.value != selectedCategoryId) {
            previousCategoryId.value = selectedCategoryId
            categoryChanged.value = true
        }
    }

    val isSearching = searchQuery.value.isNotEmpty()
    val hasQuery = searchQuery.value.trim().isNotEmpty()
    // Network availability is read once per context rather than observed.
    val isOnline = remember(context) { Collector.isNetworkAvailable(context) }
    // && binds tighter than ||. The placeholder shows when loading finished with no categories and
    // no search, and whenever the device is offline, whatever the content.
    val showPlaceholder = !uiState.value.loading && uiState.value.categories.isEmpty() && !isSearching ||
        !isOnline

    // Every change to the query text, including clearing it, is sent to the view model; the first
    // run sends the initial value.
    LaunchedEffect(searchQuery.value) {
        viewModel.search(searchQuery.value)
    }

    // A query of only spaces counts as searching but has no query, so the grid is empty instead of
    // showing category items. For example "  " gives emptyList() and "dr" gives searchResults.
    val itemsToShow = if (isSearching && hasQuery) {
        uiState.value.searchResults
    } else if (isSearching && !hasQuery) {
        emptyList()
    } else {
        uiState.value.items
    }
    // Sorts with plain String comparison, which is case-sensitive, so "Zed" comes before "alpha".
    // It recomputes only when itemsToShow changes.
    val sortedItems = remember(itemsToShow) { itemsToShow.sortedWith(compareBy { it.title }) }
    val firstItemId = sortedItems.firstOrNull()?.id
    // Reset to false whenever the category or the first item changes, so the initial-focus effect
    // sees a fresh value.
    val itemsReady = remember(selectedCategoryId, firstItemId) { mutableStateOf(false) }
    // The "favorites" id uses the localized favourites label. Any other id uses the matching
    // category's name in upper case, or "" when no category has that id.
    val title = remember(selectedCategoryId, uiState.value.categories) {
        if (selectedCategoryId != "favorites") {
            uiState.value.categories.find { it.id == selectedCategoryId }?.name?.uppercase(Locale.ROOT) ?: ""
        } else {
            context.getString(R.string.menu_favorites)
        }
    }
    // There are three cases. Searching shows a formatted string with the result count; a known
    // title shows, for example, "DRAMA (12)"; anything else shows a fixed string resource.
    val headerText = remember(title, sortedItems.size, isSearching) {
        if (isSearching) {
            context.getString(2131820933, sortedItems.size)
        } else if (title.isNotEmpty()) {
            "$title (${sortedItems.size})"
        } else {
            context.getString(2131820756)
        }
    }

    // Keeps the display awake while this screen is composed and clears the flag when it leaves. A
    // context that is not an Activity skips both steps.
    DisposableEffect(Unit) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    // Opening a series records it as the last focused item and moves focus to the details target;
    // closing it refocuses that item in the grid. If id "42" is at sorted index 5,
    // lastFocusedIndex becomes 5 and the requester under "42_5" is asked. An id no longer in the
    // list leaves focus alone.
    LaunchedEffect(selectedSeriesId.value) {
        if (selectedSeriesId.value != null) {
            lastFocusedItemId.value = selectedSeriesId.value
            detailsFocusRequester.requestFocus()
        } else {
            val index = sortedItems.indexOfFirst { it.id == lastFocusedItemId.value }
            if (index >= 0) {
                lastFocusedIndex.intValue = index
                requestFocusAt(index, sortedItems, itemFocusRequesters)
            }
        }
    }

    // Saveable, so a restored screen with the same category keeps its scroll position. Only a real
    // category change scrolls the grid to the top and forgets the last focused item.
    val scrollResetCategoryId = rememberSaveable { mutableStateOf(selectedCategoryId) }
    LaunchedEffect(selectedCategoryId) {
        if (scrollResetCategoryId.value != selectedCategoryId) {
            scrollResetCategoryId.value = selectedCategoryId
            lastFocusedItemId.value = null
            gridState.scrollToItem(0)
        }
    }

    // The many keys restart this effect as items arrive. It acts only after initial focus, outside
    // search and with items present. It clears the flag before scrolling, so the jump to the first
    // item happens once per category change.
    LaunchedEffect(
        selectedCategoryId,
        isSearching,
        categoryChanged.value,
        uiState.value.isSearchLoading,
        firstItemId,
        hasRequestedInitialFocus.value
    ) {
        if (categoryChanged.value && !isSearching && sortedItems.isNotEmpty() && hasRequestedInitialFocus.value) {
            categoryChanged.value = false
            gridState.scrollToItem(0)
            requestFocusAt(0, sortedItems, itemFocusRequesters)
        }
    }

    // Runs the first time loading is done and categories exist. It scrolls the category list to
    // the remembered category, focuses its tab and marks initial focus as done, which also enables
    // the category-change effect above.
    LaunchedEffect(
        uiState.value.categories,
        uiState.value.loading,
        uiState.value.isSearchLoading,
        itemsReady.value,
        sortedItems.isEmpty(),
        selectedCategoryId
    ) {
        if (!hasRequestedInitialFocus.value && !uiState.value.loading && uiState.value.categories.isNotEmpty()) {
            val index = uiState.value.categories.indexOfFirst { it.id == lastSelectedCategoryId.value }
            // indexOfFirst returns -1 when the remembered category is missing; the list then stays
            // where it is, and the focus request below finds nothing.
            if (index >= 0) categoryListState.scrollToItem(index)
            requestFocusForId(categoryFocusRequesters, uiState, lastSelectedCategoryId.value)
            isCategoryListFocused.value = true
            hasRequestedInitialFocus.value = true
            itemsReady.value = sortedItems.isNotEmpty()
        }
    }

    // Back is intercepted only while a series is selected. Clearing the selection triggers the
    // refocus effect above; otherwise back goes to other handlers.
    BackHandler(enabled = selectedSeriesId.value != null) {
        selectedSeriesId.value = null
    }

    // Forces left-to-right layout for the whole screen whatever the locale. Text that uses
    // TextDirection.Content still orders its own characters.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        BoxWithConstraints(Modifier.fillMaxSize().background(Color(0xFF0D0E14))) {
            SeriesCategoriesContent(
                isBlocked = showPlaceholder,
                uiState = uiState,
                selectedCategoryId = selectedSeriesId,
                isContentReady = hasRequestedInitialFocus,
                seriesItems = sortedItems,
                coroutineScope = coroutineScope,
                focusedSeriesIndex = lastFocusedIndex,
                gridState = gridState,
                categoriesButtonFocusRequester = homeFocusRequester,
                searchText = searchQuery,
                viewModel = viewModel,
                searchModeState = showSearch,
                showResultCount = isSearching,
                searchBoxFocusRequester = searchFocusRequester,
                keyboardController = keyboardController,
                defaultCategoryId = selectedCategoryId ?: "",
                searchFieldFocusRequester = remember { FocusRequester() },
                categoryFocusRequesters = categoryFocusRequesters,
                seriesFocusRequesters = itemFocusRequesters,
                categoryListFocusRequester = favoritesFocusRequester,
                searchActive = isCategoryListFocused,
                searchDebounce = remember { mutableStateOf(null) },
                isOffline = !isOnline,
                focusManager = focusManager,
                navController = navController,
                reloadTrigger = remember { mutableStateOf(0) },
                categoryListState = categoryListState,
                highlightedCategoryId = lastSelectedCategoryId,
                selectedCategoryName = remember { mutableStateOf("") },
                defaultTitle = headerText,
                imageLoader = context.imageLoader,
                gridFocusTarget = remember { mutableStateOf(null) },
                gridFocusIndex = remember { mutableStateOf(null) },
                gridFocusPending = remember { mutableStateOf(null) },
                seriesDetailState = detailsItem,
                seriesOverlayState = optionsItem
            )
        }
        // A chosen series opens its details page; a long press offers the favourite toggle.
        detailsItem.value?.let { item ->
            LaunchedEffect(item) {
                // The request is cleared before navigating so it is used once. The block then
                // leaves composition, and returning to this screen does not navigate again.
                detailsItem.value = null
                navController.navigate(ComponentFactory.seriesRoute(item.id))
            }
        }
        optionsItem.value?.let { item ->
            MediaOptionsSheet(item, item.id in uiState.value.favoriteIds, { optionsItem.value = null }) {
                // Launched in viewModelScope rather than a composition scope, because the sheet is
                // dismissed right away and a composition-scoped job would be cancelled with it.
                viewModel.viewModelScope.launch { viewModel.toggleFavorite(item) }
            }
        }
    }
}

/**
 * The key form is "<categoryId>_<index>", so id "drama" at index 3 gives "drama_3". The index must
 * be within categories, or the list access throws.
 */
fun categoryKey(uiState: State<SeriesUiState>, index: Int) =
    "${uiState.value.categories[index].id}_$index"

fun setIntState(value: MutableIntState, index: Int) {
    value.intValue = index
}

/**
 * Grid items use the same "<id>_<index>" form, so id "42" at index 5 gives "42_5". The index keeps
 * keys distinct even if an id repeats.
 */
fun mediaKey(index: Int, items: List<MediaItemModel>): String = "${items[index].id}_$index"

fun readString(state: MutableState<String>): String {
    return state.value
}


fun navigateToHome(
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    navController: NavController,
    isNavigating: MutableState<Boolean>,
    selectedSeriesId: MutableState<String?>
) {
    // The flag blocks repeated calls while a navigation runs. After a successful pop it stays
    // true, so later calls on the same state do nothing.
    if (!isNavigating.value) {
        isNavigating.value = true
        selectedSeriesId.value = null
        keyboardController?.hide()
        focusManager.clearFocus()
        // When nothing can be popped, the flag is released and "home" opens with the whole graph
        // removed from the back stack, so back from home does not return here.
        if (!navController.popBackStack()) {
            isNavigating.value = false
            navController.navigate("home") {
                popUpTo(navController.graph.id) { inclusive = true }
            }
        }
    }
}


fun requestFocusForId(
    focusRequesters: SnapshotStateMap<String, FocusRequester>,
    uiState: State<SeriesUiState>,
    id: String?
) {
    // Turns the id into its current position so the key matches. An id that matches no category,
    // including null, does nothing, and so does a position whose requester is not registered.
    val idx = uiState.value.categories.indexOfFirst { it.id == id }
    if (idx >= 0) {
        focusRequesters[categoryKey(uiState, idx)]?.requestFocus()
    }

}

fun requestFocusAt(
    index: Int,
    items: List<MediaItemModel>,
    focusRequesters: SnapshotStateMap<String, FocusRequester>
) {
    // Out-of-range indexes are ignored, including any index into an empty list. A requester that
    // is not registered, for example because the item is not composed yet, also leaves focus
    // unchanged.
    if (index >= 0 && index < items.size) {
        focusRequesters[mediaKey(index, items)]?.requestFocus()
    }
}

/** [ShimmerMediaCard] in the compiled form SimpleContentLambda kind 3 restarts (flags first). */
@Suppress("UNUSED_PARAMETER")
fun ShimmerMediaCard(changed: Int, composer: q_2) = composer.compose { ShimmerMediaCard() }

/** [ShimmerItem] in the compiled form SimpleContentLambda kind 4 restarts (flags first). */
@Suppress("UNUSED_PARAMETER")
fun ShimmerItem(changed: Int, composer: q_2) = composer.compose { ShimmerItem() }
