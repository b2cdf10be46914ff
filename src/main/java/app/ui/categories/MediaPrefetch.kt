package app.ui.categories

import C.F_2
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.delay
import o0.s_2
import v0.w_2

internal class MediaPrefetch(
    private val selectedIndex: Int,
    private val gridState: F_2,
    private val mediaItemFocusRequesters: s_2<String, w_2>,
    private val mediaItem: MediaItemModel,
) {
    suspend fun run() {
        // Target keeps three rows before the selection, clamped at zero: index 7 gives row 4.
        val targetRow = if (selectedIndex > 3) selectedIndex - 3 else 0
        gridState.j(targetRow, 0)

        delay(50)
        // No requester for the id means nothing happens.
        mediaItemFocusRequesters.get(mediaItem.id)?.let { w_2.a(it) }
    }
}
