/*
 * Draws the playlist screen on a fixed 1600x900 dp canvas scaled uniformly into the surrounding
 * BoxWithConstraints, stacking an 80 dp header, a weighted middle area and a footer. The middle
 * area follows pendingState: null shows a spinner, an empty list shows EmptyPlaylistState, and a
 * non-empty list shows a five-column grid filled by PlaylistGridContent. Key events on the logo
 * and header button go to ListKeyHandler instances that share pendingState, entries, anchor and
 * listState with the grid, while taps on the header button and empty state go to
 * PlaylistActionHandler. Writes to the MutableState parameters it reads recompose the screen.
 */
package app.zenrenor

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.altaro.app.tv.R
import com.altaro.app.tv.ui.settings.PlaylistViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Only stores its arguments; invoke reads them and hands them to the child handlers, so those
 * handlers and this screen work on the same state objects. boxModifier, focusModifier and
 * emptyModifier are focus requesters attached to the header button, the logo and the empty state
 * respectively.
 */
internal class PlaylistContent(
    private val boxModifier: FocusRequester,
    private val pendingState: MutableState<List<Any>?>,
    private val entries: List<Any>,
    private val scope: CoroutineScope,
    private val listState: LazyGridState,
    private val focusState: MutableState<Any?>,
    private val viewModel: PlaylistViewModel,
    private val focusModifier: FocusRequester,
    private val anchor: MutableIntState,
    private val query: MutableState<Any?>,
    private val errorMessage: MutableState<String?>,
    private val warningState: MutableState<Any?>,
    private val emptyModifier: FocusRequester,
    private val isTv: Boolean,
    private val navController: NavHostController,
    private val selectedState: MutableState<Any?>,
    private val itemsState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val retryState: MutableState<Any?>,
    private val title: String,
    private val subtitle: String,
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        scope: BoxWithConstraintsScope,
    ) {
        // The screen is laid out at 1600x900 and scaled to fit the available space
        val scaleFactor = (kotlin.math.min(
            scope.maxWidth.value / 1600f,
            scope.maxHeight.value / 900f
        ))
        // requiredSize keeps the layout at 1600x900 dp whatever the parent allows, and
        // graphicsLayer scales only the drawing around its centre, so the smaller ratio wins: a
        // 1280x800 dp box gives min(0.8, 0.889) = 0.8, filling the width with about 40 dp left
        // above and below, while 1920x1080 gives 1.2.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .requiredSize(1600.dp, 900.dp)
                .graphicsLayer {
                    // Both axes use the same factor so the 16:9 design keeps its proportions.
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                },
            contentAlignment = androidx.compose.ui.Alignment.Center,
            content = {
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    androidx.compose.foundation.layout.Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(80.dp)
                            .padding(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    ) {
                        androidx.compose.foundation.layout.Row(
                            modifier = Modifier.wrapContentWidth(),
                            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                        ) {
                            // Remembered so it survives recomposition, and shared by
                            // combinedClickable and focusable so press and focus interactions
                            // report to one source; with a null indication presses draw no ripple,
                            // and a plain click does nothing while only a long press acts.
                            val interactionSource = remember { MutableInteractionSource() }
                            // The logo must be focusable to receive key events for handler index
                            // 0. A long press opens the admin's cloud-sync dialog (query).
                            androidx.compose.foundation.Image(
                                painter = painterResource(R.drawable.ic_logo),
                                contentDescription = "Logo",
                                modifier = Modifier
                                    .height(120.dp)
                                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                                    .focusRequester(focusModifier)
                                    .onKeyEvent(
                                        remember(pendingState, entries, this@PlaylistContent.scope, listState) {
                                            // The handler is rebuilt only when pendingState,
                                            // entries, the coroutine scope or listState changes;
                                            // its last argument is 0 here and 1 for the header
                                            // button's handler. The wrapper passes the native
                                            // event through I0.b_2 and casts the handler's result
                                            // to Boolean, which tells onKeyEvent whether the key
                                            // was consumed; a non-Boolean result would throw.
                                            ListKeyHandler(entries, this@PlaylistContent.scope, pendingState, anchor, listState, 0)
                                        }.let { handler -> { event: KeyEvent -> handler(I0.b_2(event.nativeKeyEvent)) as Boolean } }
                                    )
                                    .combinedClickable(
                                        interactionSource = interactionSource,
                                        indication = null,
                                        onLongClick = { app.sync.FlagUpdateAction(focusState, query, 15).invoke() },
                                        onClick = {}
                                    )
                                    .focusable(interactionSource = interactionSource),
                                contentScale = ContentScale.Fit
                            )
                            Spacer(modifier = Modifier.width(15.dp))
                            // Only the first locale of the configuration decides the casing of the
                            // title.
                            val currentConfiguration = LocalConfiguration.current
                            val locale = currentConfiguration.locales.get(0)
                            val isArabic = (locale.language == "ar")
                            val titleText = (stringResource(R.string.playlist_title))
                            // Arabic text is shown as written; any other language is uppercased
                            // with Locale.ROOT so the result does not follow locale-specific rules
                            // such as the Turkish dotted and dotless i.
                            val label = (if (isArabic) titleText else titleText.uppercase(Locale.ROOT))
                            Text(
                                text = label,
                                color = Color.White,
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 2.sp
                            )
                        }
                        // The header's middle is filled by the animated error text while
                        // errorMessage is set and by the spacer below while it is null, which
                        // keeps the button pushed to the end.
                        val hasError = (errorMessage.value != null)
                        AnimatedVisibility(
                            visible = hasError,
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 25.dp),
                            enter = fadeIn() + expandHorizontally(),
                            exit = fadeOut() + shrinkHorizontally()
                        ) {
                            // orEmpty matters during the exit animation, which keeps composing
                            // this content after errorMessage has already turned null.
                            Text(text = errorMessage.value.orEmpty())
                        }
                        if (errorMessage.value == null) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        // The add-section button appears only for a non-empty list; with
                        // pendingState null or holding an empty list the condition is false.
                        if (((pendingState.value?.isNotEmpty() ?: false))) {
                            // Uppercased with Locale.ROOT in every language, unlike the title
                            // above, which Arabic leaves unchanged.
                            val sectionText = (stringResource(R.string.playlist_section).uppercase(Locale.ROOT))
                            HeaderActionButton(
                                text = sectionText,
                                icon = Icons.Filled.Add,
                                onClick = remember(focusState, viewModel) {
                                    // Built with index 0, while the empty state's handler gets 1;
                                    // it is rebuilt only when focusState or viewModel changes.
                                    PlaylistActionHandler(viewModel, focusState, warningState, 0)
                                },
                                modifier = Modifier
                                    .focusRequester(boxModifier)
                                    .onKeyEvent(
                                        remember(pendingState, entries, this@PlaylistContent.scope, listState) {
                                            // Same key handling as the logo but with index 1, so
                                            // key presses on the focused button reach a separate
                                            // handler instance.
                                            ListKeyHandler(entries, this@PlaylistContent.scope, pendingState, anchor, listState, 1)
                                        }.let { handler -> { event: KeyEvent -> handler(I0.b_2(event.nativeKeyEvent)) as Boolean } }
                                    )
                            )
                        }
                    }
                    // weight(1f) gives the middle area all the height left after the 80 dp header
                    // and the footer.
                    androidx.compose.foundation.layout.Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = androidx.compose.ui.Alignment.Center
                    ) {
                        // Three cases from pendingState: null shows the spinner, an empty list
                        // shows the empty state, and any non-empty list, say of three items, shows
                        // the grid.
                        if (((pendingState.value == null) )) {
                            CircularProgressIndicator(
                                color = Color(0xFFB71C1C)
                            )
                        } else {
                        if (((pendingState.value?.isEmpty() ?: false))) {
                            // emptyModifier is attached here, so requesting focus through it can
                            // only work while this empty state is composed.
                            EmptyPlaylistState(
                                modifier = Modifier.focusRequester(emptyModifier),
                                onClick = remember(focusState, viewModel) {
                                    PlaylistActionHandler(viewModel, focusState, warningState, 1)
                                }
                            )
                        } else {
                        // Five fixed columns; onFocusChanged stores hasFocus in selectedState, so
                        // it is true while the grid or any of its items holds focus and false once
                        // focus leaves.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(5),
                            modifier = Modifier
                                .fillMaxSize()
                                .onFocusChanged { selectedState.value = it.hasFocus },
                            state = listState,
                            contentPadding = PaddingValues(60.dp, 20.dp, 60.dp, 20.dp),
                            verticalArrangement = Arrangement.spacedBy(35.dp),
                            horizontalArrangement = Arrangement.spacedBy(25.dp),
                            content = remember(pendingState, entries, isTv, viewModel, navController) {
                                // PlaylistGridContent becomes the grid's content lambda and is
                                // rebuilt only when one of the five remember keys changes; anchor,
                                // boxModifier, itemsState, loadingState and retryState are not
                                // keys, so the kept instance holds the objects it was first given.
                                PlaylistGridContent(
                                    pendingState,
                                    entries,
                                    isTv,
                                    viewModel,
                                    navController,
                                    anchor,
                                    boxModifier,
                                    itemsState,
                                    loadingState,
                                    retryState
                                )
                            }
                        )
                        }
                        }
                    }
                    // Footer: a hint at the start and the title card at the end, bottom-aligned,
                    // with 60 dp side padding matching the grid's content padding.
                    androidx.compose.foundation.layout.Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 60.dp, vertical = 20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = androidx.compose.ui.Alignment.Bottom
                    ) {
                        androidx.compose.foundation.layout.Row(
                            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                        ) {
                            // The icon is decorative, so its null content description keeps it out
                            // of accessibility services.
                            Icon(
                                imageVector = Icons.Filled.Info,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = Color.White.copy(alpha = 0.3f)
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            val footerText = (stringResource(R.string.playlist_footer))
                            Text(
                                text = footerText,
                                color = Color.White.copy(alpha = 0.4f),
                                fontSize = 18.sp
                            )
                        }
                        // A translucent card framed by a faint border holds the title above the
                        // subtitle, both taken from the constructor.
                        Surface(
                            shape = RoundedCornerShape(12.dp),
                            color = Color.White.copy(alpha = 0.08f),
                            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
                        ) {
                            androidx.compose.foundation.layout.Column(
                                content = {
                                    Text(
                                        text = title
                                    )
                                    Text(
                                        text = subtitle
                                    )
                                }
                            )
                        }
                    }
                }
            }
        )
    }
}
