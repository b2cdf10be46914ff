/*
 * PlaylistScreen lets a caller that holds an explicit composer draw the Playlists composable. It
 * takes the playlist view model from Hilt when none is passed, and always takes the auth view
 * model from Hilt. Playlists reads the accounts and UI state flows and mirrors them into
 * long-lived state holders. It hands those holders, the focus requesters and a set of dialog flags
 * to PlaylistContent and to three jobs run as effects. Each dialog shows while its own flag or
 * field is set, and the options, edit and delete dialogs share selectedAccount, so the order in
 * which their callbacks clear it matters.
 */
package app.layout

import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.ui.auth.AuthUiState
import app.zenrenor.AccountCardContent
import app.zenrenor.AccountItemContent
import app.zenrenor.ClearStatusJob
import app.zenrenor.SwitchAccountJob
import app.zenrenor.RefreshSelectionJob
import app.zenrenor.AccountSetupContent
import app.zenrenor.SettingsSectionContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import app.zenrenor.LocalM3uImporter
import app.zenrenor.PlaylistActionCallback
import app.zenrenor.PlaylistContent
import app.zenrenor.Selection
import app.zenrenor.ToggleRowContent
import app.zenrenor.checkAdmin
import app.zenrenor.VodCustomizationComposable
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import c0.compose
import c0.q_2
import com.altaro.app.tv.R
import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.ui.auth.AuthViewModel
import com.altaro.app.tv.ui.settings.PlaylistViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Root of the "playlists" route: the grid of playlists ([PlaylistContent]), the add-playlist dialog
 * ([AccountSetupContent]), a card's options (a long press: [AccountItemContent], whose edit button opens the same
 * dialog on that playlist and whose remove button asks to confirm the deletion), the admin's cloud-sync dialog (a
 * long press on the logo) and the connect-phone dialog.
 */
fun PlaylistScreen(navController: NavHostController, viewModel: PlaylistViewModel?, composer: q_2, changed: Int) =
    composer.compose { Playlists(navController, viewModel ?: hiltViewModel(), hiltViewModel()) }

@Composable
private fun Playlists(navController: NavHostController, viewModel: PlaylistViewModel, authViewModel: AuthViewModel) {
    // Both flows are collected here, so the whole function recomposes on each new account list or
    // UI state.
    val accounts = viewModel.accounts.collectAsState().value
    val uiState = viewModel.uiState.collectAsState().value
    // The holder is remembered once and its value is overwritten on every composition. The jobs
    // and PlaylistContent therefore keep one object whose value is the latest list, and
    // uiStateHolder below works the same way.
    val accountsState = remember { mutableStateOf<List<Any>?>(null) }.apply { value = accounts }
    val uiStateHolder = remember { mutableStateOf<Any?>(uiState) }.apply { value = uiState }
    // Starts null and is handed both to ClearStatusJob and to PlaylistContent.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // a status message shows for four seconds, then clears
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(uiState.message) { ClearStatusJob(uiStateHolder, viewModel, errorMessage as MutableState<Any?>)() }
    // One requester per account, keyed on the count. A null list gives none, and a change such as
    // five playlists to four builds a fresh list, so the indices match the grid again.
    val requesters = remember(accounts?.size) { List<Any>(accounts?.size ?: 0) { FocusRequester() } }
    // Typed Any? to fit the jobs' parameters, so it is tested with == true rather than read as a
    // Boolean.
    val addDialogVisible = remember { mutableStateOf<Any?>(false) }
    val otherDialogVisible = remember { mutableStateOf(false) }
    val optionsVisible = remember { mutableStateOf(false) }
    val deleteDialogVisible = remember { mutableStateOf(false) }
    val editedAccount = remember { mutableStateOf<AccountEntity?>(null) }
    val selectedAccount = remember { mutableStateOf<Any?>(null) }
    // The infix and binds before ==, so this is (uiMode and UI_MODE_TYPE_MASK) ==
    // UI_MODE_TYPE_TELEVISION. Any other device type counts as not TV and passes compact = true to
    // AddPlaylistDialog.
    val isTv = LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION
    val scope = rememberCoroutineScope()
    val gridState = rememberLazyGridState()
    // focus[0] and focus[1] go to PlaylistContent, and focus[2] goes both to PlaylistContent and
    // to SwitchAccountJob.
    val focus = remember { List(4) { FocusRequester() } }
    // An index that starts at 0 and is shared by SwitchAccountJob, RefreshSelectionJob and
    // PlaylistContent.
    val anchor = remember { mutableIntStateOf(0) }
    val gridFocused = remember { mutableStateOf<Any?>(false) }
    val syncDialogVisible = remember { mutableStateOf<Any?>(false) }
    // Keyed on the view model, so checkAdmin runs once per view model instance and not on each
    // recomposition.
    LaunchedEffect(viewModel) { checkAdmin(viewModel) }
    // The first focus (SwitchAccountJob): the current playlist's card, scrolled into view; with none, the empty state's button.
    val switching = remember { mutableStateOf<Any?>(false) }
    // switched is handed to both SwitchAccountJob and RefreshSelectionJob, which links the first
    // focus to the focus restored after dialogs.
    val switched = remember { mutableStateOf<Any?>(false) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(accounts) { SwitchAccountJob(gridState, requesters, focus[2], accountsState as MutableState<Any?>, switching, switched, anchor)() }
    // When the dialogs close, the card last focused takes the focus back (RefreshSelectionJob).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(addDialogVisible.value, syncDialogVisible.value, optionsVisible.value, deleteDialogVisible.value, otherDialogVisible.value) {
        // The five dialog flags are the keys, so opening or closing any dialog cancels a running
        // job and starts a new one with the same holders.
        RefreshSelectionJob(requesters, addDialogVisible, syncDialogVisible, optionsVisible as MutableState<Any?>,
            deleteDialogVisible as MutableState<Any?>, otherDialogVisible as MutableState<Any?>, uiStateHolder, switched,
            accountsState as MutableState<Any?>, anchor)()
    }
    // Rebuilt on every composition from the current values; a missing address or PIN becomes an
    // empty string.
    val content = PlaylistContent(
        focus[0], accountsState, requesters, scope, gridState, uiStateHolder, viewModel, focus[1], anchor, syncDialogVisible,
        errorMessage, addDialogVisible, focus[2], isTv, navController, gridFocused, otherDialogVisible, optionsVisible,
        selectedAccount, uiState.localIp.orEmpty(), uiState.currentPin.orEmpty()
    )
    // The content draws inside the constraints scope it is given, over a black full-screen box.
    BoxWithConstraints(Modifier.fillMaxSize().background(Color.Black)) { content(this) }
    // A phone or tablet picks a local .m3u file instead; an error of the import shows in the header.
    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The import runs on the IO dispatcher in the view model's scope, so it goes on even
            // if this screen leaves composition. A failure's message is written to uiState as an
            // error, and that new message key restarts ClearStatusJob.
            try { LocalM3uImporter(viewModel, uri) } catch (e: Exception) { viewModel.mutableUiState.update { it.copy(message = e.message, isError = true) } }
        }
    }
    // The add dialog opens with no account. Its phone-link action is PlaylistActionCallback with
    // 1, and its local-file action closes the dialog before opening the picker for any MIME type.
    if (addDialogVisible.value == true) {
        AddPlaylistDialog(authViewModel, null, !isTv, PlaylistActionCallback(viewModel, addDialogVisible, 1)::invoke,
            { addDialogVisible.value = false; filePicker.launch("*/*") }) { addDialogVisible.value = false }
    }
    if (syncDialogVisible.value == true) {
        // Remembered only while the dialog is in composition, so each opening gets new requesters.
        val answers = remember { List(2) { FocusRequester() } }
        // The question and its Yes/No answers (ToggleRowContent); while a sync runs it shows its progress instead.
        Dialog(onDismissRequest = { syncDialogVisible.value = false }) {
            Surface(Modifier.width(400.dp), RoundedCornerShape(22.dp), Color(0xFF0F172A)) {
                // The Yes action is PlaylistActionCallback with 0 on the same flag, while No only
                // closes the dialog.
                ToggleRowContent(uiState.isSyncing, answers[0], PlaylistActionCallback(viewModel, syncDialogVisible, 0), answers[1],
                    { syncDialogVisible.value = false }, 0).invoke(q_2.wrap(currentComposer), 0)
            }
        }
    }
    if (uiState.showConnectPhoneDialog) {
        // Both the window's dismissal and the card use this to clear showConnectPhoneDialog in the
        // view model's state, which drops the dialog on the next composition.
        val close = { viewModel.mutableUiState.update { it.copy(showConnectPhoneDialog = false) } }
        // With no local address the URL is null, so no QR code is made and the card gets an empty
        // string.
        val url = uiState.localIp?.let { "http://$it/" }
        // The QR code of that address, black on white, for a phone's camera.
        val qrCode = remember(url) { url?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 176, 176) }?.run {
            // Pixels are filled row by row, with index i mapping to column i % width and row i /
            // width, so in a 176-wide matrix index 177 is column 1, row 1. Keying on url skips
            // this work on recompositions with the same address.
            Bitmap.createBitmap(IntArray(width * height) { if (get(it % width, it / width)) Color.Black.toArgb() else Color.White.toArgb() }, width, height, Bitmap.Config.ARGB_8888)
        } }
        // In its own window the card keeps the remote's focus, which returns to the screen behind when it closes.
        Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            VodCustomizationComposable(1, close, uiState.currentPin.orEmpty(), qrCode, null, url.orEmpty())
        }
    }
    // selectedAccount holds Any?, and the cast keeps null as null. Both the options and delete
    // dialogs need a non-null selection.
    val toDelete = selectedAccount.value as AccountEntity?
    if (optionsVisible.value && toDelete != null) {
        // Dismissing the options clears the selection as well as the flag.
        val close = { optionsVisible.value = false; selectedAccount.value = null }
        val buttons = remember { List(3) { FocusRequester() } }
        // The card's options (AccountCardContent): a 300-wide card over the dimmed screen, Back closes.
        Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // Edit hides the options and sets editedAccount but keeps selectedAccount, which the
            // edit dialog's dismissal clears. Delete hides the options and raises
            // deleteDialogVisible while keeping the selection, because the delete dialog needs
            // toDelete to stay non-null.
            AccountCardContent(close, remember { mutableStateOf(false) }, Color(0xFFB71C1C).value.toLong(),
                Color(0xFF0F172A).value.toLong(), toDelete, toDelete.isCurrent, buttons[0],
                buttons[1], { optionsVisible.value = false; editedAccount.value = toDelete }, buttons[2],
                { optionsVisible.value = false; deleteDialogVisible.value = true }, optionsVisible).invoke(q_2.wrap(currentComposer), 0)
        }
    }
    // Editing passes no-op phone-link and local-file actions, and its dismissal clears both the
    // edited and the selected account.
    editedAccount.value?.let { account ->
        AddPlaylistDialog(authViewModel, account, !isTv, {}, {}) { editedAccount.value = null; selectedAccount.value = null }
    }
    if (deleteDialogVisible.value && toDelete != null) {
        // Its buttons are the first commit's SettingsSectionContent: Delete (DeleteAccountAction) and Cancel, which takes the focus.
        val sources = remember { List(2) { MutableInteractionSource() } }
        // One interaction source and focus state per button: index 0 for Delete and 1 for Cancel.
        val focused = sources.map { it.collectIsFocusedAsState() }
        val cancel = remember { FocusRequester() }
        val delete = SettingsSectionContent(false, cancel, sources[0], viewModel, toDelete, sources[0], focused[0],
            deleteDialogVisible, selectedAccount, focused[0])
        val keep = SettingsSectionContent(false, viewModel, toDelete, sources[1], cancel, sources[1], focused[1],
            deleteDialogVisible, selectedAccount, focused[1])
        // Dismissal closes the dialog and drops the selection. The effect inside the dismiss slot
        // runs once when that slot first composes.
        AlertDialog(
            onDismissRequest = { deleteDialogVisible.value = false; selectedAccount.value = null },
            confirmButton = { delete.invoke(q_2.wrap(currentComposer), 0) },
            dismissButton = {
                keep.invoke(q_2.wrap(currentComposer), 0)
                LaunchedEffect(Unit) { cancel.requestFocus() }
            },
            title = { Text(toDelete.name) },
            text = { Text(stringResource(R.string.playlist_delete_confirm)) }
        )
    }
}

/**
 * Opens on SELECT for a new playlist and on MANUAL for an edit. Both callers here remove the
 * dialog from composition on dismissal, so its remembered values start fresh on each opening.
 */
@Composable
private fun AddPlaylistDialog(authViewModel: AuthViewModel, account: AccountEntity?, compact: Boolean, onPhoneLink: () -> Unit, onLocalFile: () -> Unit, onDismiss: () -> Unit) {
    // The auth state holder is remembered once and refreshed from the auth view model's flow on
    // every composition.
    val authState = remember { mutableStateOf(AuthUiState()) }.apply { value = authViewModel.uiState.collectAsState().value }
    // A playlist being edited opens on the server form, filled with its server, name, username and password.
    val step = remember { mutableStateOf(if (account == null) Selection.SELECT else Selection.MANUAL) }
    // The order is username, password, server URL, name; for a new playlist every field starts as
    // an empty string.
    val fields = remember { listOf(account?.username, account?.password, account?.serverUrl, account?.name).map { mutableStateOf(it.orEmpty()) } }
    // The step effect picks index 0 for SELECT, 4 for CLOUD and 7 for MANUAL or any other step,
    // and reruns on each change of step.
    val requesters = remember { List(13) { FocusRequester() } }
    // The remote starts on each step's first item: the cloud card, the login's username, the server field.
    LaunchedEffect(step.value) { requesters[when (step.value) { Selection.SELECT -> 0; Selection.CLOUD -> 4; else -> 7 }].requestFocus() }
    AccountSetupContent(
        account, onDismiss, step, compact, requesters[0], requesters[1], requesters[2], onPhoneLink, requesters[3], onLocalFile,
        remember { mutableStateOf(false) }, requesters[4], LocalSoftwareKeyboardController.current, requesters[5],
        fields[0], fields[1], remember { mutableStateOf(false) }, requesters[6], authState, authViewModel, onDismiss, false,
        requesters[7], fields[2], requesters[8], requesters[9], fields[3], requesters[10], requesters[11]
    ).render()
}
