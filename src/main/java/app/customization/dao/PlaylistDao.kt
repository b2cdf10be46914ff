/*
 * Playlist data access object with one Options adapter, built with 11.
 */
package app.customization.dao

import p3.x

class PlaylistDao(val db: x) : PlaylistStore {
    val insertAdapter: Options = Options(11)
}
