/*
 * Builds a movie browsing screen in Compose: a top row with one tab and a search field, a header,
 * a category column on the left and a poster grid on the right, plus a dialog that opens on long
 * press. MoviesCategoriesScreen reads the view model's state and picks what the grid shows: search
 * results, an empty list, or the selected category's items sorted newest first. Focus is driven
 * through maps of FocusRequesters keyed by "id_index" strings from categoryKeyAt and mediaKeyAt;
 * the same strings serve as lazy item keys, so both must keep one format. A set of LaunchedEffects
 * orders the scrolling and focus moves: first focus after loading, grid reset on category change,
 * and return to the grid when the dialog closes. Back closes the dialog first; otherwise
 * navigateHomeOnce leaves the screen.
 */
package app.movies.categories

import android.app.Activity
import android.content.res.Configuration
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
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
import androidx.compose.ui.platform.LocalLifecycleOwner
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.layout.ComponentFactory
import app.customization.dao.Collector.isNetworkAvailable
import app.util.isRecentlyAdded
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import coil.memory.MemoryCache
import coil.request.ImageRequest
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * A two-color red linear gradient. With no start or end given, Brush.linearGradient runs from the
 * top-left to the bottom-right of whatever area it fills.
 */
val accentGradient: Brush = Brush.linearGradient(
    listOf(Color(0xFFB71C1C), Color(0xFFD32F2F))
)

// ─── Top Tab Item ──────────────────────────────────────────────────────

@Composable
fun CategoryTab(
    label: String,
    icon: ImageVector,
    focusRequester: FocusRequester,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean
) {
    // One interaction source is shared by clickable and the focus collector, so isFocused tracks
    // this tab's own focus. When enabled is false the tab is drawn at 40% alpha and clicks are
    // ignored.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Order matters here: clip comes before background so the red fill keeps the rounded corners,
    // and padding comes last so it sits inside the clickable area.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .height(46.dp)
            .alpha(if (enabled) 1.0f else 0.4f)
            .clip(RoundedCornerShape(8.dp))
            .background(if (isFocused) Color(0xFFB71C1C) else Color.White.copy(alpha = 0.1f))
            .focusRequester(focusRequester)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            )
            .padding(horizontal = 12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon turns yellow only while the favorites tab is focused
            val isFavoritesFocused =
                isFocused && label == stringResource(2131820759).uppercase(Locale.ROOT)
            // The check compares against the resource text uppercased with Locale.ROOT.
            // MediaOptionsDialog passes the resource text without uppercasing it, so its icon
            // turns yellow only if that text is already all capitals.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (isFavoritesFocused) Color(0xFFFFD600) else Color.White
            )
            Spacer(Modifier.width(10.dp))
            Text(
                label,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

// ─── Section Title ────────────────────────────────────────────────────

@Composable
fun SectionTitle(text: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // focusable and clickable share this interaction source, so focus gained by either one shows
    // up in isFocused.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Priority goes focus first, then selection, then nothing. A focused row is red even when it
    // is also the selected category.
    val backgroundColor = when {
        isFocused -> Color(0xFFB71C1C)
        selected -> Color.White.copy(alpha = 0.15f)
        else -> Color.Transparent
    }
    Box(
        contentAlignment = Alignment.CenterStart,
        modifier = modifier
            .fillMaxWidth()
            .height(59.dp)
            .background(backgroundColor)
            .focusable(interactionSource = interactionSource)
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick() })
            .padding(horizontal = 15.dp)
    ) {
        // The label is dimmed only when the row is neither selected nor focused. Line breaks in
        // category names become spaces, so the name fits the single ellipsized line.
        val dimmed = !selected && !isFocused
        Text(
            text.replace("\n", " ").trim(),
            color = if (dimmed) Color.White.copy(alpha = 0.6f) else Color.White,
            fontSize = 20.sp,
            fontWeight = if (dimmed) FontWeight.Normal else FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Uses the same 59 dp height as a SectionTitle row, so the placeholder takes one row's height
 * while categories load.
 */
@Composable
fun CategoryItemPlaceholder(index: Int) {
    ShimmerBox(Modifier.fillMaxWidth().height(59.dp), RoundedCornerShape(4.dp))
}

/**
 * A one-option dialog that reuses CategoryTab as its button. The tab's icon shows a filled heart
 * when the item is already a favorite and an outlined heart when it is not.
 */
@Composable
fun MediaOptionsDialog(
    model: MediaItemModel,
    isFavorite: Boolean,
    onDismiss: () -> Unit,
    onFavoriteToggle: () -> Unit
) {
    // Attached to the dialog's tab and focused by the effect at the end of the dialog content, so
    // a remote can act on the dialog right away.
    val focusRequester = remember { FocusRequester() }
    val selectedOption = remember { mutableIntStateOf(0) }
    // Only the first configured locale is checked. Its language must be exactly "ar" to switch the
    // dialog to right-to-left; every other language stays left-to-right.
    val layoutDirection =
        if (LocalConfiguration.current.locales[0].language == "ar") LayoutDirection.Rtl else LayoutDirection.Ltr
    Dialog(onDismissRequest = onDismiss) {
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFF171923))
                    .padding(20.dp)
            ) {
                // The click toggles the favorite before dismissing. In the screen, onDismiss
                // clears selectedMediaId, which removes this dialog from composition.
                CategoryTab(
                    label = stringResource(2131820759),
                    icon = if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    focusRequester = focusRequester,
                    onClick = {
                        onFavoriteToggle()
                        onDismiss()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true
                )
            }
            // Runs once, after the content enters composition. By then the focusRequester modifier
            // is attached, so requestFocus has a target.
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        }
    }
}

// ─── Media Card ───────────────────────────────────────────────────────

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MediaCard(
    model: MediaItemModel,
    isFavorite: Boolean,
    errorPainter: Painter?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier,
    onImageLoaded: () -> Unit
) {
    // The same source backs the click modifier and focusable, which drives the thicker border and
    // the yellow title when focused.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val context = LocalContext.current
    // A blank logo, or the literal text "null", counts as no logo at all. Remembering by id and
    // logo keeps the value fixed between recompositions of the same item.
    val logoUrl = remember(model.id, model.logo) {
        val logo = model.logo
        if (!logo.isNullOrBlank() && model.logo != "null") model.logo else null
    }
    // An image already in the memory cache needs no shimmer
    val isCached = remember(model.id, logoUrl) {
        if (!logoUrl.isNullOrBlank()) {
            context.imageLoader.memoryCache?.get(MemoryCache.Key(logoUrl)) != null
        } else {
            false
        }
    }
    // Resets whenever the item or its URL changes, starting from the cache result. It turns true
    // from the AsyncImage callbacks.
    val imageLoaded = remember(model.id, logoUrl) { mutableStateOf(isCached) }
    val scope = rememberCoroutineScope()
    // The pending long-press timer for remote key presses. Null means no select key is being held.
    val longPressJob = remember { mutableStateOf<Job?>(null) }
    val longPressTriggered = remember { mutableStateOf(false) }
    // True only when the uiMode type bits equal the television type; other uiMode bits are masked
    // off first.
    val isTv = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK) ==
        Configuration.UI_MODE_TYPE_TELEVISION
    // A cached image starts as loaded, so this effect reports it once for each id, URL and cache
    // result.
    LaunchedEffect(model.id, logoUrl, isCached) {
        if (isCached) onImageLoaded()
    }
    // On TV only a plain click is attached, and long press comes solely from the key handler
    // below. Elsewhere combinedClickable gives touch long press too.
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
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .width(160.dp)
            .then(clickModifier)
            .onKeyEvent { event ->
                // Long press on the remote's select key
                if (event.key != Key.DirectionCenter && event.key != Key.Enter) {
                    return@onKeyEvent false
                }
                // A short press fires onClick on KeyUp. Holding the key past the system long-press
                // timeout fires onLongClick from the timer, and the later KeyUp then skips
                // onClick.
                when (event.type) {
                    KeyEventType.KeyDown -> {
                        // Held keys send repeated KeyDown events. The null check starts the timer
                        // only on the first one, so holding the key does not restart the count.
                        if (longPressJob.value == null) {
                            longPressTriggered.value = false
                            longPressJob.value = scope.launch {
                                delay(ViewConfiguration.getLongPressTimeout().toLong())
                                longPressTriggered.value = true
                                onLongClick()
                            }
                        }
                        true
                    }
                    KeyEventType.KeyUp -> {
                        // The job is cancelled before the field is cleared, so a timer still
                        // pending at release cannot fire onLongClick later.
                        longPressJob.value?.cancel()
                        longPressJob.value = null
                        if (!longPressTriggered.value) onClick()
                        true
                    }
                    else -> false
                }
            }
            .focusable(interactionSource = interactionSource)
    ) {
        // At the 160 dp card width, an aspect ratio of 0.7 gives a poster about 228.6 dp tall (160
        // / 0.7).
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.7f)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White.copy(alpha = 0.1f))
                .border(
                    width = if (isFocused) 5.dp else 1.dp,
                    brush = if (isFocused) {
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
                    },
                    shape = RoundedCornerShape(12.dp)
                )
        ) {
            // Drawn first in the Box, so the shimmer sits under the image until a callback marks
            // the image as loaded.
            if (!imageLoaded.value) {
                ShimmerBox(Modifier.fillMaxSize(), RoundedCornerShape(12.dp))
            }
            // logoUrl may be null here. The request is rebuilt on each recomposition, and
            // crossfade fades the image in once it loads.
            val request = ImageRequest.Builder(context)
                .data(logoUrl)
                .crossfade(true)
                .build()
            // Both success and error set imageLoaded, so the shimmer stops either way. On error
            // the shared errorPainter is drawn instead.
            AsyncImage(
                model = request,
                contentDescription = model.title,
                modifier = Modifier.fillMaxSize(),
                error = errorPainter,
                onSuccess = {
                    imageLoaded.value = true
                    onImageLoaded()
                },
                onError = {
                    imageLoaded.value = true
                    onImageLoaded()
                },
                contentScale = ContentScale.Crop
            )
            // The favorite star badge sits at the poster's bottom-start corner, over a 40% black
            // circle.
            if (isFavorite) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(6.dp)
                        .size(42.dp)
                        .background(Color.Black.copy(alpha = 0.4f), CircleShape)
                ) {
                    Icon(
                        Icons.Filled.Star,
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = Color(0xFFFFD700)
                    )
                }
            }
            // The badge's visibility depends only on isRecentlyAdded applied to the item's added
            // value. It sits at the top-start corner.
            if (isRecentlyAdded(model.added)) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(8.dp)
                        .background(
                            Brush.linearGradient(listOf(Color(0xFFFFD600), Color(0xFFFFA000))),
                            RoundedCornerShape(5.dp)
                        )
                        .border(1.dp, Color.White.copy(alpha = 0.8f), RoundedCornerShape(5.dp))
                        .padding(horizontal = 9.dp, vertical = 4.dp)
                ) {
                    Text(
                        stringResource(2131820876),
                        color = Color(0xFF1A1A1A),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 1.sp
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // TextDirection.Content takes the direction from the title's own characters. Arabic titles
        // therefore read right-to-left even though the screen forces a left-to-right layout.
        Text(
            model.title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
            color = if (isFocused) Color(0xFFFFD600) else Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(textDirection = TextDirection.Content)
        )
    }
}

/**
 * Matches MediaCard's 160 dp width and 0.7 poster ratio, with an 80%-wide bar standing in for the
 * title.
 */
@Composable
fun MediaCardPlaceholder() {
    Column(
        modifier = Modifier.width(160.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ShimmerBox(Modifier.fillMaxWidth().aspectRatio(0.7f), RoundedCornerShape(12.dp))
        Spacer(Modifier.height(8.dp))
        ShimmerBox(Modifier.fillMaxWidth(0.8f).height(13.dp), RoundedCornerShape(4.dp))
    }
}

@Composable
fun CategoryHeader(title: String) {
    // Arabic titles (U+0600..U+06FF) put the icon after the text
    val isArabic = title.any { it >= '\u0600' && it < '\u0700' }
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
            .height(59.dp)
            .background(Color(0xFFB71C1C).copy(alpha = 0.25f))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The screen forces a left-to-right layout, so the icon's side is flipped by hand. For
            // non-Arabic titles the icon goes before the text.
            if (!isArabic) {
                Icon(
                    Icons.Filled.Menu,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
                Spacer(Modifier.width(15.dp))
            }
            Text(
                title,
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(textDirection = TextDirection.Content)
            )
            // For Arabic titles the icon goes after the text, mirroring the order used above.
            if (isArabic) {
                Spacer(Modifier.width(15.dp))
                Icon(
                    Icons.Filled.Menu,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
            }
        }
    }
}

@Composable
fun MoviesCategoriesScreen(
    navController: NavController,
    viewModel: MoviesCategoriesViewModel = viewModel()
) {
    // Kept as a State rather than a plain value, so helpers such as categoryKeyAt and
    // scrollToCategory read the latest state when they run.
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Null when the context is not an Activity. The keep-screen-on flag is then skipped.
    val activity = context as? Activity
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Guards navigateHomeOnce so repeated back presses leave the screen only once.
    val isNavigatingHome = remember { mutableStateOf(false) }
    // The id of the long-pressed item. Non-null means the options dialog is open and the first
    // BackHandler is active.
    val selectedMediaId = rememberSaveable { mutableStateOf<String?>(null) }
    val lastCategoryId = rememberSaveable { mutableStateOf(uiState.value.selectedCategoryId) }
    // Starts as an empty string, so the first category set after loading does not count as a
    // change.
    val previousCategoryId = rememberSaveable { mutableStateOf("") }
    val categoryChanged = remember { mutableStateOf(false) }
    val isSearchVisible = rememberSaveable { mutableStateOf(false) }
    val searchQuery = rememberSaveable { mutableStateOf("") }
    // One error painter for every card. Its requested size of 300 x 420 has almost the same ratio
    // as the 0.7 poster.
    val errorPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(2131230943)
            .size(300, 420)
            .build()
    )
    val showExitConfirm = remember { mutableStateOf(false) }
    val longPressedMedia = remember { mutableStateOf<MediaItemModel?>(null) }
    // Keyed by categoryKeyAt strings. Entries are added as rows compose and are not removed here,
    // so a lookup succeeds only for rows that have composed.
    val categoryFocusRequesters = remember { mutableStateMapOf<String, FocusRequester>() }
    // Keyed by mediaKeyAt strings, with entries created the same way as the category map.
    val mediaFocusRequesters = remember { mutableStateMapOf<String, FocusRequester>() }
    val homeFocusRequester = remember { FocusRequester() }
    val searchFocusRequester = remember { FocusRequester() }
    val categoriesFocusRequester = remember { FocusRequester() }
    val gridFocusRequester = remember { FocusRequester() }
    // Focus requests go through the lifecycle scope and are wrapped in runCatching. A requester
    // that is not attached yet then fails silently instead of throwing.
    val requestFocus: (FocusRequester) -> Unit = remember(lifecycleOwner) {
        { requester ->
            lifecycleOwner.lifecycleScope.launch { runCatching { requester.requestFocus() } }
        }
    }
    val gridState = rememberLazyGridState()
    val categoryListState = rememberLazyListState()
    val keepGridPosition = rememberSaveable { mutableStateOf(false) }
    // The grid index of the last clicked card. The dialog-close effect only refocuses the grid
    // when this index is still inside the current items.
    val lastFocusedIndex = rememberSaveable { mutableIntStateOf(0) }
    // Set from the grid's onFocusChanged. It is true while any card inside the grid has focus.
    val isGridFocused = rememberSaveable { mutableStateOf(false) }
    // Set when a card opens details. navigateHomeOnce clears it.
    val focusedMediaId = rememberSaveable { mutableStateOf<String?>(null) }

    // A null category id becomes "", which matches no category, so no row is selected and the
    // title falls back.
    val selectedCategoryId = uiState.value.selectedCategoryId ?: ""
    LaunchedEffect(selectedCategoryId) {
        // categoryChanged is set only when moving from a non-empty id. For example, "" to "12" on
        // first load leaves it false, while "12" to "favorites" sets it true.
        if (previousCategoryId.value != selectedCategoryId) {
            categoryChanged.value = previousCategoryId.value.isNotEmpty()
            previousCategoryId.value = selectedCategoryId
        }
    }

    // A query of only spaces makes isSearching true but hasQuery false. The grid then shows an
    // empty list rather than the category's items.
    val isSearching = searchQuery.value.isNotEmpty()
    val hasQuery = searchQuery.value.trim().isNotEmpty()
    // Checked once per context, not on every recomposition.
    val isOnline = remember(context) { isNetworkAvailable(context) }
    // && binds tighter than ||, so being offline alone hides the grid. Otherwise the grid is
    // hidden only when loading has finished, there are no categories, and no search is typed.
    val showOffline = !uiState.value.loading && uiState.value.categories.isEmpty() && !isSearching || !isOnline

    // Runs on every query change, including a change back to empty, and passes the trimmed text.
    LaunchedEffect(searchQuery.value) {
        viewModel.search(searchQuery.value.trim())
    }

    val sourceItems = if (isSearching && hasQuery) {
        uiState.value.searchResults
    } else if (isSearching && !hasQuery) {
        emptyList()
    } else {
        uiState.value.items
    }
    // Sorted newest first by added. Kotlin's sortedWith is stable, so items with equal added
    // values keep their source order.
    val items = remember(sourceItems) {
        sourceItems.sortedWith(compareByDescending { it.added })
    }

    // Looks in search results before category items and takes the first item with a matching id.
    // If neither list has the id, no dialog shows even though the id stays set.
    val selectedMedia = remember(selectedMediaId.value, uiState.value.items, uiState.value.searchResults) {
        val id = selectedMediaId.value
        if (id != null) {
            (uiState.value.searchResults + uiState.value.items).firstOrNull { it.id == id }
        } else {
            null
        }
    }

    // initialFocusDone resets whenever the category or the first item changes. A new list
    // therefore gets its own first-focus pass.
    val firstId = items.firstOrNull()?.id
    val initialFocusDone = remember(selectedCategoryId, firstId) { mutableStateOf(false) }

    val categoryTitle = remember(selectedCategoryId, uiState.value.categories) {
        // The favorites id uses a resource string as is. Other ids use the matching category name
        // uppercased with Locale.ROOT, or "" if no category matches.
        if (selectedCategoryId != "favorites") {
            uiState.value.categories.firstOrNull { it.id == selectedCategoryId }
                ?.name?.uppercase(Locale.ROOT) ?: ""
        } else {
            context.getString(2131820759)
        }
    }
    val headerTitle = remember(categoryTitle, items.size, isSearching) {
        // A search shows a formatted resource string with the result count. A known category shows
        // its title and count, for example "ACTION (24)". Otherwise a fallback resource string is
        // used.
        if (isSearching) {
            context.getString(2131820933, items.size)
        } else if (categoryTitle.isNotEmpty()) {
            "$categoryTitle (${items.size})"
        } else {
            context.getString(2131820755)
        }
    }

    // The window stays awake only while this screen is in composition; disposal clears the flag.
    DisposableEffect(Unit) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    // Give focus back to the grid once the options dialog closes
    LaunchedEffect(selectedMediaId.value) {
        // keepGridPosition is true while the dialog is open. On close, and also on the first run
        // when no dialog is open, the grid gets focus back if the saved index still fits the
        // items.
        keepGridPosition.value = selectedMediaId.value != null
        if (selectedMediaId.value == null && lastFocusedIndex.intValue in items.indices) {
            requestFocus(gridFocusRequester)
        }
    }

    // A category change scrolls the grid to the top, unless keepGridPosition is set; in that case
    // the flag is used up once instead.
    LaunchedEffect(selectedCategoryId) {
        if (keepGridPosition.value) {
            keepGridPosition.value = false
        } else {
            gridState.scrollToItem(0)
        }
    }

    // First focus once categories and items are loaded
    LaunchedEffect(
        uiState.value.categories,
        uiState.value.loading,
        uiState.value.itemsLoading,
        initialFocusDone.value,
        items.isEmpty(),
        selectedCategoryId
    ) {
        // Waits until both loads have finished and there are items. It then scrolls the category
        // list to the selected row and focuses the first card through the key mediaKeyAt(0,
        // items).
        if (!initialFocusDone.value && !uiState.value.loading && !uiState.value.itemsLoading && items.isNotEmpty()) {
            val index = uiState.value.categories.indexOfFirst { it.id == selectedCategoryId }
            if (index >= 0) categoryListState.scrollToItem(index)
            lastCategoryId.value = selectedCategoryId
            mediaFocusRequesters[mediaKeyAt(0, items)]?.let { requester ->
                runCatching { requester.requestFocus() }
            }
            initialFocusDone.value = true
        }
    }

    LaunchedEffect(
        selectedCategoryId,
        isSearching,
        categoryChanged.value,
        uiState.value.itemsLoading,
        firstId,
        isGridFocused.value
    ) {
        // Acts only for a real category change outside search, after items load. It clears the
        // flag, scrolls the grid to the top, and moves focus to the category row unless the grid
        // holds focus.
        if (categoryChanged.value && !isSearching && !uiState.value.itemsLoading && items.isNotEmpty()) {
            categoryChanged.value = false
            gridState.scrollToItem(0)
            if (!isGridFocused.value) {
                scrollToCategory(categoryFocusRequesters, uiState, requestFocus, selectedCategoryId)
            }
        }
    }

    // Active only while the dialog is open. Its enabled condition is the opposite of the handler
    // below, so exactly one of them handles back.
    BackHandler(enabled = selectedMediaId.value != null) {
        selectedMediaId.value = null
    }

    // Forces a left-to-right layout for the whole screen whatever the locale. Text direction is
    // then set per text where needed.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        BackHandler(enabled = selectedMediaId.value == null) {
            navigateHomeOnce(keyboardController, focusManager, navController, isNavigatingHome, focusedMediaId)
        }
        Column(Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selects the fixed "favorites" id in the view model. The tab is disabled while
                // offline.
                CategoryTab(
                    label = stringResource(2131820759).uppercase(Locale.ROOT),
                    icon = Icons.Filled.Star,
                    focusRequester = homeFocusRequester,
                    onClick = { viewModel.selectCategory("favorites") },
                    modifier = Modifier,
                    enabled = isOnline
                )
                Spacer(Modifier.width(12.dp))
                // Each edit writes to searchQuery, which triggers the search effect and switches
                // the grid's source list.
                OutlinedTextField(
                    value = currentText(searchQuery),
                    onValueChange = { searchQuery.value = it },
                    singleLine = true,
                    leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                    modifier = Modifier.focusRequester(searchFocusRequester)
                )
            }
            CategoryHeader(headerTitle)
            Row(Modifier.fillMaxSize()) {
                LazyColumn(
                    state = categoryListState,
                    modifier = Modifier
                        .width(260.dp)
                        .fillMaxHeight()
                        .focusRequester(categoriesFocusRequester)
                ) {
                    if (uiState.value.loading) {
                        item { CategoryItemPlaceholder(0) }
                    } else {
                        // Lazy keys and the requester map use the same categoryKeyAt string, so
                        // each row keeps its FocusRequester across recompositions.
                        itemsIndexed(
                            uiState.value.categories,
                            key = { index, _ -> categoryKeyAt(uiState, index) }
                        ) { index, category ->
                            val requester = categoryFocusRequesters.getOrPut(categoryKeyAt(uiState, index)) {
                                FocusRequester()
                            }
                            SectionTitle(
                                text = category.name ?: "",
                                selected = category.id == selectedCategoryId,
                                modifier = Modifier.focusRequester(requester),
                                onClick = { viewModel.selectCategory(category.id) }
                            )
                        }
                    }
                }
                // When showOffline is true the grid is left out entirely and only the category
                // column remains.
                if (!showOffline) {
                    // Adaptive columns fit as many 160 dp columns as the width allows. For
                    // example, 1000 dp of space gives 6 columns.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(160.dp),
                        state = gridState,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .focusRequester(gridFocusRequester)
                            .onFocusChanged { isGridFocused.value = it.hasFocus }
                    ) {
                        if (uiState.value.itemsLoading) {
                            item { MediaCardPlaceholder() }
                        } else {
                            // Keys use mediaKeyAt over the sorted items, matching the key used by
                            // the first-focus effect for index 0.
                            itemsIndexed(
                                items,
                                key = { index, _ -> mediaKeyAt(index, items) }
                            ) { index, media ->
                                val requester = mediaFocusRequesters.getOrPut(mediaKeyAt(index, items)) {
                                    FocusRequester()
                                }
                                // A click records the item id and its index before navigating; the
                                // dialog-close effect later uses that index. A long press only
                                // sets selectedMediaId, which opens the dialog.
                                MediaCard(
                                    model = media,
                                    isFavorite = media.id in uiState.value.favoriteIds,
                                    errorPainter = errorPainter,
                                    onClick = {
                                        focusedMediaId.value = media.id
                                        setScrollPosition(lastFocusedIndex, index)
                                        // opening a movie shows its details page; a long press offers the favourite toggle
                                        navController.navigate(ComponentFactory.movieDetailsRoute(media, media.id in uiState.value.favoriteIds))
                                    },
                                    onLongClick = { selectedMediaId.value = media.id },
                                    modifier = Modifier.focusRequester(requester),
                                    onImageLoaded = {}
                                )
                            }
                        }
                    }
                }
            }
        }
        // The dialog appears only when the selected id resolves to an item. Its favorite state is
        // read fresh from favoriteIds.
        if (selectedMedia != null) {
            MediaOptionsDialog(
                model = selectedMedia,
                isFavorite = selectedMedia.id in uiState.value.favoriteIds,
                onDismiss = { selectedMediaId.value = null },
                onFavoriteToggle = { viewModel.toggleFavorite(selectedMedia) }
            )
        }
    }
}

// ─── Shimmer Box ──────────────────────────────────────────────────────

@Composable
fun ShimmerBox(modifier: Modifier, shape: Shape) {
    // The shimmer position sweeps linearly from -700 to 1700 px every 1500 ms, then restarts. At
    // 750 ms it is at 500 (-700 + 2400 × 0.5).
    val transition = rememberInfiniteTransition(label = "shimmer_transition")
    val position = transition.animateFloat(
        initialValue = -700f,
        targetValue = 1700f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer_position"
    )
    // The colors are symmetric, so a light band in the middle fades to the dark base on both
    // sides.
    val colors = listOf(
        Color(0xFF171923),
        Color(0xFF292D3A),
        Color(0xFF414657),
        Color(0xFF292D3A),
        Color(0xFF171923)
    )
    // The gradient runs diagonally over 500 px from the current position. At position 500 it goes
    // from (500, 0) to (1000, 500).
    val brush = Brush.linearGradient(
        colors = colors,
        start = Offset(position.value, 0f),
        end = Offset(position.value + 500f, 500f)
    )
    Box(modifier.clip(shape).background(brush))
}

/**
 * Stores the clicked grid index in the saveable holder read by the dialog-close effect.
 */
fun setScrollPosition(holder: MutableIntState, position: Int) {
    holder.intValue = position
}

/**
 * Only the first call acts. It clears focusedMediaId, hides the keyboard and clears focus, then
 * pops the back stack. If nothing could be popped, the guard is reset and "home" is opened with
 * the whole graph cleared below it.
 */
fun navigateHomeOnce(
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    navController: NavController,
    navigateToHome: MutableState<Boolean>,
    isBackPressed: MutableState<String?>
) {
    if (!navigateToHome.value) {
        navigateToHome.value = true
        isBackPressed.value = null
        keyboardController?.hide()
        focusManager.clearFocus()
        // After a successful pop the guard stays true, so further back presses in this composition
        // do nothing.
        if (!navController.popBackStack()) {
            navigateToHome.value = false
            navController.navigate("home") {
                popUpTo(navController.graph.id) { inclusive = true }
            }
        }
    }
}

/**
 * Finds the category's index by id, builds its map key, and passes that row's FocusRequester to
 * onScroll. It does nothing if the id is unknown or the row has not composed yet.
 */
fun scrollToCategory(
    scrollMap: SnapshotStateMap<String, FocusRequester>,
    uiState: State<MoviesUiState>,
    onScroll: (FocusRequester) -> Unit,
    categoryType: String
) {
    val categoryIndex = uiState.value.categories.indexOfFirst { it.id == categoryType }
    if (categoryIndex >= 0) {
        val offsetKey = categoryKeyAt(uiState, categoryIndex)
        val targetInfo = scrollMap[offsetKey]
        if (targetInfo != null) {
            onScroll.invoke(targetInfo)
        }
    }
}

/**
 * Joins id and index, for example id "7" at index 2 gives "7_2". The index keeps keys unique even
 * if two categories share an id. An index out of range throws.
 */
fun categoryKeyAt(
    uiState: State<MoviesUiState>,
    index: Int
): String {
    return "${uiState.value.categories[index].id}_$index"
}

/**
 * Returns the current search text held in the state.
 */
fun currentText(searchText: MutableState<String>): String {
    return searchText.value
}

/**
 * Uses the same "id_index" format as categoryKeyAt, but over the given item list rather than the
 * UI state.
 */
fun mediaKeyAt(index: Int, uiState: List<MediaItemModel>): String {
    return "${uiState[index].id}_$index"
}
