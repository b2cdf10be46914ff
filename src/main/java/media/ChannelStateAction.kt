package media

import androidx.compose.runtime.MutableState
import com.altaro.app.tv.domain.model.MediaItemModel

/** Makes a live channel the target of the rename dialog that [state] opens. */
class ChannelStateAction(private val item: MediaItemModel, private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() { (state as MutableState<Any?>).value = item }
}
