// Stand-in for an R8-merged holder: material-icons getters and the app's scroll indicator of the channel list;
// hands on to androidx.compose.material.icons and app.live.ResponsiveBannerContent.
package V

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.live.ResponsiveBannerContent
import c0.compose
import c0.q_2

object a_2 {
    /** the icon of the series details page's seasons list */
    @JvmStatic fun h0() = Icons.Filled.List
    /** the icon of the live screen's action button */
    @JvmStatic fun f0() = Icons.Filled.Refresh
    /** the refresh confirmation's icon */
    @JvmStatic fun c0() = Icons.Filled.Refresh
    @JvmStatic fun Z() = Icons.Filled.MoreVert

    /** sets a Boolean state (an outline R8 made of `state.value = value`) */
    @JvmStatic fun z(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) { state.value = value }

    /** scroll indicator of a list: a thumb as long as the visible share, placed by the first visible item */
    @JvmStatic fun d(state: LazyListState, modifier: Modifier, composer: q_2, changed: Int) = composer.compose {
        val total = state.layoutInfo.totalItemsCount
        val visible = state.layoutInfo.visibleItemsInfo.size
        if (total > visible && visible > 0) BoxWithConstraints(modifier.width(4.dp).fillMaxHeight()) {
            ResponsiveBannerContent(visible, state.firstVisibleItemIndex / (total - visible).toFloat(), total)
        }
    }
    /** material-icons' cache of Icons.Filled.Event, which the app fills */
    @JvmField var f: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** the icon of the sign-in fields' hint rows */
    @JvmStatic fun e0() = Icons.Filled.Lock
}
