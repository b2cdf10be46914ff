/*
 * Shows the title of the channel held in the state, read as a MediaItemModel, in white bold text
 * on a single line at the start of the info box.
 */
package Q4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import c0.compose
import com.altaro.app.tv.domain.model.MediaItemModel

/** Surface body of the live screen's info box (kind 7): the title of the channel in the preview. */
@Suppress("ClassName")
class c_2(private val state: MutableState<*>, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The changed flags are not read and kind is not checked, so every call composes the same
     * body.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as c0.q_2).compose {
            // The box fills the surface, centres the text vertically at its start, and keeps it 16
            // dp in from each side.
            Box(Modifier.fillMaxSize().padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
                // A null value or a null title gives an empty string, and a long title ends in an
                // ellipsis; a non-null value of any other type fails the cast.
                Text((state.value as MediaItemModel?)?.title.orEmpty(), color = Color.White, fontSize = 20.sp,
                    fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        return Unit
    }
}
