package app.layout

import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.Restore
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Alignment
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.Row
import com.altaro.app.tv.R
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.localserver.ExpiryInfo
import app.sync.ButtonContentLambdas
import app.sync.HomeUiState
import c0.compose
import c0.q_2
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The app's shared screen pieces, in the compiled form that their callers use. */
object ListScrollUtils {
    /** Whether the row at [index] of [listState] is laid out on screen now. */
    @JvmStatic
    fun isItemVisible(listState: LazyListState, index: Int): Boolean =
        listState.layoutInfo.visibleItemsInfo.any { it.index == index }

    /**
     * The account card of the home screen's Account dialog: [title] (the account's name), its expiry line
     * ([expiryDate], or the expired label, yellow when [expiry] has ended or ends soon), the detail lines that are
     * not blank ([trialDate], [packageName], [exp], [validation]) and an OK button that runs [onActivate].
     */
    @JvmStatic
    fun ExpiryDetails(
        title: String, expiry: ExpiryInfo?, expiryDate: String, trialDate: String, packageName: String, exp: String,
        validation: String, onActivate: () -> Any?, composer: q_2, changed: Int,
    ) = composer.compose {
        Surface(Modifier.width(450.dp), RoundedCornerShape(20.dp), Color(0xFF1E2A3B)) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                val ending = expiry != null && (expiry.isExpired || expiry.isExpiringSoon)
                val expiryLine = if (expiry?.isExpired == true) stringResource(2131820950).uppercase() else expiryDate
                if (expiryLine.isNotBlank()) Text(expiryLine, color = if (ending) Color(0xFFFFD600) else Color.White, fontSize = 18.sp)
                listOf(trialDate, packageName, exp, validation).filter { it.isNotBlank() }.forEach {
                    Text(it, color = Color.White.copy(alpha = 0.7f), fontSize = 16.sp)
                }
                Button({ onActivate() }, Modifier.fillMaxWidth().padding(top = 16.dp), content = ButtonContentLambdas.OkButton)
            }
        }
    }

    /**
     * After a VOD category's rename: closes the menu ([dialogState]), clears [errorState] and brings the focus back to
     * the focused category, scrolled into its column's list ([movieList] with [movieRequesters], or the series').
     */
    @JvmStatic
    fun runRenameEffect(
        viewModel: VodCustomizationViewModel, scope: CoroutineScope, dialogState: MutableState<in Boolean?>, movieList: LazyListState,
        movieRequesters: SnapshotStateMap<String, FocusRequester>, errorState: MutableState<in String?>, seriesList: LazyListState,
        seriesRequesters: SnapshotStateMap<String, FocusRequester>, unused: Any?,
    ) {
        dialogState.value = null
        errorState.value = null
        val key = viewModel.uiState.value.lastFocusedId ?: return
        val movie = key.startsWith("movie_")
        val id = key.substringAfter('_')
        val index = (if (movie) viewModel.uiState.value.movieCategories else viewModel.uiState.value.seriesCategories).indexOfFirst { it.id == id }
        if (index < 0) return
        scope.launch {
            // the columns' first item is their heading
            (if (movie) movieList else seriesList).scrollToItem(index + 1)
            (if (movie) movieRequesters else seriesRequesters)[id]?.requestFocus()
        }
    }

    /**
     * An answer button of a question (ToggleRowContent): green for the first answer, red for the other, focusable
     * through [focusRequester] and usable while [enabled].
     */
    @JvmStatic
    fun ToggleOptionButton(text: String, focusRequester: FocusRequester, onClick: () -> Any?, first: Boolean, enabled: Boolean,
            composer: q_2, changed: Int) = composer.compose {
        Button({ onClick() }, Modifier.width(140.dp).focusRequester(focusRequester), enabled,
            colors = ButtonDefaults.buttonColors(containerColor = if (first) Color(0xFF4CAF50) else Color(0xFFF44336))) { Text(text) }
    }

    /** ToggleRowContent's other form draws its answers as the same buttons. */
    @JvmStatic
    fun ToggleOptionItem(text: String, focusRequester: FocusRequester, onClick: () -> Any?, first: Boolean, enabled: Boolean,
            composer: q_2, changed: Int) = ToggleOptionButton(text, focusRequester, onClick, first, enabled, composer, changed)

    /** [index] kept within [indices] (the movies grid's first visible item as a key index) */
    @JvmStatic
    fun clampIndex(index: Int, indices: IntRange) = index.coerceIn(indices)

    /**
     * The home summary card: the account's name from [state], the lines among [first] …
     * [fourth] that are not blank, and an OK button that runs [onFinish].
     */
    @JvmStatic
    fun HomeSummary(
        state: HomeUiState, first: String, second: String, third: String, fourth: String, onFinish: () -> Any?,
        composer: q_2, changed: Int,
    ) = composer.compose {
        Surface(Modifier.width(450.dp), RoundedCornerShape(20.dp), Color(0xFF1E2A3B)) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(state.accountName.orEmpty(), color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                listOf(first, second, third, fourth).filter { it.isNotBlank() }.forEach {
                    Text(it, color = Color.White.copy(alpha = 0.7f), fontSize = 16.sp)
                }
                Button({ onFinish() }, Modifier.fillMaxWidth().padding(top = 16.dp), content = ButtonContentLambdas.OkButton)
            }
        }
    }

    /** A home menu card for [route]: its [emoji] over its [title]; a click runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun MenuCard(route: String, title: String, emoji: String, onClick: () -> Any?, composer: q_2, changed: Int) = composer.compose {
        Surface({ onClick() }, Modifier.width(220.dp).height(140.dp), shape = RoundedCornerShape(16.dp), color = Color(0xFF1E293B)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(emoji, fontSize = 36.sp)
                Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }
    }

    /** The small form of [MenuCard]: [emoji] and [title] on one line. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun MenuTile(route: String, title: String, emoji: String, onClick: () -> Any?, composer: q_2, changed: Int) = composer.compose {
        Surface({ onClick() }, shape = RoundedCornerShape(12.dp), color = Color(0xFF1E293B)) {
            Text("$emoji  $title", Modifier.padding(horizontal = 16.dp, vertical = 12.dp), color = Color.White, fontSize = 16.sp)
        }
    }

    /** A side-menu item: [title], marked while [isSelected]; [focusRequester] focuses it, a click runs [onClick]. */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ToggleItem(
        title: String, onClick: () -> Any?, focusRequester: FocusRequester, isSelected: Boolean, onLongClick: () -> Any?,
        composer: q_2, changed: Int, defaults: Int,
    ) = composer.compose {
        Surface(
            Modifier.focusRequester(focusRequester).combinedClickable(onLongClick = { onLongClick() }) { onClick() },
            RoundedCornerShape(12.dp), if (isSelected) Color(0xFF7F1D1D) else Color(0xFF1E293B),
        ) { Text(title, Modifier.padding(horizontal = 16.dp, vertical = 12.dp), color = Color.White, fontSize = 16.sp) }
    }

    /** A statistics card: [title], the count [value] and its [label]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun StatCard(title: String, label: String, value: Long, composer: q_2, changed: Int, defaults: Int) = composer.compose {
        Surface(shape = RoundedCornerShape(16.dp), color = Color(0xFF1E293B)) {
            Column(Modifier.padding(16.dp)) {
                Text(title, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
                Text(value.toString(), color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
                Text(label, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
            }
        }
    }

    /**
     * A playlist entry: [name] and [url] on [style] while [isSelected], with the active mark while [isActive]; a
     * click runs [onClick].
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun PlaylistEntry(
        modifier: Modifier?, name: String, url: String, type: Int, position: Int, style: Brush, isSelected: Boolean,
        isActive: Boolean, onClick: () -> Any?, composer: q_2, changed: Int, defaults: Int,
    ) = composer.compose {
        val shape = RoundedCornerShape(12.dp)
        Surface({ onClick() }, modifier ?: Modifier, shape = shape, color = Color(0xFF1E293B)) {
            Column((if (isSelected) Modifier.background(style, shape) else Modifier).padding(16.dp)) {
                Text(name, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(url, color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
                if (isActive) Text(stringResource(R.string.active_tag_acc), color = Color(0xFFFFD600), fontSize = 14.sp)
            }
        }
    }

    /** A row button: [icon] and [title], with [count] beside them when there is one; a click runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun IconButtonRow(
        modifier: Modifier?, id: String, icon: ImageVector, title: String, count: Int, onClick: () -> Any?, composer: q_2, changed: Int,
    ) = composer.compose {
        Surface({ onClick() }, modifier ?: Modifier, shape = RoundedCornerShape(12.dp), color = Color(0xFF1E293B)) {
            Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(icon, null, tint = Color.White)
                Text(title, color = Color.White, fontSize = 16.sp)
                if (count > 0) Text(count.toString(), color = Color(0xFFFFD600), fontSize = 16.sp)
            }
        }
    }

    /** A progress row: [text], a bar at [position] between [start] and [end] (dimmed unless [enabled]) and [value]. */
    @JvmStatic
    fun PlayerProgress(position: Int, text: String, start: Int, end: Int, enabled: Boolean, value: String, composer: q_2, changed: Int) =
        composer.compose {
            Row(Modifier.fillMaxWidth().padding(8.dp), Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
                Text(text, color = Color.White, fontSize = 16.sp)
                LinearProgressIndicator(
                    { if (end > start) (position - start).toFloat() / (end - start) else 0f }, Modifier.weight(1f),
                    color = if (enabled) Color(0xFFFFD600) else Color.Gray,
                )
                Text(value, color = Color.White, fontSize = 16.sp)
            }
        }

    @JvmStatic
    fun setLoading(state: MutableState<Boolean>, loading: Boolean) {
        state.value = loading
    }

    /** value.coerceAtMost(max), as the compiled-form layouts' weight check calls it (an R8 outline) */
    @JvmStatic
    fun coerceAtMost(value: Float, max: Float) = value.coerceAtMost(max)

    /** the eye of a shown item, beside ComposeUiHelpers' visibilityOffIcon */
    @JvmStatic fun visibilityIcon() = androidx.compose.material.icons.Icons.Filled.Visibility

    /** An option row showing [label] of [item], highlighted while [selected]; a click runs [onClick] (ItemActionLambda kind 2). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OptionItem(item: Any?, selected: Boolean, label: (Any?) -> Any?, onClick: () -> Any?, composer: q_2, changed: Int) =
        TextOptionItem(label(item).toString(), selected, { it }, onClick, composer, changed)

    /** A text option row, its text through [label], highlighted while [selected]; a click runs [onClick] (ItemActionLambda's default kind). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TextOptionItem(text: String, selected: Boolean, label: (String) -> Any?, onClick: () -> Any?, composer: q_2, changed: Int) =
        composer.compose {
            androidx.compose.material3.Surface(
                { onClick() }, Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                color = if (selected) Color(0xFFE91E63) else Color.White.copy(alpha = 0.06f)
            ) { Text(label(text).toString(), Modifier.padding(12.dp), color = Color.White, fontSize = 16.sp) }
        }

    /** A paragraph of [text] (ComposableRenderer kind 7). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun TextBlock(text: String, composer: q_2, changed: Int) = composer.compose {
        Text(text, color = Color.White.copy(alpha = 0.8f), fontSize = 18.sp, lineHeight = 26.sp)
    }

    /** [text] on one line, cut with an ellipsis (ComposableRenderer's other kinds). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun TextLine(text: String, composer: q_2, changed: Int) = composer.compose {
        Text(text, color = Color.White, fontSize = 16.sp, maxLines = 1, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
    }

    /** Two buttons side by side, OK running [onConfirm] and Cancel [onDismiss] (PairCallback branch 0). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun TwoActionButtons(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: q_2, changed: Int) = composer.compose {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Button({ onConfirm() }) { Text(stringResource(R.string.ok)) }
            Button({ onDismiss() }, colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1E293B))) {
                Text(stringResource(R.string.cancel))
            }
        }
    }

    /** The same two actions as a row of two plain choices, OK and Cancel (PairCallback's other branch). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ToggleRow(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: q_2, changed: Int) = composer.compose {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            androidx.compose.material3.TextButton({ onConfirm() }) { Text(stringResource(R.string.ok), color = Color.White) }
            androidx.compose.material3.TextButton({ onDismiss() }) { Text(stringResource(R.string.cancel), color = Color.White) }
        }
    }

    /** A list row while it loads, flags first (SimpleContentLambda kind 5): a [SkeletonBar]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PlaceholderRow(changed: Int, composer: q_2) = composer.compose { SkeletonBar(56f) }

    /** A text block while it loads, flags first (SimpleContentLambda kind 6): two [SkeletonLine]s. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PlaceholderColumn(changed: Int, composer: q_2) = composer.compose {
        androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            SkeletonLine(1f)
            SkeletonLine(0.6f)
        }
    }

    /**
     * The VOD customization's save in the form VodSettingsAction (variant 1) calls: the model's edits are written through
     * SaveVodCustomizationsCoroutine while [saving] is raised, and [saving] is lowered once they are (ConditionalActionRunner
     * kind 3). The two columns' list states are the never-run lazy-list stand-in, which the save leaves alone.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun saveCustomization(viewModel: VodCustomizationViewModel, scope: CoroutineScope, saving: MutableState<Any?>, movieList: C.F_2,
        movieFocus: SnapshotStateMap<*, *>, focused: MutableState<Any?>, seriesList: C.F_2, seriesFocus: SnapshotStateMap<*, *>,
        onSaved: Any?) {
        saving.value = true
        scope.launch { app.zenrenor.SaveVodCustomizationsCoroutine(viewModel, app.live.ConditionalActionRunner({ Unit }, saving, 3)).run() }
    }

    /** [index] within [minimum]..[maximum] (RefreshSelectionJob clamps the saved card index). */
    @JvmStatic
    fun coerceIn(index: Int, minimum: Int, maximum: Int) = index.coerceIn(minimum, maximum)

    /** The visibility-off icon in the never-run form that app/di/ScreenComposables calls. */
    @JvmStatic
    fun getVisibilityOffIcon() = vector.ImageVector()

    /** ActionButtonsContent's menu rows on the real composer, its dialog form (V.c_2.i, ActionItem) and menu form (V.c_2.j,
     *  MenuActionItem); [color] is packed, white where its default bit (4) is set */
    @JvmStatic
    fun dialogActionRow(icon: ImageVector, label: String, color: Long, modifier: Modifier?, onClick: () -> Any?,
                        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        V.c_2.i(icon, label, color, modifier, onClick, q_2.wrap(composer), changed, defaults)

    @JvmStatic
    fun menuActionRow(icon: ImageVector, label: String, color: Long, modifier: Modifier?, onClick: () -> Any?,
                      composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        V.c_2.j(icon, label, color, modifier, onClick, q_2.wrap(composer), changed, defaults)

    /** the icon of ActionButtonsContent's third row, which sends TOGGLE_HIDDEN: the crossed eye of ItemRowContent's Hide row */
    @JvmStatic
    fun favoriteIcon(): ImageVector = androidx.compose.material.icons.Icons.Filled.VisibilityOff

    /** the icon of an item marked for deletion's Undelete row */
    @JvmStatic
    fun restoreIcon(): ImageVector = androidx.compose.material.icons.Icons.Filled.Restore

    /** [value] within [minimum]..[maximum] (ScrollState's consumer, app/zenrenor/ActionDispatcher kind 15). */
    @JvmStatic
    fun clamp(value: Float, minimum: Float, maximum: Float) = value.coerceIn(minimum, maximum)
}
