/*
 * Builds the admin panel in plain Compose behind a Composer-style entry point. AdminPanel reads
 * the admin view model's state and picks one of three views from two remembered editing slots. A
 * set device slot shows DeviceEditor and a set message slot shows MessageEditor. With both slots
 * empty, the scrolling list of search, devices, messages and NTP servers shows. An editor returns
 * to the list by clearing its slot.
 */
package app.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.admin.AdminCallbacks
import app.ui.admin.DeviceSaveHandler
import app.ui.admin.DeviceSettingsScreen
import c0.jvm.W
import app.ui.admin.ComposeLambda
import app.ui.admin.MessageEditLambda
import app.ui.admin.ScreenContentLambda
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import c0.ComposerLambda
import androidx.compose.runtime.currentComposer
import app.ui.admin.ItemMenuHandler
import app.ui.admin.RemoteMessagesContent
import app.ui.admin.ShowErrorMessageJob
import app.ui.admin.ShowSuccessMessageJob
import app.ui.admin.ntpSettingsCardContent
import app.ui.admin.saveRemoteMessage
import c0.compose
import c0.q_2
import com.altaro.app.tv.data.remote.RemoteMessage
import com.altaro.app.tv.ui.admin.AdminViewModel
import com.altaro.app.tv.ui.admin.DeviceActivation
import com.altaro.app.tv.ui.admin.DevicePlaylist
import kotlinx.coroutines.launch

/**
 * Root of the "admin" route: the latest activations with search and refresh, a device's editor, the trial remote
 * messages and the global NTP servers, all on the admin view model; [onBack] leaves the panel.
 */
fun AdminScreen(onBack: U5.a_2, viewModel: AdminViewModel?, composer: q_2, changed: Int) =
    composer.compose { AdminPanel(onBack, viewModel ?: hiltViewModel()) }

@Composable
private fun AdminPanel(onBack: U5.a_2, viewModel: AdminViewModel) {
    // The collected state drives this pass, while uiState is one remembered holder rewritten on
    // every pass. Objects built once under remember, such as the device list lambda, therefore
    // still read the latest value through it.
    val state = viewModel.uiState.collectAsState()
    val uiState = remember { mutableStateOf(state.value) }
    uiState.value = state.value
    val snackbarHostState = remember { SnackbarHostState() }
    val editingDevice = remember { mutableStateOf<DeviceActivation?>(null) }
    val editingMessage = remember { mutableStateOf<RemoteMessage?>(null) }
    val messagesVisible = remember { mutableStateOf(true) }
    val ntpExpanded = remember { mutableStateOf(true) }
    val deviceAction = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    // Each effect restarts only when its key changes, so the same error or message twice in a row
    // starts no second job.
    LaunchedEffect(state.value.error) { ShowErrorMessageJob(uiState, snackbarHostState, viewModel)() }
    LaunchedEffect(state.value.message) { ShowSuccessMessageJob(uiState, snackbarHostState, viewModel)() }
    val device = editingDevice.value
    val message = editingMessage.value
    Column(Modifier.fillMaxSize().background(Color(0xFF101020)).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Button(onClick = { onBack() }) { Text("Back") }
            Text("Admin Panel", Modifier.weight(1f).padding(horizontal = 12.dp), color = Color.White)
            IconButton(onClick = { app.ui.admin.AdminActionLambda(viewModel, 0)() }, content = ItemMenuHandler.refreshIcon)
        }
        // the first commit's snackbar slot (ScreenContentLambda variant 1)
        @Suppress("UNCHECKED_CAST")
        val snackbarSlot = remember { ComposerLambda.of(ScreenContentLambda(snackbarHostState, 1)) as (Any?, Any?) -> Any? }
        // The slot lambda is remembered once; calling it with the current composer places the
        // snackbar host here on every pass.
        snackbarSlot(currentComposer, 0)
        // The device editor is checked first, so while both slots are set the message editor stays
        // hidden until the device slot is cleared.
        when {
            // A new DeviceSaveHandler is built on each pass. DeviceEditor remembers its form per
            // device, so saves use the handler from the first pass for that device.
            device != null -> DeviceEditor(device, DeviceSaveHandler(viewModel, device, editingDevice), editingDevice)
            message != null -> MessageEditor(message) { edited ->
                editingMessage.value = null
                scope.launch { saveRemoteMessage(viewModel, edited) }
            }
            else -> Column(Modifier.verticalScroll(rememberScrollState())) {
                // The field is controlled by state.value.searchQuery, so a keystroke shows only
                // once that value changes in the view model state. AdminCallbacks receives each
                // new text.
                OutlinedTextField(
                    value = state.value.searchQuery,
                    onValueChange = { AdminCallbacks(viewModel)(it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Search by MAC, KID or Note...") },
                )
                // the first commit's device list: a spinner while the first load runs, else a card per device
                @Suppress("UNCHECKED_CAST")
                val deviceList = remember {
                    // Keyless remember: built on the first pass only, it keeps these four holders
                    // for the panel's lifetime.
                    ComposerLambda.of(ComposeLambda(uiState, viewModel, editingDevice, deviceAction)) as (Any?, Any?, Any?) -> Any?
                }
                Box(Modifier.fillMaxWidth().heightIn(max = 400.dp)) { deviceList(PaddingValues(0.dp), currentComposer, 0) }
                // A new message starts active, with the other fields at RemoteMessage's defaults.
                // Setting the slot swaps the list for MessageEditor.
                Button(onClick = { editingMessage.value = RemoteMessage(isActive = true) }) { Text("New Message") }
                // Refresh reloads the config, and an edit puts the chosen message in the slot. A
                // delete passes only the message's id to AdminCallbacks.
                RemoteMessagesContent(state.value.remoteMessages, messagesVisible, { viewModel.loadConfig() },
                    { editingMessage.value = it }) { AdminCallbacks(viewModel).onDelete(it.id) }
                Card {
                    ntpSettingsCardContent(state.value.ntpServers, viewModel::saveNtpServers, ntpExpanded,
                        state.value.ntpTests, viewModel::updateNtpServer, viewModel::testNtpServer)(this)
                }
            }
        }
    }
}

/**
 * The status line is green or red by authorization alone; the subscription flag changes only its
 * text.
 */
@Composable
internal fun DeviceRow(device: DeviceActivation, onEdit: () -> Unit, onDelete: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(device.deviceMac, color = Color.White)
            Text("${device.deviceName} · ${device.keyID} · ${device.note}", color = Color.LightGray)
            Text(
                "${if (device.isAuthorized) "AUTHORIZED" else "NOT AUTHORIZED"} · " +
                    "${if (device.isSubscription) "SUBSCRIPTION" else "TRIAL"} · ${device.expiryDate}",
                color = if (device.isAuthorized) Color.Green else Color.Red,
            )
        }
        Button(onClick = onEdit) { Text("Edit") }
        Button(onClick = onDelete) { Text("Delete") }
    }
}

/**
 * "Edit Device Identity": the first commit's device form (DeviceSettingsScreen variant 1, the form on its surface), on
 * one state per field and the device's playlist slots; its save hands the nine values to [handler], its back arrow
 * closes the form.
 */
@Composable
private fun DeviceEditor(device: DeviceActivation, handler: DeviceSaveHandler, editing: MutableState<DeviceActivation?>) {
    // Keyed on the device, so typed values survive recomposition and are rebuilt only when a
    // different device is edited. The index order is MAC, key id, name, authorized, note, expiry,
    // subscription and last verified, matching DeviceSettingsScreen's field arguments.
    val fields = remember(device) {
        listOf(device.deviceMac, device.keyID, device.deviceName, device.isAuthorized, device.note, device.expiryDate,
            device.isSubscription, device.lastVerifiedDate).map { W.of(it) }
    }
    // Copies the device's playlist entries into a snapshot map, so slot edits change this map and
    // not the device's own.
    val playlists = remember(device) { mutableStateMapOf<Any?, Any?>().apply { putAll(device.playlists) } }
    @Suppress("UNCHECKED_CAST")
    val form = remember(device) {
        // The form hands back nine untyped values in the order MAC, name, key, authorized, expiry,
        // verified, note, subscription and slots. Each is cast, and a value of another type throws
        // ClassCastException.
        val save = U5.u_2 { mac, name, key, authorized, expiry, verified, note, subscription, slots ->
            handler.saveDevice(mac as String, name as String, key as String, authorized as Boolean, expiry as String,
                verified as String, note as String, subscription as Boolean, slots as Map<String, DevicePlaylist>)
        }
        ComposerLambda.of(DeviceSettingsScreen(playlists, save, { editing.value = null }, fields[0], fields[1], fields[2],
            fields[3], fields[4], fields[5], fields[6], fields[7], 1)) as (Any?, Any?) -> Any?
    }
    form(currentComposer, 0)
}

/** A remote message's form: the audience is every trial device or the devices listed by MAC. */
@Composable
private fun MessageEditor(message: RemoteMessage, onSave: (RemoteMessage) -> Unit) {
    // the first commit's message form (MessageEditLambda mode 1: the form on its surface), on one state per field
    val fields = remember(message) {
        // A null image URL becomes empty text, and the target MAC list becomes one text joined
        // with ", ".
        listOf(message.title, message.text, message.imageUrl.orEmpty(), message.isActive, message.targetType,
            message.targetDevices.joinToString(", ")).map { mutableStateOf<Any?>(it) }
    }
    @Suppress("UNCHECKED_CAST")
    val form = remember(message) {
        ComposerLambda.of(MessageEditLambda(message, { edited: Any? -> onSave(edited as RemoteMessage) }, fields[0], fields[1],
            fields[2], fields[3], fields[4], fields[5], 1)) as (Any?, Any?) -> Any?
    }
    form(currentComposer, 0)
}
