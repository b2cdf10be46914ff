package app.config

import com.altaro.app.tv.domain.model.MediaItemModel

/** The extra live category: shown when enabled, under its title, with its own channels. */
data class LiveConfig(
    val enabled: Boolean = false,
    val title: String = "",
    val channels: List<MediaItemModel> = emptyList()
)
