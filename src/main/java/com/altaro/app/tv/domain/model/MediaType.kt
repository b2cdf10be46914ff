package com.altaro.app.tv.domain.model

/** The values MediaItemModel.type takes. */
object MediaType {
    const val LIVE = "live"
}
