package app.ui.categories

import com.altaro.app.tv.domain.model.MediaItemModel

// Scrolls the list to the channel and then moves focus to its item
class ScrollToChannel(
    val channels: List<MediaItemModel>, val lazyListState: C.F_2,
    val players: o0.s_2<String, v0.w_2>, val channelId: String
) : suspend (o7.z_2) -> Unit {
    override suspend fun invoke(scope: o7.z_2) {
        // If several channels share the id, the first one in list order is the scroll target.
        val index = channels.indexOfFirst MediaItemModel@{ channel ->
            channel.id == channelId
        }
        // An unknown id skips the scroll but still attempts the focus step below.
        if (index != -1) {
            val listStateField = C.F_2.x
            lazyListState.j(index, 0)
            o7.B_2.n(50L)
        }

        // With no entry for this id, nothing is focused and the call just returns.
        val player = players[channelId]
        if (player != null) {
            v0.w_2.a(player)
        }
    }
}
