package widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import c0.compose
import c0.q_2

/** A chip's text (kind 1: the movie details page's genre chip), as the content lambda the chip's surface calls. */
class TextChipContent(private val text: String, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as q_2).compose { Text(text, Modifier.padding(horizontal = 14.dp, vertical = 6.dp), color = Color.White, fontSize = 18.sp) }
        return Unit
    }
}
