package media

import androidx.compose.runtime.MutableState
import app.zenrenor.LiveCustomizationUiState
import com.altaro.app.tv.domain.model.MediaItemModel

/** Opens a live channel's menu: [target] takes the channel, unless an item is being moved. */
class ChannelModelAction(private val item: MediaItemModel, private val state: MutableState<*>, private val target: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        if ((state.value as LiveCustomizationUiState).movingItemId == null) (target as MutableState<Any?>).value = item
    }
}
