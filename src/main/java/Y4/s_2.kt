package Y4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.live.LiveUiState
import c0.compose
import coil.ImageLoader
import com.altaro.app.tv.domain.model.EpgItemModel
import com.altaro.app.tv.domain.model.MediaItemModel

/** Surface body of the live screen's details box (kind 1): the short EPG of the channel in the preview. */
@Suppress("ClassName")
class s_2(
    private val channelState: MutableState<MediaItemModel?>,
    private val uiState: State<LiveUiState>,
    private val imageLoader: ImageLoader,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as c0.q_2).compose {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                if (channelState.value != null) uiState.value.epgItems.forEach {
                    val programme = it as EpgItemModel
                    Text("${programme.start}  ${programme.title}", color = Color.White, fontSize = 16.sp, maxLines = 1)
                }
            }
        }
        return Unit
    }
}
