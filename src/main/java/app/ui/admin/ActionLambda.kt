/*
 * Packs one of three click handlers into a single zero-argument function: each public constructor
 * fixes kind to 0, 1 or 2 and stores its arguments in the shared generic slots. When invoked, the
 * when on kind casts the slots back to the types that constructor stored, so a slot means
 * something different per kind. For example, loadingState holds the comma-separated device text in
 * kind 0, a loading flag in kind 1 and the channel job in kind 2. Kind 0 saves an edited message,
 * kind 1 checks typed input against an expected string, and kind 2 restarts a channel or category
 * list sync.
 */
package app.ui.admin

import C.F_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.altaro.app.tv.data.remote.RemoteMessage
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel
import customization.syncCategoryList
import customization.syncChannelList
import app.zenrenor.activeChannelId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o0.s_2

/**
 * The primary constructor is private, so kind and the slot types are always set together by one
 * public constructor. The unchecked casts in invoke rely on that pairing, and a mismatch would
 * throw ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda private constructor(
        private val kind: Int,
        private val channelsState: Any,
        private val loadingState: MutableState<*>,
        private val titleState: MutableState<*>,
        private val receiver: Any?,
        private val payload: Any,
        private val callback: Any,
        private val input: Any,
        private val config: Any
) : () -> Unit {

    constructor(
            keyboardController: SoftwareKeyboardController?,
            expected: String,
            onMatch: () -> Unit,
            mismatchText: String,
            focusRequester: FocusRequester,
            loadingState: MutableState<Boolean>,
            titleState: MutableState<String>,
            channelsState: MutableState<String>
    ) : this(1, channelsState, loadingState, titleState, keyboardController, expected, onMatch, mismatchText,
            focusRequester)

    /**
     * Slot mapping for kind 0: body goes to channelsState, channelsText to loadingState, imageUrl
     * to callback, isActive to input and type to config.
     */
    constructor(
            onSave: (RemoteMessage) -> Unit,
            message: RemoteMessage,
            channelsText: MutableState<String>,
            title: MutableState<String>,
            body: MutableState<String>,
            imageUrl: MutableState<String>,
            isActive: MutableState<Boolean>,
            type: MutableState<String>
    ) : this(0, body, channelsText, title, onSave, message, imageUrl, isActive, type)

    constructor(
            model: LiveCustomizationViewModel,
            scope: CoroutineScope,
            channelJob: MutableState<Job?>,
            channelListState: F_2,
            channelFocus: s_2<String, FocusRequester>,
            categoryJob: MutableState<Job?>,
            categoryListState: F_2,
            categoryFocus: s_2<String, FocusRequester>
    ) : this(2, channelListState, channelJob, categoryJob, model, scope, channelFocus, categoryListState,
            categoryFocus)

    override operator fun invoke() {
        when (kind) {
            0 -> {
                // Device names come from the channels text, which is split on commas, trimmed and
                // uppercased, with empty entries dropped, so " ab, cd ,," becomes [AB, CD].
                val names = (loadingState.value as String).split(",")
                        .map { it.trim().uppercase() }
                        .filter { it.isNotEmpty() }
                val imageUrl = (callback as MutableState<String>).value
                // A blank image URL is saved as null rather than an empty string, and the message
                // text is taken from the body state.
                val message = (payload as RemoteMessage).copy(
                        title = titleState.value as String,
                        text = (channelsState as MutableState<String>).value,
                        imageUrl = if (imageUrl.isNotBlank()) imageUrl else null,
                        isActive = (input as MutableState<Boolean>).value,
                        targetType = (config as MutableState<String>).value,
                        targetDevices = names
                )
                (receiver as (RemoteMessage) -> Unit)(message)
            }
            1 -> {
                (receiver as SoftwareKeyboardController?)?.hide()
                (loadingState as MutableState<Boolean>).value = false
                // The keyboard is hidden and loading cleared before this exact, case-sensitive
                // comparison, whatever its outcome. On a mismatch the mismatch text is written to
                // channelsState, the input is cleared and focus returns to the field for a retry.
                if (titleState.value == payload as String) {
                    (callback as () -> Unit)()
                } else {
                    (channelsState as MutableState<String>).value = input as String
                    (titleState as MutableState<String>).value = ""
                    (config as FocusRequester).requestFocus()
                }
            }
            else -> {
                val model = receiver as LiveCustomizationViewModel
                val state = model.uiState.value
                val scope = payload as CoroutineScope
                val selected = state.selectedChannelId
                // Trace: "chan_5" goes straight to the channel sync and "cat_2" runs the category
                // sync. Any other non-null id returns without launching anything. A null selection
                // with an active channel falls through to the channel sync; without one, it syncs
                // categories only if a category is selected.
                if (selected == null || !selected.startsWith("chan_")) {
                    val activeChannel = state.activeChannelId
                    val current = state.selectedChannelId
                    if (activeChannel == null || current != null) {
                        // category selected, or nothing focused while a category is set
                        if (current != null && current.startsWith("cat_") ||
                                state.selectedCategoryId != null && current == null) {
                            (titleState.value as Job?)?.cancel()
                            // Same pattern as the channel branch below, using the category job,
                            // list state and focus map.
                            val listState = input as F_2
                            val focus = config as s_2<String, FocusRequester>
                            (titleState as MutableState<Job?>).value = scope.launch {
                                syncCategoryList(model, listState, focus)
                            }
                        }
                        return
                    }
                }
                (loadingState.value as Job?)?.cancel()
                // The earlier channel job has its cancellation requested before the new job is
                // stored, so the new sync replaces it instead of being tracked beside it.
                val listState = channelsState as F_2
                val focus = callback as s_2<String, FocusRequester>
                (loadingState as MutableState<Job?>).value = scope.launch {
                    syncChannelList(model, listState, focus)
                }
            }
        }
    }
}
