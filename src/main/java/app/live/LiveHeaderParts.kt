package app.live

import android.view.KeyEvent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import c0.compose
import c0.q_2
import com.altaro.app.tv.R
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.CoroutineScope

/** Focus properties of the search field: like the box's click, it takes the focus only outside fullscreen. */
@Suppress("UNUSED_PARAMETER")
class SearchFocusHandler(searchState: MutableState<*>, private val fullscreen: Boolean) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        properties.canFocus = !fullscreen
    }
}

/** Focus events of the search field (kind 3): the search ends once the focus leaves it. */
class FocusStateHandler(private val searchState: MutableState<*>, private val kind: Int) : (FocusState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: FocusState) {
        if (!state.hasFocus) (searchState as MutableState<Boolean>).value = false
    }
}

/** Keys on the header's button: down goes to the channels, left back to the search field. */
@Suppress("UNUSED_PARAMETER")
class ButtonKeyHandler(
    private val searchFocusRequester: FocusRequester, scope: CoroutineScope, private val items: List<MediaItemModel>,
    listState: LazyListState, private val channelsFocusRequester: FocusRequester, uiState: State<LiveUiState>,
    pageState: MutableState<*>, channelFocusRequesters: SnapshotStateMap<String, FocusRequester>,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val key = (event as I0.b_2).a
        if (key.action != KeyEvent.ACTION_DOWN) return false
        return when (key.keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> items.isNotEmpty().also { if (it) channelsFocusRequester.requestFocus() }
            KeyEvent.KEYCODE_DPAD_LEFT -> true.also { searchFocusRequester.requestFocus() }
            else -> false
        }
    }
}

/** The header's button: shows the favourites category. */
@Suppress("UNUSED_PARAMETER")
class ButtonClickHandler(
    private val enabled: Boolean, selectedCategoryId: String, private val onSelectCategory: (Any?) -> Any?,
    scope: CoroutineScope, items: List<MediaItemModel>, listState: LazyListState, channelsFocusRequester: FocusRequester,
    uiState: State<LiveUiState>, pageState: MutableState<*>, channelFocusRequesters: SnapshotStateMap<String, FocusRequester>,
) : () -> Any? {
    override fun invoke(): Any? = if (enabled) onSelectCategory("favorites") else Unit
}

/** The header's action button: icon and label. */
object LiveActionButton {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(label: String, icon: ImageVector, focusRequester: FocusRequester, onClick: () -> Any?, modifier: Modifier,
               enabled: Boolean, composer: q_2, changed: Int) = composer.compose {
        Button({ onClick() }, modifier.focusRequester(focusRequester), enabled) {
            Icon(icon, null)
            Spacer(Modifier.width(8.dp))
            Text(label)
        }
    }
}

/** Composable content of the live screen that captures nothing. */
object LiveComposableSingletons {
    /** label of the message panel's button */
    @JvmField
    val buttonContent: Any = { _: Any?, composer: Any?, _: Any? ->
        (composer as q_2).compose { Text(stringResource(R.string.playlist)) }
    }

    /** the PIN field's label (LiveScreenLambda) */
    @JvmField
    val fieldLabel = k0.e_2(false, 1195342562, { composer: Any?, _: Any? ->
        (composer as q_2).compose { Text(stringResource(R.string.login_password)) }
    })

    /** the PIN field's lock icon (LiveScreenLambda) */
    @JvmField
    val fieldIcon = k0.e_2(false, -1318826273, { composer: Any?, _: Any? ->
        (composer as q_2).compose { Icon(app.layout.ComposeUiHelpers.lockIcon(), null) }
    })

    /** the PIN dialog's confirm button label */
    @JvmField
    val confirmContent = k0.e_2(false, -1461452130, { _: Any?, composer: Any?, _: Any? ->
        (composer as q_2).compose { Text(stringResource(R.string.ok)) }
    })

    /** the PIN dialog's cancel button label */
    @JvmField
    val dismissContent = k0.e_2(false, 2039211837, { _: Any?, composer: Any?, _: Any? ->
        (composer as q_2).compose { Text(stringResource(R.string.cancel)) }
    })
}
