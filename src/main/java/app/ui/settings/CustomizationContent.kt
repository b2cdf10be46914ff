package app.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.zenrenor.CategoryItemLambda
import app.zenrenor.CategoryPrefetcher
import app.zenrenor.ChannelPrefetcher
import app.zenrenor.LiveCategorySelectJob
import app.zenrenor.ActionBarContent
import app.zenrenor.SettingsScreenContent2
import app.zenrenor.LiveCustomizationActionHandler
import c0.ComposerLambda
import app.zenrenor.LiveCustomizationItemUpdater
import app.zenrenor.LiveCustomizationCallback
import app.zenrenor.LiveCategoryListBuilder
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel

/**
 * The settings sheet's live customization ("customization"): the playlist's live categories and the selected category's
 * channels, each with its menu (rename, move, hide or show, delete or undelete), a new local category, and save or
 * discard, on [LiveCustomizationViewModel]. The categories are LiveCategoryListBuilder's rows, the channels
 * CategoryItemLambda's, the menu ActionBarContent's overlay around ActionButtonsContent and the name dialog
 * SettingsScreenContent2.
 */
@Composable
fun CustomizationContent(onBack: () -> Unit, viewModel: LiveCustomizationViewModel?, modifier: Modifier?) {
    val model = viewModel ?: hiltViewModel()
    val state = model.uiState.collectAsState()
    val groupState = remember { mutableStateOf(state.value) }
    groupState.value = state.value
    val isSaving = remember { mutableStateOf<Any?>(false) }
    val menuItem = remember { mutableStateOf<Any?>(null) }
    val renameTarget = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    val categoryList = rememberLazyListState()
    val channelList = rememberLazyListState()
    val requesters = remember { mutableStateMapOf<String, FocusRequester>() }
    val ui = state.value
    val channels = ui.channelsMap[ui.selectedCategoryId].orEmpty()
    // The first category takes the focus once the list is there; a moving category or channel is kept in view.
    val firstFocused = remember { mutableStateOf(false) }
    LaunchedEffect(ui.categories) { LiveCategorySelectJob(true, categoryList, requesters, model, groupState, firstFocused).run() }
    LaunchedEffect(ui.movingItemId, ui.categories) { CategoryPrefetcher(categoryList, ui.lastCategoryFocusedId, requesters, groupState).prefetch(this) }
    LaunchedEffect(ui.movingItemId, channels) { ChannelPrefetcher(ui.lastChannelFocusedId, channels, channelList, requesters, groupState).prefetch(this) }
    Box((modifier ?: Modifier).fillMaxSize()) {
    Column(Modifier.fillMaxSize().background(Color(0xFF0A0A0A)).padding(16.dp)) {
        SaveDiscardRow("Live Customization", LiveCustomizationCallback(model, onBack, isSaving, 0),
            LiveCustomizationCallback(model, onBack, isSaving, 1))
        val target = renameTarget.value
        val item = menuItem.value
        when {
            target != null -> Unit
            ui.movingItemId != null -> Row {
                Button(onClick = { model.moveSelection(true) }) { Text("Up") }
                Button(onClick = { model.moveSelection(false) }) { Text("Down") }
                Button(onClick = { model.resetState() }) { Text("Done") }
            }
            item != null -> Unit
            else -> Button(onClick = { renameTarget.value = "NEW_CATEGORY" }) { Text("Add Category") }
        }
        Row(Modifier.weight(1f)) {
            LazyColumn(Modifier.weight(1f), categoryList, content = LiveCategoryListBuilder(ui.categories, "cat_",
                ui.lastCategoryFocusedId ?: "", groupState, true, scope, model, channelList, {}, ui.movingItemId != null, requesters,
                menuItem, requesters, menuItem, renameTarget))
            LazyColumn(Modifier.weight(1f), channelList) {
                items(channels.size, { channels[it].id }, itemContent = ComposerLambda.of(CategoryItemLambda(channels, ui.selectedCategoryId,
                    ui.lastChannelFocusedId, groupState, true, scope, model, channelList, {}, ui.movingItemId != null, requesters, menuItem,
                    requesters, menuItem, renameTarget)) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
    }
    // A rename or a new category: the text dialog over the sheet.
    val target = renameTarget.value
    if (target != null) {
        TextDialog(if (target is CategoryItemModel) target.name else (target as? MediaItemModel)?.title ?: "", 1, { renameTarget.value = null }) {
            LiveCustomizationItemUpdater(target == "NEW_CATEGORY", model, target, {}, renameTarget)(it)
        }
    }
    // An item's menu: ActionBarContent's dimmed overlay (Back closes it) around ActionButtonsContent, whose first row takes the focus.
    val item = menuItem.value
    if (item != null && renameTarget.value == null && ui.movingItemId == null) {
        val handler = LiveCustomizationActionHandler(item, model, true, "", {}, renameTarget, groupState, menuItem)
        val (id, name) = if (item is CategoryItemModel) item.id to item.name else (item as MediaItemModel).run { id to title }
        val deleted = id in ui.deletedCategories || (id to (ui.selectedCategoryId ?: "")) in ui.deletedStreams
        val firstAction = remember { FocusRequester() }
        val openedAt = remember(item) { mutableStateOf<Any?>(null) }
        LaunchedEffect(item) { firstAction.requestFocus() }
        (ComposerLambda.of(ActionBarContent({ menuItem.value = null }, 0L, openedAt, name, firstAction, handler, deleted, 0))
            as @Composable () -> Unit)()
    }
    }
}

/** The sheet's title with its save and discard buttons ([saveModifier] on Save). */
@Composable
internal fun SaveDiscardRow(title: String, onSave: () -> Any?, onDiscard: () -> Any?, saveModifier: Modifier = Modifier) = Row {
    Text(title, Modifier.weight(1f), color = Color.White)
    Button(onClick = { onSave() }, saveModifier) { Text("Save") }
    Button(onClick = { onDiscard() }) { Text("Discard") }
}

/**
 * The text dialog of a rename or a new category: the first commit's SettingsScreenContent2 on its dimmed backdrop (kind 1
 * draws kind 0's panel, kind 3 kind 2's), its field focused; Cancel closes it, OK hands the text to [onDone] once it is not
 * blank.
 */
@Composable
internal fun TextDialog(initial: String, kind: Int, onCancel: () -> Unit, onDone: (String) -> Unit) {
    val text = remember(initial) { mutableStateOf<Any?>(initial) }
    val field = remember { FocusRequester() }
    LaunchedEffect(field) { field.requestFocus() }
    (ComposerLambda.of(SettingsScreenContent2("Name", field, text, onCancel, { value: Any? -> onDone(value as String) }, kind))
        as @Composable () -> Unit)()
}
