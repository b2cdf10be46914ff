/*
 * Draws one pickable background picture with its name below. Each cell tracks its own focus, and
 * the frame colour shows focus first and selection second.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.zenrenor.BackgroundOption
import c0.compose
import c0.q_2

object BackgroundComponents {
    /** A cell of the background picker (VodGridItems): the picture and its name, framed white while focused and yellow while chosen. */
    @JvmStatic
    fun BackgroundOptionItem(option: BackgroundOption, selected: Boolean, modifier: Modifier, onClick: () -> Any?, composer: q_2,
                             changed: Int) = composer.compose {
        // Focus is remembered per cell and starts false, so it lasts through recomposition until
        // onFocusChanged updates it.
        val focused = remember { mutableStateOf(false) }
        // Focus wins over selection: a focused chosen cell is framed white, and an unchosen cell
        // that is not focused keeps a transparent frame.
        val frame = if (focused.value) Color.White else if (selected) Color(0xFFFFD600) else Color.Transparent
        // onFocusChanged sits before clickable so that it sees the focus of the focusable node
        // that clickable adds below it.
        Column(modifier.onFocusChanged { focused.value = it.isFocused }.border(3.dp, frame).clickable { onClick() }) {
            // The picture is cropped to fill the full width at 150 dp high, and it has no content
            // description.
            Image(painterResource(option.resId), null, Modifier.fillMaxWidth().height(150.dp), contentScale = ContentScale.Crop)
            Text(option.name, color = Color.White, fontSize = 18.sp)
        }
    }
}
